/*
 * Maps area codes to color resources and hex strings to ARGB color ints, with fixed fallbacks.
 */
package mx.uv.miuv.core.model.utils

import android.graphics.Color

import androidx.annotation.ColorRes

import mx.uv.miuv.core.R

object ColorUtils {

    @ColorRes
    fun getAreaColorResId(code: String?): Int {
        // Only the four codes "111" to "114" have their own colors. Null or any other code falls
        // through to colorAccentStudents.
        when (code) {
            "111" -> return R.color.BasicTrainingArea
            "112" -> return R.color.DisciplinaryTrainingArea
            "113" -> return R.color.TrainingAreaTerminal
            "114" -> return R.color.TrainingAreaOfFreeElection
        }
        return R.color.colorAccentStudents
    }

    /**
     * Despite the name, this returns the same color resource ids as getAreaColorResId for every
     * code, not a ColorStateList.
     */
    @ColorRes
    fun getAreaColorStateList(code: String?): Int {
        when (code) {
            "111" -> return R.color.BasicTrainingArea
            "112" -> return R.color.DisciplinaryTrainingArea
            "113" -> return R.color.TrainingAreaTerminal
            "114" -> return R.color.TrainingAreaOfFreeElection
        }
        return R.color.colorAccentStudents
    }

    /**
     * Parses strings such as "#RRGGBB" or "#AARRGGBB". Null or unparsable input falls back to
     * Color.TRANSPARENT.
     */
    fun getColorHex(hex: String?): Int {
        // Color.parseColor throws on malformed text; that exception is swallowed so the method
        // always returns a usable int.
        if (hex != null) {
            try {
                return Color.parseColor(hex)
            } catch (ignored: Exception) {
            }
        }
        return Color.TRANSPARENT
    }
}
