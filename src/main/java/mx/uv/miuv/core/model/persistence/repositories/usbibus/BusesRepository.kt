/*
 * Exposes bus records (Usbito) from UsbitoDao as a stream filtered by route, plus single inserts
 * and a bulk delete, each delegated straight to the DAO.
 */
package mx.uv.miuv.core.model.persistence.repositories.usbibus

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import mx.uv.miuv.core.model.entities.dto.usbibus.Usbito
import mx.uv.miuv.core.model.persistence.daos.usbibus.UsbitoDao

class BusesRepository(private val dao: UsbitoDao,
                      private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default) {

    /**
     * The DAO query runs upstream on defaultDispatcher, and conflate drops intermediate lists when
     * the collector lags, so it only sees the newest one.
     */
    fun busesByRoute(id: Long): Flow<List<Usbito>> =
            dao.findByRouteLive(id).flowOn(defaultDispatcher).conflate()

    suspend fun insert(item: Usbito) {
        dao.insert(item)
    }

    fun removeAll() {
        dao.deleteAll()
    }
}
