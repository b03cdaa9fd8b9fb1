/*
 * Usbibus request for the stops on one route of one campus, built on the parent's api, app and
 * version prefix.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.usbibus

import mx.uv.miuv.core.model.utils.Constants

class MiUVUsbibusStopsRequest : MiUVUsbibusRequest() {

    /**
     * Path becomes prefix/private/campuses/{campusId}/route/{routeId}/stops; for example campus 3
     * and route 7 put "3" and "7" there.
     */
    fun setCampusIdAndRouteId(campusId: Long, routeId: Long) {
        addPaths(
            arrayListOf(
                Constants.MIUV_USBIBUS_API_URL.privatePath,
                Constants.MIUV_USBIBUS_API_URL.campusesPath,
                campusId.toString(),
                Constants.MIUV_USBIBUS_API_URL.routePath,
                routeId.toString(),
                Constants.MIUV_USBIBUS_API_URL.stopsPath
            )
        )
    }

}
