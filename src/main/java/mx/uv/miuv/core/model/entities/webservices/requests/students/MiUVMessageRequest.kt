/*
 * Student API request for messages: init appends the message segments to the base ones, and
 * setUser supplies the student ID and program as parameters.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.students

import mx.uv.miuv.core.model.utils.Constants

class MiUVMessageRequest : MiUVStudentRequest() {

    init {
        paths.add(Constants.MIUV_STUDENT_API_URL.messagePath)
        paths.add(Constants.MIUV_STUDENT_API_URL.getMessagePath)
    }

    /**
     * Replaces the whole parameter map, so any params set earlier are dropped; for example
     * zs12345678 is sent as S12345678.
     */
    fun setUser(username: String, program: String) {
        internalParams = hashMapOf(
            // A "zs" prefix in the student ID is sent as "S"
            "sMatricula" to if (username.startsWith("zs", ignoreCase = true) ||
                username.startsWith("s", ignoreCase = true)) {
                username.replace("zs", "S")
            } else { username },
            "sPrograma" to program
        )
    }

}
