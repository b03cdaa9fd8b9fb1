/*
 * Holds what a user types to sign in, plus the chosen user type.
 */
package mx.uv.miuv.core.model.entities.payloads

import mx.uv.miuv.core.model.enums.UserType

/**
 * Credentials typed on the login screens.
 */
class UserSignIn {
    var username: String? = null
    var password: String? = null
    var token: String? = null
    var userType: UserType? = null

    /**
     * Prints only username and userType, so password and token never appear where this string is
     * logged.
     */
    override fun toString(): String {
        return "UserSignIn(username=$username, userType=$userType)"
    }
}
