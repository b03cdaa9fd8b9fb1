/*
 * Packs userId into a Bundle or a SavedStateHandle and unpacks it back, using the key "userId" in
 * every method. The readers substitute -1 for a missing key, and equality between instances
 * depends on userId alone.
 */
package mx.uv.miuv.students.controller.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ProgressFragmentArgs(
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
    fun fromBundle(bundle: Bundle): ProgressFragmentArgs {
      // The loader is assigned before containsKey and getLong touch the bundle's contents.
      bundle.setClassLoader(ProgressFragmentArgs::class.java.classLoader)
      val __userId : Long
      if (bundle.containsKey("userId")) {
        __userId = bundle.getLong("userId")
      } else {
        __userId = -1L
      }
      return ProgressFragmentArgs(__userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProgressFragmentArgs {
      val __userId : Long?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        // A null stored under "userId" is an error here, not a request for the -1 default.
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
        }
      } else {
        __userId = -1L
      }
      return ProgressFragmentArgs(__userId)
    }
  }
}
