/*
 * Saves attendance pages through AttendancesService for a user and fortnight, then reads them back
 * through a live query by user, year and fortnight, sorted by date. A second test fills the years
 * list from a JSON array and lets the fortnights service build its own list, and both are read
 * back by user. Database writes run on Dispatchers.IO, and every LiveData read goes through
 * value(), which runs the main looper until the first emission.
 */
package mx.uv.miuv.core.model.persistence

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mx.uv.miuv.core.R
import mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.Attendance
import mx.uv.miuv.core.model.enums.CheckOutType
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.employees.AttendanceFortnightsService
import mx.uv.miuv.core.model.services.employees.AttendanceYearService
import mx.uv.miuv.core.model.services.employees.AttendancesService
import mx.uv.miuv.core.model.utils.DateFormatUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Attendance screen data: what the services store is read back through the live DAO queries the
 * view model observes.
 */
@RunWith(RobolectricTestRunner::class)
class EmployeeAttendanceTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val attendances = AttendancesService(context)

    /**
     * Clears every table, so each test sees only what it saves.
     */
    @Before
    fun clear() = runBlocking(Dispatchers.IO) { MiUVDB.getDatabase(context).clearAllTables() }

    /**
     * The LiveData itself is the not-yet-set marker, so an emitted null or empty list still ends
     * the loop, which gives up after five seconds.
     */
    private fun <T> LiveData<T>.value(): T {
        var result: Any? = this
        val observer = androidx.lifecycle.Observer<T> { result = it }
        observeForever(observer)
        val end = System.currentTimeMillis() + 5000
        while (result === this && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        removeObserver(observer)
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Builds a bare JSON array with one object per (epoch millis, time) pair, all in the given
     * year; user and fortnight are not in the JSON but are passed to savePage.
     */
    private fun page(year: Int, vararg records: Pair<Long, String>) = records.joinToString(",", "[", "]") {
        """{"Anio":$year,"QuincenaActual":"Q","Fecha":${it.first},"Hora":"${it.second}","Terminal":"t"}"""
    }

    /**
     * Returns savePage's result, which the test expects to be true after a successful save.
     */
    private fun save(json: String, userId: Long, fortnight: Int) =
        runBlocking(Dispatchers.IO) { attendances.savePage(json, userId, fortnight) }

    /**
     * Sorted by dateEpoch, so the assertions don't depend on the query's row order.
     */
    private fun listed(userId: Long, year: Int, fortnight: Int): List<Attendance> =
        attendances.repository.findByUserAndYearAndFortnightLive(userId, year, fortnight).value()
            .sortedBy { it.dateEpoch }

    @Test
    fun attendancesAreListedByUserYearAndFortnight() {
        val day = 1_706_745_600_000L // 2024-02-01 UTC
        // Two check-ins for user 1 on consecutive days, 86_400_000 ms apart.
        val first = page(2024, day to "08:05", day + 86_400_000 to "08:20")
        assertEquals(true, save(first, 1, 3))
        // 1_296_000_000 ms is 15 days later, saved as fortnight 4; 31_536_000_000 ms is 365 days
        // earlier, saved under year 2023; the last page is user 2's.
        save(page(2024, day + 1_296_000_000 to "08:40"), 1, 4)
        save(page(2023, day - 31_536_000_000 to "08:00"), 1, 3)
        save(page(2024, day + 1000 to "09:10"), 2, 3)

        val records = listed(1, 2024, 3)
        // The expected ids are day + 1 and day + 86_400_002, derived from each record's epoch,
        // since the JSON carries no id.
        assertEquals(listOf(day + 1, day + 86_400_002), records.map { it.id })
        // 08:05 counts as on time and 08:20 as delayed, each with its matching colour resource.
        assertEquals(listOf(CheckOutType.OK, CheckOutType.DELAYED), records.map { it.checkoutType })
        assertEquals(listOf(R.color.attendance_ok, R.color.attendance_delayed), records.map { it.timeColor })
        assertEquals(listOf(3, 3), records.map { it.fortnight })
        assertEquals(listOf(day, day + 86_400_000), records.map { it.dateEpoch })
        assertEquals(DateFormatUtils.getDate(day, 1, java.util.TimeZone.getTimeZone("UTC")), records[0].date)
        assertEquals("t", records[0].terminal)

        // Downloading the same fortnight again replaces its rows instead of adding to them.
        save(first, 1, 3)
        // Still two rows here, while the other user, year and fortnight combinations keep their
        // own rows and fortnight 5 has none.
        assertEquals(2, listed(1, 2024, 3).size)
        assertEquals(1, listed(1, 2024, 4).size)
        assertEquals(1, listed(1, 2023, 3).size)
        assertEquals(listOf(2L), listed(2, 2024, 3).map { it.userId })
        assertEquals(0, listed(1, 2024, 5).size)
    }

    @Test
    fun yearsAndFortnightsFillTheDropdowns() {
        runBlocking(Dispatchers.IO) {
            AttendanceYearService(context).savePage("[\"2023\",\"2024\"]", 1)
            // The fortnights get no JSON: download builds them for user 1.
            AttendanceFortnightsService(context).download(1)
        }
        val years = AttendanceYearService(context).repository.findByUserLive(1).value()
        assertEquals(listOf(2023, 2024), years.map { it.year })

        val fortnights = AttendanceFortnightsService(context).repository.findByUserLive(1).value()
        // Twenty-four fortnights, two per month, with ids 1 to 24.
        assertEquals((1L..24L).toList(), fortnights.map { it.id })
        // The day of month is set to 1 before the month, so a current date of, say, the 31st can't
        // roll a 30-day month over into the next.
        val month = { m: Int -> DateFormatUtils.getMonthName(Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1); set(Calendar.MONTH, m) }.timeInMillis) }
        // Each month's first fortnight reads "1ra de" and its second "2da de", and the month is
        // the list index divided by 2, so index 23 is the second fortnight of month 11, December.
        assertEquals("1ra de ${month(0)}", fortnights[0].description)
        assertEquals("2da de ${month(0)}", fortnights[1].description)
        assertEquals("1ra de ${month(1)}", fortnights[2].description)
        assertEquals("2da de ${month(11)}", fortnights[23].description)
    }
}
