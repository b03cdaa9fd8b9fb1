/*
 * Stores Fortnight rows that belong to a user through user_id and reads them per user or per
 * record id, once or as LiveData.
 */
package mx.uv.miuv.core.model.persistence.daos.employees

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.Fortnight

private const val TABLE_NAME_FORTNIGHT = "employees_fortnights"
private const val COLUMN_ID = "id"
private const val COLUMN_USER_ID = "user_id"

/**
 * Handles reading and writing data from the [Fortnight] table.
 * The methods that manage the tables are linked to the a list of
 * data tied to a user ID.
 */
@Dao
interface FortnightDao {

    /**
     * Gives an empty list when the user has none stored.
     */
    @Query("SELECT * FROM $TABLE_NAME_FORTNIGHT WHERE $COLUMN_USER_ID = :id")
    fun findByUser(id: Long): List<Fortnight>

    /**
     * Emits again each time the table changes while observed.
     */
    @Query("SELECT * FROM $TABLE_NAME_FORTNIGHT WHERE $COLUMN_USER_ID = :id")
    fun findByUserLive(id: Long): LiveData<List<Fortnight>>

    /**
     * Replaces a stored row that conflicts on a key, and nothing is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Fortnight)

    /**
     * Removes a single record by id without checking user_id.
     */
    @Query("DELETE FROM $TABLE_NAME_FORTNIGHT WHERE $COLUMN_ID = :id")
    fun delete(id: Long)

    @Query("SELECT * FROM $TABLE_NAME_FORTNIGHT")
    fun findAll(): List<Fortnight>

    @Query("SELECT * FROM $TABLE_NAME_FORTNIGHT WHERE $COLUMN_ID = :id")
    fun findOne(id: Long): Fortnight

    @Query("SELECT * FROM $TABLE_NAME_FORTNIGHT")
    fun findAllLive(): LiveData<List<Fortnight>>

    @Query("SELECT * FROM $TABLE_NAME_FORTNIGHT WHERE $COLUMN_ID = :id")
    fun findOneLive(id: Long): LiveData<Fortnight>

    /**
     * Clears the fortnights of all users.
     */
    @Query("DELETE FROM $TABLE_NAME_FORTNIGHT")
    fun deleteAll()
}
