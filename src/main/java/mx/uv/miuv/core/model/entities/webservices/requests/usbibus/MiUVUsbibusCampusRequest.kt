/*
 * Usbibus request that lists campuses: init sets again the scheme and host the parent already set,
 * and replaces paths with the prefix plus the private and campuses segments.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.usbibus

import mx.uv.miuv.core.model.utils.Constants

class MiUVUsbibusCampusRequest : MiUVUsbibusRequest() {

    init {
        scheme = Constants.MIUV_USBIBUS_API_URL.scheme
        host = Constants.MIUV_USBIBUS_API_URL.baseUrl
        paths = arrayListOf(
            Constants.MIUV_USBIBUS_API_URL.apiPath,
            Constants.MIUV_USBIBUS_API_URL.appPath,
            Constants.MIUV_USBIBUS_API_URL.versionPath,
            Constants.MIUV_USBIBUS_API_URL.privatePath,
            Constants.MIUV_USBIBUS_API_URL.campusesPath
        )
    }

}
