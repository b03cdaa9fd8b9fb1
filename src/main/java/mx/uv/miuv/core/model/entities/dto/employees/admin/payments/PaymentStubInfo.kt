/*
 * Wraps the JSON array under oLsDatosTalon as a list of PaymentStubData.
 */
package mx.uv.miuv.core.model.entities.dto.employees.admin.payments

import com.google.gson.annotations.SerializedName

class PaymentStubInfo(
    @SerializedName("oLsDatosTalon") val stubData: List<PaymentStubData>? = null
)
