/*
 * Keeps ProfileMetadata rows and finds them three ways: by the id column, by user_id and by
 * username. The user and username lookups return a single nullable row, once or as LiveData that
 * refreshes when the table changes.
 */
package mx.uv.miuv.core.model.persistence.daos.employees

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.employees.profile.ProfileMetadata

private const val TABLE_NAME = "employees_profile_metadata"
/**
 * Names the id column, which delete, findOne and findOneLive use.
 */
private const val COLUMN_PROFILE_ID = "id"
private const val COLUMN_USER_ID = "user_id"
private const val COLUMN_PK_KEY = "username"

/**
 * Handles database queries to manage data for the
 * [ProfileMetadata] data class.
 * @see ProfileMetadata
 */
@Dao
interface ProfileMetadataDao {

    /**
     * Conflicting rows are replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ProfileMetadata)

    @Query("DELETE FROM $TABLE_NAME WHERE $COLUMN_PROFILE_ID = :id")
    fun delete(id: Long)

    @Query("SELECT * FROM $TABLE_NAME")
    fun findAll(): List<ProfileMetadata>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_PROFILE_ID = :id")
    fun findOne(id: Long): ProfileMetadata

    @Query("SELECT * FROM $TABLE_NAME")
    fun findAllLive(): LiveData<List<ProfileMetadata>>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_PROFILE_ID = :id")
    fun findOneLive(id: Long): LiveData<ProfileMetadata>

    /**
     * Returns null when no row has this user_id, and only one row when several match.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_USER_ID = :id")
    fun findByUser(id: Long): ProfileMetadata?

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_USER_ID = :id")
    fun findByUserLive(id: Long): LiveData<ProfileMetadata>

    /**
     * Needs an exact match on the username column, and returns null when no row matches.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_PK_KEY = :username")
    fun findByUserName(username: String): ProfileMetadata?

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_PK_KEY = :username")
    fun findByUserNameLive(username: String): LiveData<ProfileMetadata>

    /**
     * Removes the metadata of all users.
     */
    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll()
}
