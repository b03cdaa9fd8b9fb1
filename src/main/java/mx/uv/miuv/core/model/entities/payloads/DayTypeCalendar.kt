package mx.uv.miuv.core.model.entities.payloads

/**
 * Models a type of day relationship in calendar period
 */
class DayTypeCalendar(periodId: Long, dayType: Long, year: Int)
{
    /**
     * Id of the period
     */
    var periodId: Long? = periodId

    /**
     * Id of type of day
     */
    var dayType: Long? = dayType

    /**
     * Year of day type
     */
    var year: Int? = year
}
