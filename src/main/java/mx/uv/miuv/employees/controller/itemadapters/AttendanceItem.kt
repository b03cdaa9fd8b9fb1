/*
 * Represents one attendance list row: a date header holding a timestamp in `header`, or a record
 * in `attendance`. The `isHeader` flag selects which.
 */
package mx.uv.miuv.employees.controller.itemadapters

import mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.Attendance

class AttendanceItem {
    var id : Long? = null
    var header : Long? = null
    var isHeader : Boolean = false

    var attendance : Attendance? = null

}
