package mx.uv.miuv.core.model.persistence.daos.employees

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicSchedule
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicScheduleWithEducationalExperience

private const val TABLE_NAME_ACADEMIC_SCHEDULE = "employees_academic_schedules"
private const val COLUMN_ID = "id"
private const val COLUMN_EMPLOYEE_ID = "user_id"

/**
 * Manages interactions with the [AcademicSchedule] model.
 */
@Dao
interface AcademicScheduleDao {

    @Transaction
    @Query("SELECT * FROM $TABLE_NAME_ACADEMIC_SCHEDULE WHERE $COLUMN_EMPLOYEE_ID = :id")
    fun findByUser(id: Long): List<AcademicScheduleWithEducationalExperience>

    /**
     * Same relation loading as findByUser. The LiveData re-runs the whole transactional query
     * whenever one of the tables it reads changes, so observers always receive schedule and
     * experiences together.
     */
    @Transaction
    @Query("SELECT * FROM $TABLE_NAME_ACADEMIC_SCHEDULE WHERE $COLUMN_EMPLOYEE_ID = :id")
    fun findByUserLive(id: Long): LiveData<List<AcademicScheduleWithEducationalExperience>>

    /**
     * Retrieves the data of a user from the [TABLE_NAME_ACADEMIC_SCHEDULE] table that matches
     * the user's ID.
     * @return Returns an instance of [AcademicSchedule] or null if no data is found.
     */
    @Query("SELECT * FROM $TABLE_NAME_ACADEMIC_SCHEDULE WHERE $COLUMN_EMPLOYEE_ID = :id")
    fun findScheduleByUser(id: Long): AcademicSchedule?

    /**
     * Retrieves the data of a user from the [TABLE_NAME_ACADEMIC_SCHEDULE] table that matches
     * the user's ID as a [LiveData] object.
     * @return Returns an instance of [AcademicSchedule] or null if no data is found.
     */
    @Query("SELECT * FROM $TABLE_NAME_ACADEMIC_SCHEDULE WHERE $COLUMN_EMPLOYEE_ID = :id")
    fun findScheduleByUserLive(id: Long): LiveData<AcademicSchedule>

    /**
     * Inserts data of [AcademicSchedule] data class into the database.
     * @param item Instance of the [AcademicSchedule] data class.
     * @return The ID of the inserted data.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: AcademicSchedule): Long

    /**
     * Deletes the [AcademicSchedule] data matching the specified ID.
     * @param id The ID constraint (this is the ID of the record).
     */
    @Query("DELETE FROM $TABLE_NAME_ACADEMIC_SCHEDULE WHERE $COLUMN_ID = :id")
    fun delete(id: Long)

    /**
     * Returns all data from the [AcademicSchedule] data class from the database.
     * @return A list of [AcademicSchedule] items.
     */
    @Query("SELECT * FROM $TABLE_NAME_ACADEMIC_SCHEDULE")
    fun findAll(): List<AcademicSchedule>

    /**
     * Obtains data of the [AcademicSchedule] containing all data of a single record
     * requested by its ID.
     * @param id The ID of the record as ID constraint.
     * @return Returns an instance of the [AcademicSchedule] class.
     */
    @Query("SELECT * FROM $TABLE_NAME_ACADEMIC_SCHEDULE WHERE $COLUMN_ID = :id")
    fun findOne(id: Long): AcademicSchedule

    /**
     * Returns all data from the [AcademicSchedule] data class from the database.
     * @return A list of [AcademicSchedule] items as [LiveData].
     */
    @Query("SELECT * FROM $TABLE_NAME_ACADEMIC_SCHEDULE")
    fun findAllLive(): LiveData<List<AcademicSchedule>>

    /**
     * Obtains data of the [AcademicSchedule] containing all data of a single record
     * requested by its ID.
     * @param id The ID of the record as ID constraint.
     * @return Returns an instance of the [AcademicSchedule] class as [LiveData].
     */
    @Query("SELECT * FROM $TABLE_NAME_ACADEMIC_SCHEDULE WHERE $COLUMN_ID = :id")
    fun findOneLive(id: Long): LiveData<AcademicSchedule>

    /**
     * Deletes all records from the [AcademicSchedule] table.
     */
    @Query("DELETE FROM $TABLE_NAME_ACADEMIC_SCHEDULE")
    fun deleteAll()

}
