/*
 * Holds the data for one calendar list row: either header text or a period, chosen by isHeader.
 */
package mx.uv.miuv.conoce.controller.itemadapters

import mx.uv.miuv.core.model.entities.dto.conoce.calendar.Period

class CalendarItem {
    var id: Long? = null
    var calendarId: Long? = null
    var period: Period? = null
    var header: String? = null
    var isHeader: Boolean = false
}
