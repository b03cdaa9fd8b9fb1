package mx.uv.miuv.students.controller.itemadapters

import mx.uv.miuv.core.model.entities.dto.students.progress.Area

/**
 * Mutable row holder; every field starts as null and is filled after construction.
 */
class AreaItem {
    var id: Long? = null
    var index: Int? = null
    var area: Area? = null
}
