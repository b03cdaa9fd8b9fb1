/*
 * Gives access to routes through RouteDao, both as a one-shot lookup and as a conflated stream,
 * plus passthroughs for insert and delete all.
 */
package mx.uv.miuv.core.model.persistence.repositories.usbibus

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import mx.uv.miuv.core.model.entities.dto.usbibus.Route
import mx.uv.miuv.core.model.persistence.daos.usbibus.RouteDao

class RoutesRepository(private val dao: RouteDao,
                       private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default) {

    /**
     * Not suspend and not moved to defaultDispatcher, so the DAO call is invoked on the caller's
     * thread; the result may be null.
     */
    fun findOne(id: Long): Route? =
            dao.findOne(id)

    /**
     * The stream may emit null, and a slow collector sees only the latest route.
     */
    fun findOneLive(id: Long): Flow<Route?> =
            dao.findOneLive(id).flowOn(defaultDispatcher).conflate()

    suspend fun insert(item: Route) {
        dao.insert(item)
    }

    fun removeAll() {
        dao.deleteAll()
    }
}
