/*
 * Room data access for periods, ordered by id and looked up all at once, per calendar through
 * calendar_id, or by id.
 */
package mx.uv.miuv.core.model.persistence.daos.conoce

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import mx.uv.miuv.core.model.entities.dto.conoce.calendar.Period

@Dao
interface PeriodsDao {

    @Query("SELECT * FROM periods ORDER BY id")
    fun findAll(): List<Period>

    @Query("SELECT * FROM periods ORDER BY id")
    fun findAllLive(): LiveData<List<Period>>

    /**
     * Unknown calendar ids, or calendars with no periods, give an empty list.
     */
    @Query("SELECT * FROM periods WHERE calendar_id = :id ORDER BY id")
    fun findByCalendar(id: Long): List<Period>

    @Query("SELECT * FROM periods WHERE calendar_id = :id ORDER BY id")
    fun findByCalendarLive(id: Long): LiveData<List<Period>>

    /**
     * Returns null when no period has this id.
     */
    @Query("SELECT * FROM periods WHERE id = :id LIMIT 1")
    fun findOne(id: Long): Period?

    @Query("SELECT * FROM periods WHERE id = :id LIMIT 1")
    fun findOneLive(id: Long): LiveData<Period>

    /**
     * Returns the new row id.
     */
    @Insert
    fun insert(item: Period): Long

    @Query("DELETE FROM periods WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM periods")
    fun deleteAll()

}
