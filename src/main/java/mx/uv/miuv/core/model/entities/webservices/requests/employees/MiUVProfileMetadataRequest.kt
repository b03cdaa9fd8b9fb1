/*
 * Prepares a profile metadata call: two segments follow the inherited employee base path, and the
 * username and password are sent as headers.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.employees

import mx.uv.miuv.core.model.entities.payloads.UserSignIn
import mx.uv.miuv.core.model.utils.Constants

class MiUVProfileMetadataRequest : MiUVEmployeeRequest() {
    init {
        this.paths.add(Constants.MIUV_EMPLOYEE_API_URL.profileMetadataPath)
        this.paths.add(Constants.MIUV_EMPLOYEE_API_URL.getProfileMetadataPath)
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
