// Stands in for Google Maps' BitmapDescriptor and BitmapDescriptorFactory (play-services-maps): an icon made from a bitmap.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    fun fromBitmap(bitmap: Bitmap) = BitmapDescriptor(bitmap)
}
