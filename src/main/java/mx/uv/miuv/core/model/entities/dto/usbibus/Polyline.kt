package mx.uv.miuv.core.model.entities.dto.usbibus

/**
 * One point of a route's line (usbibus_polylines).
 */
class Polyline {
    var id: Long? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var orderNumber: Long? = null
    var routeId: Long? = null
}
