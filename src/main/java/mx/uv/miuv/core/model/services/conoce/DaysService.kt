/*
 * Downloads the days of one calendar period and replaces the stored day list with them. download
 * needs both ids and, on success, passes the body to savePage. savePage parses a PageWrapper of
 * Day and clears all stored days and day-type links. It then derives fields from each day's first
 * type and date, and inserts the day plus one cross reference per type.
 */
package mx.uv.miuv.core.model.services.conoce

import android.content.Context
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.Day
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.DayTypesCrossRef
import mx.uv.miuv.core.model.entities.webservices.requests.conoce.MiUVConoceCalendarDaysRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.entities.webservices.webwrapper.PageWrapper
import mx.uv.miuv.core.model.persistence.daos.conoce.DaysDao
import mx.uv.miuv.core.model.persistence.daos.conoce.DaysTypesDao
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.BaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.LogUtils

class DaysService(context: Context): BaseService(context) {

    override var debugTag: String = this::class.java.simpleName
    val repository: DaysDao = MiUVDB.getDatabase(context).days()
    val dayTypeRepository: DaysTypesDao = MiUVDB.getDatabase(context).daysTypes()

    suspend fun download(calendarId: Long?, periodId: Long?): MiUVResponse? {
        LogUtils.debug("${debugTag}.download()", "")
        // If either id is missing, no request is built and the caller gets null, the same value as
        // a missing response.
        if (calendarId == null || periodId == null) {
            return null
        }

        val request = MiUVConoceCalendarDaysRequest()
        request.setCalendarIdAndPeriodId(calendarId, periodId)
        return (get(request) as MiUVResponse?)?.let { response ->
            if (response.isSuccessful == true) {
                savePage(response.responseBody, calendarId, periodId)
            }
            response
        }.also { request.resetPaths() }
    }

    suspend fun savePage(json: String?, calendarId: Long?, periodId: Long?): Boolean {
        LogUtils.debug("${debugTag}.savePage()", json.orEmpty())
        return try {
            val listType = object : TypeToken<PageWrapper<Day>?>() {}.type
            val page: PageWrapper<Day> = GsonSingleton.instance.fromJson(json, listType)
            // Clearing happens only after parsing succeeds, so a malformed body leaves the tables
            // intact. A good body drops every stored day, not just this period's.
            repository.deleteAll()
            repository.deleteAllDayWithTypes()
            page.content?.forEach { day ->
                day.periodId = periodId

                // Only the first type feeds id, name and color. A null or empty list leaves all
                // three null.
                day.dayTypeId = day.daysTypes?.firstOrNull()?.id
                day.name = day.daysTypes?.firstOrNull()?.description
                day.color = day.daysTypes?.firstOrNull()?.color

                // date is read as epoch milliseconds in the default time zone, and null becomes 0.
                // For example, 15 March of a non-leap year gives month 2 (months start at 0), day
                // 15 and dayOfYear 74 (31+28+15).
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = day.date ?: 0
                day.month = calendar.get(Calendar.MONTH)
                day.day = calendar[Calendar.DAY_OF_MONTH] // Day of the month
                day.dayOfYear = calendar[Calendar.DAY_OF_YEAR] // Day of the year
                day.year = calendar[Calendar.YEAR]

                repository.insert(day)
                day.daysTypes?.onEach { dt ->
                    val crossRef: DayTypesCrossRef = DayTypesCrossRef()
                    // The link uses day.id as it stands after insert. A null id on either side
                    // becomes 0.
                    crossRef.dayId = day.id ?: 0L
                    crossRef.dayTypeId = dt.id ?: 0L
                    repository.insert(crossRef)
                }
            }
            true
        } catch (ex: Exception) {
            LogUtils.error("${debugTag}.savePage()", ex)
            false
        }
    }
}
