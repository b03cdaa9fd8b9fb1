/*
 * Reads and writes user_progress rows through Room, with the usual blocking and LiveData lookups
 * plus two reads that return ProgressWithAreas. Those two reads carry @Transaction, so the main
 * row and whatever Room loads with it for ProgressWithAreas come from one database state.
 */
package mx.uv.miuv.core.model.persistence.daos.students

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import mx.uv.miuv.core.model.entities.dto.students.progress.Progress
import mx.uv.miuv.core.model.entities.dto.students.progress.ProgressWithAreas

@Dao
interface ProgressDao {
    @Query("SELECT * FROM user_progress")
    fun findAllLive(): LiveData<List<Progress>>

    @Query("SELECT * FROM user_progress")
    fun findAll(): List<Progress>

    @Query("SELECT * FROM user_progress WHERE id = :id")
    fun findOneLive(id: Long): LiveData<Progress?>

    @Query("SELECT * FROM user_progress WHERE id = :id")
    fun findOne(id: Long): Progress?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Progress)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<Progress>)

    @Query("DELETE FROM user_progress WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM user_progress")
    fun deleteAll()

    @Query("SELECT * FROM user_progress WHERE user_id = :id")
    fun findByUserLive(id: Long): LiveData<List<Progress>>

    @Query("SELECT * FROM user_progress WHERE user_id = :id")
    fun findByUser(id: Long): List<Progress>

    /**
     * Emits null when no user_progress row has this id, and emits again after the tables read for
     * the result change.
     */
    @Transaction
    @Query("SELECT * FROM user_progress WHERE id = :id")
    fun findOneWithAreasLive(id: Long): LiveData<ProgressWithAreas?>

    /**
     * The result type is a single value even though user_id can match several rows; Room then
     * delivers only the first row, in no set order.
     */
    @Transaction
    @Query("SELECT * FROM user_progress WHERE user_id = :id")
    fun findByUserWithAreasLive(id: Long): LiveData<ProgressWithAreas?>
}
