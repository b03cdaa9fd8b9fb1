package mx.uv.miuv.core.model.entities.dto.usbibus

/**
 * A bus of a route (usbibus_usbitos).
 */
class Usbito {
    var id: Long? = null
    var name: String? = null
    var carPlate: String? = null
    var capacity: Int? = null
    var price: Double? = null
    var visibility: Boolean? = null
    var routeId: Long? = null
}
