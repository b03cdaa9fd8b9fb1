/*
 * Links an id to an nrc, both defaulting to 0.
 */
package mx.uv.miuv.core.model.entities.dto.employees.academic.schedule

class AcademicEducationalExperienceTimesCrossRef {
    var id: Long = 0
    var nrc: Long = 0
}
