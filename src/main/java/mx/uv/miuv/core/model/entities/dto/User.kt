/*
 * Holds one user's account data in mutable fields and turns it into a UserSignIn for token
 * refresh. Equality, hashing and toString each cover all thirteen fields, password and token
 * included, so changing any field after storing the object in a hash set or map changes its hash.
 */
package mx.uv.miuv.core.model.entities.dto

import mx.uv.miuv.core.model.entities.payloads.UserSignIn
import mx.uv.miuv.core.model.enums.UserType

class User {
    var id: Long? = null
    var username: String? = null
    var password: String? = null
    var token: String? = null
    var fullName: String? = null
    var email: String? = null

    var current: Boolean = false

    var student: Boolean = false
    var director: Boolean = false
    var admin: Boolean = false
    var academic: Boolean = false


    var nper: Long? =  null
    var userType: UserType? = null

        /**
         * Only the username is copied, and the token comes from the argument rather than
         * this.token. The this@User label is needed because inside apply an unqualified username
         * would refer to the UserSignIn's own property.
         */
        fun toUserSignIn(refreshToken: String) = UserSignIn().apply {
        username = this@User.username
        token = refreshToken
    }

    override fun equals(other: Any?): Boolean {
        // Comparing javaClass returns false for null and for any subclass instance, so equality
        // holds only between plain User objects.
        if (javaClass != other?.javaClass) return false

        other as User

        if (id != other.id) return false
        if (username != other.username) return false
        if (password != other.password) return false
        if (token != other.token) return false
        if (fullName != other.fullName) return false
        if (email != other.email) return false
        if (current != other.current) return false
        if (student != other.student) return false
        if (director != other.director) return false
        if (admin != other.admin) return false
        if (academic != other.academic) return false
        if (nper != other.nper) return false
        if (userType != other.userType) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0 and each step multiplies by 31, so id 5 with a null username gives 5,
        // then 31 * 5 + 0 = 155.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + current.hashCode()
        result = 31 * result + student.hashCode()
        result = 31 * result + director.hashCode()
        result = 31 * result + admin.hashCode()
        result = 31 * result + academic.hashCode()
        result = 31 * result + (nper?.hashCode() ?: 0)
        result = 31 * result + (userType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "User(id=$id, username=$username, password=$password, token=$token, fullName=$fullName, email=$email, current=$current, student=$student, director=$director, admin=$admin, academic=$academic, nper=$nper, userType=$userType)"
    }


}
