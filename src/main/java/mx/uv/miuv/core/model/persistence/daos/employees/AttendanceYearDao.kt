/*
 * Stores AttendanceYear rows and reads them per user or per record id, either once or as LiveData
 * that Room refreshes when the table changes.
 */
package mx.uv.miuv.core.model.persistence.daos.employees

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.AttendanceYear

private const val TABLE_NAME_ATTENDANCE_YEAR = "employees_attendances_years"
private const val COLUMN_ID = "id"
private const val COLUMN_USER_ID = "user_id"

/**
 * Handles reading and writing of data from the [AttendanceYear]
 * data class table.
 */
@Dao
interface AttendanceYearDao {

    /**
     * Returns an empty list rather than null when the user has no years stored.
     */
    @Query("SELECT * FROM $TABLE_NAME_ATTENDANCE_YEAR WHERE $COLUMN_USER_ID = :id")
    fun findByUser(id: Long): List<AttendanceYear>

    @Query("SELECT * FROM $TABLE_NAME_ATTENDANCE_YEAR WHERE $COLUMN_USER_ID = :id")
    fun findByUserLive(id: Long): LiveData<List<AttendanceYear>>

    /**
     * A row sharing the key of a stored one replaces it, so saving a record again overwrites it
     * rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: AttendanceYear)

    @Query("DELETE FROM $TABLE_NAME_ATTENDANCE_YEAR WHERE $COLUMN_ID = :id")
    fun delete(id: Long)

    @Query("SELECT * FROM $TABLE_NAME_ATTENDANCE_YEAR")
    fun findAll(): List<AttendanceYear>

    @Query("SELECT * FROM $TABLE_NAME_ATTENDANCE_YEAR WHERE $COLUMN_ID = :id")
    fun findOne(id: Long): AttendanceYear

    @Query("SELECT * FROM $TABLE_NAME_ATTENDANCE_YEAR")
    fun findAllLive(): LiveData<List<AttendanceYear>>

    @Query("SELECT * FROM $TABLE_NAME_ATTENDANCE_YEAR WHERE $COLUMN_ID = :id")
    fun findOneLive(id: Long): LiveData<AttendanceYear>

    /**
     * Removes the rows of every user, unlike delete, which removes one record by id.
     */
    @Query("DELETE FROM $TABLE_NAME_ATTENDANCE_YEAR")
    fun deleteAll()
}
