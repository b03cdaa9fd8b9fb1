/*
 * Pairs one academic educational experience with its list of schedule time slots.
 */
package mx.uv.miuv.core.model.entities.dto.employees.academic.schedule

data class AcademicEducationalExperienceWithTimes(
    val educationalExperience: AcademicEducationalExperience,

    val scheduleTimes: List<AcademicScheduleTimeSlot>
)
