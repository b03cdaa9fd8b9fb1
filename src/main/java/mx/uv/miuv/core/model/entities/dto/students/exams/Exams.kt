/*
 * Groups exams by kind into three sets read from the listSchedule keys. Exam does not override
 * equals, so the sets compare entries by identity.
 */
package mx.uv.miuv.core.model.entities.dto.students.exams

import com.google.gson.annotations.SerializedName

class Exams(
    @SerializedName("listScheduleExtraordinary") var extraordinaries: Set<Exam>? = null,
    @SerializedName("listScheduleOrdinary") var ordinaries: Set<Exam>? = null,
    @SerializedName("listScheduleCertificateProficiency") var certificatesOfProficiency: Set<Exam>? = null
) {
    var userId: Long? = null
}
