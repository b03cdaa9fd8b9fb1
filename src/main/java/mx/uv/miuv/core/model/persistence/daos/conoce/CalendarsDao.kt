/*
 * Room data access for calendars, returning raw rows or CalendarWithPeriods relations filtered by
 * type. Relation queries run in a transaction so each calendar and its periods are read
 * consistently.
 */
package mx.uv.miuv.core.model.persistence.daos.conoce

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import mx.uv.miuv.core.model.entities.dto.conoce.calendar.CalendarUV
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.CalendarWithPeriods
import mx.uv.miuv.core.model.enums.CalendarType

@Dao
interface CalendarsDao {

    @Query("SELECT * FROM calendars")
    fun findAll(): List<CalendarUV>

    @Query("SELECT * FROM calendars")
    fun findAllLive(): LiveData<List<CalendarUV>>

    @Query("SELECT * FROM calendars WHERE id = :id LIMIT 1")
    fun findOne(id: Long): CalendarUV?

    @Query("SELECT * FROM calendars WHERE id = :id LIMIT 1")
    fun findOneLive(id: Long): LiveData<CalendarUV>

    @Query("SELECT DISTINCT type FROM calendars")
    fun findAllCalendarTypesLive(): LiveData<List<CalendarType>>

    /**
     * Orders distinct types as 'periodo', then 'vacaciones', then all others with no set order
     * among them; the LiveData variant above applies no ordering.
     */
    @Query("SELECT DISTINCT type FROM calendars " +
            "ORDER BY " +
            "CASE " +
            "WHEN type = 'periodo' THEN 1 " +
            "WHEN type = 'vacaciones' THEN 2 " +
            "ELSE 99 END ASC")
    fun findAllCalendarTypes(): List<CalendarType>

    /**
     * Newest calendars come first by start.
     */
    @Transaction
    @Query("SELECT * FROM calendars WHERE type = :type ORDER BY start DESC")
    fun findByTypeLive(type: CalendarType): LiveData<List<CalendarWithPeriods>>

    @Transaction
    @Query("SELECT * FROM calendars WHERE type = :type ORDER BY start DESC")
    fun findByType(type: CalendarType): List<CalendarWithPeriods>

    /**
     * Returns the new row id.
     */
    @Insert
    fun insert(item: CalendarUV): Long

    @Transaction
    @Query("DELETE FROM calendars WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM calendars")
    fun deleteAll()

}
