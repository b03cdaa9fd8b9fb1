package mx.uv.miuv.core.model.entities.dto.usbibus

/**
 * A bus stop of a route (usbibus_stops).
 */
class Stop {
    var id: Long? = null
    var name: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var altitude: Double? = null
    var orderNumber: Long? = null
    var routeId: Long? = null
}
