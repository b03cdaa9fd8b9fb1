// Stand-in for MPAndroidChart's Easing (com.github.PhilJay:MPAndroidChart 3.1, served by no registry):
// only the EaseInOutQuad curve that the progress screen animates its chart with.
package com.github.mikephil.charting.animation

import android.animation.TimeInterpolator

object Easing {
    fun interface EasingFunction : TimeInterpolator

    @JvmField
    val EaseInOutQuad = EasingFunction { t ->
        if (t < 0.5f) 2 * t * t else 1 - (-2 * t + 2) * (-2 * t + 2) / 2
    }
}
