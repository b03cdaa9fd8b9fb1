/*
 * Describes one line item of a stub: a concept with its amount, descriptions, unit count and
 * contract text.
 */
package mx.uv.miuv.core.model.entities.dto.employees.admin.payments

import com.google.gson.annotations.SerializedName

/**
 * sPlazosRESTD keeps its JSON key as the property name. All fields are nullable and default to
 * null.
 */
class PaymentStubDetail(
    @SerializedName("nClave") var key: Long? = null,
    @SerializedName("sPlazosRESTD") var sPlazosRESTD: String? = null,
    @SerializedName("sConcepto") var concept: String? = null,
    @SerializedName("dImporte") var amount: Double? = null,
    @SerializedName("sDescCorta") var shortDescription: String? = null,
    @SerializedName("sDescuentoD") var deduction: String? = null,
    @SerializedName("nUnidades") var unities: Long? = null,
    @SerializedName("sContratoD") var contractDescription: String? = null
)
