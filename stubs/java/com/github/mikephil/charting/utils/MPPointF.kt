// Stand-in for MPAndroidChart's MPPointF (com.github.PhilJay:MPAndroidChart 3.1, served by no registry):
// a point in pixels.
package com.github.mikephil.charting.utils

class MPPointF(var x: Float, var y: Float)
