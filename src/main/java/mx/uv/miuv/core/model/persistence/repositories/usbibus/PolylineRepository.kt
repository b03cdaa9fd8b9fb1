/*
 * Reads and writes route polylines through PolylineDao: a conflated stream for each route computed
 * on defaultDispatcher, single and batch inserts, and a delete of all rows.
 */
package mx.uv.miuv.core.model.persistence.repositories.usbibus

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import mx.uv.miuv.core.model.entities.dto.usbibus.Polyline
import mx.uv.miuv.core.model.persistence.daos.usbibus.PolylineDao

class PolylineRepository(private val dao: PolylineDao,
                         private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default) {

    fun polylineByRoute(id: Long): Flow<List<Polyline>> =
            dao.findByRouteLive(id).flowOn(defaultDispatcher).conflate()

    suspend fun insert(item: Polyline) {
        dao.insert(item)
    }

    /**
     * The whole list goes to the DAO in one call rather than looping over insert, and an empty
     * list is passed along unchanged.
     */
    suspend fun insertAll(items: List<Polyline>) {
        dao.insertAll(items)
    }

    /**
     * This is not a suspend function, so the DAO delete is invoked directly on the calling thread.
     */
    fun removeAll() {
        dao.deleteAll()
    }
}
