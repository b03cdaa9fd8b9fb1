/*
 * Holds the userId argument and converts it to and from a Bundle or a SavedStateHandle under the
 * key "userId". Because equality compares only userId, toBundle followed by fromBundle yields an
 * equal instance.
 */
package mx.uv.miuv.students.controller.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CredentialFragmentArgs(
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
    fun fromBundle(bundle: Bundle): CredentialFragmentArgs {
      // The class loader is set before any value is read, so the bundle unmarshals its contents
      // with this class's loader.
      bundle.setClassLoader(CredentialFragmentArgs::class.java.classLoader)
      val __userId : Long
      if (bundle.containsKey("userId")) {
        __userId = bundle.getLong("userId")
      } else {
        __userId = -1L
      }
      return CredentialFragmentArgs(__userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CredentialFragmentArgs {
      val __userId : Long?
      if (savedStateHandle.contains("userId")) {
        // Example: a handle mapping "userId" to 42 gives userId 42, and one without the key gives
        // -1. One mapping the key to null throws.
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
        }
      } else {
        __userId = -1L
      }
      return CredentialFragmentArgs(__userId)
    }
  }
}
