/*
 * Carries the route map screen's single navigation argument, a route id, between a Bundle or
 * SavedStateHandle and a typed value. toBundle and toSavedStateHandle write it under the key
 * "routeId", and the companion factories read it back under that same key, so the key string must
 * match on both sides.
 */
package mx.uv.miuv.usbibus.controller.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * routeId defaults to -1L, the same value both factories use when the key is absent.
 */
public data class UsbibusRouteMapFragmentArgs(
    val routeId: Long = -1L
) : NavArgs {
    public fun toBundle(): Bundle {
        var result = Bundle()
        result.putLong("routeId", this.routeId)
        return result
    }
    
    public fun toSavedStateHandle(): SavedStateHandle {
        var result = SavedStateHandle()
        result.set<Long>("routeId", this.routeId)
        return result
    }
    
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): UsbibusRouteMapFragmentArgs {
            bundle.classLoader = UsbibusRouteMapFragmentArgs::class.java.getClassLoader()
            var routeId: Long
            if (bundle.containsKey("routeId")) {
                routeId = bundle.getLong("routeId")
            }
            else {
                routeId = -1L
            }
            return UsbibusRouteMapFragmentArgs(routeId)
        }
        
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UsbibusRouteMapFragmentArgs {
            var routeId: Long
            if (savedStateHandle.contains("routeId")) {
                // If the key is present but holds null, this throws instead of falling back to
                // -1L; only a missing key gives the default.
                routeId = savedStateHandle.get<Long>("routeId") ?: throw IllegalArgumentException("Argument \"routeId\" of type long does not support null values")
            }
            else {
                routeId = -1L
            }
            return UsbibusRouteMapFragmentArgs(routeId)
        }
    }
}
