// Stands in for Google Maps' GoogleMap and UiSettings (play-services-maps): no drawing; the map keeps the markers,
// lines, camera and settings it is given, so they can be read back.
package com.google.android.gms.maps

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

class GoogleMap {
    fun interface OnMapLoadedCallback {
        fun onMapLoaded()
    }

    interface CancelableCallback

    var mapType = MAP_TYPE_NORMAL
    var isMyLocationEnabled = false
    val uiSettings = UiSettings()
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f)
        private set
    val markers = mutableListOf<Marker>()
    val polylines = mutableListOf<Polyline>()

    /** Nothing is loaded from a network here: the map counts as loaded at once (on the main thread). */
    fun setOnMapLoadedCallback(callback: OnMapLoadedCallback?) {
        callback?.let { Handler(Looper.getMainLooper()).post { it.onMapLoaded() } }
    }

    /** The camera moves at once; there is no animation to finish or cancel. */
    fun animateCamera(update: CameraUpdate, callback: CancelableCallback?) {
        cameraPosition = update.position
    }

    fun addPolyline(options: PolylineOptions) = Polyline(this, options).also { polylines.add(it) }

    fun addMarker(options: MarkerOptions): Marker? = Marker(this, options).also { markers.add(it) }

    companion object {
        const val MAP_TYPE_NORMAL = 1
    }
}

class UiSettings {
    var isMyLocationButtonEnabled = false
}
