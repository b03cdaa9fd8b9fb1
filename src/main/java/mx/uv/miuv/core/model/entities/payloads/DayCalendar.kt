package mx.uv.miuv.core.model.entities.payloads

/**
 * Models a day of a calendar period
 */
class DayCalendar(periodId: Long, dayId: Int, year: Int)
{
    /**
     * Id of the period
     */
    var periodId: Long? = periodId

    /**
     * Id of the day of calendar
     */
    var dayId: Int? = dayId

    /**
     * Year of day
     */
    var year: Int? = year
}
