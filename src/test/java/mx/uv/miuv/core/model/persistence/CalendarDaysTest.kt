/*
 * Stores day types per calendar and days per calendar and period through the conoce services, then
 * reads them back through the repositories' LiveData queries. Each read goes through value(),
 * which observes the LiveData and runs the main looper until a value arrives. The single test also
 * saves a second page of days, showing that a new download replaces the period's earlier rows and
 * links.
 */
package mx.uv.miuv.core.model.persistence

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.conoce.DaysService
import mx.uv.miuv.core.model.services.conoce.DaysTypesService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A calendar's month view: the day types and days the services store, read back through the live
 * queries the calendar view models observe.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarDaysTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val days = DaysService(context)
    private val types = DaysTypesService(context)

    @Before
    fun clear() = runBlocking(Dispatchers.IO) { MiUVDB.getDatabase(context).clearAllTables() }

    /**
     * result starts as the LiveData itself, a marker no emitted value can equal, so a null or
     * empty emission still ends the wait.
     */
    private fun <T> LiveData<T>.value(): T {
        var result: Any? = this
        val observer = Observer<T> { result = it }
        observeForever(observer)
        val end = System.currentTimeMillis() + 5000
        while (result === this && System.currentTimeMillis() < end) {
            // Running the main looper delivers the values posted to observers; the loop gives up
            // after five seconds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        removeObserver(observer)
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Calendar months are zero-based, so noon(2, 5) is 5 March 2024 at 12:00 local time.
     */
    private fun noon(month: Int, day: Int) =
        Calendar.getInstance().apply { set(2024, month, day, 12, 0, 0) }.timeInMillis

    private fun type(id: Long, description: String, color: String) =
        """{"id":$id,"name":"t$id","description":"$description","color":"$color"}"""

    /**
     * Joins the items into a {"content":[...]} page, the shape both services' savePage receive
     * here.
     */
    private fun page(vararg items: String) = items.joinToString(",", """{"content":[""", "]}")

    @Test
    fun aPeriodsDaysComeWithTheirTypes() {
        val holiday = type(1, "Holiday", "#FF0000")
        val exams = type(2, "Exams", "#00FF00")
        val saved = runBlocking(Dispatchers.IO) {
            // Types 1 and 2 belong to calendar 7 and type 3 to calendar 8; the days below are
            // saved for calendar 7, period 3.
            types.savePage(page(holiday, exams), 7)
            types.savePage(page(type(3, "Other", "#0000FF")), 8)
            // Day 10 falls on 6 March and day 11 on 5 March, so date order is the reverse of id
            // order.
            days.savePage(page(
                    """{"id":10,"date":${noon(2, 6)},"daysTypes":[$exams]}""",
                    """{"id":11,"date":${noon(2, 5)},"daysTypes":[$holiday,$exams]}"""), 7, 3)
        }
        assertEquals(true, saved)

        assertEquals(listOf(1L, 2L), types.repository.findByCalendarLive(7).value().map { it.id })
        assertEquals(listOf(3L), types.repository.findByCalendarLive(8).value().map { it.id })

        // In date order, each day with the types linked to it; name and colour from the first type.
        val period = days.repository.findDayWithTypesByPeriodLive(3).value()
        assertEquals(listOf(11L, 10L), period.map { it.day.id })
        assertEquals(setOf("Holiday", "Exams"), period[0].dayTypes.map { it.description }.toSet())
        assertEquals(listOf("#00FF00"), period[1].dayTypes.map { it.color })
        val march5 = period[0].day
        assertEquals(listOf("Holiday", "#FF0000", 1L, 3L), listOf(march5.name, march5.color, march5.dayTypeId, march5.periodId))
        // Day of year 65 is the 31 days of January plus the 29 of February in leap year 2024, plus
        // 5.
        assertEquals(listOf(2024, 2, 5, 65), listOf(march5.year, march5.month, march5.day, march5.dayOfYear))

        // Looks up a day by period, day of year and year; the same day in 2023 finds nothing.
        val tapped = days.repository.findByPeriodAndDayLive(3, 65, 2024).value()
        assertEquals(listOf(11L), tapped.map { it.day.id })
        assertEquals(2, tapped[0].dayTypes.size)
        assertEquals(0, days.repository.findByPeriodAndDayLive(3, 65, 2023).value().size)
        // Period 4 has no stored days, so the query gives an empty list, not null.
        assertEquals(0, days.repository.findDayWithTypesByPeriodLive(4).value().size)

        // A new download replaces the stored days and their links.
        runBlocking(Dispatchers.IO) {
            days.savePage(page("""{"id":12,"date":${noon(2, 7)},"daysTypes":[$holiday]}"""), 7, 3)
        }
        val again = days.repository.findDayWithTypesByPeriodLive(3).value()
        // Days 10 and 11 are gone, and day 12 keeps only its single holiday link.
        assertEquals(listOf(12L), again.map { it.day.id })
        assertEquals(listOf(1L), again[0].dayTypes.map { it.id })
    }
}
