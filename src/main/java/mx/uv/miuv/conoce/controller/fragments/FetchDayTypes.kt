/*
 * Hands the calendar id and refresh flag unchanged to calendarViewModel's day-type download.
 */
package mx.uv.miuv.conoce.controller.fragments

suspend fun CalendarFragment.fetchDayTypes(calendarId: Long?, forceRefresh: Boolean?) =
    calendarViewModel.downloadCalendarsDayTypes(calendarId, forceRefresh)
