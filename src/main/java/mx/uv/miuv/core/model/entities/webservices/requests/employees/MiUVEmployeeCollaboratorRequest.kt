/*
 * Builds a collaborators request by appending two segments to the employee base path, which the
 * parent init has already filled.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.employees

import mx.uv.miuv.core.model.utils.Constants

class MiUVEmployeeCollaboratorRequest : MiUVEmployeeRequest() {
    init {
        this.paths.add(Constants.MIUV_EMPLOYEE_API_URL.collaboratorsPath)
        this.paths.add(Constants.MIUV_EMPLOYEE_API_URL.getCollaboratorsPath)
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
