/*
 * Converts a single userId between this data class and two containers, a Bundle and a
 * SavedStateHandle, using the key "userId" in both. Missing keys resolve to -1 in each reader, the
 * same value the constructor uses by default.
 */
package mx.uv.miuv.students.controller.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GradesFragmentArgs(
  val userId: Long = -1
) : NavArgs {
  /**
   * Each call returns a new Bundle that holds only the "userId" long.
   */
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
    fun fromBundle(bundle: Bundle): GradesFragmentArgs {
      bundle.setClassLoader(GradesFragmentArgs::class.java.classLoader)
      val __userId : Long
      if (bundle.containsKey("userId")) {
        __userId = bundle.getLong("userId")
      } else {
        __userId = -1L
      }
      return GradesFragmentArgs(__userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GradesFragmentArgs {
      val __userId : Long?
      if (savedStateHandle.contains("userId")) {
        // Example: a handle with "userId" set to 7 gives GradesFragmentArgs(7), and an empty
        // handle gives GradesFragmentArgs(-1).
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
        }
      } else {
        __userId = -1L
      }
      return GradesFragmentArgs(__userId)
    }
  }
}
