/*
 * Identifies a period of attendance records by year, fortnight and user id, with value equality so
 * tuples can serve as map or set keys. Its properties are var, so a tuple must not change while it
 * is a key in a hash collection.
 */
package mx.uv.miuv.core.model.entities.payloads

class AttendanceTuple(year: Int, fortnight: Int, userId: Long)
{
    /**
     * Year of this period
     */
    var year: Int? = year

    /**
     * Fortnight of this period
     */
    var fortnight: Int? = fortnight

    /**
     * Id of the user to identify from attendance records
     */
    var userId: Long? = userId

    override fun equals(other: Any?): Boolean {
        if (this === other)
        {
            return true
        }

        if (javaClass != other?.javaClass)
        {
            return false
        }

        other as AttendanceTuple

        if (year != other.year)
        {
            return false
        }

        if (fortnight != other.fortnight)
        {
            return false
        }

        if (userId != other.userId)
        {
            return false
        }
        return true
    }

    override fun hashCode(): Int
    {
        // Example: year 2020, fortnight 3 and userId 7 give (2020*31+3)*31+7 = 1941320; a null
        // part counts as 0.
        var result = (year ?: 0).times(31)
        result = (result + (fortnight ?: 0)).times(31)
        return result + (userId?.hashCode() ?: 0)
    }
}
