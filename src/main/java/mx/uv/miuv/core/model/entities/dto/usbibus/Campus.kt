package mx.uv.miuv.core.model.entities.dto.usbibus

/**
 * A campus (usbibus_campus) with the routes that come with it in the JSON.
 */
class Campus {
    var id: Long? = null
    var name: String? = null
    var orderNumber: Long? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var altitude: Double? = null
    var routes: List<Route>? = null

    /**
     * A campus stores no colour, so there is none to give and lists use their default.
     */
    val campusColor: Int?
        get() = null
}
