/*
 * Holds the userId navigation argument and writes it to a Bundle or a SavedStateHandle under the
 * key "userId". The companion reads it back and substitutes -1 when the key is absent.
 */
package mx.uv.miuv.employees.controller.fragments.academic

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TutoredFragmentArgs(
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
    fun fromBundle(bundle: Bundle): TutoredFragmentArgs {
      bundle.classLoader = TutoredFragmentArgs::class.java.classLoader
      val __userId : Long
      if (bundle.containsKey("userId")) {
        __userId = bundle.getLong("userId")
      } else {
        __userId = -1
      }
      return TutoredFragmentArgs(__userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TutoredFragmentArgs {
      // The local is nullable because a SavedStateHandle lookup can return null. After the null
      // check it is smart-cast to Long for the constructor.
      val __userId : Long?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
        }
      } else {
        __userId = -1
      }
      return TutoredFragmentArgs(__userId)
    }
  }
}
