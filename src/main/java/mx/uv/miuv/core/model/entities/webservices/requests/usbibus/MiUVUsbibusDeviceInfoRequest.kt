/*
 * Usbibus request for the latest device info of one bus, built on the parent's api, app and
 * version prefix.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.usbibus

import mx.uv.miuv.core.model.utils.Constants

class MiUVUsbibusDeviceInfoRequest : MiUVUsbibusRequest() {

    /**
     * Path becomes prefix/private/bus/{usbibusId} followed by the deviceInfoPath and
     * lastDeviceInfoPath segments; calling again replaces the earlier ID.
     */
    fun setUsbibusId(usbibusId: Long) {
        addPaths(
            arrayListOf(
                Constants.MIUV_USBIBUS_API_URL.privatePath,
                Constants.MIUV_USBIBUS_API_URL.busPath,
                usbibusId.toString(),
                Constants.MIUV_USBIBUS_API_URL.deviceInfoPath,
                Constants.MIUV_USBIBUS_API_URL.lastDeviceInfoPath
            )
        )
    }

}
