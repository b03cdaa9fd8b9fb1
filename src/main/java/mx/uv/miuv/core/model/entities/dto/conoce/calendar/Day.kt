package mx.uv.miuv.core.model.entities.dto.conoce.calendar

/**
 * A day of a period (uv_calendar_days). The server sends id, date and daysTypes; the other
 * fields are filled on the device.
 */
class Day {
    var id: Long? = null
    var periodId: Long? = null
    var dayTypeId: Long? = null
    var name: String? = null
    var color: String? = null
    var date: Long? = null
    var year: Int? = null
    var month: Int? = null
    var day: Int? = null
    var dayOfYear: Int? = null
    var daysTypes: List<DayType>? = null
}
