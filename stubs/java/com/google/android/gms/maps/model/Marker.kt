// Stands in for Google Maps' Marker and MarkerOptions (play-services-maps): a marker keeps its position, title
// and icon on the map that made it until it is removed.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

class MarkerOptions {
    internal var latLng = LatLng(0.0, 0.0)
    internal var text: String? = null
    internal var descriptor: BitmapDescriptor? = null

    fun position(position: LatLng) = apply { latLng = position }
    fun title(title: String?) = apply { text = title }
    fun icon(icon: BitmapDescriptor?) = apply { descriptor = icon }
}

class Marker(private val map: GoogleMap, options: MarkerOptions) {
    var position = options.latLng
    var title = options.text
    private var icon = options.descriptor

    fun setIcon(icon: BitmapDescriptor?) {
        this.icon = icon
    }

    fun remove() {
        map.markers.remove(this)
    }
}
