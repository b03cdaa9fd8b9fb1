/*
 * Works on the app's database from MiUVDB.getDatabase: its schema version and Room's check of a
 * copied file, the users table's current-user rules, and the schedule repository's queries by
 * user, day and hour. Blocking DAO and repository calls run through io on Dispatchers.IO. Live
 * queries are read with value(), which runs the main looper until the first emission. clear
 * empties every table before each test.
 */
package mx.uv.miuv.core.model.persistence

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mx.uv.miuv.core.model.entities.dto.User
import mx.uv.miuv.core.model.entities.dto.students.schedule.ScheduleTimeSlot
import mx.uv.miuv.core.model.enums.UserType
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.persistence.repositories.students.ScheduleTimeSlotRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The database the app opens, the current user and a student's class times by day and hour.
 */
@RunWith(RobolectricTestRunner::class)
class StudentPersistenceTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val db = MiUVDB.getDatabase(context)

    @Before
    fun clear() = io { db.clearAllTables() }

    /**
     * Runs a blocking database call on Dispatchers.IO and returns its result, keeping it off the
     * Robolectric main thread.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * The LiveData itself marks that no value has arrived yet, so a null emission still ends the
     * wait; it stops trying after five seconds.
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

    @Test
    fun databaseOpensAtVersion37AndItsTablesPassTheSchemaCheck() {
        val file = context.getDatabasePath("copy.db")
        io {
            val sqlite = db.openHelper.writableDatabase
            assertEquals(37, sqlite.version)
            // A truncating checkpoint writes any write-ahead log content into the main file, so
            // copying that one file carries every table.
            sqlite.query("PRAGMA wal_checkpoint(TRUNCATE)").close()
            // overwrite = true replaces any copy left from an earlier run.
            java.io.File(sqlite.path!!).copyTo(file, overwrite = true)
        }
        // A file at version 0 that already has tables is opened as a pre-packaged database, which
        // Room checks table by table against the schema before using it.
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { it.version = 0 }
        // Given just the file name, Room opens the copy in the same databases folder.
        val copy = Room.databaseBuilder(context, MiUVDB::class.java, "copy.db").build()
        // Back at version 37 once Room has checked the copy.
        io { assertEquals(37, copy.openHelper.writableDatabase.version) }
        // Closed so the copy's file isn't held open after the test.
        copy.close()
    }

    @Test
    fun currentUserIsTheOneLastChosenByUsername() {
        val users = db.users()
        io {
            // s1 is saved as the current user; e1 is not.
            users.insert(User().apply { username = "s1"; current = true; student = true; userType = UserType.STUDENT })
            users.insert(User().apply { username = "e1"; academic = true; nper = 42; userType = UserType.EMPLOYEE })
            assertEquals("s1", users.findCurrentUser()?.username)

            // Makes e1 current and clears the flag on s1, as the asserts that follow confirm.
            users.updateCurrentUsers("e1")
            val current = users.findCurrentUser()!!
            assertEquals("e1", current.username)
            assertEquals(UserType.EMPLOYEE, current.userType)
            assertEquals(42L, current.nper)
            // The employee's own fields survive the switch: student false, academic true.
            assertEquals(listOf(false, true), listOf(current.student, current.academic))
            assertEquals(false, users.findByUsername("s1")!!.current)

            current.token = "t2"
            users.update(current)
            // The overload that takes an id finds the new token, and the one that takes a username
            // returns null for s1 now that it isn't current.
            assertEquals("t2", users.findCurrentUser(current.id)?.token)
            assertNull(users.findCurrentUserByUsername("s1"))
        }
        // The live query, read through the main looper, agrees with the blocking one.
        assertEquals("e1", users.findCurrentUserLive().value()?.username)
    }

    /**
     * Times are milliseconds from midnight: a slot starting at hour h ends at h + 2, and its nrc
     * is 100 + id.
     */
    private fun slot(id: Long, userId: Long, day: Int, startHour: Long) = ScheduleTimeSlot().apply {
        this.id = id
        this.userId = userId
        nrc = 100 + id
        dayNumber = day
        startTime = startHour * 3_600_000
        endTime = (startHour + 2) * 3_600_000
    }

    @Test
    fun slotsAreListedForTheUserDayAndAfterTheHour() {
        val repository = ScheduleTimeSlotRepository(db.scheduleTimeSlots())
        io {
            // User 1 has slots at 7, 9 and 11 on day 2 and one at 11 on day 3; user 2 has one at
            // 13 on day 2.
            repository.insertAll(listOf(slot(1, 1, 2, 7), slot(2, 1, 2, 9), slot(3, 1, 2, 11), slot(4, 1, 3, 11),
                    slot(5, 2, 2, 13)))
        }
        val monday = repository.findByUserAndDay(1, 2).value()
        // id is nullable, hence mapNotNull, and the ids are sorted so row order doesn't matter.
        assertEquals(listOf(1L, 2L, 3L), monday.mapNotNull { it.id }.sorted())
        // After 8:00 the 9:00 and 11:00 classes remain, nrc 102 and 103.
        assertEquals(listOf(102L, 103L), repository.findByUserAndDayAfterHour(1, 2, 8 * 3_600_000).value().mapNotNull { it.nrc }.sorted())
        // Strictly after: the class that starts at 9:00 is left out.
        assertEquals(listOf(103L), repository.findByUserAndDayAfterHour(1, 2, 9 * 3_600_000).value().map { it.nrc })
        assertEquals(listOf<Long?>(), repository.findByUserAndDay(1, 4).value().map { it.id })
        // findByUserAndNrc returns a plain list, not LiveData, so it runs through io; nrc 104 is
        // slot 4, on day 3.
        assertEquals(listOf(4L), io { repository.findByUserAndNrc(1, 104) }.map { it.id })

        io { repository.removeAllByUser(1) }
        assertEquals(listOf<Long?>(), repository.findByUserAndDay(1, 2).value().map { it.id })
        // removeAllByUser(1) leaves user 2's slot 5 in place.
        assertEquals(listOf(5L), repository.findByUserAndDay(2, 2).value().map { it.id })
    }
}
