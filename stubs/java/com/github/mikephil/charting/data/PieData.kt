// Stand-in for MPAndroidChart's PieData (com.github.PhilJay:MPAndroidChart 3.1, served by no registry):
// one data set and how its values are written on the slices.
package com.github.mikephil.charting.data

class PieData(val dataSet: PieDataSet) {
    var valueTextSize = 10f
        private set
    var valueTextColor = 0xFF000000.toInt()
        private set

    fun setValueTextSize(size: Float) {
        valueTextSize = size
    }

    fun setValueTextColor(color: Int) {
        valueTextColor = color
    }
}
