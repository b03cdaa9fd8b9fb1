/*
 * Downloads the buses of one route from the Usbibus web service and stores them locally. download
 * looks up the route's campus id and the stored token with id 1, then sends one request through
 * the inherited get. On success it hands the body to savePage, which parses a page of Usbito
 * records and inserts each one tagged with the route id.
 */
package mx.uv.miuv.core.model.services.usbibus

import android.content.Context

import com.google.gson.reflect.TypeToken

import mx.uv.miuv.core.model.entities.dto.usbibus.Usbito
import mx.uv.miuv.core.model.entities.webservices.requests.usbibus.MiUVUsbibusBusesRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.entities.webservices.webwrapper.PageWrapper
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.persistence.repositories.usbibus.BusesRepository
import mx.uv.miuv.core.model.persistence.repositories.usbibus.RoutesRepository
import mx.uv.miuv.core.model.services.UsbibusBaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.LogUtils

class BusesService(context: Context) : UsbibusBaseService(context) {

    override var debugTag: String = this::class.java.simpleName

    val repository = BusesRepository(MiUVDB.getDatabase(context).usbitos())
    val routesRepository = RoutesRepository(MiUVDB.getDatabase(context).routes())

    /**
     * Returns null without sending anything when routeId is null; otherwise returns the response
     * as received, successful or not. The Boolean from savePage is not passed back, so a parse
     * failure still yields a successful response.
     */
    suspend fun download(routeId: Long?, refresh: Boolean? = false): MiUVResponse? {
        LogUtils.debug("$debugTag.download()", "")
        if (routeId == null) return null

        val parameters = MiUVUsbibusBusesRequest()

        // Uses the token stored under id 1; if none is stored, authorization is set to null and
        // the request is still sent.
        val tokenAuth = usbibusTokensRepository.findOne(1)?.auth()
        val route = routesRepository.findOne(routeId)

        // If the route is unknown or has no campus id, no request is sent and null is returned.
        if (route?.campusId == null) return null

        parameters.authorization = tokenAuth
        route?.campusId?.let { parameters.setCampusIdAndRouteId(it, routeId) }

        val response = get(parameters, false)

        if (response?.isSuccessful == true) {
            savePage(response.responseBody, routeId)
        }

        return response
    }

    /**
     * Returns true when the page has no content, and false when parsing or an insert throws;
     * inserts made before the exception stay stored. For example, a page of three buses for id 7
     * inserts three rows, each with routeId 7.
     */
    suspend fun savePage(json: String?, id: Long): Boolean {
        LogUtils.debug("$debugTag.savePage()", json ?: "")
        return try {
            val type = object : TypeToken<PageWrapper<Usbito>>() {}.type
            val pageWrapper: PageWrapper<Usbito> = GsonSingleton.getInstance().fromJson(json, type)
            val results = pageWrapper.content ?: return true

            for (result in results) {
                result.routeId = id
                repository.insert(result)
            }
            true
        } catch (e: Exception) {
            LogUtils.error("$debugTag.savePage()", e)
            false
        }
    }
}
