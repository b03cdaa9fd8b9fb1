/*
 * Downloads the day types of one calendar and upserts them locally. download requires a calendar
 * id and calls savePage for a successful response. savePage parses a PageWrapper of DayType,
 * stamps each item with the calendar id and replaces any stored row with the same id.
 */
package mx.uv.miuv.core.model.services.conoce

import android.content.Context
import com.google.gson.reflect.TypeToken
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.DayType
import mx.uv.miuv.core.model.entities.webservices.requests.conoce.MiUVConoceCalendarDayTypesRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.entities.webservices.webwrapper.PageWrapper
import mx.uv.miuv.core.model.persistence.daos.conoce.DaysTypesDao
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.BaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.LogUtils

/**
 * Service to download [DayType]s from the netApi
 */
class DaysTypesService(context: Context) : BaseService(context) {

    override var debugTag: String = this::class.java.simpleName
    val repository: DaysTypesDao = MiUVDB.getDatabase(context).daysTypes()

    suspend fun download(calendarId: Long?): MiUVResponse? {
        LogUtils.debug("${debugTag}.download()", "")
        // A null id returns before any request exists, so there is nothing to reset.
        if (calendarId == null) {
            return null
        }

        val request = MiUVConoceCalendarDayTypesRequest()
        request.setCalendarId(calendarId)
        return (get(request) as MiUVResponse?)?.let { response ->
            if (response.isSuccessful == true) {
                savePage(response.responseBody, calendarId)
            }
            response
        }.also { request.resetPaths() }

    }

    suspend fun savePage(json: String?, calendarId: Long?): Boolean {
        LogUtils.debug("${debugTag}.savePage()", json.orEmpty())

        return try {
            val listType = object : TypeToken<PageWrapper<DayType>?>() {}.type
            val page: PageWrapper<DayType> = GsonSingleton.instance.fromJson(json, listType)
            page.content?.forEach {
                // The id comes from the argument, not the JSON, so every type in the page is tied
                // to the requested calendar.
                it.calendarId = calendarId
                // An item without an id is inserted with no delete. Types of other calendars are
                // never cleared here.
                it.id?.let { id -> repository.delete(id) }
                repository.insert(it)
            }

            true

        } catch (ex: Exception) {
            LogUtils.error("${debugTag}.savePage()", ex)
            false
        }
    }
}
