package mx.uv.miuv.students.controller.itemadapters

import mx.uv.miuv.core.model.entities.dto.students.grades.Grade

/**
 * Mutable row holder; every field starts as null and is filled after construction.
 */
class GradeItem {
    var id: Long? = null
    var grade: Grade? = null
}
