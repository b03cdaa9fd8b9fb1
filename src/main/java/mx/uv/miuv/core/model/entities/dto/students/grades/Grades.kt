package mx.uv.miuv.core.model.entities.dto.students.grades

/**
 * Root of the grades response. items is only carried from the JSON to GradeDao and is not a column.
 */
class Grades {
    var id: Long? = null
    var userId: Long? = null
    var name: String? = null
    var period: String? = null
    var items: List<Grade>? = null
}
