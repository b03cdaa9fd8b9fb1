/*
 * Fetches the student's messages with a GET request and turns the returned JSON into a list of
 * messages, without storing anything locally. download builds the request from the user's token,
 * username and programme code, and transformGson parses a response body into that list.
 */
package mx.uv.miuv.core.model.services.students

import android.content.Context

import com.google.gson.reflect.TypeToken

import java.util.Locale

import mx.uv.miuv.core.model.entities.dto.students.message.Message
import mx.uv.miuv.core.model.entities.webservices.requests.students.MiUVMessageRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.persistence.daos.students.AcademicProfileDao
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.BaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.LogUtils

/**
 * MiUV
 * Servicio para obtener los mensajes del alumno
 */
class MessageService(context: Context) : BaseService(context) {
    override var debugTag: String = javaClass.simpleName
    val academicProfileRepository: AcademicProfileDao = MiUVDB.getDatabase(context).academicProfiles()

    suspend fun download(userId: Long?): MiUVResponse? {
        LogUtils.debug("$debugTag.download()", "")
        userId?.let { id ->
            val request = MiUVMessageRequest()
            val user = usersRepository.findOne(id)
            // Only the user's first academic profile is used. With none, the user is not set on
            // the request.
            val academicProfile = academicProfileRepository.findByUser(id).getOrNull(0)
            request.authorization = user?.token
            // The user is set only when both username and programme code exist. The username is
            // lowercased with the root locale, so the result does not depend on the device
            // language.
            user?.username?.let { username ->
                academicProfile?.programmeCode?.let { programmeCode ->
                    request.setUser(
                        username = username.lowercase(Locale.ROOT),
                        program = programmeCode
                    )
                }
            }
            return get(request)
        }
        return null
    }

    suspend fun transformGson(json: String?): ArrayList<Message>? {
        LogUtils.debug("$debugTag.transformGson()", json ?: "")
        // Returns null when parsing throws. A null or empty json also yields null from Gson.
        return try {
            val responseType = object : TypeToken<ArrayList<Message?>?>() {}.type
            GsonSingleton.getInstance().fromJson<ArrayList<Message>>(json, responseType)
        } catch (ex: Exception) {
            LogUtils.error("$debugTag.savePage()", ex)
            null
        }
    }
}
