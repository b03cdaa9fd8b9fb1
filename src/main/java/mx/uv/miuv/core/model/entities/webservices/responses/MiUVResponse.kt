/*
 * Extends BaseResponse with error and exception text, the originating request, and a list of
 * untyped data items.
 */
package mx.uv.miuv.core.model.entities.webservices.responses

import mx.uv.miuv.core.model.entities.webservices.requests.BaseRequest

open class MiUVResponse: BaseResponse() {
    var error: String? = null
    var exception: String? = null
    var request: BaseRequest? = null
    var data: MutableList<Any> = mutableListOf()
}
