package mx.uv.miuv.core.model.entities.dto.employees.academic.schedule

/**
 * An employee's academic schedule (row of employees_academic_schedules). items arrive in the JSON
 * and are stored in their own table.
 */
class AcademicSchedule {
    var id: Long? = null
    var userId: Long? = null
    var name: String? = null
    var period: String? = null

    var items: List<AcademicEducationalExperience>? = null
}
