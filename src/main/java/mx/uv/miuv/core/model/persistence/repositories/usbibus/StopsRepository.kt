/*
 * Streams the stops of a route from StopDao and forwards single inserts and the delete of all rows
 * to it.
 */
package mx.uv.miuv.core.model.persistence.repositories.usbibus

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import mx.uv.miuv.core.model.entities.dto.usbibus.Stop
import mx.uv.miuv.core.model.persistence.daos.usbibus.StopDao

class StopsRepository(private val dao: StopDao,
                      private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default) {

    /**
     * The upstream DAO query runs on defaultDispatcher, and conflate hands a lagging collector
     * only the most recent list of stops.
     */
    fun stopsByRoute(id: Long): Flow<List<Stop>> =
            dao.findByRouteLive(id).flowOn(defaultDispatcher).conflate()

    suspend fun insert(item: Stop) {
        dao.insert(item)
    }

    fun removeAll() {
        dao.deleteAll()
    }
}
