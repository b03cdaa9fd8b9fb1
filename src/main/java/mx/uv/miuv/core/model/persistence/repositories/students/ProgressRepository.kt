/*
 * Thin layer over ProgressDao for a student's progress. findOneByUserWithAreas lets observers
 * watch a ProgressWithAreas and emits null while the user has no matching row; the other reads and
 * writes block the caller, except insert, which suspends.
 */
package mx.uv.miuv.core.model.persistence.repositories.students

import androidx.lifecycle.LiveData

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import mx.uv.miuv.core.model.entities.dto.students.progress.Progress
import mx.uv.miuv.core.model.entities.dto.students.progress.ProgressWithAreas
import mx.uv.miuv.core.model.persistence.daos.students.ProgressDao

class ProgressRepository(
    private val dao: ProgressDao,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    fun findOne(id: Long): Progress? {
        return dao.findOne(id)
    }

    fun findOneByUserWithAreas(userId: Long): LiveData<ProgressWithAreas?> {
        return dao.findByUserWithAreasLive(userId)
    }

    fun removeAll() {
        dao.deleteAll()
    }

    fun insertAll(items: List<Progress>) {
        dao.insertAll(items)
    }

    suspend fun insert(item: Progress) {
        dao.insert(item)
    }
}
