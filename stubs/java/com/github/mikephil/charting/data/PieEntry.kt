// Stand-in for MPAndroidChart's PieEntry (com.github.PhilJay:MPAndroidChart 3.1, served by no registry):
// one slice's value and label.
package com.github.mikephil.charting.data

class PieEntry(val value: Float, val label: String?)
