/*
 * Holds the userId navigation argument and maps it to and from a Bundle or a SavedStateHandle
 * under the key "userId". Both from* methods use -1 when that key is absent. Only the
 * SavedStateHandle path can fail, and only when the key is present but holds null.
 */
package mx.uv.miuv.employees.controller.fragments.academic

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AcademicScheduleTabsFragmentArgs(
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
    fun fromBundle(bundle: Bundle): AcademicScheduleTabsFragmentArgs {
      bundle.classLoader = AcademicScheduleTabsFragmentArgs::class.java.classLoader
      val __userId : Long
      // containsKey is checked first so that a missing key gives -1; getLong on its own would
      // return 0 for a missing key.
      if (bundle.containsKey("userId")) {
        __userId = bundle.getLong("userId")
      } else {
        __userId = -1
      }
      return AcademicScheduleTabsFragmentArgs(__userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AcademicScheduleTabsFragmentArgs {
      val __userId : Long?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
        }
      } else {
        __userId = -1
      }
      return AcademicScheduleTabsFragmentArgs(__userId)
    }
  }
}
