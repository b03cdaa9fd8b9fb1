package mx.uv.miuv.core.model.entities.dto.employees.profile

/**
 * One employee profile (row of employee_profiles). dependency and address arrive nested in the
 * JSON and are stored in their own tables.
 */
class EmployeeProfile {
    var id: Long? = null
    var userId: Long? = null
    var type: Int? = null
    var typeEmployee: String? = null
    var hireDay: String? = null
    var lengthOfService: String? = null
    var educationalLevel: String? = null
    var description: String? = null
    var category: String? = null
    var currentStatus: String? = null
    var program: Long? = null
    var programDescription: String? = null
    var pidm: Long? = null
    var miuvUser: String? = null
    var nper: String? = null
    var name: String? = null
    var curp: String? = null
    var rfc: String? = null
    var nationality: String? = null
    var birthdate: String? = null
    var civilStatus: String? = null
    var gender: String? = null
    var email: String? = null
    var alternateEmail: String? = null

    var dependency: Dependency? = null
    var address: Address? = null
}
