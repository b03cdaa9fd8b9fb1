/*
 * Appends the attendance segments to the employee base path and takes a person, a year and a
 * fortnight as headers, exactly as the attendances request does.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.employees

import mx.uv.miuv.core.model.utils.Constants

class MiUvEmployeePaymentStubDetailRequest : MiUVEmployeeRequest() {
    init {
        this.paths.add(Constants.MIUV_EMPLOYEE_API_URL.attendancesPath)
        this.paths.add(Constants.MIUV_EMPLOYEE_API_URL.getAttendancePath)
    }

    /**
     * Replaces all headers; each null becomes an empty value, so id 7 with year and fortnight null
     * sends only sNoper 7 with content.
     */
    fun setData(id: Long?, year: Int?, fortnight: Int?) {
        this.internalHeaders =
            mapOf(
                "sNoper" to "${id ?: ""}",
                "sAnio" to "${year ?: ""}",
                "sNQna" to "${fortnight ?: ""}"
            )
    }
}
