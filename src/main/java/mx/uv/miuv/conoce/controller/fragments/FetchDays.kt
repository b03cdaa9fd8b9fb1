/*
 * Forwards the calendar id, period id and refresh flag unchanged to viewModel.downloadDays.
 */
package mx.uv.miuv.conoce.controller.fragments

suspend fun CalendarFragment.fetchDays(
    calendarId: Long?,
    periodId: Long?,
    forceRefresh: Boolean?
) = viewModel.downloadDays(calendarId, periodId, forceRefresh)
