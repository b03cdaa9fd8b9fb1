/*
 * Carries two arguments, a long userId and an int dayId, through a Bundle or a SavedStateHandle
 * under the keys "userId" and "dayId". Each key is read independently. A missing one falls back to
 * its own default, -1 for userId and 0 for dayId, while the other is still read.
 */
package mx.uv.miuv.students.controller.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ScheduleFragmentArgs(
  val userId: Long = -1,
  val dayId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("userId", this.userId)
    result.putInt("dayId", this.dayId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userId", this.userId)
    result.set("dayId", this.dayId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScheduleFragmentArgs {
      bundle.setClassLoader(ScheduleFragmentArgs::class.java.classLoader)
      val __userId : Long
      if (bundle.containsKey("userId")) {
        __userId = bundle.getLong("userId")
      } else {
        __userId = -1L
      }
      val __dayId : Int
      // Example: a bundle holding only dayId 3 gives ScheduleFragmentArgs(-1, 3). Here the
      // absent-key default matches what getInt returns, 0.
      if (bundle.containsKey("dayId")) {
        __dayId = bundle.getInt("dayId")
      } else {
        __dayId = 0
      }
      return ScheduleFragmentArgs(__userId, __dayId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScheduleFragmentArgs {
      val __userId : Long?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
        }
      } else {
        __userId = -1L
      }
      val __dayId : Int?
      if (savedStateHandle.contains("dayId")) {
        __dayId = savedStateHandle["dayId"]
        // A null dayId throws just as a null userId does. Since userId is checked first, a handle
        // with both set to null reports the userId error.
        if (__dayId == null) {
          throw IllegalArgumentException("Argument \"dayId\" of type integer does not support null values")
        }
      } else {
        __dayId = 0
      }
      return ScheduleFragmentArgs(__userId, __dayId)
    }
  }
}
