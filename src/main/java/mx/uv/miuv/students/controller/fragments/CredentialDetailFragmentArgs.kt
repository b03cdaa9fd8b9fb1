/*
 * Moves one long userId between navigation destinations through a Bundle or a SavedStateHandle,
 * always under the key "userId". Both readers return -1 when the key is absent, which is the same
 * as the constructor default.
 */
package mx.uv.miuv.students.controller.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CredentialDetailFragmentArgs(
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
    fun fromBundle(bundle: Bundle): CredentialDetailFragmentArgs {
      bundle.setClassLoader(CredentialDetailFragmentArgs::class.java.classLoader)
      val __userId : Long
      // Bundle.getLong returns 0 for an absent key, so the key is checked first to keep the -1
      // default.
      if (bundle.containsKey("userId")) {
        __userId = bundle.getLong("userId")
      } else {
        __userId = -1L
      }
      return CredentialDetailFragmentArgs(__userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CredentialDetailFragmentArgs {
      val __userId : Long?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        // A key stored with a null value throws instead of taking the default. The check also
        // smart-casts the value to a non-null Long for the constructor.
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
        }
      } else {
        __userId = -1L
      }
      return CredentialDetailFragmentArgs(__userId)
    }
  }
}
