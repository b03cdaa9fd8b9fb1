/*
 * Holds a single userId navigation argument. It converts that value between this data class, a
 * Bundle and a SavedStateHandle, always under the key "userId". The from* methods fall back to -1
 * when the key is missing, so toBundle followed by fromBundle gives back an equal object.
 */
package mx.uv.miuv.employees.controller.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmployeeProfileFragmentArgs(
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
    fun fromBundle(bundle: Bundle): EmployeeProfileFragmentArgs {
      bundle.classLoader = EmployeeProfileFragmentArgs::class.java.classLoader
      val __userId : Long
      if (bundle.containsKey("userId")) {
        __userId = bundle.getLong("userId")
      } else {
        __userId = -1
      }
      return EmployeeProfileFragmentArgs(__userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EmployeeProfileFragmentArgs {
      val __userId : Long?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        // A key that is present but holds null is rejected instead of defaulted, because the Long
        // field cannot hold null; only a missing key yields -1.
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
        }
      } else {
        __userId = -1
      }
      return EmployeeProfileFragmentArgs(__userId)
    }
  }
}
