/*
 * Downloads a list of attendance years for a user and stores one row per year. download builds the
 * request from the stored user and posts it. On success, savePage parses the body as a JSON array
 * of year strings and inserts each one, keyed by its own numeric value.
 */
package mx.uv.miuv.core.model.services.employees

import android.content.Context

import com.google.gson.reflect.TypeToken

import kotlin.Exception

import mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.AttendanceYear
import mx.uv.miuv.core.model.entities.webservices.requests.employees.MiUvEmployeeAttendanceYearsRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.persistence.daos.employees.AttendanceYearDao
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.BaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.LogUtils

class AttendanceYearService(context: Context) : BaseService(context) {

    override var debugTag: String = this.javaClass.simpleName
    val repository: AttendanceYearDao = MiUVDB.getDatabase(context).attendanceYears()

    /**
     * Returns null for a null userId. Otherwise the response is returned whether or not saving
     * succeeded, since savePage's result is not checked.
     */
    suspend fun download(userId: Long?): MiUVResponse? {
        //------------------------------------------------------------------------------------------
        LogUtils.debug("${debugTag}.download()", "")
        //------------------------------------------------------------------------------------------
        if (userId == null) {
            return null
        }
        val postObject = MiUvEmployeeAttendanceYearsRequest().apply {
            // With no stored user for userId, the request carries no authorization or user number.
            usersRepository.findOne(userId)?.let { user ->
                authorization = user.token
                setUserId(user.nper)
            }
        }
        return (post(postObject) as MiUVResponse?)?.apply {
            if (isSuccessful == true) {
                savePage(this.responseBody, userId)
            }
        }
    }

    /**
     * Returns true after every year is inserted and false on any exception. Years inserted before
     * the failure stay stored.
     */
    suspend fun savePage(json: String?, userId: Long): Boolean {
        //------------------------------------------------------------------------------------------
        LogUtils.debug("${debugTag}.savePage()", json ?: "")
        //------------------------------------------------------------------------------------------
        try {
            val yearsType = object : TypeToken<Array<String>>() {}.type
            // A null json makes Gson return null, and a year string that is not an integer throws;
            // both cases end in the catch below.
            GsonSingleton.instance.fromJson<Array<String>>(json, yearsType).forEach { year ->
                repository.insert(AttendanceYear().apply {
                    // The year value serves as both the row id and the year, so the same year
                    // stored for two users gets the same id.
                    id = year.toLong()
                    this.year = year.toInt()
                    this.userId = userId
                })
            }
            return true
        } catch (exception: Exception) {
            LogUtils.error("${debugTag}.savePage()", exception)
        }
        return false
    }
}
