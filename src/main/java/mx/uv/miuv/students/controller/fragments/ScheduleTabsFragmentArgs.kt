/*
 * Holds the single `userId` navigation argument for the schedule tabs screen and converts it to
 * and from a `Bundle` or `SavedStateHandle`, always under the key "userId". Both write paths store
 * the current value. Both read paths fall back to -1L when the key is absent, so -1L marks "no
 * user given".
 */
package mx.uv.miuv.students.controller.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ScheduleTabsFragmentArgs(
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
        fun fromBundle(bundle: Bundle): ScheduleTabsFragmentArgs {
            bundle.classLoader = ScheduleTabsFragmentArgs::class.java.classLoader
            val __userId : Long
            // `Bundle.getLong` returns 0 for a missing key, so this `containsKey` check is what
            // makes an absent argument read as -1L instead of 0.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getLong("userId")
            } else {
                __userId = -1L
            }
            return ScheduleTabsFragmentArgs(__userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScheduleTabsFragmentArgs {
            val __userId : Long?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                // A key that is present but holds null is rejected rather than defaulted, because
                // `userId` is a non-null `Long`.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
                }
            } else {
                __userId = -1L
            }
            return ScheduleTabsFragmentArgs(__userId)
        }
    }
}
