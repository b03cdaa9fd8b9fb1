/*
 * Fetches one fortnight of attendance records for a stored user from the web service and writes
 * each record into the local attendance table. download posts a request carrying the user's token
 * and number. On a successful response it hands the body to savePage, which parses the list and
 * sets each record's id, fortnight, date, colour and owner before inserting it.
 */
package mx.uv.miuv.core.model.services.employees

import android.content.Context

import com.google.gson.reflect.TypeToken

import java.util.TimeZone

import mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.Attendance
import mx.uv.miuv.core.model.entities.webservices.requests.employees.MiUvEmployeeAttendancesRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.persistence.daos.employees.AttendanceDao
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.BaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.DateFormatUtils
import mx.uv.miuv.core.model.utils.LogUtils

class AttendancesService(
    context: Context
) : BaseService(context) {

    override var debugTag: String = this.javaClass.simpleName

    val repository: AttendanceDao = MiUVDB.getDatabase(context).attendances()

    /**
     * Returns null without sending anything when any argument is null. Otherwise it returns
     * whatever post gives back, because savePage's result is dropped. If findOne finds no user,
     * the request is posted with neither token nor data set.
     */
    suspend fun download(userId: Long?, year: Int?, fortnight: Int?) : MiUVResponse? {
        LogUtils.debug("$debugTag.download()", "")
        return if (userId != null && year != null && fortnight != null) {
            val request = MiUvEmployeeAttendancesRequest()
            usersRepository.findOne(userId)?.let { user ->
                request.authorization = user.token
                request.setData(id = user.nper, year = year, fortnight = fortnight)
            }
            post(request)?.also { response ->
                if (response.isSuccessful == true) savePage(
                    json = response.responseBody,
                    userId = userId,
                    fortnightId = fortnight
                )
            }
        } else null
    }

    suspend fun savePage(json: String?, userId: Long, fortnightId: Int): Boolean {
        LogUtils.debug("$debugTag.savePage()", json ?: "")
        return try {
            val itemType = object : TypeToken<ArrayList<Attendance>>() {}.type
            val list = GsonSingleton.getInstance().fromJson<ArrayList<Attendance>>(json, itemType)
            // Running counter added to the epoch to keep ids unique within a page
            var i = 1L
            // map is used only for its inserts, and its result is discarded. A null or malformed
            // body makes fromJson yield null or throw, so the method returns false. Two records
            // sharing epoch 1000 get ids 1001 and 1002. A null epoch leaves both id and date null.
            list.map { item ->
                item.id = item.dateEpoch?.plus(i)
                item.fortnight = fortnightId
                item.date = item.dateEpoch?.let { DateFormatUtils.getDate(it, 1, TimeZone.getTimeZone("UTC")) }
                item.setTimeColor()
                item.userId = userId
                repository.insert(item)
                i++
            }
            true
        } catch (e: Exception) {
            LogUtils.error("$debugTag.savePage()", e)
            false
        }
    }
}
