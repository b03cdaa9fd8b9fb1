/*
 * Base class for student API requests: it sets the scheme and host and seeds paths by splitting
 * the configured segments string on slashes. Because this init runs before a subclass init,
 * subclasses append their own segments to this list. resetPaths and addPaths rebuild the same base
 * list.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.students

import mx.uv.miuv.core.model.entities.webservices.requests.BaseRequest
import mx.uv.miuv.core.model.utils.Constants

open class MiUVStudentRequest : BaseRequest() {
    init {
        scheme = Constants.MIUV_STUDENT_API_URL.scheme
        host = Constants.MIUV_STUDENT_API_URL.host
        // A fresh ArrayList is built each time, so later appends never touch a shared list; for
        // example "a/b" gives [a, b].
        paths = ArrayList(Constants.MIUV_STUDENT_API_URL.segments.split("/").toMutableList())
    }

    override fun resetPaths() {
        paths = ArrayList(Constants.MIUV_STUDENT_API_URL.segments.split("/").toMutableList())
    }

    /**
     * Drops any segments added earlier, then appends the given ones; null leaves only the base
     * segments.
     */
    override fun addPaths(paths: List<String>?) {
        this.paths = ArrayList(Constants.MIUV_STUDENT_API_URL.segments.split("/").toMutableList())
        paths?.toTypedArray()?.let { this.paths.addAll(it) }
    }

}
