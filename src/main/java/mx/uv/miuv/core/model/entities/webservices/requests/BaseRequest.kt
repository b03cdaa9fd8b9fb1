/*
 * Holds the parts of an HTTP call as nullable fields that subclasses fill in: target address,
 * paging and sort options, body, method, and extra headers and parameters. getHeaders and
 * getParams turn the fields that are set into maps, adding internalHeaders and internalParams last
 * so their entries can override the standard keys. buildPath passes scheme, host, port and paths
 * through an OkHttp HttpUrl.Builder and returns the built URL as a string. addPaths and resetPaths
 * do nothing here and exist for subclasses to override.
 */
package mx.uv.miuv.core.model.entities.webservices.requests

import mx.uv.miuv.core.model.utils.Constants
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

open class BaseRequest {

    companion object {
        // Media types used for request bodies
        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        val TEXT = "text/plain; charset=utf-8".toMediaTypeOrNull()
        val MULTIPART = "multipart/form-data; charset=utf-8".toMediaTypeOrNull()
    }

    /**
     * Every field below stays null until set, and getHeaders and getParams skip null fields, so
     * only fields that are set reach the request.
     */
    var scheme: String? = null
    var host: String? = null
    var port: Int? = null
    var authorization: String? = null
    var unpaged: Boolean? = null
    var pageNumber: Long? = null
    var size: Long? = null
    var offset: Long? = null
    var sort: String? = null
    var sortUnsorted: Boolean? = null
    var sortSorted: Boolean? = null
    var paged: Boolean? = null

    var body: String? = null
    var multipartBody: RequestBody? = null

    var url: String? = null

    var paths: ArrayList<String> = arrayListOf()

    var bodyMediaType = JSON

    var requestType: Constants.HttpRequestType = Constants.HttpRequestType.GET

    var internalHeaders: Map<String, String>? = null
    var internalParams: Map<String, String>? = null

    open fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        this.authorization?.let { authToken ->
            headers["Authorization"] = authToken
        }
        // These are merged after Authorization, so an Authorization entry here replaces the value
        // taken from authorization.
        this.internalHeaders?.let { internalHeaders ->
            headers.putAll(internalHeaders)
        }
        return headers
    }

    open fun getParams(): HashMap<String, String> {
        val params: HashMap<String, String> = HashMap()
        // Each paging field becomes a query key only when it is set; for example, size = 500 and
        // sort = "id,desc" give {size=500, sort=id,desc}.
        this.sort?.let {
            params["sort"] = it
        }
        this.offset?.let {
            params["offset"] = it.toString()
        }
        this.pageNumber?.let {
            params["pageNumber"] = it.toString()
        }
        this.size?.let {
            params["size"] = it.toString()
        }
        this.paged?.let {
            params["paged"] = it.toString()
        }
        // Booleans are written as "true" or "false" under dotted keys.
        this.sortSorted?.let {
            params["sort.sorted"] = it.toString()
        }
        this.sortUnsorted?.let {
            params["sort.unsorted"] = it.toString()
        }
        this.unpaged?.let {
            params["unpaged"] = it.toString()
        }
        // These are merged last, so a same-named entry such as size overrides the value taken from
        // the field.
        this.internalParams?.let {
            params.putAll(it)
        }
        return params
    }

    /**
     * Scheme and host must be set, because OkHttp's build throws IllegalStateException when either
     * is missing.
     */
    fun buildPath(): String {
        return getWebServiceUrlString(
            scheme = this.scheme,
            host = this.host,
            port = this.port,
            servicePaths = this.paths
        )
    }

    fun getWebServiceUrlString(
        scheme: String?,
        host: String?,
        port: Int?,
        servicePaths: List<String>? = null
    ): String {
        val url: String = getWebServiceUrl(
            scheme = scheme,
            host = host,
            port = port,
            servicePaths = servicePaths
        )?.build().toString()
        return url
    }

    fun getWebServiceUrl(
        scheme: String?,
        host: String?,
        port: Int?,
        servicePaths: List<String>?
    ): HttpUrl.Builder? {
        val url: HttpUrl.Builder = HttpUrl.Builder()
        scheme?.let {
            url.scheme(it)
        }
        host?.let {
            url.host(it)
        }
        // The default HTTP port is left out of the URL
        port?.let {
            // Port 80 is never set, so the builder falls back to the scheme's default port; any
            // other value, such as 8080, is written out.
            if (it != 80)
                url.port(it)
        }
        servicePaths?.forEach {
            // addPathSegment percent-encodes each entry, so a slash inside an entry stays part of
            // that segment instead of splitting it.
            url.addPathSegment(it)
        }
        return url
    }

    fun getWebServiceUrlWithParams(
        scheme: String?,
        host: String?,
        port: Int?,
        servicePaths: List<String>? = null,
        params: Map<String, String>? = null
    ): HttpUrl.Builder? {
        return getWebServiceUrl(
            scheme,
            host,
            port,
            servicePaths
        )?.let { url ->
            params?.keys?.forEach {
                // Each key is added once, in the map's iteration order, and the builder
                // percent-encodes both the key and the value.
                url.addQueryParameter(it, params[it] ?: "")
            }
            url
        }
    }

    /**
     * These do nothing in the base class; subclasses override them to rebuild paths.
     */
    open fun addPaths(paths: List<String>?) { }
    open fun resetPaths() {}
}
