package mx.uv.miuv.core.model.entities.dto.employees.profile

/**
 * Dependency (workplace) of an [EmployeeProfile] (row of employees_dependencies).
 */
class Dependency {
    var id: Long? = null
    var profileId: Long? = null
    var userId: Long? = null
    var key: Long? = null
    var description: String? = null
    var location: String? = null
    var phone: String? = null
    var city: String? = null
}
