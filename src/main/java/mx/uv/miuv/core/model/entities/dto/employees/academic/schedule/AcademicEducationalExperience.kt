package mx.uv.miuv.core.model.entities.dto.employees.academic.schedule

/**
 * A course taught, keyed by nrc (row of employees_academic_educational_experiences). timeSlots
 * arrive in the JSON and are stored in their own table.
 */
class AcademicEducationalExperience {
    var nrc: Long? = null
    var scheduleId: Long? = null
    var userId: Long? = null
    var name: String? = null
    var program: String? = null

    var timeSlots: List<AcademicScheduleTimeSlot>? = null
}
