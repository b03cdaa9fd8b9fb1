/*
 * Models one scheduled exam, with the date as a Long and the hour as a String. The type value
 * selects the label that getExamTypeString returns.
 */
package mx.uv.miuv.core.model.entities.dto.students.exams

import com.google.gson.annotations.SerializedName

class Exam(
    @SerializedName("NRC") var nrc: Long? = null,
    @SerializedName("educational_experience") var name: String? = null,
    @SerializedName("area_code") var areaCode: String? = null,
    @SerializedName("academic") var teacher: String? = null,
    @SerializedName("date") var date: Long? = null,
    @SerializedName("hour") var hour: String? = null,
    @SerializedName("classroom") var classroom: String? = null,
    @SerializedName("building") var building: String? = null,
    @SerializedName("mode") var mode: Int? = null,
    @SerializedName("type") var type: Int? = null
) {
    var userId: Long? = null
    var ordinaryDate: Long? = null
    var ordinaryHour: String? = null
    var extraOrdinaryDate: Long? = null
    var extraOrdinaryHour: String? = null
    var certificateOfProficiencyDate: Long? = null
    var certificateOfProficiencyHour: String? = null
    /**
     * Type 0, 1 and 2 map to their labels; null or any other value, such as 3, gives N/A.
     */
    fun getExamTypeString(): String {
        return when (type) {
            0 -> "ORDINARIO"
            1 -> "EXTRA ORDINARIO"
            2 -> "CERTIFICADO DE PROFICIENCIA"
            else -> "N/A"
        }
    }
}
