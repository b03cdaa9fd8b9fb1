package mx.uv.miuv.core.model.entities.dto.employees.director

/**
 * A collaborator personnel type (row of employees_collaborator_personal_types).
 */
class CollaboratorPersonnelType {
    var id: Long? = null
    var userId: Long? = null
    var name: String? = null
}
