package mx.uv.miuv.employees.controller.itemadapters

import mx.uv.miuv.core.model.entities.dto.employees.academic.tutored.Tutored

/**
 * One row of the tutored list. When isHeader is true, header holds the course title; otherwise
 * tutored holds the student.
 */
class TutoredItem {
    var id: Long? = null
    var header: String? = null
    var isHeader: Boolean = false
    var tutored: Tutored? = null
}
