/*
 * Downloads the campus list, with each campus's routes, from the Usbibus web service and stores it
 * in the local database. download builds the request, authorizes it with the stored token whose id
 * is 1, and sends it through the base service's get. Only a successful response is passed to
 * savePage. savePage parses the body as a page of campuses and writes each campus's routes before
 * writing the campus itself.
 */
package mx.uv.miuv.core.model.services.usbibus

import android.content.Context
import com.google.gson.reflect.TypeToken
import mx.uv.miuv.core.model.entities.dto.usbibus.Campus
import mx.uv.miuv.core.model.entities.webservices.requests.usbibus.MiUVUsbibusRoutesRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.entities.webservices.webwrapper.PageWrapper
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.persistence.repositories.usbibus.CampusRepository
import mx.uv.miuv.core.model.persistence.repositories.usbibus.RoutesRepository
import mx.uv.miuv.core.model.services.UsbibusBaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.LogUtils

class RoutesService(context: Context)
    : UsbibusBaseService(context)
{

    /* Data */
    val repository = RoutesRepository(MiUVDB.getDatabase(context).routes())
    /**
     * Holds the campus rows, while repository holds the route rows parsed from the same response.
     */
    val campusRepository = CampusRepository(MiUVDB.getDatabase(context).campus())
    override var debugTag = this::class.java.simpleName

    /* Methods (API REST) */
    suspend fun download(refresh: Boolean? = false): MiUVResponse? {

        /* Log */
        LogUtils.debug(debugTag + ".download()", "")

        /* Variables  */
        val usbibusRequest = MiUVUsbibusRoutesRequest()
        // If no token row exists, the authorization is null and the request is still sent.
        val usbibusAuthToken = usbibusTokensRepository.findOne(1L)

        /* Set authorization */
        usbibusRequest.authorization = usbibusAuthToken?.auth()
        val usbibusResponse = super.get(usbibusRequest, false)

        /* Save items */
        if(usbibusResponse?.isSuccessful == true)
            // The save result is not checked, so the response is returned whether or not parsing
            // and storing succeeded.
            savePage(usbibusResponse.responseBody)

        /* Return */
        return usbibusResponse

    }

    /**
     * Returns true when parsing and all inserts finish without an exception, and false otherwise.
     */
    suspend fun savePage(json: String?): Boolean {

        /* Log */
        LogUtils.debug(debugTag + ".savePage()", json ?: "")

        /* Iterate items */
        try {

            /* Type token */
            val modelType = object : TypeToken<PageWrapper<Campus>>()
            {}.type

            /* Get the page */
            val page: PageWrapper<Campus> = GsonSingleton.getInstance().fromJson(json, modelType)
            // A page with null content stores nothing and still returns true; for a campus with id
            // 4, each of its routes is saved with campusId 4.
            page.content?.let { campusList ->

                /* For each item */
                for (campus in campusList) {

                    /* Insert routes */
                    campus.routes?.let{routeList -> for (route in routeList){

                        /* Set campus id */
                        route.campusId = campus.id

                        /* Insert item */
                        repository.insert(route)

                    }}

                    /* Insert campus */
                    campusRepository.insert(campus)

                }
            }

            /* Return */
            return true

        }catch(e: Exception){
            // Any exception from parsing or from an insert is logged, and control falls through to
            // return false.
            LogUtils.error(debugTag + ".savePage()", e)
        }
        return false

    }

}
