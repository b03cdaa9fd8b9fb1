/*
 * Manages ScheduleTimeSlot rows in user_schedule_time_slots through Room. Each read pairs a
 * blocking call with a LiveData call and filters by id, user_id, nrc, day_id, or a start_time
 * later than a given value. Writes replace rows on key conflict, either singly with a returned
 * rowid or as a batched list. Deletes remove one id, one user's rows or the whole table.
 */
package mx.uv.miuv.core.model.persistence.daos.students

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.students.schedule.ScheduleTimeSlot

@Dao
interface ScheduleTimeSlotDao {
    @Query("SELECT * FROM user_schedule_time_slots")
    fun findAllLive(): LiveData<List<ScheduleTimeSlot>>

    @Query("SELECT * FROM user_schedule_time_slots")
    fun findAll(): List<ScheduleTimeSlot>

    @Query("SELECT * FROM user_schedule_time_slots WHERE id = :id")
    fun findOneLive(id: Long): LiveData<ScheduleTimeSlot?>

    @Query("SELECT * FROM user_schedule_time_slots WHERE id = :id")
    fun findOne(id: Long): ScheduleTimeSlot?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ScheduleTimeSlot): Long

    /**
     * Batched insert run in one transaction; rows whose key already exists are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(item: List<ScheduleTimeSlot>)

    @Query("DELETE FROM user_schedule_time_slots WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM user_schedule_time_slots")
    fun deleteAll()

    /**
     * Removes only this user's slots and leaves other users' rows in place.
     */
    @Query("DELETE FROM user_schedule_time_slots WHERE user_id = :id")
    fun deleteAllByUser(id: Long)

    @Query("SELECT * FROM user_schedule_time_slots WHERE user_id = :id")
    fun findByUserLive(id: Long): LiveData<List<ScheduleTimeSlot>>

    @Query("SELECT * FROM user_schedule_time_slots WHERE user_id = :id")
    fun findByUser(id: Long): List<ScheduleTimeSlot>

    /**
     * Rows must match both user_id and nrc; when none do, Room gives an empty list rather than
     * null.
     */
    @Query("SELECT * FROM user_schedule_time_slots WHERE user_id = :id AND nrc = :nrc")
    fun findByUserAndNrcLive(id: Long, nrc: Long): LiveData<List<ScheduleTimeSlot>?>

    @Query("SELECT * FROM user_schedule_time_slots WHERE user_id = :id AND nrc = :nrc")
    fun findByUserAndNrc(id: Long, nrc: Long): List<ScheduleTimeSlot>?

    @Query("SELECT * FROM user_schedule_time_slots WHERE user_id = :id AND day_id = :dayId")
    fun findByUserAndDay(id: Long, dayId: Int): List<ScheduleTimeSlot>?

    @Query("SELECT * FROM user_schedule_time_slots WHERE user_id = :id AND day_id = :dayId")
    fun findByUserAndDayLive(id: Long, dayId: Int): LiveData<List<ScheduleTimeSlot>?>

    /**
     * The comparison is strict: with time 900, a slot whose start_time is 900 is left out and one
     * at 901 is included. time must use the same units as the stored start_time values.
     */
    @Query("SELECT * FROM user_schedule_time_slots WHERE user_id = :id AND day_id = :dayId AND start_time > :time")
    fun findByUserAndDayAndAfterHour(
        id: Long,
        dayId: Int,
        time: Long
    ): List<ScheduleTimeSlot>?

    @Query("SELECT * FROM user_schedule_time_slots WHERE user_id = :id AND day_id = :dayId AND start_time > :time")
    fun findByUserAndDayAndAfterHourLive(
        id: Long,
        dayId: Int,
        time: Long
    ): LiveData<List<ScheduleTimeSlot>?>
}
