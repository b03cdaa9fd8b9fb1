/*
 * Builds the navigation action from the calendars tabs screen to a single calendar, passing
 * calendarId and periodId as longs that default to -1.
 */
package mx.uv.miuv.conoce.controller.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import mx.uv.miuv.conoce.R

class CalendarsTabsFragmentDirections private constructor() {
  private data class ActionFragmentCalendarsToFragmentCalendar(
    public val calendarId: Long = -1L,
    public val periodId: Long = -1L
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragment_calendars_to_fragment_calendar

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("calendarId", this.calendarId)
        result.putLong("periodId", this.periodId)
        return result
      }
  }

  public companion object {
    public
        fun actionFragmentCalendarsToFragmentCalendar(calendarId: Long = -1L, periodId: Long =
        -1L): NavDirections = ActionFragmentCalendarsToFragmentCalendar(calendarId, periodId)
  }
}
