/*
 * Holds one course entry of a student's schedule as Gson reads it from JSON; every field is
 * nullable, so a key missing from the JSON leaves its field null.
 */
package mx.uv.miuv.core.model.entities.dto.students.schedule

import com.google.gson.annotations.SerializedName

class ScheduleEducationalExperience {
    @SerializedName("area_code")
    var areaCode: String? = null

    @SerializedName("building")
    var building: String? = null

    @SerializedName("campus")
    var campus: String? = null

    @SerializedName("classroom")
    var classroom: String? = null

    @SerializedName("course")
    var course: String? = null

    @SerializedName("credits")
    var credits: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("NRC")
    var nrc: Long? = null

    @SerializedName("period")
    var period: String? = null

    @SerializedName("program")
    var program: String? = null

    /**
     * This field has no SerializedName, so Gson binds it by its own name under its default naming.
     */
    var scheduleId: Long? = null

    /**
     * Status of educational experience
     */
    @SerializedName("situation")
    var situation: String? = null

    @SerializedName("teacher")
    var teacher: String? = null

    /**
     * The JSON key scheduleTimeEntrys fills timeSlots; as a Set, it keeps slots that equal each
     * other only once.
     */
    @SerializedName("scheduleTimeEntrys")
    var timeSlots: Set<ScheduleTimeSlot>? = null

    var userId: Long? = null
}
