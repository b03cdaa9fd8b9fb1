package mx.uv.miuv.core.model.entities.dto.students.progress

import com.google.gson.annotations.SerializedName

/**
 * Credit counts are integers, but percentage is kept as a string. The JSON key area_type fills
 * type. id, userId and progressId have no serialized name, so Gson reads them by field name. Area
 * does not override equals, so sets compare instances by identity.
 */
class Area
{
    /**
     * Key of the [Area]
     */
    var id : Long? = null

    /**
     * User id of the [Area]
     */
    var userId : Long? = null

    /**
     * Progress id of the [Area]
     */
    var progressId : Long? = null

    /**
     * Name of the [Area]
     */
    @SerializedName("name")
    var name : String? = null

    /**
     * Obtained credits for the area of the [Area]
     */
    @SerializedName("obtained_credits")
    var obtainedCredits : Int? = null

    /**
     * Percentage of the obtained credits in the area [Area]
     */
    @SerializedName("percentage")
    var percentage : String? = null

    /**
     * Receivable credits in the area of the [Area]
     */
    @SerializedName("receivables_credits")
    var receivablesCredits : Int? = null

    /**
     * Total of requirements in credits of the [Area]
     */
    @SerializedName("total_requirements_credits")
    var totalRequirementsCredits : Int? = null

    /**
     * Code of the area of the [Area]
     */
    @SerializedName("area_code")
    var areaCode : String? = null

    /**
     * Name of the area of the [Area]
     */
    @SerializedName("area_name")
    var areaName : String? = null

    /**
     * Type of the area of the [Area]
     */
    @SerializedName("area_type")
    var type : Int? = null
}
