package mx.uv.miuv.core.model.entities.dto.employees.admin.assistance

/**
 * A year with attendance records (row of employees_attendances_years); id is the year itself.
 */
class AttendanceYear {
    var id: Long? = null
    var userId: Long? = null
    var year: Int? = null
}
