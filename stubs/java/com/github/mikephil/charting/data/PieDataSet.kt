// Stand-in for MPAndroidChart's PieDataSet (com.github.PhilJay:MPAndroidChart 3.1, served by no registry):
// the entries of a pie chart with their slice colours, used in turn.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.utils.MPPointF

class PieDataSet(val entries: List<PieEntry>, val label: String?) {
    var colors: List<Int> = listOf(0xFF888888.toInt())
        private set
    var sliceSpace = 0f
    var iconsOffset = MPPointF(0f, 0f)
    var selectionShift = 0f
    var isDrawIconsEnabled = true
        private set

    fun setColors(colors: List<Int>) {
        if (colors.isNotEmpty()) this.colors = colors
    }

    fun setDrawIcons(enabled: Boolean) {
        isDrawIconsEnabled = enabled
    }
}
