package mx.uv.miuv.employees.controller.itemadapters

import mx.uv.miuv.core.model.entities.dto.employees.director.Collaborator

/**
 * One row of the collaborators list. When isHeader is true, header holds the section title;
 * otherwise collaborator holds the entry.
 */
class CollaboratorItem {
    var id: Long? = null
    var header: String? = null
    var isHeader: Boolean = false
    var collaborator: Collaborator? = null
}
