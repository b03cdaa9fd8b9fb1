/*
 * Carries a device's position, accuracy and ids for Gson, with snake_case JSON keys mapped to
 * camelCase fields.
 */
package mx.uv.miuv.core.model.entities.dto.usbibus

import com.google.gson.annotations.SerializedName

class DeviceInfo {
    /**
     * Fields without SerializedName bind by their own names.
     */
    var accuracy: Double? = null
    @SerializedName("accuracy_type")
    var accuracyType: String? = null
    var date: Long? = null
    @SerializedName("device_id")
    var deviceId: Long? = null
    var id: Long? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var name: String? = null
    @SerializedName("register_id")
    var registerId: String? = null
    @SerializedName("usbibus_id")
    var usbibusId: Long? = null
}
