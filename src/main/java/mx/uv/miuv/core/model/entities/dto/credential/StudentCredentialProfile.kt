/*
 * Gson model of a student credential, with helpers that join name and validity parts for display.
 */
package mx.uv.miuv.core.model.entities.dto.credential

import com.google.gson.annotations.SerializedName

class StudentCredentialProfile {
    /**
     * userId, qrCode and barCode have no SerializedName, so Gson matches them by their field
     * names.
     */
    var userId: Long? = null

    @SerializedName("sNombre")
    var name: String? = null

    @SerializedName("sApellidos")
    var lastNames: String? = null

    @SerializedName("sVigencia")
    var monthsValidity: String? = null

    @SerializedName("sAVigencia")
    var yearValidity: String? = null

    @SerializedName("sFechaExpedicion")
    var expeditionDate: String? = null

    @SerializedName("sDesPrograma")
    var program: String? = null

    @SerializedName("sDesCampus")
    var region: String? = null

    @SerializedName("sFoto")
    var photo: String? = null

    @SerializedName("sMatricula")
    var user: String = ""

    var qrCode: String? = null

    var barCode: String? = null

    /**
     * Null parts become empty strings but the space is kept, so a null name with lastNames "Perez"
     * gives " Perez".
     */
    fun fullName() = "${name ?: ""} ${lastNames ?: ""}"

    fun validity() = "${monthsValidity ?: ""} ${yearValidity ?: ""}"
}
