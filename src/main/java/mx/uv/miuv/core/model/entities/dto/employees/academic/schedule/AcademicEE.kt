package mx.uv.miuv.core.model.entities.dto.employees.academic.schedule

/**
 * Row of employees_academic_ee, keyed by nrc like [AcademicEducationalExperience].
 */
class AcademicEE {
    var nrc: Long? = null
    var userId: Long? = null
    var name: String? = null
    var program: String? = null
    var campus: String? = null
}
