/*
 * Maps user_grades rows to the Grades type through Room: blocking and LiveData reads of the whole
 * table, by id and by user_id, plus a replacing insert and deletes. It shares its table with
 * GradeDao, so the LiveData reads here also refresh after GradeDao writes. The insert returns the
 * rowid of the written row.
 */
package mx.uv.miuv.core.model.persistence.daos.students

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.students.grades.Grades

@Dao
interface GradesDao {
    @Query("SELECT * FROM user_grades")
    fun findAllLive(): LiveData<List<Grades>>

    @Query("SELECT * FROM user_grades")
    fun findAll(): List<Grades>

    @Query("SELECT * FROM user_grades WHERE id = :id")
    fun findOneLive(id: Long): LiveData<Grades?>

    @Query("SELECT * FROM user_grades WHERE id = :id")
    fun findOne(id: Long): Grades?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Grades): Long

    @Query("DELETE FROM user_grades WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM user_grades")
    fun deleteAll()

    @Query("SELECT * FROM user_grades WHERE user_id = :id")
    fun findByUserLive(id: Long): LiveData<List<Grades>>

    @Query("SELECT * FROM user_grades WHERE user_id = :id")
    fun findByUser(id: Long): List<Grades>
}
