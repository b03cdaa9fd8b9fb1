package mx.uv.miuv.core.model.entities.dto.students.profile

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field from the exact, case-sensitive JSON key in its serialized name. profileId
 * and userId have none and are matched by field name. Credit, period and year values arrive as
 * strings and are stored unparsed, so convert them before any arithmetic. user is the only
 * non-nullable field and starts empty. Every other field stays null when its key is missing.
 */
class AcademicProfile
{
    /**
     * Area of the [AcademicProfile]
     */
    @SerializedName("area")
    var area : String? = null

    /**
     * Campus of the [AcademicProfile]
     */
    @SerializedName("campus")
    var campus : String? = null

    /**
     * Campus code of the [AcademicProfile]
     */
    @SerializedName("campus_code")
    var campusCode : String? = null

    /**
     * Academic adviser of the [AcademicProfile]
     */
    @SerializedName("academic_adviser")
    var academicAdviser : String? = null

    /**
     * Enrollment of the [AcademicProfile]
     */
    @SerializedName("enrollment")
    var enrollment : String? = null

    /**
     * Faculty of the [AcademicProfile]
     */
    @SerializedName("faculty")
    var faculty : String? = null

    /**
     * Inscription year of the [AcademicProfile]
     */
    @SerializedName("inscription_year")
    var inscriptionYear : String? = null

    /**
     * Level of the [AcademicProfile]
     */
    @SerializedName("level")
    var level : String? = null

    /**
     * Level code of the [AcademicProfile]
     */
    @SerializedName("level_code")
    var levelCode : String? = null

    /**
     * Maximum credits for period of the [AcademicProfile]
     */
    @SerializedName("maximun_credits_period")
    var maxCreditsPeriod : String? = null

    /**
     * Minimum credits for period of the [AcademicProfile]
     */
    @SerializedName("minimun_credits_period")
    var minCreditsPeriod : String? = null

    /**
     * Model of the [AcademicProfile]
     */
    @SerializedName("model")
    var model : String? = null

    /**
     * Periods coursed of the [AcademicProfile]
     */
    @SerializedName("periods_coursed")
    var periodsCoursed : String? = null

    /**
     * Programme of the [AcademicProfile]
     */
    @SerializedName("programme")
    var programme : String? = null

    /**
     * Programme code of the [AcademicProfile]
     */
    @SerializedName("programme_code")
    var programmeCode : String? = null

    /**
     * Period standard of the [AcademicProfile]
     */
    @SerializedName("standard_periods")
    var standardPeriods : String? = null

    /**
     * Total credits of the program of the [AcademicProfile]
     */
    @SerializedName("total_credits_program")
    var totalCreditsProgram : String? = null

    /**
     * Type of admission of the [AcademicProfile]
     */
    @SerializedName("type_of_admission")
    var typeOfAdmission : String? = null

    /**
     * User of the [AcademicProfile]
     */
    @SerializedName("user")
    var user : String = ""

    /**
     * Id of the [AcademicProfile]
     */
    var profileId : Long? = null

    /**
     * User id of the [AcademicProfile]
     */
    var userId : Long? = null
}
