package mx.uv.miuv.core.model.entities.dto.employees.director

/**
 * A director's collaborator (row of employees_collaborators); id is set to np.
 */
class Collaborator {
    var id: Long? = null
    var userId: Long? = null
    var np: Long? = null
    var name: String? = null
    var personnelTypeId: Long? = null
    var personnelType: String? = null
    var dependencyId: Long? = null
    var dependencyName: String? = null
    var categoryId: Long? = null
    var category: String? = null
    var program: String? = null
    var email: String? = null
    var phone: String? = null
}
