package mx.uv.miuv.core.model.entities.payloads

/**
 * Equality and hash use name, number and userId together.
 */
data class DateTuple(
        /**
         * Name of calendar year
         */
        var name: String,

        /**
         * Number of the calendar
         */
        var number: Int,

        /**
         * Id of the user this tuple belongs to
         */
        var userId: Long)
