/*
 * Downloads a user's academic progress from the web service and stores it locally. download posts
 * an authorized request with the user's token, and only when the HTTP call succeeds and its status
 * is Ok does it pass the body to savePage. savePage parses the body into a Progress and merges its
 * four area lists into one list of Area rows, each tagged with the user, the progress id and an
 * AreaType code. It then writes the areas and the progress through two repositories built on the
 * shared database. Parse and storage failures are logged and returned as false instead of being
 * thrown.
 */
package mx.uv.miuv.core.model.services.students

import android.content.Context

import com.google.gson.reflect.TypeToken

import mx.uv.miuv.core.model.entities.dto.students.progress.Area
import mx.uv.miuv.core.model.entities.dto.students.progress.Progress
import mx.uv.miuv.core.model.entities.webservices.requests.students.MiUVProgressRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.enums.AreaType
import mx.uv.miuv.core.model.enums.MiUVStatusType
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.persistence.repositories.students.AreasRepository
import mx.uv.miuv.core.model.persistence.repositories.students.ProgressRepository
import mx.uv.miuv.core.model.services.BaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.LogUtils
import mx.uv.miuv.core.model.utils.StringFormatUtils

class ProgressService(context: Context)
    : BaseService(context) {
    override var debugTag: String = this::class.java.simpleName

    val repository: ProgressRepository = ProgressRepository(MiUVDB.getDatabase(context).progress())
    val areaRepository = AreasRepository(MiUVDB.getDatabase(context).areas())

    /**
     * Envía una petición al WebService para obtener los datos del progreso del usuario
     */
    suspend fun download(userId: Long?): MiUVResponse? {
        LogUtils.debug("$debugTag.download()", "")
        // With no user there is no token to send, so nothing is requested and the caller gets null
        // instead of a response.
        if (userId == null) return null
        val request = MiUVProgressRequest()
        // usersRepository comes from BaseService. If no user row is found, the request goes out
        // with a null authorization.
        val user = usersRepository.findOne(userId)
        request.authorization = user?.token
        val response = super.post(request)
        // Both checks must pass, because a successful HTTP call can still carry a non-Ok status,
        // and then nothing is saved. The response is returned either way, and savePage's Boolean
        // result is not passed on.
        if (response?.isSuccessful == true && response.miuvStatusEnum == MiUVStatusType.Ok) {
            val json = response.responseBody
            savePage(json, userId)
        }
        return response
    }


    /**
     * Parsea el Json de la respuesta y lo almacena en la base de datos
     */
    suspend fun savePage(json: String?, userId: Long?): Boolean {
        LogUtils.debug("$debugTag.savePage()", json ?: "")
        return try {
            val type = object: TypeToken<Progress>() {}.type

            val gson = GsonSingleton.getInstance()
            val progress: Progress = gson.fromJson<Progress>(json, type)
                .apply {
                    // The progress row always gets id 1, so every area below points at progressId
                    // 1 whatever the user.
                    id = 1L
                    this.userId = userId
                }

            // Area ids are numbered from 1 across all four lists in order. With 2 basic and 3
            // disciplinary areas, the basic ones get 1 and 2 and the disciplinary ones get 3, 4
            // and 5.
            var uuid = 1L

            val areas: MutableList<Area> = mutableListOf()
            // A null list is skipped. Each area is capitalized and tagged with its AreaType code,
            // which keeps the four groups apart inside one table.
            progress.basicTrainingArea?.forEach { area ->
                area.userId = userId
                area.progressId = progress.id
                area.id = uuid++
                area.areaName = StringFormatUtils.capitalize(area.areaName)
                area.name = StringFormatUtils.capitalize(area.name)
                area.type = AreaType.BASIC_TRAINING_AREA.code
                areas.add(area)
            }
            progress.disciplinaryTrainingArea?.forEach { area ->
                area.userId = userId
                area.progressId = progress.id
                area.id = uuid++
                area.areaName = StringFormatUtils.capitalize(area.areaName)
                area.name = StringFormatUtils.capitalize(area.name)
                area.type = AreaType.DISCIPLINARY_TRAINING_AREA.code
                areas.add(area)
            }
            progress.trainingAreaTerminal?.forEach { area ->
                area.userId = userId
                area.progressId = progress.id
                area.id = uuid++
                area.areaName = StringFormatUtils.capitalize(area.areaName)
                area.name = StringFormatUtils.capitalize(area.name)
                area.type = AreaType.TRAINING_AREA_TERMINAL.code
                areas.add(area)
            }
            progress.trainingAreaOfFreeElection?.forEach { area ->
                area.userId = userId
                area.progressId = progress.id
                area.id = uuid++
                area.areaName = StringFormatUtils.capitalize(area.areaName)
                area.name = StringFormatUtils.capitalize(area.name)
                area.type = AreaType.TRAINING_AREA_OF_FREE_ELECTION.code
                areas.add(area)
            }

            // Areas are written before the progress row. If either write throws, the catch below
            // returns false.
            areaRepository.insertAll(areas)
            repository.insert(progress)

            true
        } catch (e: Exception) {
            LogUtils.error("$debugTag.savePage()", e)
            false
        }
    }
}
