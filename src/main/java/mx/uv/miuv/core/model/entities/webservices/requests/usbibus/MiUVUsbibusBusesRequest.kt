/*
 * Usbibus request for the buses on one route of one campus, built on the api, app and version
 * prefix from the parent.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.usbibus

import mx.uv.miuv.core.model.utils.Constants

class MiUVUsbibusBusesRequest : MiUVUsbibusRequest() {

    /**
     * Path becomes prefix/private/campuses/{campusId}/route/{routeId}/buses; for example campus 3
     * and route 7 put "3" and "7" in those slots, replacing any earlier IDs.
     */
    fun setCampusIdAndRouteId(campusId: Long, routeId: Long) {
        addPaths(
            arrayListOf(
                Constants.MIUV_USBIBUS_API_URL.privatePath,
                Constants.MIUV_USBIBUS_API_URL.campusesPath,
                campusId.toString(),
                Constants.MIUV_USBIBUS_API_URL.routePath,
                routeId.toString(),
                Constants.MIUV_USBIBUS_API_URL.busesPath
            )
        )
    }

}
