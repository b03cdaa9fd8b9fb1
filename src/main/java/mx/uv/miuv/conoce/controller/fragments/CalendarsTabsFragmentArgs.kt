/*
 * Carries the single integer argument typeId between this data class and a Bundle or
 * SavedStateHandle, using the key "typeId" in both directions and 0 when it is absent.
 */
package mx.uv.miuv.conoce.controller.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CalendarsTabsFragmentArgs(
  val typeId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("typeId", this.typeId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["typeId"] = this.typeId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CalendarsTabsFragmentArgs {
      // Set before reading so the bundle can unparcel its contents with this class's loader.
      bundle.classLoader = CalendarsTabsFragmentArgs::class.java.classLoader
      val __typeId : Int
      if (bundle.containsKey("typeId")) {
        __typeId = bundle.getInt("typeId")
      } else {
        __typeId = 0
      }
      return CalendarsTabsFragmentArgs(__typeId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CalendarsTabsFragmentArgs {
      val __typeId : Int?
      if (savedStateHandle.contains("typeId")) {
        __typeId = savedStateHandle["typeId"]
        // A key that is present with a null value is rejected rather than replaced by the default
        // 0.
        if (__typeId == null) {
          throw IllegalArgumentException("Argument \"typeId\" of type integer does not support null values")
        }
      } else {
        __typeId = 0
      }
      return CalendarsTabsFragmentArgs(__typeId)
    }
  }
}
