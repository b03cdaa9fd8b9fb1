/*
 * Links one day to one day type by their ids, both defaulting to zero.
 */
package mx.uv.miuv.core.model.entities.dto.conoce.calendar

class DayTypesCrossRef {
    var dayId: Long = 0
    var dayTypeId: Long = 0
}
