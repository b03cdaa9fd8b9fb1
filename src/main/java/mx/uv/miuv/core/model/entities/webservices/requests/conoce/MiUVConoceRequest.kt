/*
 * Points each request at the scheme and host from Constants and starts paths with the same four
 * base segments. This init runs after BaseRequest's field initializers and before any subclass
 * init block, which may set paths again.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.conoce

import mx.uv.miuv.core.model.entities.webservices.requests.BaseRequest
import mx.uv.miuv.core.model.utils.Constants

open class MiUVConoceRequest: BaseRequest() {
    init {
        this.scheme = Constants.MIUV_CONOCE_API_URL.scheme
        this.host = Constants.MIUV_CONOCE_API_URL.baseUrl
        this.paths = arrayListOf(
            Constants.MIUV_CONOCE_API_URL.apiPath,
            Constants.MIUV_CONOCE_API_URL.appPath,
            Constants.MIUV_CONOCE_API_URL.versionPath,
            Constants.MIUV_CONOCE_API_URL.publicPath
        )
    }

    /**
     * Drops any appended segments and leaves only the four base ones.
     */
    override fun resetPaths() {
        this.paths = arrayListOf(
            Constants.MIUV_CONOCE_API_URL.apiPath,
            Constants.MIUV_CONOCE_API_URL.appPath,
            Constants.MIUV_CONOCE_API_URL.versionPath,
            Constants.MIUV_CONOCE_API_URL.publicPath
        )
    }

    override fun addPaths(paths: List<String>?) {
        // A fresh list replaces paths, so segments from an earlier call are discarded; a null
        // argument leaves only the base segments.
        this.paths = arrayListOf(
            Constants.MIUV_CONOCE_API_URL.apiPath,
            Constants.MIUV_CONOCE_API_URL.appPath,
            Constants.MIUV_CONOCE_API_URL.versionPath,
            Constants.MIUV_CONOCE_API_URL.publicPath
        )
        paths?.let {
            this.paths.addAll(it)
        }
    }
}
