/*
 * Passes each call straight through to ProgressAreaDao. findOne, insertAll and removeAll block the
 * calling thread and must stay off the main thread, findByByUser returns LiveData that Room
 * re-queries when the table changes, and insert suspends.
 */
package mx.uv.miuv.core.model.persistence.repositories.students

import androidx.lifecycle.LiveData

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import mx.uv.miuv.core.model.entities.dto.students.progress.Area
import mx.uv.miuv.core.model.persistence.daos.students.ProgressAreaDao

class AreasRepository(
    private val dao: ProgressAreaDao,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    fun findOne(id: Long): Area? {
        return dao.findOne(id)
    }

    fun findByByUser(userId: Long): LiveData<List<Area>> {
        return dao.findByUserLive(userId)
    }

    fun removeAll() {
        dao.deleteAll()
    }

    fun insertAll(items: List<Area>) {
        dao.insertAll(items)
    }

    suspend fun insert(item: Area) {
        dao.insert(item)
    }
}
