package mx.uv.miuv.core.model.entities.dto.conoce.calendar

/**
 * A type of day of a calendar (uv_calendar_day_types); equal when all fields are equal.
 */
data class DayType(
        var id: Long? = null,
        var calendarId: Long? = null,
        var name: String? = null,
        var description: String? = null,
        var color: String? = null
)
