/*
 * Room DAO for the user_schedule table: reads of all rows, by id and by user_id, an insert that
 * replaces a row with the same key and returns the rowid, and deletes. The per-user list reads and
 * the single-result reads use the same query and differ only in how many rows Room keeps.
 */
package mx.uv.miuv.core.model.persistence.daos.students

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import mx.uv.miuv.core.model.entities.dto.students.schedule.Schedule

@Dao
interface ScheduleDao {
    @Query("SELECT * FROM user_schedule")
    fun findAllLive(): LiveData<List<Schedule>>

    @Query("SELECT * FROM user_schedule")
    fun findAll(): List<Schedule>

    @Query("SELECT * FROM user_schedule WHERE id = :id")
    fun findOneLive(id: Long): LiveData<Schedule?>

    @Query("SELECT * FROM user_schedule WHERE id = :id")
    fun findOne(id: Long): Schedule?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Schedule): Long

    @Query("DELETE FROM user_schedule WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM user_schedule")
    fun deleteAll()

    @Query("SELECT * FROM user_schedule WHERE user_id = :id")
    fun findByUserLive(id: Long): LiveData<List<Schedule>>

    @Query("SELECT * FROM user_schedule WHERE user_id = :id")
    fun findByUser(id: Long): List<Schedule>

    /**
     * Room keeps only the first matching row, or emits null for a user with no schedule.
     */
    @Transaction
    @Query("SELECT * FROM user_schedule WHERE user_id = :id")
    fun findScheduleByUserLive(id: Long): LiveData<Schedule?>

    /**
     * Blocking form of the read above; it runs on the calling thread inside one transaction.
     */
    @Transaction
    @Query("SELECT * FROM user_schedule WHERE user_id = :id")
    fun findScheduleByUser(id: Long): Schedule?
}
