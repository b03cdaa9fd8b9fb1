/*
 * Downloads a user's academic teaching schedule from the web service and stores it locally as one
 * schedule row, one row per time slot, one cross-reference row linking each slot to its course
 * NRC, and one row per course. download builds the request from the stored user and posts it. On
 * success it hands the raw body to savePage, and the courses that savePage returns become the
 * response data. savePage parses the JSON, reuses the user's existing schedule id, and clears the
 * user's old time slots. It then renumbers and writes the new slots, converting day names through
 * dayWeek and clock ranges to milliseconds.
 */
package mx.uv.miuv.core.model.services.employees

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.TimeZone

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.Locale

import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicEducationalExperience
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicEducationalExperienceTimesCrossRef
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicSchedule
import mx.uv.miuv.core.model.entities.webservices.requests.employees.MiUVEmployeeAcademicScheduleRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.extensions.capitalizeWords
import mx.uv.miuv.core.model.persistence.daos.employees.AcademicEducationalExperienceDao
import mx.uv.miuv.core.model.persistence.daos.employees.AcademicScheduleDao
import mx.uv.miuv.core.model.persistence.daos.employees.AcademicScheduleTimeSlotDao
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.BaseService
import mx.uv.miuv.core.model.utils.LogUtils

class AcademicScheduleService(context: Context) : BaseService(context) {

    override var debugTag: String = this.javaClass.simpleName
    val repository: AcademicScheduleDao = MiUVDB.getDatabase(context).academicScheduled()
    val educationalExperiencesRepository: AcademicEducationalExperienceDao =
        MiUVDB.getDatabase(context).academicEducationalExperiences()

    val scheduleTimeSlotRepository: AcademicScheduleTimeSlotDao =
        MiUVDB.getDatabase(context).academicScheduleTimeSlots()

    /**
     * Returns null without a request when userId is null. Otherwise it returns the posted response
     * and replaces its data with the saved courses only when isSuccessful is true.
     */
    suspend fun download(userId: Long?): MiUVResponse? {
        //------------------------------------------------------------------------------------------
        LogUtils.debug("${debugTag}.download()", "")
        //------------------------------------------------------------------------------------------
        if (userId == null) {
            return null
        }
        val postObject = MiUVEmployeeAcademicScheduleRequest().apply {
            // If no stored user matches userId, the request is posted without authorization or
            // user number.
            usersRepository.findOne(userId)?.let { user ->
                authorization = user.token
                setUserId(user.nper)
            }
        }
        // A response that is not successful is returned unchanged, so its data stays as the server
        // sent it.
        return (post(postObject) as MiUVResponse?)?.apply {
            if (isSuccessful == true) {
                data = savePage(this.responseBody, userId).toMutableList()
            }
        }
    }

    /**
     * Returns the saved courses, or an empty list if parsing or any write throws. Writes made
     * before the exception are not undone here.
     */
    suspend fun savePage(json: String?, userId: Long?): List<AcademicEducationalExperience> {
        //------------------------------------------------------------------------------------------
        LogUtils.debug("${debugTag}.savePage()", json ?: "")
        //------------------------------------------------------------------------------------------
        try {
            val scheduleType = object : TypeToken<AcademicSchedule>() {}.type
            val schedule: AcademicSchedule = Gson().fromJson<AcademicSchedule>(json, scheduleType).apply {
                // Taking the id of the user's stored schedule keeps one schedule per user across
                // downloads. With no stored schedule or a null userId, the id is null.
                id = userId?.let { repository.findScheduleByUser(it)?.id }
                this.userId = userId
            }
            val scheduleId = repository.insert(schedule)
            // Old slots are removed before new ones are written because slot ids restart at 1 on
            // every save. With a null userId nothing is deleted.
            userId?.let { scheduleTimeSlotRepository.deleteAllByUser(it) }

            val timeFormat = SimpleDateFormat("hh:mm", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            // Slot ids run consecutively across all courses, not per course: two courses with two
            // slots each get ids 1, 2, 3 and 4.
            var timeSlotId = 1L
            val educationalExperiencesList = arrayListOf<AcademicEducationalExperience>()
            schedule.items?.forEach { educationalExperience ->
                educationalExperience.userId = userId
                educationalExperience.scheduleId = scheduleId
                educationalExperience.name =
                    educationalExperience.name?.let { it.capitalizeWords() }
                educationalExperience.timeSlots?.forEach { timeSlot ->
                    timeSlot.userId = userId
                    timeSlot.id = timeSlotId
                    timeSlot.nrc = educationalExperience.nrc
                    // An unknown or missing day name gives a null dayNumber rather than an error.
                    timeSlot.dayNumber = dayWeek(timeSlot.day)
                    // "HH:mm-HH:mm" is stored as milliseconds since midnight
                    timeSlot.time?.split("-")?.let { timeSlotList ->
                        if (timeSlotList.size >= 2) {
                            timeSlotList[0].split(":").let { startTimeList ->
                                timeSlot.startTime =
                                    ((startTimeList[0].toLong() * 60) * 60) * 1000 +
                                            (startTimeList[1].toLong() * 60) * 1000
                            }
                            timeSlotList[1].split(":").let { endTimeList ->
                                timeSlot.endTime =
                                    ((endTimeList[0].toLong() * 60) * 60) * 1000 +
                                            (endTimeList[1].toLong() * 60) * 1000
                            }
                        }
                    }

                    // Each slot is stored before its cross-reference, because the link uses the id
                    // returned by this insert.
                    val scheduleTimeSlotId = scheduleTimeSlotRepository.insert(timeSlot)
                    educationalExperiencesRepository.insert(
                        AcademicEducationalExperienceTimesCrossRef().apply {
                            // A course without an NRC is linked under 0.
                            nrc = educationalExperience.nrc ?: 0L
                            id = scheduleTimeSlotId
                        }
                    )
                    timeSlotId++
                }
                // Courses are collected after their slots are stored and are written together at
                // the end.
                educationalExperiencesList.add(educationalExperience)
            }
            educationalExperiencesRepository.insertAll(educationalExperiencesList)
            return educationalExperiencesList
        } catch (exception: Exception) {
            LogUtils.error("${debugTag}.savePage()", exception)
        }
        return arrayListOf()
    }

    /**
     * Maps a Spanish day name, with or without accent, to the matching Calendar day-of-week
     * constant, for example lunes to Calendar.MONDAY (2) and domingo to Calendar.SUNDAY (1). The
     * input is trimmed and lowercased, and a null or unknown name returns null. The map is rebuilt
     * on every call.
     */
    private fun dayWeek(day: String?): Int? {
        val dayIds = HashMap<String?, Int>()
        GregorianCalendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            dayIds["lunes"] = get(Calendar.DAY_OF_WEEK)
            set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY)
            dayIds["martes"] = get(Calendar.DAY_OF_WEEK)
            set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY)
            dayIds["miercoles"] = get(Calendar.DAY_OF_WEEK)
            dayIds["miércoles"] = get(Calendar.DAY_OF_WEEK)
            set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY)
            dayIds["jueves"] = get(Calendar.DAY_OF_WEEK)
            set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY)
            dayIds["viernes"] = get(Calendar.DAY_OF_WEEK)
            set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
            dayIds["sabado"] = get(Calendar.DAY_OF_WEEK)
            dayIds["sábado"] = get(Calendar.DAY_OF_WEEK)
            set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            dayIds["domingo"] = get(Calendar.DAY_OF_WEEK)
        }
        return dayIds[day?.trim()?.lowercase(Locale.getDefault())]
    }
}
