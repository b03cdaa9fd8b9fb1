/*
 * Downloads the polylines of one route from the web service and stores them in the local database,
 * linked to that route. download reads the stored route to get its campus id, fills the shared
 * request field with the token from record 1 and the campus and route ids, then sends it through
 * the inherited get without forcing. A successful body goes to savePage, which parses a page
 * wrapper and inserts every polyline in its content.
 */
package mx.uv.miuv.core.model.services.usbibus

import android.content.Context

import com.google.gson.reflect.TypeToken

import mx.uv.miuv.core.model.entities.dto.usbibus.Polyline
import mx.uv.miuv.core.model.entities.webservices.requests.usbibus.MiUVUsbibusPolylinesRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.entities.webservices.webwrapper.PageWrapper
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.persistence.repositories.usbibus.PolylineRepository
import mx.uv.miuv.core.model.persistence.repositories.usbibus.RoutesRepository
import mx.uv.miuv.core.model.services.UsbibusBaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.LogUtils

class PolylinesService(context: Context): UsbibusBaseService(context) {

    override var debugTag: String = javaClass.simpleName

    val repository = PolylineRepository(MiUVDB.getDatabase(context).polylines())
    val routesRepository = RoutesRepository(MiUVDB.getDatabase(context).routes())

    /**
     * A single request object is reused by every download call on this service, so its paths must
     * be cleared after each use.
     */
    val request = MiUVUsbibusPolylinesRequest()

    suspend fun download(routeId: Long?, refresh: Boolean? = false): MiUVResponse? {
        LogUtils.debug("${debugTag}.download()", "")
        if (routeId == null) {
            return null
        }

        val id = routeId
        val authorization = usbibusTokensRepository.findOne(1L)?.auth()
        val route = routesRepository.findOne(id)
        // The campus id comes from the stored route. If the route is not stored or has no campus,
        // no request is sent and null is returned.
        if (route?.campusId == null) return null

        request.authorization = authorization
        route?.campusId?.let { campusId ->
            request.setCampusIdAndRouteId(campusId, id)
        }

        val response = this.get(request = request, force = false)

        if(response?.isSuccessful() == true)
            savePage(response.responseBody, id)

        // Clears the ids set on the shared request so the next call starts from fresh paths; this
        // line is not reached if get throws.
        request.resetPaths()

        return response
    }

    suspend fun savePage(json: String?, id: Long): Boolean {
        LogUtils.debug("${this.debugTag}.savePage()", json ?: "")
        try {
            val type = object: TypeToken<PageWrapper<Polyline>?>(){}.type
            // A null body makes fromJson return null, so reading page.content throws, the catch
            // logs it and false is returned; a page whose content is null inserts an empty list
            // and returns true.
            var page = GsonSingleton.getInstance().fromJson<PageWrapper<Polyline>>(json, type)
            val polylines = ArrayList<Polyline>()
            page.content?.forEach { polyline ->
                // Link each polyline to the requested route before saving
                polyline.routeId = id
                polylines.add(polyline)
            }
            repository.insertAll(polylines)
            return true
        } catch (e: Exception) {
            LogUtils.error("${this.debugTag}.savePage()", e)
        }
        return false
    }

}
