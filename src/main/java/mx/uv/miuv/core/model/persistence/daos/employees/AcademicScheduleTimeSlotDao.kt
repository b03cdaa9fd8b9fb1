/*
 * Keeps a user's schedule time slots and looks them up by id, by user, by user and day number, and
 * by user, day and earliest start. The per-user queries sort by start_time ascending, while the
 * per-day ones return rows in whatever order the database yields. Each read has a LiveData twin
 * that refreshes on table changes.
 */
package mx.uv.miuv.core.model.persistence.daos.employees

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicScheduleTimeSlot

private const val TABLE_NAME = "employees_academic_schedule_time_slots"
private const val COLUMN_ID = "id"
private const val COLUMN_USER_ID = "user_id"
private const val COLUMN_DAY_ID = "day_number"
private const val COLUMN_START_HOUR = "start_time"

/**
 * Manages queries and data reading/writing for the [AcademicScheduleTimeSlot] model.
 */
@Dao
interface AcademicScheduleTimeSlotDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: AcademicScheduleTimeSlot): Long

    @Query("DELETE FROM $TABLE_NAME WHERE $COLUMN_ID = :id")
    fun delete(id: Long)

    @Query("SELECT * FROM $TABLE_NAME")
    fun findAll(): List<AcademicScheduleTimeSlot>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID = :id")
    fun findOne(id: Long): AcademicScheduleTimeSlot

    @Query("SELECT * FROM $TABLE_NAME")
    fun findAllLive(): LiveData<List<AcademicScheduleTimeSlot>>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID = :id")
    fun findOneLive(id: Long): LiveData<AcademicScheduleTimeSlot>

    /**
     * Sorted earliest start first, so callers get the slots in time order.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_USER_ID = :id ORDER BY $COLUMN_START_HOUR ASC")
    fun findByUser(id: Long): List<AcademicScheduleTimeSlot>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_USER_ID = :id ORDER BY $COLUMN_START_HOUR ASC")
    fun findByUserLive(id: Long): LiveData<List<AcademicScheduleTimeSlot>>

    /**
     * Clears only this user's slots and leaves other users' rows in place, unlike deleteAll.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE $COLUMN_USER_ID = :id")
    fun deleteAllByUser(id: Long)

    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll()

    /**
     * An empty list means the user has no slot on that day number.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_USER_ID = :id AND $COLUMN_DAY_ID = :dayId")
    fun findByUserAndDay(id: Long, dayId: Int): List<AcademicScheduleTimeSlot>

    /**
     * The bound is inclusive: with time = 900, a slot starting at 900 is returned and one starting
     * at 899 is not. No ORDER BY applies here.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_USER_ID = :id " +
            "AND $COLUMN_DAY_ID = :dayId AND $COLUMN_START_HOUR >= :time")
    fun findByUserAndDayAndAfterHour(id: Long, dayId: Int, time: Long): List<AcademicScheduleTimeSlot>

    /**
     * Unlike findByUserLive, no sorting is applied.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_USER_ID = :id AND $COLUMN_DAY_ID = :dayId")
    fun findByUserAndDayLive(id: Long, dayId: Int): LiveData<List<AcademicScheduleTimeSlot>>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_USER_ID = :id " +
            "AND $COLUMN_DAY_ID = :dayId AND $COLUMN_START_HOUR >= :time")
    fun findByUserAndDayAndAfterHourLive(
        id: Long,
        dayId: Int,
        time: Long
    ): LiveData<List<AcademicScheduleTimeSlot>>
}
