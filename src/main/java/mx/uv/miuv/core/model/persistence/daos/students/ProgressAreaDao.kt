/*
 * Gives Room access to the user_progress_areas table, which holds Area rows keyed by id and tagged
 * with user_id. It reads all rows, one row or one user's rows, in blocking and LiveData forms. It
 * writes single rows or batches, replacing rows whose key already exists.
 */
package mx.uv.miuv.core.model.persistence.daos.students

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.students.progress.Area

@Dao
interface ProgressAreaDao {
    @Query("SELECT * FROM user_progress_areas")
    fun findAllLive(): LiveData<List<Area>>

    @Query("SELECT * FROM user_progress_areas")
    fun findAll(): List<Area>

    @Query("SELECT * FROM user_progress_areas WHERE id = :id")
    fun findOneLive(id: Long): LiveData<Area?>

    @Query("SELECT * FROM user_progress_areas WHERE id = :id")
    fun findOne(id: Long): Area?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Area)

    /**
     * Inserts the whole list inside one Room transaction, replacing rows whose key already exists;
     * an empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<Area>)

    @Query("DELETE FROM user_progress_areas WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM user_progress_areas")
    fun deleteAll()

    @Query("SELECT * FROM user_progress_areas WHERE user_id = :id")
    fun findByUserLive(id: Long): LiveData<List<Area>>

    @Query("SELECT * FROM user_progress_areas WHERE user_id = :id")
    fun findByUser(id: Long): List<Area>
}
