package mx.uv.miuv.core.model.entities.dto.students.grades

import com.google.gson.annotations.SerializedName

/**
 * Annotated fields are read from the JSON key in their serialized name, which must match exactly.
 * gradeId and userId have none, so Gson matches them by field name. Missing keys leave null.
 */
class Grade
{
    /**
     * NRC key of the [Grade]
     */
    @SerializedName("class_nrc")
    var nrc : Long? = null

    /**
     * Class name of the [Grade]
     */
    @SerializedName("class_name")
    var className : String? = null

    /**
     * Grade of the [Grade]
     */
    @SerializedName("class_grade")
    var classGrade : String? = null

    /**
     * Exam mode of the [Grade]
     */
    @SerializedName("exam_mode")
    var examMode : String? = null

    /**
     * Approval date of the [Grade]
     */
    @SerializedName("approvar_date")
    var approvalDate : Long? = null

    /**
     * Area code of the [Grade]
     */
    @SerializedName("area_code")
    var areaCode : String? = null

    /**
     * Credits of the [Grade]
     */
    @SerializedName("credits")
    var credits : Int? = null

    /**
     * Grade id of the [Grade]
     */
    var gradeId : Long? = null

    /**
     * Inscription of the [Grade]
     */
    @SerializedName("inscripcion")
    var inscription : String? = null

    /**
     * UserId for the [Grade]
     */
    var userId : Long? = null
}
