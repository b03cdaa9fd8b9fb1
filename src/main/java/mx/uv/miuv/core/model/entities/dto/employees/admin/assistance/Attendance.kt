/*
 * Holds one attendance record read by Gson, whose time string is split on ":" into an hour and
 * minutes. checkoutType and timeColor stay null until setTimeColor derives them together from the
 * minutes.
 */
package mx.uv.miuv.core.model.entities.dto.employees.admin.assistance

import com.google.gson.annotations.SerializedName

import mx.uv.miuv.core.R
import mx.uv.miuv.core.model.enums.CheckOutType

class Attendance {
    var id: Long? = null
    var userId: Long? = null

    @SerializedName("Anio")
    var year: Int? = null

    var fortnight: Int? = null

    @SerializedName("QuincenaActual")
    var currentFortnight: String? = null

    var date: String? = null

    @SerializedName("Fecha")
    var dateEpoch: Long? = null

    @SerializedName("Hora")
    var time: String? = null

    @SerializedName("Terminal")
    var terminal: String? = null

    var timeColor: Int? = null

    var checkoutType: CheckOutType? = null


    /**
     * Takes the second ":" part as a number. It returns null when time is null or has no colon,
     * and a non-numeric part throws NumberFormatException.
     */
    private fun getExactMinutes(): Int? {
        return this.time?.split(":")?.getOrNull(1)?.toInt()
    }

    fun getExactHour(): Int? {
        return this.time?.split(":")?.getOrNull(0)?.toInt()
    }

    /**
     * Minute 0 becomes 60, so "09:00" is GOOD. Branches run in order, so 50 is GOOD and not BAD,
     * and "08:47" is BAD. A null minute leaves both fields unchanged.
     */
    fun setTimeColor() {
        var min = getExactMinutes()

        if (min == 0) {
            min = 60
        }

        min?.let {
            if (it in 50..60) {
                checkoutType = CheckOutType.GOOD
                timeColor = R.color.attendance_good
            } else if (it in 1..15) {
                checkoutType = CheckOutType.OK
                timeColor = R.color.attendance_ok
            } else if (it in 16..30) {
                checkoutType = CheckOutType.DELAYED
                timeColor = R.color.attendance_delayed
            } else if (it in 31..50) {
                checkoutType = CheckOutType.BAD
                timeColor = R.color.attendance_bad
            }
        }
    }
}
