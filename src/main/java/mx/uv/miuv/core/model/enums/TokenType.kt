/*
 * Lists four token states; NULL is an ordinary constant, not Kotlin null.
 */
package mx.uv.miuv.core.model.enums

enum class TokenType {
    REFRESH_TOKEN, ASK_CREDENTIALS, VALID_TOKEN, NULL
}
