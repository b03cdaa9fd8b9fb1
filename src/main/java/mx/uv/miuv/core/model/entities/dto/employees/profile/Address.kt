/*
 * A plain mutable holder whose fields all start as null, so a partly filled address, such as only
 * city and state, is valid; nothing here checks zipCode or phone formats.
 */
package mx.uv.miuv.core.model.entities.dto.employees.profile

/**
 * Address of an [EmployeeProfile] (row of employees_addresses).
 */
class Address {
    var id: Long? = null
    var profileId: Long? = null
    var userId: Long? = null
    var street: String? = null
    var externalNumber: String? = null
    var internalNumber: String? = null
    var district: String? = null
    var city: String? = null
    var county: String? = null
    var state: String? = null
    var country: String? = null
    var zipCode: String? = null
    var telephone: String? = null
    var cellphone: String? = null
}
