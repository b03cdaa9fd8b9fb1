/*
 * Works out the adapter's closest date on the Default dispatcher, then moves the calendar view to
 * that date and scrolls the page to the top.
 */
package mx.uv.miuv.conoce.controller.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mx.uv.miuv.conoce.controller.itemadapters.DayTypeItemAdapter

suspend fun CalendarFragment.scrollToClosestDate(adapter: DayTypeItemAdapter) {
    val closestDate = withContext(Dispatchers.Default) {
        closestDateFor(adapter)
    }
    // If setDate throws, the scroll to the top is skipped too, because both calls share this try
    // block.
    try {
        binding.viewCalendar.setDate(closestDate)
        binding.nestedScrollView.scrollTo(0, 0)
    } catch (e: Exception) {
        // Failures while moving the calendar are ignored
    }
}
