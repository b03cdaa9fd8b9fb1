/*
 * Stores AcademicEducationalExperience rows in a table keyed by nrc and linked to a user_id, plus
 * the cross-reference rows that join them to times. Experiences are replaced on conflict, but an
 * existing cross-reference link is kept as it is.
 */
package mx.uv.miuv.core.model.persistence.daos.employees

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicEducationalExperience
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicEducationalExperienceTimesCrossRef

private const val TABLE_NAME = "employees_academic_educational_experiences"
private const val COLUMN_ID = "nrc"
private const val COLUMN_EXPERIENCE_ID = "user_id"

/**
 * Manages queries and data reading/writing for the [AcademicEducationalExperience] model.
 */
@Dao
interface AcademicEducationalExperienceDao {
    /**
     * Overloaded with the cross-reference insert below, and Room picks between them by argument
     * type. The returned Long is the row id of the stored experience.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: AcademicEducationalExperience): Long

    /**
     * On a conflict the existing link stays untouched, and Room returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(item: AcademicEducationalExperienceTimesCrossRef): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<AcademicEducationalExperience>)

    @Query("DELETE FROM $TABLE_NAME WHERE $COLUMN_ID = :id")
    fun delete(id: Long)

    @Query("SELECT * FROM $TABLE_NAME")
    fun findAll(): List<AcademicEducationalExperience>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID = :id")
    fun findOne(id: Long): AcademicEducationalExperience?

    @Query("SELECT * FROM $TABLE_NAME")
    fun findAllLive(): LiveData<List<AcademicEducationalExperience>>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID = :id")
    fun findOneLive(id: Long): LiveData<AcademicEducationalExperience>

    /**
     * Matches COLUMN_EXPERIENCE_ID, the user_id column. An unknown user yields an empty list, not
     * null.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_EXPERIENCE_ID = :id")
    fun findByUser(id: Long): List<AcademicEducationalExperience>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_EXPERIENCE_ID = :id")
    fun findByUserLive(id: Long): LiveData<List<AcademicEducationalExperience>>

    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll()
}
