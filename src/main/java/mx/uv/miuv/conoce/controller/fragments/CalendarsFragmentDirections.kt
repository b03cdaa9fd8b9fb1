/*
 * Builds the NavDirections for the action from the calendars screen to the calendar screen,
 * carrying calendarId and periodId, each -1 by default.
 */
package mx.uv.miuv.conoce.controller.fragments

import android.os.Bundle
import androidx.navigation.NavDirections

import mx.uv.miuv.conoce.R

class CalendarsFragmentDirections private constructor() {
	private data class ActionFragmentCalendarsToFragmentCalendar(
		val calendarId: Long = -1,
		val periodId: Long = -1
	) : NavDirections {
		override val actionId: Int = R.id.action_fragment_calendars_to_fragment_calendar

		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putLong("calendarId", this.calendarId)
				result.putLong("periodId", this.periodId)
				return result
			}
	}

	companion object {
		fun actionFragmentCalendarsToFragmentCalendar(
			calendarId: Long = -1,
			periodId: Long = -1
		): NavDirections = ActionFragmentCalendarsToFragmentCalendar(calendarId, periodId)
	}
}
