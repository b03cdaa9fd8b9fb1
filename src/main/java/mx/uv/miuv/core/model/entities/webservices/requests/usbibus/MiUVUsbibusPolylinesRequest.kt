/*
 * Usbibus request for the polylines of one route on one campus, which also changes the inherited
 * size for this request type.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.usbibus

import mx.uv.miuv.core.model.utils.Constants

class MiUVUsbibusPolylinesRequest : MiUVUsbibusRequest() {

    init {
        // Every instance of this request overrides the inherited size with 1000.
        size = 1000
    }

    /**
     * Path becomes prefix/private/campuses/{campusId}/route/{routeId}/polylines; addPaths discards
     * segments from any earlier call.
     */
    fun setCampusIdAndRouteId(campusId: Long, routeId: Long) {
        addPaths(
            arrayListOf(
                Constants.MIUV_USBIBUS_API_URL.privatePath,
                Constants.MIUV_USBIBUS_API_URL.campusesPath,
                campusId.toString(),
                Constants.MIUV_USBIBUS_API_URL.routePath,
                routeId.toString(),
                Constants.MIUV_USBIBUS_API_URL.polylinesPath
            )
        )
    }

}
