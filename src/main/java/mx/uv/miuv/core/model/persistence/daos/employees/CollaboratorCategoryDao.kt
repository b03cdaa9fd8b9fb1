/*
 * Persists CollaboratorCategory rows tied to a user through user_id and serves them by id or by
 * user, once or as LiveData.
 */
package mx.uv.miuv.core.model.persistence.daos.employees

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.employees.director.CollaboratorCategory

private const val TABLE_NAME = "employees_collaborator_categories"
private const val COLUMN_ID = "id"
private const val COLUMN_COLLABORATOR_ID = "user_id"

/**
 * Handles database queries to manage data for the [CollaboratorCategory] entity.
 * @see CollaboratorCategory
 */
@Dao
interface CollaboratorCategoryDao {
    /**
     * Replaces any row that conflicts on a key and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: CollaboratorCategory): Long

    @Query("DELETE FROM $TABLE_NAME WHERE $COLUMN_ID = :id")
    fun delete(id: Long)

    @Query("SELECT * FROM $TABLE_NAME")
    fun findAll(): List<CollaboratorCategory>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID = :id")
    fun findOne(id: Long): CollaboratorCategory

    @Query("SELECT * FROM $TABLE_NAME")
    fun findAllLive(): LiveData<List<CollaboratorCategory>>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID = :id")
    fun findOneLive(id: Long): LiveData<CollaboratorCategory>

    /**
     * Matches COLUMN_COLLABORATOR_ID, the user_id column, so one user can own many categories. A
     * user with none gives an empty list.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_COLLABORATOR_ID = :id")
    fun findByUser(id: Long): List<CollaboratorCategory>

    /**
     * Re-queries and emits a new list each time the table changes while observed.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_COLLABORATOR_ID = :id")
    fun findByUserLive(id: Long): LiveData<List<CollaboratorCategory>>

    /**
     * Wipes the whole table for all users.
     */
    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll()
}
