/*
 * Asks the device-info view model to download data for usbitoId, passing forceRefresh along.
 */
package mx.uv.miuv.usbibus.controller.fragments

suspend fun UsbibusRouteMapFragment.loadContentUsbibus(forceRefresh: Boolean?) {
    deviceInfoViewModel.downloadDeviceInfo(usbitoId, forceRefresh)
}
