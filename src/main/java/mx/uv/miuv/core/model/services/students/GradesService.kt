/*
 * Downloads the student's grades from the web service and stores them as one grades record plus
 * one row per item. download posts an authorized request and, on a successful Ok response, passes
 * the body to savePage. savePage inserts the parent record first, so that its generated id can be
 * set on each item before the items are inserted.
 */
package mx.uv.miuv.core.model.services.students

import android.content.Context

import com.google.gson.reflect.TypeToken

import mx.uv.miuv.core.model.entities.dto.students.grades.Grades
import mx.uv.miuv.core.model.entities.webservices.requests.students.MiUVGradesRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.enums.MiUVStatusType
import mx.uv.miuv.core.model.persistence.daos.students.GradeDao
import mx.uv.miuv.core.model.persistence.daos.students.GradesDao
import mx.uv.miuv.core.model.persistence.daos.students.ScheduleEducationalExperienceDao
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.BaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.LogUtils

/**
 * MiUV
 * Servicio para obtener las calificaciones del alumno
 */
class GradesService(context: Context) : BaseService(context) {
    override var debugTag: String = javaClass.simpleName
    val educationalExperienceRepository: ScheduleEducationalExperienceDao = MiUVDB.getDatabase(context).scheduleEducationalExperiences()
    val repositoryGrade: GradeDao = MiUVDB.getDatabase(context).grade()
    val repository: GradesDao = MiUVDB.getDatabase(context).grades()

    /**
     * Returns null only for a null userId. Any other response, failed or not, is returned
     * unchanged, and the save result is discarded.
     */
    suspend fun download(userId: Long?): MiUVResponse? {
        LogUtils.debug("$debugTag.download()", "")
        userId?.let { id ->
            val request = MiUVGradesRequest()
            request.authorization = usersRepository.findOne(id)?.token
            val authenticationResponse = post(request)
            authenticationResponse?.let { response ->
                if (response.isSuccessful == true && response.miuvStatusEnum == MiUVStatusType.Ok) {
                    // Guardamos en la base de datos las calificaciones recibidas por el WebService
                    savePage(response.responseBody, userId = id)
                }
            }
            return authenticationResponse
        }
        return null
    }

    suspend fun savePage(json: String?, userId: Long?): Boolean {
        LogUtils.debug("$debugTag.savePage()", json ?: "")
        return try {
            // Guardamos la respuesta en un Gson para acceder a sus atributos
            val type = object : TypeToken<Grades?>() {}.type
            // A null or empty body makes Gson return null, so the !! throws and the catch returns
            // false before anything is stored.
            val grades = GsonSingleton.getInstance().fromJson<Grades?>(json, type)!!
            grades.userId = userId
            // The returned row id links each item to this record, so this insert must come before
            // the item loop.
            val gradesId = repository.insert(grades)
            // Guardamos cada calificación obtenida en la base de datos
            grades.items?.let { items ->
                for (item in items) {
                    item.gradeId = gradesId
                    item.userId = userId
                    // With no NRC, or no schedule entry for it, the item keeps its parsed area
                    // code.
                    item.nrc?.let { nrc ->
                        educationalExperienceRepository.findOne(nrc)?.let { e ->
                            item.areaCode = e.areaCode
                        }
                    }
                    repositoryGrade.insert(item)
                }
            }
            true
        } catch (ex: Exception) {
            LogUtils.error("$debugTag.savePage()", ex)
            false
        }
    }
}
