/*
 * Reads and writes rows of the credentials table for StudentCredentialProfile, either as one-shot
 * calls or as Flow streams that Room emits again whenever the table changes.
 */
package mx.uv.miuv.core.model.persistence.daos.credential

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import mx.uv.miuv.core.model.entities.dto.credential.StudentCredentialProfile

/**
 * Manages queries and data for the [StudentCredentialProfile]
 */
@Dao
interface StudentCredentialDao {
    /**
     * A profile whose key collides with a stored row replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: StudentCredentialProfile)

    @Query("select * from credentials")
    fun findAll(): List<StudentCredentialProfile>

    @Query("select * from credentials where id = :id")
    fun findOne(id: String): StudentCredentialProfile

    @Query("select * from credentials")
    fun findAllLive(): Flow<List<StudentCredentialProfile>>

    @Query("select * from credentials where id = :id")
    fun findOneLive(id: String): Flow<StudentCredentialProfile>

    @Query("delete from credentials where id = :id")
    fun delete(id: String)

    @Query("select * from credentials where userId = :id")
    fun findByUser(id: Long): List<StudentCredentialProfile>

    /**
     * Only one profile comes back even if several rows share the userId, and null when none does.
     */
    @Query("select * from credentials where userId = :id")
    fun findByUserLive(id: Long): Flow<StudentCredentialProfile?>

    @Query("delete from credentials")
    fun deleteAll()
}
