/*
 * Stores Tutored rows, each owned by an employee through user_id, and serves them by id or by
 * owner, once or as LiveData.
 */
package mx.uv.miuv.core.model.persistence.daos.employees

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.employees.academic.tutored.Tutored

private const val TABLE_NAME = "employees_tutors"
private const val COLUMN_ID = "id"
private const val COLUMN_EMPLOYEE_ID = "user_id"

/**
 * Handles the data queries for the [Tutored] entity.
 * @see Tutored
 */
@Dao
interface TutoredDao {
    /**
     * On a key conflict the old row is replaced, and the Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Tutored): Long

    @Query("DELETE FROM $TABLE_NAME WHERE $COLUMN_ID = :id")
    fun delete(id: Long)

    @Query("SELECT * FROM $TABLE_NAME")
    fun findAll(): List<Tutored>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID = :id")
    fun findOne(id: Long): Tutored

    @Query("SELECT * FROM $TABLE_NAME")
    fun findAllLive(): LiveData<List<Tutored>>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID = :id")
    fun findOneLive(id: Long): LiveData<Tutored>

    /**
     * Returns all Tutored rows whose user_id matches, or an empty list when there are none.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_EMPLOYEE_ID = :id")
    fun findByUser(id: Long): List<Tutored>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_EMPLOYEE_ID = :id")
    fun findByUserLive(id: Long): LiveData<List<Tutored>>

    /**
     * Deletes every row regardless of owner.
     */
    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll()

}
