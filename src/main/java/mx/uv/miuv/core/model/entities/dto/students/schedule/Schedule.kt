package mx.uv.miuv.core.model.entities.dto.students.schedule

/**
 * Root of the schedule response. scheduleList is stored through its own DAO, not as a column.
 */
class Schedule {
    var id: Long? = null
    var userId: Long? = null
    var name: String? = null
    var period: String? = null
    var scheduleList: List<ScheduleEducationalExperience>? = null
}
