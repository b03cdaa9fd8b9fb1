/*
 * Configures a request to the credential API with five fixed path segments set in init, and lets a
 * caller attach an encrypted user string as its only header.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.credential

import mx.uv.miuv.core.model.entities.webservices.requests.BaseRequest
import mx.uv.miuv.core.model.utils.Constants

class MiUVCredentialRequest : BaseRequest() {
    init {
        this.scheme = Constants.MIUV_CREDENTIAL_API_URL.scheme
        this.host = Constants.MIUV_CREDENTIAL_API_URL.host
        this.paths = arrayListOf(
            Constants.MIUV_CREDENTIAL_API_URL.portalCredentialPath,
            Constants.MIUV_CREDENTIAL_API_URL.systemsCredentialPath,
            Constants.MIUV_CREDENTIAL_API_URL.miuvCredentialPath,
            Constants.MIUV_CREDENTIAL_API_URL.credentialPath,
            Constants.MIUV_CREDENTIAL_API_URL.getCredentialPath
        )
    }

    /**
     * Replaces any earlier headers instead of merging, so only the sEncript entry is sent.
     */
    fun setUserEncryptData(cad: String) {
        this.internalHeaders =
            hashMapOf("sEncript" to cad)
    }
}
