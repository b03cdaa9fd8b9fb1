/*
 * Downloads the calendar page and mirrors it into the local database. download sends the request
 * and, for a successful response, hands the body to savePage. savePage parses a PageWrapper of
 * CalendarUV and applies each calendar and its periods to their DAOs. The response is returned
 * whether or not saving worked.
 */
package mx.uv.miuv.core.model.services.conoce

import android.content.Context
import com.google.gson.reflect.TypeToken
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.CalendarUV
import mx.uv.miuv.core.model.entities.webservices.requests.conoce.MiUVConoceCalendarRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.entities.webservices.webwrapper.PageWrapper
import mx.uv.miuv.core.model.persistence.daos.conoce.CalendarsDao
import mx.uv.miuv.core.model.persistence.daos.conoce.DaysTypesDao
import mx.uv.miuv.core.model.persistence.daos.conoce.PeriodsDao
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.BaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.LogUtils

/**
 * Service to download [CalendarUV]s from the netApi
 */
class CalendarsService(context: Context) : BaseService(context) {

    override var debugTag: String = this::class.java.simpleName
    val repository: CalendarsDao = MiUVDB.getDatabase(context).calendars()
    val periodRepository: PeriodsDao = MiUVDB.getDatabase(context).periods()
    val dayTypeRepository: DaysTypesDao = MiUVDB.getDatabase(context).daysTypes()

    suspend fun download(): MiUVResponse? {
        LogUtils.debug("${debugTag}.download()", "")

        val request = MiUVConoceCalendarRequest()
        // A null result skips saving and yields null. The Boolean from savePage is discarded, so a
        // parse failure still returns the successful response.
        return (get(request) as MiUVResponse?)?.let { response ->
            if (response.isSuccessful == true) {
                savePage(response.responseBody)
            }
            response
        }.also { request.resetPaths() }
    }

    suspend fun savePage(json: String?): Boolean {
        LogUtils.debug("${debugTag}.savePage()", json.orEmpty())

        return try {
            // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson
            // builds CalendarUV elements rather than untyped maps.
            val listType = object : TypeToken<PageWrapper<CalendarUV>?>() {}.type
            val page: PageWrapper<CalendarUV> = GsonSingleton.instance.fromJson(json, listType)
            // Periods are handled before their calendar. Only visibility true inserts, replacing a
            // stored row; false or null deletes by id, and a hidden item without an id is skipped.
            page.content?.map { calendar ->
                calendar.periods?.map {period ->
                    if (period.visibility == true) {
                        period.id?.let { pId -> periodRepository.delete(pId) }
                        periodRepository.insert(period)
                    } else {
                        period.id?.let {pId -> periodRepository.delete(pId) }
                    }
                }
                // A visible calendar without an id is inserted with no delete beforehand.
                if (calendar.visibility == true) {
                    calendar.id?.let { cId -> repository.delete(cId) }
                    repository.insert(calendar)
                } else {
                   calendar.id?.let { cId -> repository.delete(cId) }
                }
            }

            true

        } catch (ex: Exception) {
            LogUtils.error("${debugTag}.savePage()", ex)
            false
        }
    }
}
