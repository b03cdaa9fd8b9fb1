/*
 * Downloads a student's class schedule and stores it as three kinds of rows: the schedule, its
 * educational experiences and their weekly time slots. download posts an authorized request, and
 * on an HTTP success with Ok status it passes the body to savePage and puts the saved experiences
 * into the response's data. savePage links the schedule to any schedule already stored for the
 * user and clears that user's old time slots. It then numbers each slot, converts the slot's day
 * name through dayWeek and its time range into milliseconds from midnight, and inserts everything.
 * Any exception yields an empty list.
 */
package mx.uv.miuv.core.model.services.students

import android.content.Context

import com.google.gson.reflect.TypeToken

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import mx.uv.miuv.core.model.entities.dto.students.schedule.Schedule
import mx.uv.miuv.core.model.entities.dto.students.schedule.ScheduleEducationalExperience
import mx.uv.miuv.core.model.entities.dto.students.schedule.ScheduleTimeSlot
import mx.uv.miuv.core.model.entities.webservices.requests.students.MiUVScheduleRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.enums.MiUVStatusType
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.persistence.repositories.students.ScheduleEducationalExperienceRepository
import mx.uv.miuv.core.model.persistence.repositories.students.ScheduleRepository
import mx.uv.miuv.core.model.persistence.repositories.students.ScheduleTimeSlotRepository
import mx.uv.miuv.core.model.services.BaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.LogUtils

