/*
 * Holds the data for one row in the day list: a header text, or a day and its day type, chosen by
 * isHeader.
 */
package mx.uv.miuv.conoce.controller.itemadapters

import mx.uv.miuv.core.model.entities.dto.conoce.calendar.Day
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.DayType

class DayItem {
    var id: Long? = null
    var day: Day? = null
    var type: DayType? = null
    var header: String? = null
    var isHeader: Boolean = false
}
