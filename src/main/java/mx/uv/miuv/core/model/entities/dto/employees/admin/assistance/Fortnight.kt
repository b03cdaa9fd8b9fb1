package mx.uv.miuv.core.model.entities.dto.employees.admin.assistance

/**
 * One of the 24 fortnights of a year (row of employees_fortnights), id 1 to 24.
 */
class Fortnight {
    var id: Long? = null
    var userId: Long? = null
    var description: String? = null
}
