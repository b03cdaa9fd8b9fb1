package mx.uv.miuv.students.controller.itemadapters

import mx.uv.miuv.core.model.entities.dto.students.exams.Exam

/**
 * Mutable row holder; every field starts as null and is filled after construction.
 */
class ExamItem {
    var id: Long? = null
    var exam: Exam? = null
}
