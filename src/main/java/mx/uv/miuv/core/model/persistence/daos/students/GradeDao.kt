/*
 * Reads and writes Grade rows in the user_grades table through Room: blocking and LiveData reads
 * of all rows, by id and by user_id, a replacing insert, and deletes. GradesDao also reads and
 * writes user_grades, so writes through either DAO change what both return.
 */
package mx.uv.miuv.core.model.persistence.daos.students

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.students.grades.Grade

@Dao
interface GradeDao {
    @Query("SELECT * FROM user_grades")
    fun findAllLive(): LiveData<List<Grade>>

    @Query("SELECT * FROM user_grades")
    fun findAll(): List<Grade>

    @Query("SELECT * FROM user_grades WHERE id = :id")
    fun findOneLive(id: Long): LiveData<Grade?>

    @Query("SELECT * FROM user_grades WHERE id = :id")
    fun findOne(id: Long): Grade?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Grade)

    @Query("DELETE FROM user_grades WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM user_grades")
    fun deleteAll()

    /**
     * A user with no grades gets an empty list, not null.
     */
    @Query("SELECT * FROM user_grades WHERE user_id = :id")
    fun findByUserLive(id: Long): LiveData<List<Grade>>

    @Query("SELECT * FROM user_grades WHERE user_id = :id")
    fun findByUser(id: Long): List<Grade>
}
