/*
 * Downloads the student's exams from the web service and stores them locally. download posts an
 * authorized exam request and, only on a successful response with an Ok status, hands the body to
 * savePage. savePage parses three lists of exams, copies each exam's date and hour into the fields
 * for its kind, attaches the user and area code, and inserts the rows one at a time.
 */
package mx.uv.miuv.core.model.services.students

import android.content.Context

import com.google.gson.reflect.TypeToken

import mx.uv.miuv.core.model.entities.dto.students.exams.Exams
import mx.uv.miuv.core.model.entities.webservices.requests.students.MiUVExamRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.enums.MiUVStatusType
import mx.uv.miuv.core.model.persistence.daos.students.ExamDao
import mx.uv.miuv.core.model.persistence.daos.students.ScheduleEducationalExperienceDao
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.BaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.LogUtils

/**
 * MiUV
 * Servicio para obtener los exámenes del alumno
 */
class ExamService(context: Context) : BaseService(context) {
    override var debugTag: String = javaClass.simpleName
    /**
     * Read only, to look up area codes by NRC while exams are saved.
     */
    private val educationalExperienceRepository: ScheduleEducationalExperienceDao = MiUVDB.getDatabase(context).scheduleEducationalExperiences()
    val repository: ExamDao = MiUVDB.getDatabase(context).exams()

    /**
     * Returns null only when userId is null. Any other response, failed or not, is returned
     * unchanged, and the boolean from savePage is dropped, so callers must check the status
     * themselves.
     */
    suspend fun download(userId: Long?): MiUVResponse? {
        LogUtils.debug("$debugTag.download()", "")
        userId?.let { id ->
            val request = MiUVExamRequest()
            // If the user has no stored row, the request still goes out with a null authorization.
            request.authorization = usersRepository.findOne(id)?.token
            val authenticationResponse = post(request)
            authenticationResponse?.let { response ->
                if (response.isSuccessful == true && response.miuvStatusEnum == MiUVStatusType.Ok) {
                    // Guardamos en la base de datos los exámenes recibidos por el WebService
                    savePage(response.responseBody, userId = id)
                }
            }
            return authenticationResponse
        }
        return null
    }

    /**
     * Returns false when parsing or any insert throws, and rows inserted before the failure stay
     * stored. A null or empty json parses to null, so the first property access throws and the
     * result is false.
     */
    suspend fun savePage(json: String?, userId: Long?): Boolean {
        LogUtils.debug("$debugTag.savePage()", json ?: "")
        return try {
            val responseType = object : TypeToken<Exams?>() {}.type
            val response = GsonSingleton.getInstance().fromJson<Exams>(json, responseType)

            // Guardamos cada examen obtenido del WebService en la base de datos
            response.certificatesOfProficiency?.let { exams ->
                for (exam in exams) {
                    // Certificate of proficiency exams keep their date and hour in their own
                    // fields, so the stored row shows which kind it is.
                    exam.certificateOfProficiencyDate = exam.date
                    exam.certificateOfProficiencyHour = exam.hour
                    exam.name = exam.name
                    exam.teacher = exam.teacher
                    exam.userId = userId
                    // The area code is copied from the schedule entry with the same NRC. With no
                    // NRC or no match, the exam keeps the area code it was parsed with.
                    exam.nrc?.let { nrc ->
                        educationalExperienceRepository.findOne(nrc)?.let {
                            exam.areaCode = it.areaCode
                        }
                    }
                    repository.insert(exam)
                }
            }
            response.extraordinaries?.let { exams ->
                for (exam in exams) {
                    // Same steps as above, but the date and hour go into the extraordinary fields.
                    exam.extraOrdinaryDate = exam.date
                    exam.extraOrdinaryHour = exam.hour
                    exam.name = exam.name
                    exam.teacher = exam.teacher
                    exam.userId = userId
                    exam.nrc?.let { nrc ->
                        educationalExperienceRepository.findOne(nrc)?.let {
                            exam.areaCode = it.areaCode
                        }
                    }
                    repository.insert(exam)
                }
            }
            response.ordinaries?.let { exams ->
                for (exam in exams) {
                    // Ordinary exams follow the same steps and store their date and hour in the
                    // ordinary fields.
                    exam.ordinaryDate = exam.date
                    exam.ordinaryHour = exam.hour
                    exam.name = exam.name
                    exam.teacher = exam.teacher
                    exam.userId = userId
                    exam.nrc?.let { nrc ->
                        educationalExperienceRepository.findOne(nrc)?.let {
                            exam.areaCode = it.areaCode
                        }
                    }
                    repository.insert(exam)
                }
            }
            true
        } catch (ex: Exception) {
            LogUtils.error("$debugTag.savePage()", ex)
            false
        }
    }

}
