/*
 * Base for employee API requests: init sets the scheme, the host and a mutable path list split
 * from the configured segments. Subclass init blocks can append to that list because parent init
 * runs first.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.employees

import mx.uv.miuv.core.model.entities.webservices.requests.BaseRequest
import mx.uv.miuv.core.model.utils.Constants

open class MiUVEmployeeRequest : BaseRequest() {
    init {
        this.scheme = Constants.MIUV_EMPLOYEE_API_URL.scheme
        this.host = Constants.MIUV_EMPLOYEE_API_URL.host
        // Splitting on slash gives one element per segment, so a/b becomes [a, b]; the ArrayList
        // copy keeps it mutable for later appends.
        this.paths = ArrayList(Constants.MIUV_EMPLOYEE_API_URL.segments.split("/").toMutableList())
    }

    /**
     * Drops any segments a subclass added, leaving only the base path.
     */
    override fun resetPaths() {
        this.paths = ArrayList(Constants.MIUV_EMPLOYEE_API_URL.segments.split("/").toMutableList())
    }

    /**
     * Starts again from the base path, so segments a subclass added in init are lost; a null list
     * adds nothing.
     */
    override fun addPaths(paths: List<String>?) {
        this.paths = ArrayList(Constants.MIUV_EMPLOYEE_API_URL.segments.split("/").toMutableList())
        paths?.let {
            this.paths.addAll(it.toTypedArray())
        }
    }

}
