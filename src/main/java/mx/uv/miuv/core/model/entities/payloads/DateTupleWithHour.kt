package mx.uv.miuv.core.model.entities.payloads

/**
 * A weekday of a user with a time of day in milliseconds since midnight.
 */
class DateTupleWithHour(number: Int, userId: Long, time: Int) {
    var number: Int? = number

    var userId: Long? = userId

    var time: Long? = time.toLong()
}
