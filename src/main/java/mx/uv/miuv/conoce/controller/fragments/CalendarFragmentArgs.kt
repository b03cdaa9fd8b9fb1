/*
 * Holds the calendar and period ids passed to a calendar screen and moves them in and out of a
 * Bundle or SavedStateHandle under the keys "calendarId" and "periodId". The to* methods always
 * write both keys, and the from* factories read them back, substituting -1 for any key that is
 * absent.
 */
package mx.uv.miuv.conoce.controller.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CalendarFragmentArgs(
	val calendarId: Long = -1,
	val periodId: Long = -1
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putLong("calendarId", this.calendarId)
		result.putLong("periodId", this.periodId)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result.set("calendarId", this.calendarId)
		result.set("periodId", this.periodId)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): CalendarFragmentArgs {
			bundle.classLoader = CalendarFragmentArgs::class.java.classLoader
			val __calendarId : Long
			// A missing key falls back to -1. For example, a bundle holding only calendarId 7
			// gives CalendarFragmentArgs(7, -1).
			if (bundle.containsKey("calendarId")) {
				__calendarId = bundle.getLong("calendarId")
			} else {
				__calendarId = -1
			}
			val __periodId : Long
			if (bundle.containsKey("periodId")) {
				__periodId = bundle.getLong("periodId")
			} else {
				__periodId = -1
			}
			return CalendarFragmentArgs(__calendarId, __periodId)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CalendarFragmentArgs {
			val __calendarId : Long?
			if (savedStateHandle.contains("calendarId")) {
				__calendarId = savedStateHandle["calendarId"]
				// A key that is present but mapped to null is rejected rather than defaulted,
				// because only an absent key earns the -1 default.
				if(__calendarId == null) {
					throw IllegalArgumentException("Argument \"calendarId\" of type long does not support null values")
				}
			} else {
				__calendarId = -1
			}
			val __periodId : Long?
			if (savedStateHandle.contains("periodId")) {
				__periodId = savedStateHandle["periodId"]
				if(__periodId == null) {
					throw IllegalArgumentException("Argument \"periodId\" of type long does not support null values")
				}
			} else {
				__periodId = -1
			}
			return CalendarFragmentArgs(__calendarId, __periodId)
		}
	}
}
