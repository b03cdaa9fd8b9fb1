package mx.uv.miuv.core.model.entities.dto.students.ee

import com.google.gson.annotations.SerializedName

/*
 * In the spanish language, "experiencia educativa" in english should be translated
 * as educational experience. In this case, abreviated as "ee" for short and refers
 * to a course that belongs to a study programm.
 */

class EducationalExperience(
    @SerializedName("NRC") var nrc: Long? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("inscription") var inscription: String? = null,
    @SerializedName("area_code") var areaCode: String? = null,
    @SerializedName("credits") var credits: String? = null,
    @SerializedName("teacher") var teacher: String? = null,
    @SerializedName("campus") var campus: String? = null,
    @SerializedName("situation") var situation: String? = null
) {
    /**
     * Not a constructor parameter, so it starts null on every instance. Gson fills it only if the
     * JSON carries a userId key.
     */
    var userId: Long? = null
}
