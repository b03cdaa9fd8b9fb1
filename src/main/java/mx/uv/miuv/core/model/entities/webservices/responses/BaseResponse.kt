/*
 * Holds the HTTP exchange of a web-service call (headers, URL, HTTP status, body) and its app
 * status code, as nullable mutable fields that subclasses extend.
 */
package mx.uv.miuv.core.model.entities.webservices.responses

import mx.uv.miuv.core.model.enums.MiUVStatusType

import okhttp3.Headers

open class BaseResponse {
    var requestHeaders: Headers? = null
    var responseHeaders: Headers? = null
    var url: String? = null
    var httpStatus: Int? = null
    var miuvStatus: Int? = null
    var miuvStatusEnum: MiUVStatusType? = null
    var responseBody: String? = null
    var isSuccessful: Boolean? = false
    /**
     * JvmName is needed because the property's getter already compiles to isSuccessful(), so an
     * unrenamed function would clash on the JVM.
     */
    @JvmName("successful") fun isSuccessful() = isSuccessful
}
