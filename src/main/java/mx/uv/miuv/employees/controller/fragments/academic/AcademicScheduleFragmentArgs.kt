/*
 * Holds two navigation arguments, userId and dayId, and converts them to and from a Bundle or a
 * SavedStateHandle, using the field names as keys. Each key is read on its own, so one can be
 * present while the other takes its default: -1 for userId and 0 for dayId. For example, a Bundle
 * holding only dayId=3 yields userId -1 and dayId 3.
 */
package mx.uv.miuv.employees.controller.fragments.academic

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AcademicScheduleFragmentArgs(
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
    fun fromBundle(bundle: Bundle): AcademicScheduleFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.classLoader = AcademicScheduleFragmentArgs::class.java.classLoader
      val __userId : Long
      if (bundle.containsKey("userId")) {
        __userId = bundle.getLong("userId")
      } else {
        __userId = -1
      }
      val __dayId : Int
      if (bundle.containsKey("dayId")) {
        __dayId = bundle.getInt("dayId")
      } else {
        __dayId = 0
      }
      return AcademicScheduleFragmentArgs(__userId, __dayId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AcademicScheduleFragmentArgs {
      val __userId : Long?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
        }
      } else {
        __userId = -1
      }
      val __dayId : Int?
      if (savedStateHandle.contains("dayId")) {
        __dayId = savedStateHandle["dayId"]
        // As with userId, a stored null for dayId throws instead of becoming 0, because an Int
        // cannot hold null.
        if (__dayId == null) {
          throw IllegalArgumentException("Argument \"dayId\" of type integer does not support null values")
        }
      } else {
        __dayId = 0
      }
      return AcademicScheduleFragmentArgs(__userId, __dayId)
    }
  }
}
