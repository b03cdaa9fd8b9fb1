/*
 * Wraps one long userId and offers two paths for it: toBundle with fromBundle goes through a
 * Bundle, and toSavedStateHandle with fromSavedStateHandle goes through a SavedStateHandle. Each
 * reader checks for the key before reading, so an absent key yields -1.
 */
package mx.uv.miuv.students.controller.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ExamsFragmentArgs(
  val userId: Long = -1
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
    fun fromBundle(bundle: Bundle): ExamsFragmentArgs {
      bundle.setClassLoader(ExamsFragmentArgs::class.java.classLoader)
      val __userId : Long
      // Without this check, getLong would produce 0 for a missing key instead of -1.
      if (bundle.containsKey("userId")) {
        __userId = bundle.getLong("userId")
      } else {
        __userId = -1L
      }
      return ExamsFragmentArgs(__userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExamsFragmentArgs {
      val __userId : Long?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        // A present but null value is treated differently from an absent one: absent gives -1,
        // while null throws IllegalArgumentException.
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
        }
      } else {
        __userId = -1L
      }
      return ExamsFragmentArgs(__userId)
    }
  }
}
