package mx.uv.miuv.core.model.entities.dto.usbibus

/**
 * A bus route of a campus (usbibus_routes); equal when all fields are equal.
 */
data class Route(
        var id: Long? = null,
        var campusId: Long? = null,
        var name: String? = null,
        var visibility: Boolean? = null
)
