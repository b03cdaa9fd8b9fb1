/*
 * Holds the header and totals of one payment stub as Gson reads them. Each @SerializedName maps a
 * short JSON key onto a more readable Kotlin property.
 */
package mx.uv.miuv.core.model.entities.dto.employees.admin.payments

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so a missing key leaves its property null. The
 * date, year and fortnight stay Strings, while grossIncome, deductions and netIncome arrive as
 * Doubles. Callers must null-check before formatting or summing them.
 */
class PaymentStubData(
    @SerializedName("nNoProceso") var noProcess: Long? = null,
    @SerializedName("nGrupo") var group: Long? = null,
    @SerializedName("sTitulo1") var title1: String? = null,
    @SerializedName("sTitulo2") var title2: String? = null,
    @SerializedName("sTitulo3") var title3: String? = null,
    @SerializedName("sNoCheque") var noStub: String? = null,
    @SerializedName("dfPago") var date: String? = null,
    @SerializedName("nNoPer") var noPersonal: Long? = null,
    @SerializedName("sNombre") var name: String? = null,
    @SerializedName("sDependencia") var dependency: String? = null,
    @SerializedName("sSubPrograma") var subprogram: String? = null,
    @SerializedName("nCategoria") var category: Long? = null,
    @SerializedName("sPuesto") var position: String? = null,
    @SerializedName("sRFC") var rfc: String? = null,
    @SerializedName("nModelo") var model: Long? = null,
    @SerializedName("sDescripcion") var description: String? = null,
    @SerializedName("nNoContrato") var noContract: Long? = null,
    @SerializedName("sConceptoPago") var concept: String? = null,
    @SerializedName("sPeriodoPago") var period: String? = null,
    @SerializedName("sTipoPer") var typePersonal: String? = null,
    @SerializedName("sAnio") var year: String? = null,
    @SerializedName("sQna") var noFortnight: String? = null,
    @SerializedName("dPercepciones") var grossIncome: Double? = null,
    @SerializedName("dDeducciones") var deductions: Double? = null,
    @SerializedName("dIngresos") var netIncome: Double? = null
)
