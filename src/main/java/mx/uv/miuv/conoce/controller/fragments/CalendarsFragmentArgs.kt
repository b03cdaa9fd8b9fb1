/*
 * Wraps one Int, typeId, as navigation arguments for a calendars screen and converts it to and
 * from a Bundle or SavedStateHandle under the key "typeId". An absent key yields 0.
 */
package mx.uv.miuv.conoce.controller.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CalendarsFragmentArgs(
	val typeId: Int = 0
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putInt("typeId", this.typeId)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result.set("typeId", this.typeId)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): CalendarsFragmentArgs {
			bundle.classLoader = CalendarsFragmentArgs::class.java.classLoader
			val __typeId : Int
			if (bundle.containsKey("typeId")) {
				__typeId = bundle.getInt("typeId")
			} else {
				__typeId = 0
			}
			return CalendarsFragmentArgs(__typeId)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
				CalendarsFragmentArgs {
			val __typeId : Int?
			if (savedStateHandle.contains("typeId")) {
				__typeId = savedStateHandle["typeId"]
				// Present-but-null is an error here, distinct from absence: a handle with no
				// typeId gives CalendarsFragmentArgs(0), while one mapping typeId to null throws.
				if(__typeId == null) {
					throw IllegalArgumentException("Argument \"typeId\" of type integer does not support null values")
				}
			} else {
				__typeId = 0
			}
			return CalendarsFragmentArgs(__typeId)
		}
	}
}
