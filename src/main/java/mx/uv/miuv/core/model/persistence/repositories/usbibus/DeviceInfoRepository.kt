/*
 * Streams the device info linked to a bus id from DeviceInfoDao and forwards inserts and the
 * delete of all rows to it.
 */
package mx.uv.miuv.core.model.persistence.repositories.usbibus

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import mx.uv.miuv.core.model.entities.dto.usbibus.DeviceInfo
import mx.uv.miuv.core.model.persistence.daos.usbibus.DeviceInfoDao

class DeviceInfoRepository(private val dao: DeviceInfoDao,
                           private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default) {

    /**
     * The stream may emit null, and the upstream query runs on defaultDispatcher with only the
     * newest value kept for a lagging collector.
     */
    fun deviceInfoByBus(id: Long): Flow<DeviceInfo?> =
            dao.findByBusLive(id).flowOn(defaultDispatcher).conflate()

    suspend fun insert(item: DeviceInfo) {
        dao.insert(item)
    }

    fun removeAll() {
        dao.deleteAll()
    }
}
