package mx.uv.miuv.core.model.entities.dto.students.schedule

/**
 * One weekly class session. dayNumber is a Calendar.DAY_OF_WEEK value; startTime and endTime are
 * milliseconds since midnight, taken from time ("HH:mm-HH:mm").
 */
class ScheduleTimeSlot {
    var id: Long? = null
    var nrc: Long? = null
    var userId: Long? = null
    var scheduleId: Long? = null
    var day: String? = null
    var time: String? = null
    var building: String? = null
    var classroom: String? = null
    var school: String? = null
    var dayNumber: Int? = null
    var startTime: Long? = null
    var endTime: Long? = null
}
