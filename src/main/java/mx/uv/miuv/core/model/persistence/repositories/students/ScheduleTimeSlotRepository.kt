/*
 * Serves the time slots of a student's schedule from ScheduleTimeSlotDao, as one-shot blocking
 * reads or as LiveData that Room re-queries when the table changes. Several reads replace a null
 * DAO result with an empty list so that callers can iterate without null checks.
 */
package mx.uv.miuv.core.model.persistence.repositories.students

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import mx.uv.miuv.core.model.entities.dto.students.schedule.ScheduleTimeSlot
import mx.uv.miuv.core.model.persistence.daos.students.ScheduleTimeSlotDao

class ScheduleTimeSlotRepository(
    private val dao: ScheduleTimeSlotDao,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    fun findOne(id: Long): ScheduleTimeSlot? {
        return dao.findOne(id)
    }

    fun findByUserAndNrc(userId: Long, nrc: Long): List<ScheduleTimeSlot> {
        // orEmpty turns a null DAO result into an empty list, so this never returns null.
        return dao.findByUserAndNrc(userId, nrc).orEmpty()
    }

    fun findByUserAndNrcLive(userId: Long, nrc: Long): LiveData<List<ScheduleTimeSlot>?> {
        // Unlike the day queries below, this LiveData is passed through unchanged and may emit
        // null.
        return dao.findByUserAndNrcLive(userId, nrc)
    }

    fun findByUserAndDay(userId: Long, dayId: Int): LiveData<List<ScheduleTimeSlot>> {
        // map applies to every emission on the main thread and swaps null for an empty list, so a
        // day with no slots reaches observers as [] rather than null.
        return dao.findByUserAndDayLive(userId, dayId).map { it.orEmpty() }
    }

    fun findByUserAndDayAfterHour(userId: Long, dayId: Int, timeId: Long): LiveData<List<ScheduleTimeSlot>> {
        // timeId is handed to the DAO unchanged; the DAO query decides which slots count as after
        // it.
        return dao.findByUserAndDayAndAfterHourLive(userId, dayId, timeId).map { it.orEmpty() }
    }

    fun findByUser(userId: Long): LiveData<List<ScheduleTimeSlot>> {
        return dao.findByUserLive(userId)
    }

    fun removeAll() {
        dao.deleteAll()
    }
    fun removeAllByUser(id: Long) {
        dao.deleteAllByUser(id)
    }

    fun insertAll(items: List<ScheduleTimeSlot>) {
        dao.insertAll(items)
    }

    fun insert(item: ScheduleTimeSlot): Long {
        return dao.insert(item)
    }
}
