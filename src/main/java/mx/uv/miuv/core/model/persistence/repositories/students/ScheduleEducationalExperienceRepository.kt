/*
 * Reads and writes the educational experiences of a student's schedule through
 * ScheduleEducationalExperienceDao; the plain reads and writes block the calling thread.
 */
package mx.uv.miuv.core.model.persistence.repositories.students

import androidx.lifecycle.LiveData

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import mx.uv.miuv.core.model.entities.dto.students.schedule.ScheduleEducationalExperience
import mx.uv.miuv.core.model.persistence.daos.students.ScheduleEducationalExperienceDao

class ScheduleEducationalExperienceRepository(
    private val dao: ScheduleEducationalExperienceDao,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    fun findOne(id: Long): ScheduleEducationalExperience? {
        return dao.findOne(id)
    }

    /**
     * Returns a List read once on the calling thread, empty when the user has none, whereas
     * findByUser below returns the same user's rows as LiveData that refreshes when the table
     * changes.
     */
    fun findOneByUser(userId: Long): List<ScheduleEducationalExperience> {
        return dao.findByUser(userId)
    }

    fun findByUser(userId: Long): LiveData<List<ScheduleEducationalExperience>> {
        return dao.findByUserLive(userId)
    }

    fun removeAll() {
        dao.deleteAll()
    }

    fun insertAll(items: List<ScheduleEducationalExperience>) {
        dao.insertAll(items)
    }
}
