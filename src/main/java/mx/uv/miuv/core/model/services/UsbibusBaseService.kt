/*
 * Sends GET and POST requests through a web client after a connectivity check, and retries a
 * failed request once a new token has been fetched. The get and post methods set the request type,
 * then either return a fixed no-internet response or call request. That method loops for up to
 * maxNumberOfIntents tries. Between tries, requestAnotherToken clears the stored tokens and logs
 * in again through UsbibusService. The intents counter is instance state that request resets at
 * the start of each call.
 */
package mx.uv.miuv.core.model.services

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import mx.uv.miuv.core.model.entities.webservices.requests.BaseRequest
import mx.uv.miuv.core.model.entities.webservices.requests.usbibus.MiUVUsbibusLoginRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.enums.MiUVStatusType
import mx.uv.miuv.core.model.extensions.toStringOrEmpty
import mx.uv.miuv.core.model.persistence.daos.usbibus.UsbibusTokenDao
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.usbibus.UsbibusService
import mx.uv.miuv.core.model.utils.Constants
import mx.uv.miuv.core.model.utils.LogUtils
import mx.uv.miuv.core.model.utils.NetworkUtils
import mx.uv.miuv.core.model.webclients.UsbibusWebServicesClient

open class UsbibusBaseService (val context: Context) {

    open var debugTag = this::class.java.simpleName
    open val usbibusTokensRepository: UsbibusTokenDao = MiUVDB.getDatabase(context).usbibusTokens()
    open val serviceClient: UsbibusWebServicesClient = UsbibusWebServicesClient(context)

    protected var intents: Int = 0
    protected val maxNumberOfIntents: Int = 2


    /**
     * Returns the last response received. A null or unrecognised requestType yields a null
     * response, which ends the loop at once and returns null. If an exception is thrown, the
     * response assigned before it is returned.
     */
    private suspend fun request(request: BaseRequest?) : MiUVResponse? {

        val requestType = request?.requestType

        var response: MiUVResponse? = null

        return try {
            intents = 0
            do {

                response = when(requestType){
                    Constants.HttpRequestType.GET -> serviceClient.get(request)
                    Constants.HttpRequestType.POST -> serviceClient.post(request)
                    else -> null
                }

                LogUtils.debug(debugTag, response?.request?.url?.toStringOrEmpty())
                LogUtils.debug(debugTag, response?.request?.bodyMediaType?.type.toStringOrEmpty())
                LogUtils.debug(debugTag, response?.request?.body?.toStringOrEmpty())
                LogUtils.debug(debugTag, response?.httpStatus?.toStringOrEmpty())
                LogUtils.debug(debugTag, response?.responseBody?.toStringOrEmpty())

                if (response?.isSuccessful == true) break // request is correct
                // A refused login asks for no other token (that would log in again, without end).
                val getAnotherCredential : Boolean = request !is MiUVUsbibusLoginRequest && requestAnotherToken(response?.responseBody)
                // With maxNumberOfIntents at 2, the first failure refreshes the token and makes
                // intents 1, so the request runs again. A second failure makes intents 2 and
                // stops, so at most two requests and two logins happen.
                if (!getAnotherCredential || ++intents >= maxNumberOfIntents) break

            } while (response?.isSuccessful == false)

            response

        } catch (e: Exception){
            LogUtils.error(debugTag+".request()",e)
            response
        }

    }
    

    /**
     * Builds the offline result without contacting the client: unsuccessful, status 301 and
     * ErrorNoInternet.
     */
    private fun requestEmpty(): MiUVResponse? {

        val response = MiUVResponse()
        response.isSuccessful = false
        response.miuvStatus = 301
        response.miuvStatusEnum = MiUVStatusType.ErrorNoInternet
        return response

    }

    /**
     * The type must be set before calling request, because request picks the client method from
     * it.
     */
    protected suspend fun get(request: BaseRequest?, force : Boolean = false): MiUVResponse? {

        request?.requestType = Constants.HttpRequestType.GET

        if (NetworkUtils.hasInternetConnectivity(context)) {

            return request(request)

        } else {
            // when there is no Internet connectivity
            return requestEmpty()
        }

    }

    protected suspend fun post(request: BaseRequest?, force : Boolean = false): MiUVResponse? {

        request?.requestType = Constants.HttpRequestType.POST

        if (NetworkUtils.hasInternetConnectivity(context)) {

            return request(request)

        } else {
            // when there is no Internet connectivity
            return requestEmpty()
        }

    }

    /**
     * Returns true only when the body parses, the tokens are deleted and login finishes without
     * throwing. A null body returns false and leaves the stored tokens untouched.
     */
    private suspend fun requestAnotherToken(json: String?): Boolean {

        LogUtils.debug(debugTag, json ?: "")

        if (json == null) return false

        return try {

            //GSON will cast JSON String to a MiUVResponse object
            val type: Type = object : TypeToken<MiUVResponse>() {}.type
            val response: MiUVResponse = Gson().fromJson<Any>(json, type) as MiUVResponse

            // Tokens are cleared before login, so the login starts from an empty token table.
            usbibusTokensRepository.deleteAll()

            val service = UsbibusService(context)
            service.login()

            true
        } catch (e: Exception) {
            LogUtils.error("$debugTag.requestAnotherToken()", e)
            false
        }


    }
}
