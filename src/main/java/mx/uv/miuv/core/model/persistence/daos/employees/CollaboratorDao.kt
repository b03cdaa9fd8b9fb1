/*
 * Persists Collaborator rows owned by a user through user_id, with the same id and user lookups in
 * one-shot and LiveData form.
 */
package mx.uv.miuv.core.model.persistence.daos.employees

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.employees.director.Collaborator

private const val TABLE_NAME = "employees_collaborators"
private const val COLUMN_ID = "id"
private const val COLUMN_EMPLOYEE_ID = "user_id"

/**
 * Handles database queries to manage data for the [Collaborator] entity.
 * @see Collaborator
 */
@Dao
interface CollaboratorDao {
    /**
     * A conflicting row is replaced, and the Long returned is the row id of the stored
     * collaborator.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Collaborator): Long

    @Query("DELETE FROM $TABLE_NAME WHERE $COLUMN_ID = :id")
    fun delete(id: Long)

    @Query("SELECT * FROM $TABLE_NAME")
    fun findAll(): List<Collaborator>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID = :id")
    fun findOne(id: Long): Collaborator

    @Query("SELECT * FROM $TABLE_NAME")
    fun findAllLive(): LiveData<List<Collaborator>>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID = :id")
    fun findOneLive(id: Long): LiveData<Collaborator>

    /**
     * Lists every collaborator whose user_id matches, or an empty list.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_EMPLOYEE_ID = :id")
    fun findByUser(id: Long): List<Collaborator>

    /**
     * Observers get a fresh list after each write to this table.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_EMPLOYEE_ID = :id")
    fun findByUserLive(id: Long): LiveData<List<Collaborator>>

    /**
     * Deletes all collaborators regardless of owner.
     */
    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll()
}
