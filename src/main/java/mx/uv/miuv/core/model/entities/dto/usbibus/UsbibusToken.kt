package mx.uv.miuv.core.model.entities.dto.usbibus

import java.time.LocalDateTime

/**
 * The bus API's login answer (usbibus_tokens), kept as the single row with id 1.
 * createdAt and expiresIn are milliseconds.
 */
class UsbibusToken {
    var id: Long? = null
    var accessToken: String? = null
    var type: String? = null
    var refreshToken: String? = null
    var expiresIn: Long? = null
    var scope: String? = null
    var createdAt: Long? = null
    var updatedAt: Long? = null
    var downloadedAt: LocalDateTime? = null

    /**
     * The Authorization header value: the token type and the access token, e.g. "Bearer abc";
     * null without an access token.
     */
    fun auth(): String? = accessToken?.let { listOfNotNull(type, it).joinToString(" ") }
}
