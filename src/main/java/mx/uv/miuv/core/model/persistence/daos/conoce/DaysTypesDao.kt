/*
 * Room data access for day types, each reachable per calendar through the calendar's type.
 */
package mx.uv.miuv.core.model.persistence.daos.conoce

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import mx.uv.miuv.core.model.entities.dto.conoce.calendar.DayType

@Dao
interface DaysTypesDao {

    /**
     * The EXISTS subquery keeps types whose calendar_type equals the type of the calendar with
     * this id, so an unknown id yields an empty list and all calendars of one type share the same
     * day types.
     */
    @Query("SELECT * FROM types WHERE EXISTS (SELECT id FROM calendars WHERE id = :id AND type = calendar_type) ORDER BY id")
    fun findByCalendar(id: Long): List<DayType>

    @Query("SELECT * FROM types WHERE EXISTS (SELECT id FROM calendars WHERE id = :id AND type = calendar_type) ORDER BY id")
    fun findByCalendarLive(id: Long): LiveData<List<DayType>>

    @Query("SELECT * FROM types WHERE id = :id LIMIT 1")
    fun findOne(id: Long): DayType?

    @Query("SELECT * FROM types WHERE id = :id LIMIT 1")
    fun findOneLive(id: Long): LiveData<DayType>

    @Query("SELECT * FROM types ORDER BY id")
    fun findAll(): List<DayType>

    @Query("SELECT * FROM types ORDER BY id")
    fun findAllLive(): LiveData<List<DayType>>

    @Insert
    fun insert(item: DayType): Long

    @Query("DELETE FROM types WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM types")
    fun deleteAll()

}
