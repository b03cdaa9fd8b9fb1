/*
 * Plain mutable holder for one schedule list row. Every field starts as false or null and is
 * assigned after construction, and isHeader flags rows whose text is in header.
 */
package mx.uv.miuv.students.controller.itemadapters

import mx.uv.miuv.core.model.entities.dto.students.schedule.ScheduleEducationalExperience
import mx.uv.miuv.core.model.entities.dto.students.schedule.ScheduleTimeSlot

class ScheduleItem {
    var isHeader = false
    var header: String? = null
    var id: Long? = null
    var index: Int? = null
    var ee: ScheduleEducationalExperience? = null
    var time: ScheduleTimeSlot? = null

}
