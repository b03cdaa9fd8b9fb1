/*
 * Calls the bus, polyline and stop downloads for routeId in that order, each with the same
 * forceRefresh flag.
 */
package mx.uv.miuv.usbibus.controller.fragments

suspend fun UsbibusRouteMapFragment.loadContent(forceRefresh: Boolean?) {
    viewModel.downloadBuses(routeId, forceRefresh)
    polylineViewModel.downloadPolyline(routeId, forceRefresh)
    stopsViewModel.downloadStops(routeId, forceRefresh)
}
