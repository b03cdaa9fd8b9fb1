/*
 * Waits for the map to be handed over and fully loaded, then enables the location layer.
 */
package mx.uv.miuv.usbibus.controller.fragments

import com.google.android.gms.maps.SupportMapFragment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun UsbibusRouteMapFragment.bindMap(mapFragment: SupportMapFragment?) {

        // A null mapFragment leaves googleMap null and skips both waits.
        googleMap = mapFragment?.let { fragment ->
            suspendCancellableCoroutine { cont ->
                fragment.getMapAsync {
                    cont.resume(it)
                }
            }
        }
        googleMap?.let {
            // This load wait uses suspendCoroutine, so unlike the wait above it ignores
            // cancellation.
            suspendCoroutine<Unit> { continuation ->
                it.setOnMapLoadedCallback { continuation.resume(Unit) }
            }
        }
        // Runs even when googleMap is null.
        enableMyLocation()
    }
