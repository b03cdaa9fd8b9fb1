/*
 * Persists CollaboratorPersonnelType rows tied to users through user_id, with lookups by id and by
 * user returned once or as LiveData.
 */
package mx.uv.miuv.core.model.persistence.daos.employees

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.employees.director.CollaboratorPersonnelType

private const val TABLE_NAME = "employees_collaborator_personal_types"
private const val COLUMN_ID = "id"
private const val COLUMN_COLLABORATOR_ID = "user_id"

/**
 * Handles database queries for the [CollaboratorPersonnelType] model.
 * @see CollaboratorPersonnelType
 */
@Dao
interface CollaboratorPersonalTypeDao {
    /**
     * A conflict on a key replaces the stored row, and the returned Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: CollaboratorPersonnelType): Long

    @Query("DELETE FROM $TABLE_NAME WHERE $COLUMN_ID = :id")
    fun delete(id: Long)

    @Query("SELECT * FROM $TABLE_NAME")
    fun findAll(): List<CollaboratorPersonnelType>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID = :id")
    fun findOne(id: Long): CollaboratorPersonnelType

    @Query("SELECT * FROM $TABLE_NAME")
    fun findAllLive(): LiveData<List<CollaboratorPersonnelType>>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID = :id")
    fun findOneLive(id: Long): LiveData<CollaboratorPersonnelType>

    /**
     * Returns all types owned by the given user_id, or an empty list when there are none.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_COLLABORATOR_ID = :id")
    fun findByUser(id: Long): List<CollaboratorPersonnelType>

    /**
     * Emits again whenever this table changes while observed.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_COLLABORATOR_ID = :id")
    fun findByUserLive(id: Long): LiveData<List<CollaboratorPersonnelType>>

    /**
     * Clears the rows of every user, unlike delete, which targets one id.
     */
    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll()

}
