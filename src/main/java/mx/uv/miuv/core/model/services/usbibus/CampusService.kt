/*
 * Downloads the campus list from the Usbibus web service and stores each campus with its nested
 * routes. download authenticates with the stored token under id 1, calls the inherited get, and on
 * success passes the body to savePage. savePage walks each campus, stamps its id on every nested
 * route, and inserts those routes and then the campus itself. The campus id stored on routes here
 * is what BusesService.download reads before it will request buses.
 */
package mx.uv.miuv.core.model.services.usbibus

import android.content.Context

import com.google.gson.reflect.TypeToken

import mx.uv.miuv.core.model.entities.dto.usbibus.Campus
import mx.uv.miuv.core.model.entities.webservices.requests.usbibus.MiUVUsbibusCampusRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.entities.webservices.webwrapper.PageWrapper
import mx.uv.miuv.core.model.persistence.daos.usbibus.RouteDao
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.persistence.repositories.usbibus.CampusRepository
import mx.uv.miuv.core.model.services.UsbibusBaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.LogUtils

class CampusService(context: Context) : UsbibusBaseService(context) {

    override var debugTag: String = this::class.java.simpleName

    val repository = CampusRepository(MiUVDB.getDatabase(context).campus())
    /**
     * Unlike campuses, routes are written straight through the DAO rather than through a
     * repository.
     */
    val routesRepository: RouteDao = MiUVDB.getDatabase(context).routes()

    /**
     * Returns the response as received; the result of savePage is dropped, so a failed parse is
     * only logged.
     */
    suspend fun download(refresh: Boolean? = false): MiUVResponse? {
        LogUtils.debug("$debugTag.download()", "")

        val parameters = MiUVUsbibusCampusRequest()

        val tokenAuth = usbibusTokensRepository.findOne(1)?.auth()

        parameters.authorization = tokenAuth

        val response = get(parameters, false)

        if (response?.isSuccessful == true) {
            savePage(response.responseBody)
        }

        return response
    }

    /**
     * A page with null content counts as success, and a campus whose routes is null is stored
     * without routes. For example, campus 4 with two routes gives two route inserts with campusId
     * 4, then one campus insert. Any exception is logged and turns into false, keeping the inserts
     * already made.
     */
    suspend fun savePage(json: String?): Boolean {
        LogUtils.debug("$debugTag.savePage()", json ?: "")
        return try {
            val type = object : TypeToken<PageWrapper<Campus>>() {}.type
            val pageWrapper: PageWrapper<Campus> = GsonSingleton.getInstance().fromJson(json, type)
            val results = pageWrapper.content ?: return true

            for (result in results) {
                val routes = result.routes
                if (routes != null) {
                    for (route in routes) {
                        // Each route takes its campus id from the parent campus, overwriting
                        // whatever the parsed route held.
                        route.campusId = result.id
                        routesRepository.insert(route)
                    }
                }
                repository.insert(result)
            }
            true
        } catch (e: Exception) {
            LogUtils.error("$debugTag.savePage()", e)
            false
        }
    }
}
