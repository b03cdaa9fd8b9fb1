package mx.uv.miuv.core.model.entities.dto.employees.academic.tutored

/**
 * A student tutored by an academic (row of employees_tutors); id is set to pidm.
 */
class Tutored {
    var id: Long? = null
    var userId: Long? = null
    var orderNumber: Int? = null
    var period: String? = null
    var periodCode: String? = null
    var course: String? = null
    var enrollment: String? = null
    var pidm: Long? = null
    var name: String? = null
    var email: String? = null
}
