/*
 * Prepares a profile call: two profile segments follow the inherited base path, and a person
 * number and profile are sent as headers.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.employees

import mx.uv.miuv.core.model.utils.Constants

class MiUVProfileRequest : MiUVEmployeeRequest() {
    init {
        this.paths.add(Constants.MIUV_EMPLOYEE_API_URL.profilePath)
        this.paths.add(Constants.MIUV_EMPLOYEE_API_URL.getProfilePath)
    }

    /**
     * Replaces all headers; both arguments are non-null, so neither value can come out empty from
     * a null.
     */
    fun setUserSignIn(nPer: Long, profile: String) {
        this.internalHeaders =
            hashMapOf(
                "sNoper" to "$nPer",
                "sPerfil" to "$profile"
            )
    }
}
