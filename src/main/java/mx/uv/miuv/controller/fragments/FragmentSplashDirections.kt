/*
 * Builds NavDirections objects for the three actions leaving the splash destination. The login
 * action carries no arguments, while the student and employee actions each carry a Long userId.
 * The private constructor leaves the companion's factory functions as the only entry points.
 */
package mx.uv.miuv.controller.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mx.uv.miuv.R

class FragmentSplashDirections private constructor() {
    companion object {
        fun actionFragmentSplashToFragmentLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragment_splash_to_fragment_login)

        /**
         * With no argument, userId is -1.
         */
        fun actionFragmentSplashToNavStudent(userId: Long = -1): NavDirections =
            ActionFragmentSplashToNavStudent(userId)

        fun actionFragmentSplashToNavEmployee(userId: Long = -1): NavDirections =
            ActionFragmentSplashToNavEmployee(userId)
    }

    /**
     * As a data class, two instances with the same userId are equal.
     */
    private data class ActionFragmentSplashToNavStudent(
        val userId: Long = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_fragment_splash_to_nav_student

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("userId", this.userId)
                return result
            }
    }

    private data class ActionFragmentSplashToNavEmployee(
        val userId: Long = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_fragment_splash_to_nav_employee

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("userId", this.userId)
                return result
            }
    }
}
