/*
 * Student API login request: init appends the login segments to the base path, and setUserSignIn
 * carries the credentials as headers.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.students

import mx.uv.miuv.core.model.entities.payloads.UserSignIn
import mx.uv.miuv.core.model.utils.Constants

class MiUVStudentLoginRequest : MiUVStudentRequest() {

    init {
        paths.add(Constants.MIUV_STUDENT_API_URL.loginPath)
        paths.add(Constants.MIUV_STUDENT_API_URL.postLoginPath)
    }

    /**
     * Overwrites any earlier headers, leaving exactly the usr and pswd entries.
     */
    fun setUserSignIn(user: UserSignIn) {
        internalHeaders = hashMapOf(
            "usr" to "${user.username}",
            "pswd" to "${user.password}"
        )
    }

}
