/*
 * Downloads the device information for one usbibus id from the web service and stores it in the
 * local database. download builds a request with the authorization from the token record with id 1
 * and sends it through the inherited get without forcing. On a successful response it passes the
 * body and the id to savePage. savePage parses the body into a single DeviceInfo, stamps it with
 * the id and inserts it through the repository.
 */
package mx.uv.miuv.core.model.services.usbibus

import android.content.Context

import com.google.gson.reflect.TypeToken

import mx.uv.miuv.core.model.entities.dto.usbibus.DeviceInfo
import mx.uv.miuv.core.model.entities.webservices.requests.usbibus.MiUVUsbibusDeviceInfoRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.persistence.repositories.usbibus.DeviceInfoRepository
import mx.uv.miuv.core.model.services.UsbibusBaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.LogUtils

class DeviceInfoService(context: Context): UsbibusBaseService(context) {

    override var debugTag: String = javaClass.simpleName

    val repository = DeviceInfoRepository(MiUVDB.getDatabase(context).deviceInfo())

    suspend fun login() {

    }

    suspend fun download(usbibusId: Long?, refresh: Boolean? = false): MiUVResponse? {
        LogUtils.debug("${debugTag}.download()", "")
        // A null id returns null before any token lookup or request.
        if (usbibusId == null) {
            return null
        }

        val request = MiUVUsbibusDeviceInfoRequest()
        val authorization = usbibusTokensRepository.findOne(1L)?.auth()
        request.authorization = authorization
        request.setUsbibusId(usbibusId)

        val response = this.get(request = request, force = false)
        if(response?.isSuccessful() == true)
            savePage(response.responseBody, usbibusId)

        return response
    }

    suspend fun savePage(json: String?, id: Long): Boolean {
        LogUtils.debug("${this.debugTag}.savePage()", json ?: "")
        try {
            // The anonymous TypeToken subclass keeps the generic type for Gson; a null body parses
            // to null, so nothing is inserted but true is still returned.
            val type = object: TypeToken<DeviceInfo?>(){}.type
            val deviceInfo = GsonSingleton.getInstance().fromJson<DeviceInfo>(json, type)
            deviceInfo?.usbibusId = id
            deviceInfo?.let { repository.insert(it) }
            return true
        } catch (e: Exception) {
            LogUtils.error("${this.debugTag}.savePage()", e)
        }
        // Reached only when parsing or inserting throws; the exception is logged and not rethrown.
        return false
    }

}
