/*
 * Pairs one day with the set of day types attached to it.
 */
package mx.uv.miuv.core.model.entities.dto.conoce.calendar

data class DayWithDayTypes(
        val day: Day,
        val dayTypes: Set<DayType>
)
