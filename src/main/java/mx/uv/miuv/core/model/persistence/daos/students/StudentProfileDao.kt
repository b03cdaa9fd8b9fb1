/*
 * Room DAO that reads and writes StudentProfile rows in the user table. Lookups go by id or by
 * user_id, in blocking and LiveData forms. The insert replaces a row with an existing key and
 * returns the rowid, and deletes take one id or all rows.
 */
package mx.uv.miuv.core.model.persistence.daos.students

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import mx.uv.miuv.core.model.entities.dto.students.profile.StudentProfile

@Dao
interface StudentProfileDao {
    @Query("SELECT * FROM user")
    fun findAllLive(): LiveData<List<StudentProfile>>

    @Query("SELECT * FROM user")
    fun findAll(): List<StudentProfile>

    @Query("SELECT * FROM user WHERE id = :id")
    fun findOneLive(id: Long): LiveData<StudentProfile?>

    @Query("SELECT * FROM user WHERE id = :id")
    fun findOne(id: Long): StudentProfile?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: StudentProfile): Long

    @Query("DELETE FROM user WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM user")
    fun deleteAll()

    /**
     * Returns one profile for the user_id: the first row Room reads if several match, or null when
     * none do.
     */
    @Transaction
    @Query("SELECT * FROM user WHERE user_id = :id")
    fun findByUserLive(id: Long): LiveData<StudentProfile?>

    @Transaction
    @Query("SELECT * FROM user WHERE user_id = :id")
    fun findByUser(id: Long): StudentProfile?
}
