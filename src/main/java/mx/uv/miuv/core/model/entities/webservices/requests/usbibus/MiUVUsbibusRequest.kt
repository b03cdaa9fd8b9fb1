/*
 * Base class for Usbibus API requests: it fixes the scheme and host and starts every path with the
 * api, app and version segments. Subclasses either replace paths outright in init or call
 * addPaths, which rebuilds that prefix before appending. Because of this, repeated setter calls
 * never stack segments. resetPaths restores the bare prefix.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.usbibus

import mx.uv.miuv.core.model.entities.webservices.requests.BaseRequest
import mx.uv.miuv.core.model.utils.Constants

open class MiUVUsbibusRequest : BaseRequest() {
    init {
        scheme = Constants.MIUV_USBIBUS_API_URL.scheme
        host = Constants.MIUV_USBIBUS_API_URL.baseUrl
        paths = arrayListOf(
            Constants.MIUV_USBIBUS_API_URL.apiPath,
            Constants.MIUV_USBIBUS_API_URL.appPath,
            Constants.MIUV_USBIBUS_API_URL.versionPath
        )
    }

    override fun resetPaths() {
        paths = arrayListOf(
            Constants.MIUV_USBIBUS_API_URL.apiPath,
            Constants.MIUV_USBIBUS_API_URL.appPath,
            Constants.MIUV_USBIBUS_API_URL.versionPath
        )
    }

    /**
     * The prefix is rebuilt first so earlier appends are dropped; null input leaves only the three
     * prefix segments.
     */
    override fun addPaths(paths: List<String>?) {
        this.paths = arrayListOf(
            Constants.MIUV_USBIBUS_API_URL.apiPath,
            Constants.MIUV_USBIBUS_API_URL.appPath,
            Constants.MIUV_USBIBUS_API_URL.versionPath
        )
        paths?.toTypedArray()?.let { this.paths.addAll(it) }
    }

}
