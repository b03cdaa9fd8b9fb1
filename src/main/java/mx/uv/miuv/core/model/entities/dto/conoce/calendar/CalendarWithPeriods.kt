/*
 * Pairs one CalendarUV with the set of its periods as one immutable value.
 */
package mx.uv.miuv.core.model.entities.dto.conoce.calendar

data class CalendarWithPeriods(
        val calendar: CalendarUV,
        val periods: Set<Period>
)
