/*
 * Gives Room access to the user_exams table: reads of all rows, one user's rows or one numeric id,
 * a replacing insert, and deletes of one row or the whole table. Blocking reads run on the calling
 * thread. LiveData reads re-run whenever user_exams changes.
 */
package mx.uv.miuv.core.model.persistence.daos.students

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.students.exams.Exam

@Dao
interface ExamDao {
    @Query("SELECT * FROM user_exams")
    fun findAllLive(): LiveData<List<Exam>>

    @Query("SELECT * FROM user_exams")
    fun findAll(): List<Exam>

    @Query("SELECT * FROM user_exams WHERE id = :id")
    fun findOneLive(id: Long): LiveData<Exam?>

    @Query("SELECT * FROM user_exams WHERE id = :id")
    fun findOne(id: Long): Exam?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Exam)

    /**
     * Deleting an id that has no row changes nothing and raises no error.
     */
    @Query("DELETE FROM user_exams WHERE id = :id")
    fun delete(id: Long)

    /**
     * Removes every exam row for all users, not only one user's rows.
     */
    @Query("DELETE FROM user_exams")
    fun deleteAll()

    @Query("SELECT * FROM user_exams WHERE user_id = :id")
    fun findByUserLive(id: Long): LiveData<List<Exam>>

    @Query("SELECT * FROM user_exams WHERE user_id = :id")
    fun findByUser(id: Long): List<Exam>
}
