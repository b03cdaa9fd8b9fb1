/*
 * Wraps CampusDao to stream the campus for one route and every campus with its routes. Each stream
 * is moved onto defaultDispatcher and conflated, while inserts and the bulk delete pass straight
 * through.
 */
package mx.uv.miuv.core.model.persistence.repositories.usbibus

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import mx.uv.miuv.core.model.entities.dto.usbibus.Campus
import mx.uv.miuv.core.model.entities.dto.usbibus.relations.CampusWithRoutes
import mx.uv.miuv.core.model.persistence.daos.usbibus.CampusDao

class CampusRepository(private val dao: CampusDao,
                       private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default) {

    /**
     * The stream may emit null for a route id, and a slow collector receives only the latest
     * value.
     */
    fun findOneByRouteLive(id: Long): Flow<Campus?> =
            dao.findOneByRouteLive(id).flowOn(defaultDispatcher).conflate()

    fun getCampusWithRoutes(): Flow<List<CampusWithRoutes>> =
            dao.findAllWithRoutesLive().flowOn(defaultDispatcher).conflate()

    suspend fun insert(item: Campus) {
        dao.insert(item)
    }

    fun removeAll() {
        dao.deleteAll()
    }
}
