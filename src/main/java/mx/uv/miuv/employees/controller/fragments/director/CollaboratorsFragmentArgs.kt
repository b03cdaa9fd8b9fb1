/*
 * Holds the single `userId` navigation argument for the director's collaborators screen and
 * converts it to and from a `Bundle` or a `SavedStateHandle` under the key "userId". Reading
 * either source yields -1 when the key is absent. A null value stored in a `SavedStateHandle`
 * raises `IllegalArgumentException`.
 */
package mx.uv.miuv.employees.controller.fragments.director

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CollaboratorsFragmentArgs(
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
        fun fromBundle(bundle: Bundle): CollaboratorsFragmentArgs {
            bundle.classLoader = CollaboratorsFragmentArgs::class.java.classLoader
            val __userId : Long
            // Without this check, `Bundle.getLong` would silently return 0 for a missing key
            // instead of the declared default of -1.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getLong("userId")
            } else {
                __userId = -1
            }
            return CollaboratorsFragmentArgs(__userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            CollaboratorsFragmentArgs {
            val __userId : Long?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                // The key exists but maps to null, which a non-null `Long` argument cannot hold,
                // so this fails fast.
                if (__userId == null) {
                    throw IllegalArgumentException(
                "Argument \"userId\" of type long does not support null values")
                }
            } else {
                __userId = -1
            }
            return CollaboratorsFragmentArgs(__userId)
        }
    }
}
