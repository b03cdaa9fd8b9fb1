package mx.uv.miuv.core.model.entities.dto.conoce.calendar

import mx.uv.miuv.core.model.enums.CalendarType

/**
 * A calendar of the uv_calendars table. Its periods come with it in the JSON and are stored in
 * their own table.
 */
class CalendarUV {
    var id: Long? = null
    var name: String? = null
    var description: String? = null
    var type: CalendarType? = null
    var orderNumber: Long? = null
    var color: String? = null
    var notes: String? = null
    var notesHtml: String? = null
    var visibility: Boolean? = null
    var periods: List<Period>? = null
}
