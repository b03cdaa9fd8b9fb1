/*
 * Splits PaymentStubDetail rows into two lists keyed by their property names.
 */
package mx.uv.miuv.core.model.entities.dto.employees.admin.payments

class PaymentStubWrapper(
    var oLsPercepciones: List<PaymentStubDetail>? = null,
    var oLsDeducciones: List<PaymentStubDetail>? = null
)
