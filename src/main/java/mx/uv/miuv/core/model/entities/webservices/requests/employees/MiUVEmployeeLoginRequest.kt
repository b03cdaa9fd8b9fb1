/*
 * Prepares an employee login call: two login segments follow the inherited base path, and the
 * credentials travel as headers.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.employees

import mx.uv.miuv.core.model.entities.payloads.UserSignIn
import mx.uv.miuv.core.model.utils.Constants

class MiUVEmployeeLoginRequest : MiUVEmployeeRequest() {
    init {
        this.paths.add(Constants.MIUV_EMPLOYEE_API_URL.loginPath)
        this.paths.add(Constants.MIUV_EMPLOYEE_API_URL.postLoginPath)
    }

    /**
     * Replaces all headers with sUsr and sPswd; a string template would render a null field as the
     * text null.
     */
    fun setUserSignIn(user: UserSignIn) {
        this.internalHeaders =
            hashMapOf(
                "sUsr" to "${user.username}",
                "sPswd" to "${user.password}"
            )
    }
}
