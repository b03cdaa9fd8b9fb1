// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart 3.1, served by no registry):
// a View that draws one slice per entry of its data, in the data set's colours, with the hole, the
// centre text and a legend of the entries' labels; no touch handling (the touch settings are kept only).
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    class Description {
        var isEnabled = true
    }

    class Legend {
        var textColor = Color.BLACK
            private set

        fun setTextColor(color: Int) {
            textColor = color
        }
    }

    var data: PieData? = null
    var centerText: CharSequence? = null
    /**
     * The description is kept but never drawn here, unlike MPAndroidChart, which draws an enabled
     * description's text in a corner of the chart.
     */
    val description: Description? = Description()
    val legend: Legend? = Legend()
    var dragDecelerationFrictionCoef = 0.9f
    var isDrawHoleEnabled = true
    var holeRadius = 50f
    var transparentCircleRadius = 55f
    var rotationAngle = 270f
    var isRotationEnabled = true
    var isHighlightPerTapEnabled = true

    private var noDataText = "No chart data available."
    private var noDataTextColor = Color.rgb(247, 189, 51)
    private var centerTextSize = 12f
    private var centerTextColor = Color.BLACK
    private var drawCenterText = true
    private var holeColor = Color.WHITE
    private var transparentCircleColor = Color.WHITE
    private var transparentCircleAlpha = 100
    private var entryLabelTextSize = 13f
    private var entryLabelColor = Color.WHITE
    private var drawEntryLabels = true
    private var phaseY = 1f

    private val density = context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val oval = RectF()

    fun setNoDataText(text: String) { noDataText = text }
    fun setNoDataTextColor(color: Int) { noDataTextColor = color }
    fun setCenterTextSize(size: Float) { centerTextSize = size }
    fun setCenterTextColor(color: Int) { centerTextColor = color }
    fun setDrawCenterText(enabled: Boolean) { drawCenterText = enabled }
    fun setHoleColor(color: Int) { holeColor = color }
    fun setTransparentCircleColor(color: Int) { transparentCircleColor = color }
    fun setTransparentCircleAlpha(alpha: Int) { transparentCircleAlpha = alpha }
    fun setEntryLabelTextSize(size: Float) { entryLabelTextSize = size }
    fun setEntryLabelColor(color: Int) { entryLabelColor = color }
    fun setDrawEntryLabels(enabled: Boolean) { drawEntryLabels = enabled }

    /** Null clears the selection; this stand-in draws no selection. */
    fun highlightValues(highs: Array<out Any>?) {
        invalidate()
    }

    fun animateY(durationMillis: Int, easing: Easing.EasingFunction) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            interpolator = easing
            addUpdateListener { phaseY = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val set = data?.dataSet
        val total = set?.entries?.sumOf { it.value.toDouble() }?.toFloat() ?: 0f
        if (set == null || total <= 0f) {
            paint.color = noDataTextColor
            paint.textSize = 12 * density
            canvas.drawText(noDataText, width / 2f, height / 2f, paint)
            return
        }
        val legendHeight = 16 * density * set.entries.size
        val cx = width / 2f
        val cy = (height - legendHeight) / 2f
        val radius = min(width.toFloat(), height - legendHeight) / 2f - 4 * density
        if (radius <= 0f) return
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        paint.style = Paint.Style.FILL
        var angle = rotationAngle
        set.entries.forEachIndexed { i, entry ->
            val sweep = entry.value / total * 360f * phaseY
            paint.color = set.colors[i % set.colors.size]
            canvas.drawArc(oval, angle, sweep, true, paint)
            val mid = Math.toRadians((angle + sweep / 2).toDouble())
            val r = radius * (if (isDrawHoleEnabled) (1 + holeRadius / 100f) / 2 else 0.6f)
            val x = cx + r * cos(mid).toFloat()
            val y = cy + r * sin(mid).toFloat()
            if (entry.value > 0f) {
                paint.color = data!!.valueTextColor
                paint.textSize = data!!.valueTextSize * density
                canvas.drawText(entry.value.toInt().toString(), x, y, paint)
                if (drawEntryLabels && entry.label != null) {
                    paint.color = entryLabelColor
                    paint.textSize = entryLabelTextSize * density
                    canvas.drawText(entry.label, x, y + paint.textSize, paint)
                }
            }
            angle += sweep
        }
        if (isDrawHoleEnabled) {
            paint.color = transparentCircleColor
            paint.alpha = transparentCircleAlpha
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint)
            paint.color = holeColor
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint)
        }
        if (drawCenterText && centerText != null) {
            paint.color = centerTextColor
            paint.textSize = centerTextSize * density
            canvas.drawText(centerText.toString(), cx, cy + paint.textSize / 3, paint)
        }
        paint.textAlign = Paint.Align.LEFT
        paint.textSize = 12 * density
        // Here the legend has one line per entry, stacked under the pie. MPAndroidChart's default
        // legend instead places its entries side by side in a row at the bottom left.
        set.entries.forEachIndexed { i, entry ->
            val top = height - legendHeight + i * 16 * density
            paint.color = set.colors[i % set.colors.size]
            canvas.drawRect(4 * density, top + 3 * density, 14 * density, top + 13 * density, paint)
            paint.color = legend?.textColor ?: Color.BLACK
            canvas.drawText(entry.label ?: "", 20 * density, top + 12 * density, paint)
        }
        paint.textAlign = Paint.Align.CENTER
    }
}
