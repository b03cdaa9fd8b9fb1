/*
 * Holds the single `userId` navigation argument for the student profile screen. It writes the
 * value to, and reads it back from, a `Bundle` or a `SavedStateHandle`, always under the key
 * "userId". When the key is absent, both read paths return -1L, which is also the constructor
 * default.
 */
package mx.uv.miuv.students.controller.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class StudentProfileFragmentArgs(
    val userId: Long = -1L
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("userId", this.userId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userId", this.userId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StudentProfileFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = StudentProfileFragmentArgs::class.java.classLoader
            val __userId : Long
            // Without this check an absent key would read as 0 from `getLong`. With it, an absent
            // key reads as the -1L default.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getLong("userId")
            } else {
                __userId = -1L
            }
            return StudentProfileFragmentArgs(__userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                StudentProfileFragmentArgs {
            val __userId : Long?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                // A key that is present but holds null throws instead of falling back to -1L.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type long does not" +
                            " support null values")
                }
            } else {
                __userId = -1L
            }
            return StudentProfileFragmentArgs(__userId)
        }
    }
}
