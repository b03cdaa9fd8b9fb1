package mx.uv.miuv.core.model.entities.dto.employees.director

/**
 * A collaborator category (row of employees_collaborator_categories).
 */
class CollaboratorCategory {
    var id: Long? = null
    var userId: Long? = null
    var name: String? = null
}
