/*
 * Stores Dependency rows keyed by profile_id and owned by a user through user_id. COLUMN_ID and
 * COLUMN_PROFILE_ID name the same column, so delete, findOne and findByProfileLive all select the
 * same rows. The user-and-profile queries narrow that match to a single owner.
 */
package mx.uv.miuv.core.model.persistence.daos.employees

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.employees.profile.Dependency

private const val TABLE_NAME = "employees_dependencies"
// The only lookup by COLUMN_ID takes a profile id, so it keys on the dependency's profile.
private const val COLUMN_ID = "profile_id"
private const val COLUMN_PROFILE_ID = "profile_id"
private const val COLUMN_USER_ID = "user_id"

/**
 * Handles the requests related to the [Dependency] entity CRUD operations.
 * @see Dependency
 */
@Dao
interface DependencyDao {

    /**
     * A row conflicting on its key is replaced, so saving again with the same key overwrites the
     * stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Dependency)

    @Query("DELETE FROM $TABLE_NAME WHERE $COLUMN_PROFILE_ID = :id")
    fun delete(id: Long)

    @Query("SELECT * FROM $TABLE_NAME")
    fun findAll(): List<Dependency>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_PROFILE_ID = :id")
    fun findOne(id: Long): Dependency

    @Query("SELECT * FROM $TABLE_NAME")
    fun findAllLive(): LiveData<List<Dependency>>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_PROFILE_ID = :id")
    fun findOneLive(id: Long): LiveData<Dependency>

    /**
     * profileID is matched against COLUMN_ID, the profile the dependency belongs to.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID = :profileID")
    fun findByProfileLive(profileID: Long): LiveData<Dependency>

    /**
     * Returns every row for the user as a list, which is empty when there are none.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_USER_ID = :id")
    fun findByUser(id: Long): List<Dependency>

    /**
     * Both ids must match, so a profile stored under another user yields null.
     */
    @Query(
        "SELECT * FROM $TABLE_NAME WHERE $COLUMN_USER_ID = :id AND $COLUMN_PROFILE_ID = :profileID"
    )
    fun findByUserAndProfile(id: Long, profileID: Long): Dependency?

    @Query(
        "SELECT * FROM $TABLE_NAME WHERE $COLUMN_USER_ID = :id AND $COLUMN_PROFILE_ID = :profileID"
    )
    /**
     * LiveData counterpart that emits again on any change to the table.
     */
    fun findByUserAndProfileLive(id: Long, profileID: Long): LiveData<Dependency>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_USER_ID = :id")
    fun findByUserLive(id: Long): LiveData<List<Dependency>>

    /**
     * Empties the table for all users and profiles.
     */
    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll()
}
