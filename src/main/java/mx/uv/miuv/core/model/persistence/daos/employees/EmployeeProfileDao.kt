/*
 * Reads and writes rows of the employees_profile table, addressing one profile either by
 * employee_id or by user_id, once or as LiveData.
 */
package mx.uv.miuv.core.model.persistence.daos.employees

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.employees.profile.EmployeeProfile

/**
 * Handles the local database queries
 */
@Dao
interface EmployeeProfileDao {
    /**
     * Replaces on conflict and returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: EmployeeProfile): Long

    /**
     * Targets employee_id, not the user_id that findByUser uses.
     */
    @Query("DELETE FROM employees_profile WHERE employee_id = :id")
    fun delete(id: Long)

    @Query("SELECT * FROM employees_profile")
    fun findAll(): List<EmployeeProfile>

    @Query("SELECT * FROM employees_profile WHERE employee_id = :id")
    fun findOne(id: Long): EmployeeProfile

    @Query("SELECT * FROM employees_profile")
    fun findAllLive(): LiveData<List<EmployeeProfile>>

    @Query("SELECT * FROM employees_profile WHERE employee_id = :id")
    fun findOneLive(id: Long): LiveData<EmployeeProfile>

    /**
     * Nullable, so a user with no stored profile comes back as null. If several rows share the
     * user_id, only one is returned.
     */
    @Query("SELECT * FROM employees_profile WHERE user_id = :id")
    fun findByUser(id: Long): EmployeeProfile?

    @Query("SELECT * FROM employees_profile WHERE user_id = :id")
    fun findByUserLive(id: Long): LiveData<EmployeeProfile>

    @Query("DELETE FROM employees_profile")
    fun deleteAll()
}
