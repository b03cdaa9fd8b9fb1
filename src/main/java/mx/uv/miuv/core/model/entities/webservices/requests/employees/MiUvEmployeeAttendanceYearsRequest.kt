/*
 * Requests attendance years by appending the attendance and years segments to the base path the
 * parent init has already filled.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.employees

import mx.uv.miuv.core.model.utils.Constants

class MiUvEmployeeAttendanceYearsRequest : MiUVEmployeeRequest() {
    init {
        this.paths.add(Constants.MIUV_EMPLOYEE_API_URL.attendancesPath)
        this.paths.add(Constants.MIUV_EMPLOYEE_API_URL.getYearsPath)
    }

    /**
     * Replaces all headers; a null id is sent as an empty sNoper value.
     */
    fun setUserId(id: Long?) {
        this.internalHeaders =
            mapOf(
                "sNoper" to "${id ?: ""}"
            )
    }
}
