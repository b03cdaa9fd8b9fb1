/*
 * Converts the userId navigation argument to and from a Bundle or a SavedStateHandle under the key
 * "userId". The value defaults to -1 when the key is absent, so a round trip through toBundle and
 * fromBundle gives back the same value.
 */
package mx.uv.miuv.students.controller.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ActivitiesFragmentArgs(
  val userId: Long = -1L
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("userId", this.userId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userId", this.userId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ActivitiesFragmentArgs {
      // Sets the class loader before reading, so the bundle unpacks with this app's classes.
      bundle.classLoader = ActivitiesFragmentArgs::class.java.classLoader
      val __userId : Long
      // A missing key yields -1. For example, an empty Bundle gives userId -1, matching the
      // constructor default.
      if (bundle.containsKey("userId")) {
        __userId = bundle.getLong("userId")
      } else {
        __userId = -1L
      }
      return ActivitiesFragmentArgs(__userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActivitiesFragmentArgs {
      val __userId : Long?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        // The key is present but holds null. A Long argument cannot be null, so this throws
        // instead of falling back to -1.
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
        }
      } else {
        __userId = -1L
      }
      return ActivitiesFragmentArgs(__userId)
    }
  }
}
