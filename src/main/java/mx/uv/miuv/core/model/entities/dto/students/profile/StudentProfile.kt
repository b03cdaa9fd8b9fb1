package mx.uv.miuv.core.model.entities.dto.students.profile

/**
 * Root of the profile response. personal and academic are stored in their own tables, not here.
 */
class StudentProfile {
    var id: Long? = null
    var userId: Long? = null
    var personal: PersonalProfile? = null
    var academic: AcademicProfile? = null
}
