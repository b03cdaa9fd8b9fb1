package mx.uv.miuv.core.model.services.credential

import android.content.Context
import com.google.gson.reflect.TypeToken
import mx.uv.miuv.core.model.entities.dto.credential.CredentialGenericResponse
import mx.uv.miuv.core.model.entities.dto.credential.CredentialWrapper
import mx.uv.miuv.core.model.entities.dto.credential.StudentCredentialProfile
import mx.uv.miuv.core.model.entities.webservices.requests.credential.MiUVCredentialRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.persistence.repositories.credential.CredentialRepository
import mx.uv.miuv.core.model.services.CredentialBaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.AES256Encrypt
import mx.uv.miuv.core.model.utils.Constants
import mx.uv.miuv.core.model.utils.LogUtils

/**
 * Servicio para gestionar las operaciones relacionadas con las credenciales en la aplicación.
 *
 * @param context Contexto de la aplicación.
 */
class CredentialService(context: Context) : CredentialBaseService(context) {

    /** Etiqueta para el registro de depuración. */
    override var debugTag = javaClass.simpleName

    /**
     * Descarga la credencial del usuario especificado por su identificador.
     *
     * @param userId Identificador único del usuario. La función no se ejecuta si el id es null.
     * @param refresh No se utiliza en la descarga.
     * @return Respuesta de la API con los datos de la credencial o null si el id es null.
     */
    suspend fun download(userId: Long?, refresh: Boolean? = false): MiUVResponse? {

        LogUtils.debug("$debugTag.download()", "")

        if (userId == null) {
            return null
        }

        val request: MiUVCredentialRequest = MiUVCredentialRequest()
        // The request carries the value generateKey builds from the stored user record, not the
        // raw userId.
        request.setUserEncryptData(this.generateKey(this.getUsersRepository().findOne(userId)))
        val response: MiUVResponse? = get(request, false)

        // Only successful responses are stored; the savePage result is ignored, so a storage
        // failure still returns the successful response.
        if (response?.isSuccessful == true) {
            this.savePage(response.responseBody, userId)
        }

        request.resetPaths()
        return response
    }

    /**
     * Procesa el contenido de la respuesta de la API y guarda los datos de la credencial en la base de datos local.
     *
     * @param json Cadena en formato JSON que contiene los datos de la credencial.
     * @param userId Identificador único del usuario para asociar la credencial.
     * @return true si la operación fue exitosa; false en caso de error.
     */
    suspend fun savePage(json: String?, userId: Long?): Boolean {

        LogUtils.debug("$debugTag.savePage()", json ?: "")

        return try {
            val studentCredentialClass = object: TypeToken<CredentialGenericResponse>(){}.type
            // The outer response is parsed only to reach its encrypted content field.
            val dataDesEnkryptPage: CredentialGenericResponse = GsonSingleton.getInstance().fromJson(json, studentCredentialClass)
            val content = dataDesEnkryptPage.content

            // El contenido viene cifrado; sin contenido no hay nada que guardar
            if (content != null) {
                // The decrypted text is a second JSON document, parsed below into
                // CredentialWrapper.
                val dataDesEnkryptPage2 = AES256Encrypt.decryptData(content, Constants.MIUV_CREDENTIAL_API_URL.CRED_KEY)

                val cardType2 = object: TypeToken<CredentialWrapper>(){}.type
                val page: CredentialWrapper = GsonSingleton.getInstance().fromJson(dataDesEnkryptPage2, cardType2)

                val listPage = object: TypeToken<StudentCredentialProfile>(){}.type
                // infoCredential is itself a JSON string and needs a third parse to become the
                // profile.
                val dataSave: StudentCredentialProfile = GsonSingleton.getInstance().fromJson(page.infoCredential, listPage)
                // These fields come from outside infoCredential, so they overwrite whatever the
                // parsed profile held.
                dataSave.userId = userId
                dataSave.qrCode = page.qrCode
                dataSave.barCode = page.barCode

                val repository: CredentialRepository = this.getRepository()
                repository.insert(dataSave)
            }
            // Null content also returns true, even though nothing was stored.
            true

        } catch (ex: Exception) {
            // Parse, decryption and insert failures all end here and return false.
            LogUtils.error("$debugTag.savePage()", ex)
            false
        }
    }
}
