/*
 * Stores ScheduleEducationalExperience rows in user_schedule_educational_experiences through Room.
 * Besides reads of the whole table, by id and by user_id, it narrows a user's rows to one day_id;
 * each read has a blocking and a LiveData form. Writes are a single insert that returns the rowid,
 * a batched insert, and deletes of one id or of every row.
 */
package mx.uv.miuv.core.model.persistence.daos.students

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.students.schedule.ScheduleEducationalExperience

@Dao
interface ScheduleEducationalExperienceDao {
    @Query("SELECT * FROM user_schedule_educational_experiences")
    fun findAllLive(): LiveData<List<ScheduleEducationalExperience>>

    @Query("SELECT * FROM user_schedule_educational_experiences")
    fun findAll(): List<ScheduleEducationalExperience>

    @Query("SELECT * FROM user_schedule_educational_experiences WHERE id = :id")
    fun findOneLive(id: Long): LiveData<ScheduleEducationalExperience?>

    @Query("SELECT * FROM user_schedule_educational_experiences WHERE id = :id")
    fun findOne(id: Long): ScheduleEducationalExperience?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ScheduleEducationalExperience): Long

    /**
     * Writes the list in one transaction, so a failure part way leaves none of its rows written;
     * rows with existing keys are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<ScheduleEducationalExperience>)

    @Query("DELETE FROM user_schedule_educational_experiences WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM user_schedule_educational_experiences")
    fun deleteAll()

    @Query("SELECT * FROM user_schedule_educational_experiences WHERE user_id = :id")
    fun findByUserLive(id: Long): LiveData<List<ScheduleEducationalExperience>>

    @Query("SELECT * FROM user_schedule_educational_experiences WHERE user_id = :id")
    fun findByUser(id: Long): List<ScheduleEducationalExperience>

    /**
     * Both filters apply: for user 7 and dayId 2, only rows with user_id 7 and day_id 2 come back,
     * in no set order.
     */
    @Query("SELECT * FROM user_schedule_educational_experiences WHERE user_id = :id AND day_id = :dayId")
    fun findByUserAndDayLive(id: Long, dayId: Int): LiveData<List<ScheduleEducationalExperience>>

    /**
     * Blocking form of the day query; when nothing matches, the result is an empty list.
     */
    @Query("SELECT * FROM user_schedule_educational_experiences WHERE user_id = :id AND day_id = :dayId")
    fun findByUserAndDay(id: Long, dayId: Int): List<ScheduleEducationalExperience>
}
