package mx.uv.miuv.core.model.entities.dto.usbibus

/**
 * A time at which a bus passes a stop (usbibus_schedules).
 */
class UsbibusSchedule {
    var id: Long? = null
    var time: Long? = null
    var orderNumber: Long? = null
    var stopId: Long? = null
}
