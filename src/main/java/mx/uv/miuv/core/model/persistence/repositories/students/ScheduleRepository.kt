/*
 * Stores and reads a student's Schedule rows via ScheduleDao; insert hands back the row id Room
 * reports for the inserted Schedule.
 */
package mx.uv.miuv.core.model.persistence.repositories.students

import androidx.lifecycle.LiveData

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import mx.uv.miuv.core.model.entities.dto.students.schedule.Schedule
import mx.uv.miuv.core.model.persistence.daos.students.ScheduleDao

class ScheduleRepository(
    private val dao: ScheduleDao,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    fun findOne(id: Long): Schedule? {
        return dao.findOne(id)
    }

    /**
     * A one-shot blocking read giving a single Schedule or null, while findByUser below observes
     * all of the user's schedules as a list.
     */
    fun findOneByUser(userId: Long): Schedule? {
        return dao.findScheduleByUser(userId)
    }

    fun findByUser(userId: Long): LiveData<List<Schedule>> {
        return dao.findByUserLive(userId)
    }

    fun removeAll() {
        dao.deleteAll()
    }

    fun insert(item: Schedule): Long {
        return dao.insert(item)
    }
}
