/*
 * Holds the single `userId` navigation argument for the admin attendance screen and converts it to
 * and from a `Bundle` or a `SavedStateHandle` under the key "userId". Both readers fall back to -1
 * when the key is absent. `fromSavedStateHandle` rejects a key that is present but holds null.
 */
package mx.uv.miuv.employees.controller.fragments.admin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AttendanceFragmentArgs(
    val userId: Long = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("userId", this.userId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["userId"] = this.userId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttendanceFragmentArgs {
            bundle.classLoader = AttendanceFragmentArgs::class.java.classLoader
            val __userId : Long
            // The explicit key check is needed because `Bundle.getLong` would return 0 for a
            // missing key, not the -1 default.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getLong("userId")
            } else {
                __userId = -1
            }
            return AttendanceFragmentArgs(__userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            AttendanceFragmentArgs {
            val __userId : Long?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                // A present but null value throws rather than defaulting, since `userId` is a
                // non-null `Long`.
                if (__userId == null) {
                    throw IllegalArgumentException(
                "Argument \"userId\" of type long does not support null values")
                }
            } else {
                __userId = -1
            }
            return AttendanceFragmentArgs(__userId)
        }
    }
}
