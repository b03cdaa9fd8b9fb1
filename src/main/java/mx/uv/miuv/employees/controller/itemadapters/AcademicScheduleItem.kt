package mx.uv.miuv.employees.controller.itemadapters

import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicEducationalExperience
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicScheduleTimeSlot

/**
 * One class of a day's schedule: the time slot and the educational experience it belongs to.
 */
class AcademicScheduleItem {
    var id: Long? = null
    var index: Int? = null
    var ee: AcademicEducationalExperience? = null
    var timeSlot: AcademicScheduleTimeSlot? = null
}
