/*
 * Describes one calendar period in mutable, nullable fields, with its type read by Gson from the
 * JSON key "type". The periodNameRes property gives the string resource that names that period
 * type.
 */
package mx.uv.miuv.core.model.entities.dto.conoce.calendar

import com.google.gson.annotations.SerializedName

import mx.uv.miuv.core.R
import mx.uv.miuv.core.model.enums.PeriodType

class Period {
    var id: Long? = null
    var calendarId: Long? = null
    var name: String? = null
    var color: String? = null
    var orderNumber: Long? = null
    var startDate: Long? = null
    var endDate: Long? = null
    var year: Int? = null
    @SerializedName("type")
    var type: PeriodType? = null
    var visibility: Boolean? = null

    /**
     * A null or unlisted type falls back to the February–July name, so a period without a type
     * still shows that label.
     */
    val periodNameRes: Int
        get() = when (type) {
            PeriodType.FEBRUARY_JULY -> R.string.period_feb_jul
            PeriodType.SUMMER -> R.string.period_summer
            PeriodType.AUGUST_JANUARY -> R.string.period_aug_jan
            PeriodType.WINTER -> R.string.period_winter
            PeriodType.JANUARY_DECEMBER -> R.string.period_jan_dec
            else -> R.string.period_feb_jul
        }
}
