package mx.uv.miuv.usbibus.controller.fragments

import kotlinx.coroutines.delay

suspend fun UsbibusRouteMapFragment.loadBusInfo(){
        // Polls the device info every five seconds until the coroutine is cancelled.
        while (true){
            fetchContentUsbibus(true)
            // delay is cancellable, so cancelling the coroutine ends the loop here.
            delay(5000)
        }
    }
