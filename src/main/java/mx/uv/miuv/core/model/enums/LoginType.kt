/*
 * Lists four login outcomes; ordinals run 0 to 3 in declaration order.
 */
package mx.uv.miuv.core.model.enums

enum class LoginType {
    LOGGED_IN, INCORRECT_CREDENTIALS, NOT_AVAILABLE, LOGGED_OUT
}
