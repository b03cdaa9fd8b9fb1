/*
 * Requests attendance records: two attendance segments follow the base path, and setData supplies
 * a person, a year and a fortnight as headers.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.employees

import mx.uv.miuv.core.model.utils.Constants

class MiUvEmployeeAttendancesRequest : MiUVEmployeeRequest() {
    init {
        this.paths.add(Constants.MIUV_EMPLOYEE_API_URL.attendancesPath)
        this.paths.add(Constants.MIUV_EMPLOYEE_API_URL.getAttendancePath)
    }

    /**
     * Each null becomes an empty value, so id 42, year null and fortnight 3 give sNoper 42, an
     * empty sAnio and sNQna 3.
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
