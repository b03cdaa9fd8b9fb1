// Stands in for Google Maps' CameraUpdate and CameraUpdateFactory (play-services-maps): an update is the
// camera position it moves to.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class CameraUpdate(val position: CameraPosition)

object CameraUpdateFactory {
    fun newCameraPosition(position: CameraPosition) = CameraUpdate(position)
}
