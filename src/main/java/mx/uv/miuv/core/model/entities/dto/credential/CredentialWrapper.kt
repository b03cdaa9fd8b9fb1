/*
 * Gson model for a credential response holding QR code, barcode and document info strings.
 */
package mx.uv.miuv.core.model.entities.dto.credential

import com.google.gson.annotations.SerializedName

class CredentialWrapper {
    @SerializedName("QrCode")
    var qrCode: String? = null

    @SerializedName("InfoDoc")
    var infoCredential: String? = null

    @SerializedName("BarCode")
    var barCode: String? = null
}
