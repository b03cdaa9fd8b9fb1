// Stands in for Google Maps' Polyline, PolylineOptions, Cap and RoundCap (play-services-maps): a line keeps its
// points and colour on the map that made it until it is removed.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

open class Cap

class RoundCap : Cap()

class PolylineOptions {
    internal val latLngs = mutableListOf<LatLng>()
    internal var argb = 0xFF000000.toInt()

    fun color(color: Int) = apply { argb = color }
    fun startCap(cap: Cap) = this
    fun endCap(cap: Cap) = this
    fun addAll(points: Iterable<LatLng>) = apply { latLngs.addAll(points) }
}

class Polyline(private val map: GoogleMap, options: PolylineOptions) {
    val points: List<LatLng> = options.latLngs.toList()
    val color = options.argb

    fun remove() {
        map.polylines.remove(this)
    }
}
