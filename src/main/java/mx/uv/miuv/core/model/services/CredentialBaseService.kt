/*
 * Serves as a base for services that call the credential web service. Subclasses call get or post,
 * which check connectivity and then pass the request to a private loop. That loop sends the
 * request through the client, logs the request and response, and tries a second time if the first
 * attempt fails. The class also builds an encrypted key from a user's username and exposes the
 * users and credential stores from the local database.
 */
package mx.uv.miuv.core.model.services

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.WorkerThread
import java.util.Locale
import mx.uv.miuv.core.model.entities.dto.User
import mx.uv.miuv.core.model.entities.webservices.requests.BaseRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.enums.MiUVStatusType
import mx.uv.miuv.core.model.extensions.toStringOrEmpty
import mx.uv.miuv.core.model.persistence.daos.UsersDao
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.persistence.repositories.credential.CredentialRepository
import mx.uv.miuv.core.model.utils.AES256Encrypt
import mx.uv.miuv.core.model.utils.Constants
import mx.uv.miuv.core.model.utils.LogUtils
import mx.uv.miuv.core.model.utils.NetworkUtils
import mx.uv.miuv.core.model.webclients.UsbibusWebServicesClient

@SuppressLint("StaticFieldLeak")
open class CredentialBaseService(val context: Context) {

    // Override this in custom services
    open var debugTag = this::class.java.simpleName

    open val usersRepository: UsersDao = MiUVDB.getDatabase(context).users()
    @JvmName("usersDao") fun getUsersRepository() = usersRepository
    open val serviceClient: UsbibusWebServicesClient = UsbibusWebServicesClient(context)

    val repository: CredentialRepository = CredentialRepository(
        MiUVDB.getDatabase(context).studentCredentials()
    )
    @JvmName("credentialRepository") fun getRepository() = repository

    /**
     * Attempt counter kept on the instance and reset at the start of each request call, so calls
     * running at the same time on one service share it.
     */
    private var intents: Int = 0
    private val maxNumberOfIntents: Int = 2

    /**
     * Returns an empty string when encryption yields null. A null user or username produces a key
     * built from an empty username.
     */
    fun generateKey(user: User?): String {
        val plan = (user?.username?.lowercase(Locale.ROOT) ?: "")
        val username = if (plan.startsWith("zs", ignoreCase = true) || plan.startsWith(
                "s",
                ignoreCase = true
            )
        ) {
            // Lowercasing first makes the match ignore case, so "ZS12345" becomes "zs12345" and
            // then "S12345". A name starting with a lone "s" keeps its lowercased form.
            plan.replace("zs", "S")
        } else {
            plan
        }

        val plain_text =
            "MAT=${username}&TDOC=CRE" + "&SCVE=${Constants.MIUV_CREDENTIAL_API_URL.SCVE_KEY}"

        return AES256Encrypt.encryptData(plain_text, Constants.MIUV_CREDENTIAL_API_URL.CRED_KEY)
            ?: ""
    }

    // Retries unsuccessful responses up to maxNumberOfIntents attempts
    private suspend fun request(request: BaseRequest?): MiUVResponse? {
        var response: MiUVResponse? = null

        return try {
            intents = 0
            // The body runs at least once. It repeats only while fewer than two attempts have been
            // made and a response exists that reports failure, so a null response ends the loop.
            do {
                response = when (request?.requestType) {
                    Constants.HttpRequestType.GET -> serviceClient.get(request)
                    Constants.HttpRequestType.POST -> serviceClient.post(request)
                    else -> null
                }

                LogUtils.debug(debugTag, response?.request?.url?.toStringOrEmpty())
                LogUtils.debug(
                    debugTag, response?.request?.bodyMediaType?.type.toStringOrEmpty()
                )
                LogUtils.debug(debugTag, response?.request?.body?.toStringOrEmpty())

                LogUtils.debug(debugTag, response?.httpStatus?.toStringOrEmpty())
                LogUtils.debug(debugTag, response?.responseBody?.toStringOrEmpty())

                intents++
            } while (intents < maxNumberOfIntents && response?.isSuccessful == false)

            response
        } catch (e: Exception) {
            // If the client throws, the last assigned response is returned, which is null when the
            // first attempt threw.
            LogUtils.error("${debugTag}.request()", e)

            response
        }
    }

    /**
     * Used in place of a network call when there is no connectivity, so callers get a failed
     * response with a no-internet status instead of null.
     */
    private fun requestEmpty(): MiUVResponse {

        return MiUVResponse().apply {
            this.isSuccessful = false
            this.miuvStatus = 301
            this.miuvStatusEnum = MiUVStatusType.ErrorNoInternet
        }
    }

    @WorkerThread
    protected suspend fun get(request: BaseRequest?, force: Boolean = false): MiUVResponse? {
        // Setting the type here lets the retry loop pick the GET branch. A null request still
        // reaches the loop and yields null.
        request?.requestType = Constants.HttpRequestType.GET

        return when (NetworkUtils.hasInternetConnectivity(context)) {
            true -> request(request)
            false -> requestEmpty()
        }
    }

    @WorkerThread
    protected suspend fun post(request: BaseRequest?, force: Boolean = false): MiUVResponse? {
        request?.requestType = Constants.HttpRequestType.POST

        return when (NetworkUtils.hasInternetConnectivity(context)) {
            true -> request(request)
            false -> requestEmpty()
        }
    }
}
