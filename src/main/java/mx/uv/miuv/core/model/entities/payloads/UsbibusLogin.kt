/*
 * Holds login credentials and a refresh token, all null until set.
 */
package mx.uv.miuv.core.model.entities.payloads

class UsbibusLogin {
    var usr: String? = null
    var pwd: String? = null
    var refreshToken: String? = null
}
