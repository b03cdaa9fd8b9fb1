/*
 * Downloads one calendar's periods from the web service and stores them locally, one at a time,
 * through the periods DAO. download requests the calendar, and on success hands the body to
 * savePage, which parses it as a page of periods.
 */
package mx.uv.miuv.core.model.services.conoce

import android.content.Context
import com.google.gson.reflect.TypeToken
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.Period
import mx.uv.miuv.core.model.entities.webservices.requests.conoce.MiUVConoceCalendarPeriodRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.entities.webservices.webwrapper.PageWrapper
import mx.uv.miuv.core.model.persistence.daos.conoce.DaysTypesDao
import mx.uv.miuv.core.model.persistence.daos.conoce.PeriodsDao
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.BaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.LogUtils

class PeriodsService(context: Context) : BaseService(context) {

    override var debugTag = javaClass.simpleName

    val repository: PeriodsDao = MiUVDB.getDatabase(context).periods()

    val dayTypeRepository: DaysTypesDao = MiUVDB.getDatabase(context).daysTypes()

    suspend fun download(calendarId: Long?): MiUVResponse? {
        LogUtils.debug("$debugTag.download()", "")

        // A null calendar id returns null before any request is built.
        if(calendarId == null) {
            return null
        }

        val request = MiUVConoceCalendarPeriodRequest()
        request.setCalendarId(calendarId)
        val response: MiUVResponse? = get(request)
        // A failed response is returned unparsed.
        if(response?.isSuccessful == true){
            savePage(response.responseBody, calendarId)
        }
        // Runs whether or not the request succeeded.
        request.resetPaths()
        return response
    }

    suspend fun savePage(json: String?, calendarId: Long?): Boolean {

        LogUtils.debug("$debugTag.savePage()", json ?: "")

        try {
            val cardType = object: TypeToken<PageWrapper<Period>>(){}.type
            val page: PageWrapper<Period> = GsonSingleton.getInstance().fromJson(json, cardType)

            // Null content inserts nothing and still returns true.
            page.content?.forEach {
                repository.insert(it)
            }
            return true
        }
        catch (ex: Exception) {
            LogUtils.error("$debugTag.savePage()", ex)
            return false
        }

    }

}
