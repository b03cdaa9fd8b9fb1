/*
 * Downloads the stops of one route from the Usbibus web service and stores them locally. download
 * reads the route from the local routes table to get its campus id, so that route must already be
 * stored before its stops can be fetched. The request path is built from the campus and route ids
 * and sent through the base service's get. On success the body goes to savePage, and the request's
 * paths are then reset. savePage parses a page of stops and tags each stop with the route id it is
 * given.
 */
package mx.uv.miuv.core.model.services.usbibus

import android.content.Context
import com.google.gson.reflect.TypeToken
import mx.uv.miuv.core.model.entities.dto.usbibus.Stop
import mx.uv.miuv.core.model.entities.webservices.requests.usbibus.MiUVUsbibusStopsRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.entities.webservices.webwrapper.PageWrapper
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.persistence.repositories.usbibus.RoutesRepository
import mx.uv.miuv.core.model.persistence.repositories.usbibus.StopsRepository
import mx.uv.miuv.core.model.services.UsbibusBaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.LogUtils

class StopsService(context: Context)
    : UsbibusBaseService(context)
{

    /* Data */
    val repository = StopsRepository(MiUVDB.getDatabase(context).stops())
    val routesRepository = RoutesRepository(MiUVDB.getDatabase(context).routes())
    override var debugTag = this::class.java.simpleName

    /* Methods */
    suspend fun download(id: Long?, refresh: Boolean? = false): MiUVResponse? {

        /* Log */
        LogUtils.debug(debugTag + ".download()", "")

        /* Check parameters */
        if(id == null)
            // With no route id there is nothing to look up, so no request is made.
            return null

        /* Variables  */
        val usbibusRequest = MiUVUsbibusStopsRequest()
        // The route's stored campus id is needed because the request path carries both the campus
        // id and the route id.
        val usbibusRoute = routesRepository.findOne(id)
        val usbibusAuthToken = usbibusTokensRepository.findOne(1L)

        /* Set authorization */
        usbibusRequest.authorization = usbibusAuthToken?.auth()

        /* Set path */
        // If the route is unknown or has no campus id, no request is sent and null is returned.
        if(usbibusRoute?.campusId == null)
            return null
        usbibusRoute?.let {

            if(it.campusId != null)
                // For example, route 7 stored with campusId 3 sets the path from (3, 7).
                usbibusRequest.setCampusIdAndRouteId(it.campusId!!, id)

        }

        val usbibusResponse = super.get(usbibusRequest, false)

        /* Save items */
        if(usbibusResponse?.isSuccessful == true)
            // The requested id is passed on so that the saved stops belong to the route that was
            // asked for.
            id.let{ routeId -> savePage(usbibusResponse.responseBody, routeId) }

        /* Reset request */
        usbibusRequest.resetPaths()

        /* Return */
        return usbibusResponse

    }

    /**
     * Every parsed stop gets routeId set to id, replacing any value that came from the JSON.
     */
    suspend fun savePage(json: String?, id: Long): Boolean {

        /* Log */
        LogUtils.debug(debugTag + ".savePage()", json ?: "")

        /* Iterate items */
        try {

            /* Type token */
            val modelType = object : TypeToken<PageWrapper<Stop>>() {}.type

            /* Get the page */
            val page: PageWrapper<Stop> = GsonSingleton.getInstance().fromJson(json, modelType)
            // Null content inserts nothing, and the method still reports success.
            page.content?.let { stopList ->

                /* For each item */
                for (stop in stopList) {

                    /* Set route id */
                    stop.routeId = id

                    /* Insert item */
                    repository.insert(stop)

                }
            }

            /* Return */
            return true

        }catch(e: Exception){
            // Parse or insert failures are logged here rather than thrown, and the caller gets
            // false.
            LogUtils.error(debugTag + ".savePage()", e)
        }
        return false

    }


}
