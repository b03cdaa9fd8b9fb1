/*
 * Usbibus login request: init sets the scheme and host again and replaces paths with the prefix
 * plus the public and login segments, where the data requests use the private segment.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.usbibus

import mx.uv.miuv.core.model.utils.Constants

class MiUVUsbibusLoginRequest : MiUVUsbibusRequest() {

    init {
        scheme = Constants.MIUV_USBIBUS_API_URL.scheme
        host = Constants.MIUV_USBIBUS_API_URL.baseUrl
        paths = arrayListOf(
            Constants.MIUV_USBIBUS_API_URL.apiPath,
            Constants.MIUV_USBIBUS_API_URL.appPath,
            Constants.MIUV_USBIBUS_API_URL.versionPath,
            Constants.MIUV_USBIBUS_API_URL.publicPath,
            Constants.MIUV_USBIBUS_API_URL.loginPath
        )
    }

}
