package mx.uv.miuv.core.model.entities.dto.credential

/**
 * Outer credential response. content is the encrypted JSON of a CredentialWrapper.
 */
class CredentialGenericResponse {
    var content: String? = null
}
