/*
 * Downloads the list of tutored students for a stored user and stores each one locally. download
 * posts a request carrying the user's token and number. On success it hands the body to savePage,
 * which parses the list, keys each entry by pidm, tags it with the user id, capitalizes the name
 * and inserts it.
 */
package mx.uv.miuv.core.model.services.employees

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import mx.uv.miuv.core.model.entities.dto.employees.academic.tutored.Tutored
import mx.uv.miuv.core.model.entities.webservices.requests.employees.MiUVEmployeeTutoredRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.extensions.capitalizeWords
import mx.uv.miuv.core.model.persistence.daos.employees.TutoredDao
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.BaseService
import mx.uv.miuv.core.model.utils.LogUtils

class TutoredService(
    context: Context
) : BaseService(context) {

    override var debugTag: String = this.javaClass.simpleName

    val repository: TutoredDao = MiUVDB.getDatabase(context).academicTutors()

    /**
     * Returns null for a null userId. Otherwise it returns the raw response, whatever savePage
     * reports.
     */
    suspend fun download(userId: Long?) : MiUVResponse? {
        LogUtils.debug("$debugTag.download()", "")
        return if (userId != null) {
            val request = MiUVEmployeeTutoredRequest()
            usersRepository.findOne(userId)?.let { user ->
                request.authorization = user.token
                request.setUserId(user.nper)
            }
            post(request)?.also { response ->
                if (response.isSuccessful == true) savePage(response.responseBody, userId)
            }
        } else null
    }

    suspend fun savePage(json: String?, userId: Long): Boolean {
        LogUtils.debug("$debugTag.savePage()", json ?: "")
        return try {
            val listType =  object: TypeToken<ArrayList<Tutored>>() { }.type
            val list = Gson().fromJson<ArrayList<Tutored>>(json, listType)
            // A null name stays null. A null or malformed body ends in the catch and yields false.
            list.map { item ->
                item.id = item.pidm
                item.userId = userId
                item.name = item.name?.capitalizeWords()
                repository.insert(item)
            }

            true
        } catch (e: Exception) {
            LogUtils.error("$debugTag.savePage()", e)
            false
        }
    }
}
