/*
 * Declares Room queries over the academic_profiles table: reads of every row, lookups by id,
 * lookups filtered by user_id (alone or together with id), an insert that replaces a row with the
 * same key, and deletes. Each read comes in a blocking form and a LiveData form. Room generates
 * the implementation, and the LiveData versions re-run their query whenever academic_profiles
 * changes.
 */
package mx.uv.miuv.core.model.persistence.daos.students

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.students.profile.AcademicProfile

@Dao
interface AcademicProfileDao {
    @Query("SELECT * FROM academic_profiles")
    fun findAllLive(): LiveData<List<AcademicProfile>>

    @Query("SELECT * FROM academic_profiles")
    fun findAll(): List<AcademicProfile>

    /**
     * LiveData emits null while no row has this id, and emits again after any write to the table.
     */
    @Query("SELECT * FROM academic_profiles WHERE id = :id")
    fun findOneLive(id: String): LiveData<AcademicProfile?>

    @Query("SELECT * FROM academic_profiles WHERE id = :id")
    fun findOne(id: String): AcademicProfile?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: AcademicProfile)

    @Query("DELETE FROM academic_profiles WHERE id = :id")
    fun delete(id: String)

    @Query("DELETE FROM academic_profiles")
    fun deleteAll()

    @Query("SELECT * FROM academic_profiles WHERE user_id = :id")
    fun findByUser(id: Long): List<AcademicProfile>

    @Query("SELECT * FROM academic_profiles WHERE user_id = :id")
    fun findByUserLive(id: Long): LiveData<List<AcademicProfile>>

    /**
     * Both conditions must match, so a profile id that belongs to another user yields null.
     */
    @Query("SELECT * FROM academic_profiles WHERE user_id = :id AND id = :profileID")
    fun findByUserAndProfile(id: Long, profileID: Long): AcademicProfile?

    @Query("SELECT * FROM academic_profiles WHERE user_id = :id AND id = :profileID")
    fun findByUserAndProfileLive(id: Long, profileID: Long): LiveData<AcademicProfile?>

    @Query("SELECT * FROM academic_profiles WHERE id = :profileID")
    fun findByProfileLive(profileID: Long): LiveData<AcademicProfile?>
}
