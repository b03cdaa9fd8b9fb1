/*
 * Carries a user's profile from JSON: name, number, username, three integer profile values and
 * zone data.
 */
package mx.uv.miuv.core.model.entities.dto.employees.profile

import com.google.gson.annotations.SerializedName

class ProfileMetadata(
    @SerializedName("name") var name: String? = null,
    @SerializedName("noper") var nper: Long? = null,
    @SerializedName("user") var username: String? = null,
    @SerializedName("ac") var academicProfile: Int? = null,
    @SerializedName("ad") var adminProfile: Int? = null,
    @SerializedName("di") var directorProfile: Int? = null,
    @SerializedName("zone") var zone: String? = null,
    @SerializedName("zone_code") var zoneCode: Int? = null
) {
    /**
     * id and userId are declared in the body, not the constructor, so they start null. Gson fills
     * them only from keys named exactly id or userId.
     */
    var id: Long? = null
    var userId: Long? = null
}
