/*
 * Turns epoch milliseconds into Spanish (Mexico) date and time text, building a new formatter on
 * every call so that no formatter state is shared between callers. Weekday, day-month and
 * birth-date text are computed in UTC, while the month name and the default of getDate follow the
 * device's zone.
 */
package mx.uv.miuv.core.model.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateFormatUtils {

    private val locale = Locale("es", "MX")
    private val utc = TimeZone.getTimeZone("UTC")

    private fun format(pattern: String, time: Long, timeZone: TimeZone): String =
        SimpleDateFormat(pattern, locale).apply { this.timeZone = timeZone }.format(Date(time))

    fun getMonthName(timeInMillis: Long): String = format("MMMM", timeInMillis, TimeZone.getDefault())

    /**
     * style is a java.text.DateFormat style (DateFormat.LONG = 1).
     */
    fun getDate(time: Long, style: Int, timeZone: TimeZone = TimeZone.getDefault()): String? =
        DateFormat.getDateInstance(style, locale).apply { this.timeZone = timeZone }.format(Date(time))

    /**
     * time is milliseconds since midnight.
     */
    fun getTimeWithTimeZone(time: Long?, timeZone: TimeZone): String? =
        time?.let { format("HH:mm", it, timeZone) }

    /**
     * Epoch 0 is a Thursday in UTC, so getDayOfWeek(0) gives "jueves" on any device.
     */
    fun getDayOfWeek(time: Long): String = format("EEEE", time, utc)

    /**
     * The same epoch 0 formats as "1 de enero".
     */
    fun getDayNumberMonthFormat(time: Long): String = format("d 'de' MMMM", time, utc)

    /**
     * A birthday held as UTC midnight keeps its date here; formatted in a zone west of UTC, it
     * would print as the day before.
     */
    fun getBirthDate(birthday: Long): String? = getDate(birthday, DateFormat.LONG, utc)
}
