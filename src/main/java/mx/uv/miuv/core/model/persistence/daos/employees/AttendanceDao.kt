package mx.uv.miuv.core.model.persistence.daos.employees

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.Attendance

private const val TABLE_NAME_ATTENDANCE = "employees_attendances"
private const val COLUMN_ID = "id"
private const val COLUMN_USER_ID = "user_id"
private const val COLUMN_YEAR_NUM = "year"
private const val COLUMN_FORTNIGHT_NUM = "fortnight"

/**
 * Handles reading and writing of data from the [Attendance]
 * data class table.
 */
@Dao
interface AttendanceDao {

    /**
     * Returns the user's records across every year and fortnight. Use
     * findByUserAndYearAndFortnight to narrow the result to one period.
     */
    @Query("SELECT * FROM $TABLE_NAME_ATTENDANCE WHERE $COLUMN_USER_ID = :id")
    fun findByUser(id: Long): List<Attendance>

    @Query("SELECT * FROM $TABLE_NAME_ATTENDANCE WHERE $COLUMN_USER_ID = :id")
    fun findByUserLive(id: Long): LiveData<List<Attendance>>

    /**
     * Obtains all data from the [Attendance] table matching the
     * requested user ID (as owner), year and fortnight number as
     * constraints. @see ([findByUserAndYearAndFortnightLive]).
     * @param fortnight The fortnight number as constraint.
     * @param year The year number as constraint.
     * @param id The user ID to retrieve the data associated with
     * this instance.
     * @return Returns a list of [Attendance] items that match the requested
     * constraints or an empty list, if no records are inserted yet.
     */
    @Query(
        "SELECT * FROM $TABLE_NAME_ATTENDANCE WHERE " +
                "$COLUMN_USER_ID = :id AND $COLUMN_YEAR_NUM = :year AND $COLUMN_FORTNIGHT_NUM = :fortnight"
    )
    /**
     * The three conditions are combined with AND. A fortnight number alone would span every year,
     * so year is needed to pick a single period.
     */
    fun findByUserAndYearAndFortnight(id: Long, year: Int, fortnight: Int): List<Attendance>

    /**
     * Obtains all data from the [Attendance] table matching the
     * requested user ID (as owner), year and fortnight number as
     * constraints, as [LiveData] object.
     * @see findByUserAndYearAndFortnight
     * @param fortnight The fortnight number as constraint.
     * @param year The year number as constraint.
     * @param id The user ID to retrieve the data associated with
     * this instance.
     * @return Returns a list of [Attendance] items that match the requested
     * constraints or an empty list, if no records are inserted yet.
     */
    @Query(
        "SELECT * FROM $TABLE_NAME_ATTENDANCE WHERE " +
                "$COLUMN_USER_ID = :id AND $COLUMN_YEAR_NUM = :year AND $COLUMN_FORTNIGHT_NUM = :fortnight"
    )
    fun findByUserAndYearAndFortnightLive(
        id: Long,
        year: Int,
        fortnight: Int
    ): LiveData<List<Attendance>>

    /**
     * REPLACE deletes a row with the same primary key before inserting, so re-saving a fetched
     * record overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Attendance)

    /**
     * Keyed on COLUMN_ID, the record's own ID, whereas the findByUser queries filter on
     * COLUMN_USER_ID.
     */
    @Query("DELETE FROM $TABLE_NAME_ATTENDANCE WHERE $COLUMN_ID = :id")
    fun delete(id: Long)

    @Query("SELECT * FROM $TABLE_NAME_ATTENDANCE")
    fun findAll(): List<Attendance>

    @Query("SELECT * FROM $TABLE_NAME_ATTENDANCE WHERE $COLUMN_ID = :id")
    fun findOne(id: Long): Attendance

    @Query("SELECT * FROM $TABLE_NAME_ATTENDANCE")
    fun findAllLive(): LiveData<List<Attendance>>

    @Query("SELECT * FROM $TABLE_NAME_ATTENDANCE WHERE $COLUMN_ID = :id")
    fun findOneLive(id: Long): LiveData<Attendance>

    /**
     * Clears attendance for every user, not just one.
     */
    @Query("DELETE FROM $TABLE_NAME_ATTENDANCE")
    fun deleteAll()
}
