/*
 * Student API request for the profile: init appends the profile segments, and setUserSignIn passes
 * the person number and profile as headers.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.students

import mx.uv.miuv.core.model.utils.Constants

class MiUVProfileRequest : MiUVStudentRequest() {

    init {
        paths.add(Constants.MIUV_STUDENT_API_URL.profilePath)
        paths.add(Constants.MIUV_STUDENT_API_URL.getProfilePath)
    }

    /**
     * Replaces the header map rather than merging into it; for example nPer 42 is sent as the
     * string "42".
     */
    fun setUserSignIn(nPer: Long, profile: String) {
        internalHeaders = hashMapOf(
            "sNoper" to nPer.toString(),
            "sPerfil" to profile
        )
    }

}
