package mx.uv.miuv.core.model.entities.dto.students.profile

import com.google.gson.annotations.SerializedName

/**
 * Each annotated field is read from the JSON key in its serialized name. Matching is
 * case-sensitive, so keys such as CURP and current_CP must keep their capitals. profileId and
 * userId have no serialized name and are matched by field name. birthday is the only numeric field
 * and is stored as received, with no unit applied. user is non-nullable and starts empty. Every
 * other field stays null when its key is missing or null.
 */
class PersonalProfile
{
    /**
     * Full name of the [PersonalProfile]
     */
    @SerializedName("full_name")
    var fullName: String? = null

    /**
     * Name of the [PersonalProfile]
     */
    @SerializedName("name")
    var name: String? = null

    /**
     * Alternate mail of the [PersonalProfile]
     */
    @SerializedName("alternate_mail")
    var alternateMail: String? = null

    /**
     * Birthday of the [PersonalProfile]
     */
    @SerializedName("birthday")
    var birthday: Long? = null

    /**
     * Clinic of the [PersonalProfile]
     */
    @SerializedName("clinic")
    var clinic: String? = null

    /**
     * Curp of the [PersonalProfile]
     */
    @SerializedName("CURP")
    var curp: String? = null

    /**
     * Address of the [PersonalProfile]
     */
    @SerializedName("current_address")
    var currentAddress: String? = null

    /**
     * Postal code of the [PersonalProfile]
     */
    @SerializedName("current_CP")
    var currentCP: String? = null

    /**
     * City of the [PersonalProfile]
     */
    @SerializedName("current_city")
    var currentCity: String? = null

    /**
     * Colony of the [PersonalProfile]
     */
    @SerializedName("current_cologne")
    var currentCologne: String? = null

    /**
     * Country of the [PersonalProfile]
     */
    @SerializedName("current_country")
    var currentCountry: String? = null

    /**
     * State of the [PersonalProfile]
     */
    @SerializedName("current_estate")
    var currentEstate: String? = null

    /**
     * Phone of the [PersonalProfile]
     */
    @SerializedName("current_phone")
    var currentPhone: String? = null

    /**
     * Town of the [PersonalProfile]
     */
    @SerializedName("current_town")
    var currentTown: String? = null

    /**
     * Enrollment of the [PersonalProfile]
     */
    @SerializedName("enrollment")
    var enrollment: String? = null

    /**
     * Gender of the [PersonalProfile]
     */
    @SerializedName("gender")
    var gender: String? = null

    /**
     * Profile image of the [PersonalProfile]
     */
    @SerializedName("image")
    var image: String? = null

    /**
     * Institutional mail of the [PersonalProfile]
     */
    @SerializedName("institutional_mail")
    var institutionalMail: String? = null

    /**
     * Marital status of the [PersonalProfile]
     */
    @SerializedName("marital_status")
    var maritalStatus: String? = null

    /**
     * Optional insurance of the [PersonalProfile]
     */
    @SerializedName("optional_insurance")
    var optionalInsurance: String? = null

    /**
     * Street address of the [PersonalProfile]
     */
    @SerializedName("street_address")
    var streetAddress: String? = null

    /**
     * Nationality of the [PersonalProfile]
     */
    @SerializedName("nationality")
    var nationality: String? = null

    /**
     * User of the [PersonalProfile]
     */
    @SerializedName("user")
    var user : String = ""

    /**
     * Id of the [PersonalProfile]
     */
    var profileId : Long? = null

    /**
     * User id of the [PersonalProfile]
     */
    var userId : Long? = null
}
