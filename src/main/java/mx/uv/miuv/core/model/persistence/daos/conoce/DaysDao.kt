/*
 * Room data access for calendar days and the day_type_cross_ref join table that links days to day
 * types. Queries filter by period_id and return plain Day rows or DayWithDayTypes relations, read
 * inside a transaction so each day and its types stay consistent.
 */
package mx.uv.miuv.core.model.persistence.daos.conoce

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import mx.uv.miuv.core.model.entities.dto.conoce.calendar.Day
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.DayTypesCrossRef
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.DayWithDayTypes

@Dao
interface DaysDao {

    @Query("SELECT * FROM days ORDER BY id")
    fun findAll(): List<Day>

    @Query("SELECT * FROM days ORDER BY id")
    fun findAllLive(): LiveData<List<Day>>

    @Query("SELECT * FROM days WHERE id = :id LIMIT 1")
    fun findOne(id: Long): Day?

    @Query("SELECT * FROM days WHERE id = :id LIMIT 1")
    fun findOneLive(id: Long): LiveData<Day>

    /**
     * Ordered by start, like findByPeriodLive.
     */
    @Transaction
    @Query("SELECT * FROM days WHERE period_id = :id ORDER BY start")
    fun findByPeriod(id: Long): List<Day>

    @Transaction
    @Query("SELECT * FROM days WHERE period_id = :id ORDER BY start")
    fun findByPeriodLive(id: Long): LiveData<List<Day>>

    /**
     * Matches one calendar date within a period by day_of_year and start_year together; several
     * rows may match, hence the list.
     */
    @Transaction
    @Query("SELECT * FROM days WHERE period_id = :id AND day_of_year = :dayOfYear AND start_year = :year")
    fun findByPeriodAndDay(id: Long, dayOfYear: Int, year: Int): List<DayWithDayTypes>

    @Transaction
    @Query("SELECT * FROM days WHERE period_id = :id AND day_of_year = :dayOfYear AND start_year = :year")
    fun findByPeriodAndDayLive(id: Long, dayOfYear: Int, year: Int): LiveData<List<DayWithDayTypes>>

    @Transaction
    @Query("SELECT * FROM days WHERE period_id = :id ORDER BY start")
    fun findDayWithTypesByPeriod(id: Long): List<DayWithDayTypes>

    @Transaction
    @Query("SELECT * FROM days WHERE period_id = :id ORDER BY start")
    fun findDayWithTypesByPeriodLive(id: Long): LiveData<List<DayWithDayTypes>>

    @Insert
    fun insert(item: Day): Long

    /**
     * Inserts one join row linking a day to a type and returns its row id.
     */
    @Insert
    fun insert(item: DayTypesCrossRef): Long

    @Query("DELETE FROM days WHERE id = :id")
    fun delete(id: Long)

    /**
     * Removes only days; join rows in day_type_cross_ref are cleared separately by
     * deleteAllDayWithTypes.
     */
    @Query("DELETE FROM days")
    fun deleteAll()

    @Query("DELETE FROM day_type_cross_ref")
    fun deleteAllDayWithTypes()

}
