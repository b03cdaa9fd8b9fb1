package mx.uv.miuv.core.model.entities.dto.employees.academic.schedule

/**
 * One class session (row of employees_academic_schedule_time_slots). dayNumber is a
 * Calendar.DAY_OF_WEEK value; startTime and endTime are milliseconds since midnight.
 */
class AcademicScheduleTimeSlot {
    var id: Long? = null
    var nrc: Long? = null
    var userId: Long? = null
    var day: String? = null
    var time: String? = null
    var building: String? = null
    var classroom: String? = null
    var school: String? = null
    var dayNumber: Int? = null
    var startTime: Long? = null
    var endTime: Long? = null
}
