/*
 * Groups an academic schedule with its experiences, each carrying its time slots.
 */
package mx.uv.miuv.core.model.entities.dto.employees.academic.schedule

data class AcademicScheduleWithEducationalExperience(
    val schedule: AcademicSchedule,

    val scheduleEntries: List<AcademicEducationalExperienceWithTimes>
)
