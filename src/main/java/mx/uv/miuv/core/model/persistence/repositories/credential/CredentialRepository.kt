/*
 * Wraps StudentCredentialDao for callers that clear, store or watch the cached student credential
 * profile. Writes go straight to the DAO, while the watch method returns a Flow whose upstream
 * query runs on defaultDispatcher.
 */
package mx.uv.miuv.core.model.persistence.repositories.credential

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn

import mx.uv.miuv.core.model.entities.dto.credential.StudentCredentialProfile
import mx.uv.miuv.core.model.persistence.daos.credential.StudentCredentialDao

class CredentialRepository(
    private val dao: StudentCredentialDao,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * Not suspend, so the delete runs on the caller's thread; the builder does not allow
     * main-thread queries, so Room rejects this call on the main thread.
     */
    fun removeAll() {
        dao.deleteAll()
    }

    suspend fun insert(item: StudentCredentialProfile) {
        dao.insert(item)
    }

    /**
     * The id goes to the DAO's findByUserLive; conflate lets a slow collector skip to the newest
     * profile instead of queueing every change.
     */
    fun findOneByCredentialLive(id: Long): Flow<StudentCredentialProfile?> {
        return dao
                .findByUserLive(id)
                .flowOn(defaultDispatcher)
                .conflate()
    }
}
