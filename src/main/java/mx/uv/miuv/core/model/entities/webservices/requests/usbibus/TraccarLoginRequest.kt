/*
 * Traccar session request built directly on BaseRequest, with its own scheme, host and api/session
 * path in place of the Usbibus prefix.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.usbibus

import mx.uv.miuv.core.model.entities.webservices.requests.BaseRequest
import mx.uv.miuv.core.model.utils.Constants

class TraccarLoginRequest : BaseRequest() {

    init {
        scheme = Constants.MIUV_TRACCAR_API_URL.scheme
        host = Constants.MIUV_TRACCAR_API_URL.baseUrl
        paths = arrayListOf(
            Constants.MIUV_TRACCAR_API_URL.apiPath,
            Constants.MIUV_TRACCAR_API_URL.sessionPath
        )
    }

    /**
     * Replaces the headers with one token entry taken from the Traccar constants.
     */
    fun setUser(userId: Long) {
        internalHeaders = hashMapOf(
            "token" to Constants.MIUV_TRACCAR_API_URL.token
        )
    }

}
