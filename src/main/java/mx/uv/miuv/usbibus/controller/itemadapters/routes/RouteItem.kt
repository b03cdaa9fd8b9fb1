/*
 * Holds one row of the routes list, either a header with text or a route entry with its campus.
 */
package mx.uv.miuv.usbibus.controller.itemadapters.routes

import mx.uv.miuv.core.model.entities.dto.usbibus.Campus
import mx.uv.miuv.core.model.entities.dto.usbibus.Route

class RouteItem() {
    public var header: String? = null
    
    public var isHeader: Boolean = false
    
    public var id: Long? = null
    
    public var route: Route? = null
    
    public var campus: Campus? = null
}