class ScheduleService(context: Context)
    :BaseService(context) {
    override var debugTag: String = this::class.java.simpleName

    val repository: ScheduleRepository = ScheduleRepository(MiUVDB.getDatabase(context).schedule())
    val educationalExperienceRepository = ScheduleEducationalExperienceRepository(MiUVDB.getDatabase(context).scheduleEducationalExperiences())
    val scheduleTimeSlotRepository = ScheduleTimeSlotRepository(MiUVDB.getDatabase(context).scheduleTimeSlots())

    /**
     * Envía una petición al WebService para obtener los datos del horario del alumno
     */
    suspend fun download(userId: Long?): MiUVResponse? {
        LogUtils.debug("$debugTag.download()", "")
        // A null user stops here with a null response, so resetPaths below is not reached.
        if (userId == null) return null

        val request = MiUVScheduleRequest()
        val user = usersRepository.findOne(userId)
        val token = user?.token

        LogUtils.debug("$debugTag.id", userId.toString())

        request.authorization = token
        val response = super.post(request)
        if (response?.isSuccessful == true && response.miuvStatusEnum == MiUVStatusType.Ok) {
            val json = response.responseBody
            // data receives the experiences as they were saved. A parse or storage failure gives
            // an empty list.
            response.data = savePage(json, userId).toMutableList()
        }

        // Runs after the post whatever its outcome, provided userId was not null.
        request.resetPaths()
        return response
    }

    suspend fun savePage(json: String?, userId: Long?): List<ScheduleEducationalExperience> {
        LogUtils.debug("$debugTag.savePage()", json ?: "")
        val educationalExperiences: MutableList<ScheduleEducationalExperience> = mutableListOf()

        return try {
            val type = object: TypeToken<Schedule>() {}.type
            val gson = GsonSingleton.getInstance()
            val schedule: Schedule = gson.fromJson(json, type)

            // Stays null when userId is null or the user has no stored schedule. Otherwise it
            // carries that schedule's id into the insert.
            var id: Long? = null

            // Obtener el ID del horario existente del usuario, si lo hay
            if (userId != null) {
                val existingSchedule = repository.findOneByUser(userId)
                id = existingSchedule?.id
            }

            // Asignar datos al objeto Schedule

            schedule.id = id
            schedule.userId = userId
            // The id returned here, not schedule.id, is what links every experience and time slot
            // below.
            val scheduleId = repository.insert(schedule)

            // Eliminar franjas horarias existentes del usuario
            if (userId != null) {
                // This user's old slots are cleared here, and the new slot ids below restart at 1
                // on every save.
                scheduleTimeSlotRepository.removeAllByUser(userId)
            }

            val timeSlots = mutableListOf<ScheduleTimeSlot>()

            // Procesar las experiencias y franjas horarias
            schedule.scheduleList?.also { scheduleList ->
                var timeSlotId: Long = 1L

                // Each experience is tagged with the user and scheduleId, and its NRC is copied
                // onto each of its slots.
                scheduleList.forEach { educExperience ->
                    educExperience.userId = userId
                    educExperience.scheduleId = scheduleId

                    // timeSlotId keeps counting across experiences. Two slots in the first
                    // experience and one in the second get ids 1, 2 and 3.
                    educExperience.timeSlots?.forEach { timeSlot ->
                        timeSlot.id = timeSlotId++ // Asignar un ID incremental
                        timeSlot.userId = userId
                        timeSlot.scheduleId = scheduleId
                        timeSlot.nrc = educExperience.nrc
                        timeSlot.dayNumber =  dayWeek(timeSlot.day)

                        // A range such as "07:30-09:00" becomes startTime 7·3,600,000 + 30·60,000
                        // = 27,000,000 and endTime 9·3,600,000 = 32,400,000. Without a dash both
                        // times stay unset. A part with no colon or no digits throws, and the
                        // whole save falls to the catch.
                        timeSlot.time?.split("-")?.also { times ->
                            if (times.size >= 2) {
                                val startParts = times[0].split(":")
                                timeSlot.startTime = (startParts[0].toLong() * 60 * 60 * 1000) +
                                        (startParts[1].toLong() * 60 * 1000)

                                val endParts = times[1].split(":")
                                timeSlot.endTime = (endParts[0].toLong() * 60 * 60 * 1000) +
                                        (endParts[1].toLong() * 60 * 1000)
                            }
                        }
                        timeSlots.add(timeSlot)
                    }

                    educationalExperiences.add(educExperience)
                }
            }

            educationalExperienceRepository.insertAll(educationalExperiences)
            scheduleTimeSlotRepository.insertAll(timeSlots)

            educationalExperiences
        } catch (e: Exception) {
            LogUtils.error("$debugTag.savePage()", e)
            mutableListOf()
        }
    }

    /**
     * Maps Spanish day names, with or without accents, to Calendar DAY_OF_WEEK values by setting
     * each value and reading it back: lunes gives 2, sábado gives 7 and domingo gives 1. Input is
     * trimmed and lowercased with the default locale, so " Lunes " gives 2, while a null or
     * unknown name gives null. The map is rebuilt on every call.
     */
    private fun dayWeek(day: String?): Int? {
        val map = hashMapOf<String, Int>()
        GregorianCalendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, 2)
            map["lunes"] = this.get(Calendar.DAY_OF_WEEK)
            set(Calendar.DAY_OF_WEEK, 3)
            map["martes"] = this.get(Calendar.DAY_OF_WEEK)
            set(Calendar.DAY_OF_WEEK, 4)
            map["miercoles"] = this.get(Calendar.DAY_OF_WEEK)
            map["miércoles"] = this.get(Calendar.DAY_OF_WEEK)
            set(Calendar.DAY_OF_WEEK, 5)
            map["jueves"] = this.get(Calendar.DAY_OF_WEEK)
            set(Calendar.DAY_OF_WEEK, 6)
            map["viernes"] = this.get(Calendar.DAY_OF_WEEK)
            set(Calendar.DAY_OF_WEEK, 7)
            map["sabado"] = this.get(Calendar.DAY_OF_WEEK)
            map["sábado"] = this.get(Calendar.DAY_OF_WEEK)
            set(Calendar.DAY_OF_WEEK, 1)
            map["domingo"] = this.get(Calendar.DAY_OF_WEEK)
        }
        day?.trim()?.lowercase(Locale.getDefault())?.let {
            return map[it]
        }
        return null
    }
}
