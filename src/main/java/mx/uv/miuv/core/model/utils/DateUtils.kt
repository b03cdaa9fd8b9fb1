package mx.uv.miuv.core.model.utils

import java.util.Calendar

object DateUtils {

    /**
     * Today's Calendar.DAY_OF_WEEK (1 = Sunday .. 7 = Saturday).
     */
    fun getDayOfWeek(): Int = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

    /**
     * Position in daysOfWeek of today or, failing that, of the next listed day; 0 when no later
     * day is listed.
     */
    fun getAvailableDayOfWeek(daysOfWeek: ArrayList<Int>): Int {
        val today = getDayOfWeek()
        val index = daysOfWeek.indexOfFirst { it >= today }
        return if (index >= 0) index else 0
    }
}
