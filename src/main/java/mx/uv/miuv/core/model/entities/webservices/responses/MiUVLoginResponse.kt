/*
 * Adds a nullable token to the shared BaseResponse fields.
 */
package mx.uv.miuv.core.model.entities.webservices.responses

open class MiUVLoginResponse : BaseResponse() {
    var token: String? = null
}
