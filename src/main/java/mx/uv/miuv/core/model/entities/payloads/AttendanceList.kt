package mx.uv.miuv.core.model.entities.payloads

import mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.Attendance

/**
 * Models a set of [Attendance] records organized by a title and a date
 */
class AttendanceList {
    /**
     * Title of this list
     */
    var title: String? = null

    /**
     * Date given to this list
     */
    var date: Long? = null

    /**
     * Records belonging to this list
     */
    var records: MutableList<Attendance>? = null
}
