/*
 * Pairs a title made from the calendar's date with the fragment's fastDayAdapter. The adapter is
 * the same whatever date is passed.
 */
package mx.uv.miuv.conoce.controller.fragments

import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import mx.uv.miuv.core.model.utils.DateFormatUtils

fun CalendarFragment.dialogTitleAndAdapter(cal: Calendar): Pair<String?, RecyclerView.Adapter<*>> {
    return Pair(DateFormatUtils.getDate(cal.timeInMillis, 1), fastDayAdapter)
}
