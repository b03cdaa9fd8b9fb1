/*
 * Builds the navigation action from the routes list to the route detail screen, wrapping a route
 * id in a NavDirections whose action id and argument Bundle are read by the navigation controller.
 */
package mx.uv.miuv.usbibus.controller.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import mx.uv.miuv.usbibus.R

public class UsbibusRoutesFragmentDirections private constructor() {
    private data class ActionFragmentRoutesToFragmentRouteDetail(
        val routeId: Long = -1L
    ) : NavDirections {
        public override val actionId: Int
            public get() = R.id.action_fragment_routes_to_fragment_route_detail
        
        /**
         * Builds a fresh Bundle on every read, with routeId under "routeId"; -1L is stored when
         * the caller passes no id.
         */
        public override val arguments: Bundle
            public get() {
                var result = Bundle()
                result.putLong("routeId", this.routeId)
                return result
            }
    }
    
    public companion object {
        public fun actionFragmentRoutesToFragmentRouteDetail(routeId: Long = -1L): NavDirections {
            return ActionFragmentRoutesToFragmentRouteDetail(routeId)
        }
    }
}
