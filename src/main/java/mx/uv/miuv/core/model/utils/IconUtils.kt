/*
 * Rasterizes a drawable resource into a tinted ARGB bitmap at the drawable's own size.
 */
package mx.uv.miuv.core.model.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object IconUtils {

    /**
     * Renders the drawable tinted with color; null when it cannot be loaded.
     */
    fun getBitmapFromDrawable(context: Context, @DrawableRes drawableId: Int, @ColorInt color: Int): Bitmap? {
        // mutate gives this drawable its own state, so the tint does not carry over to other
        // drawables loaded from the same resource.
        val drawable = ContextCompat.getDrawable(context, drawableId)?.mutate() ?: return null
        drawable.setTint(color)
        // A drawable without an intrinsic size reports -1, and createBitmap rejects sizes below 1,
        // hence the floor of 1 pixel.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1),
            drawable.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
