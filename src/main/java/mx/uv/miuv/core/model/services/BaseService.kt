/*
 * Base class for network services. Here get and post tag a BaseRequest with its HTTP method and
 * check connectivity. With no connection they return a prebuilt failure; otherwise they run the
 * shared retry loop in request. That loop sends through serviceClient, logs each request and
 * response under debugTag, and repeats explicitly failed attempts. Subclasses also inherit
 * usersRepository, a DAO taken from the MiUVDB database opened with the same context.
 */
package mx.uv.miuv.core.model.services

import android.content.Context
import mx.uv.miuv.core.model.entities.webservices.requests.BaseRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.enums.MiUVStatusType
import mx.uv.miuv.core.model.extensions.toStringOrEmpty
import mx.uv.miuv.core.model.persistence.daos.UsersDao
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.utils.Constants.HttpRequestType
import mx.uv.miuv.core.model.utils.LogUtils
import mx.uv.miuv.core.model.utils.NetworkUtils
import mx.uv.miuv.core.model.webclients.WebServicesClient

open class BaseService(val context: Context) {

    /**
     * This attempt counter is shared by every call made through this instance, and request resets
     * it to 0 before its loop.
     */
    private var intents = 0
    /**
     * Defaults to the runtime subclass name, so log lines name the concrete service.
     */
    open var debugTag: String = javaClass.simpleName
    open val usersRepository: UsersDao = MiUVDB.getDatabase(context).users()
    /**
     * Renamed on the JVM to usersDao because the property's own getter already uses the name
     * getUsersRepository.
     */
    @JvmName("usersDao") fun getUsersRepository() = usersRepository
    open val serviceClient: WebServicesClient = WebServicesClient(context)
    private val maxNumberOfIntents = 3

    /**
     * Example: if two attempts return isSuccessful false, the third attempt makes intents reach 3
     * and ends the loop, and that third response is returned whatever its outcome. A null
     * response, from a null request or an unknown type, stops after one pass because null == false
     * is false. An exception ends the loop and is logged, and the last response assigned is
     * returned, which may come from an earlier attempt.
     */
    private suspend fun request(request: BaseRequest?): MiUVResponse? {
        var miuvResponse: MiUVResponse? = null

        try {
            intents = 0
            do {
                miuvResponse = when (request?.requestType) {
                    HttpRequestType.GET -> serviceClient.get(request)
                    HttpRequestType.POST -> serviceClient.post(request)
                    else -> null
                }

                LogUtils.debug(debugTag, miuvResponse?.request?.url?.toStringOrEmpty())
                LogUtils.debug(debugTag, miuvResponse?.request?.bodyMediaType?.type.toStringOrEmpty())
                LogUtils.debug(debugTag, miuvResponse?.request?.body?.toStringOrEmpty())
                LogUtils.debug(debugTag, miuvResponse?.httpStatus?.toStringOrEmpty())
                LogUtils.debug(debugTag, miuvResponse?.responseBody?.toStringOrEmpty())

                intents += 1

                // Retry only explicitly failed responses, up to maxNumberOfIntents attempts
                when {
                    intents >= maxNumberOfIntents -> {
                        break
                    }
                    miuvResponse?.isSuccessful == false -> continue
                    else -> break
                }
            } while (true)
        } catch (e: Exception) {
            LogUtils.error("$debugTag.request()", e)
        }

        return miuvResponse
    }

    /**
     * Built without any network call; callers check isSuccessful and miuvStatusEnum to tell it
     * apart from a server reply.
     */
    private fun requestEmpty(): MiUVResponse {
        val miuvResponse = MiUVResponse()
        miuvResponse.isSuccessful = false
        miuvResponse.miuvStatus = 301
        miuvResponse.miuvStatusEnum = MiUVStatusType.ErrorNoInternet

        return miuvResponse
    }

    protected suspend fun get(request: BaseRequest?): MiUVResponse? {
        // The type must be set before request runs, because request picks get or post from it. A
        // null request skips this step and ends as a null result.
        request?.requestType = HttpRequestType.GET
        return when (NetworkUtils.hasInternetConnectivity(context)) {
            true -> request(request)
            else -> requestEmpty()
        }
    }

    protected suspend fun post(request: BaseRequest?): MiUVResponse? {
        // Like get, but marks the request as POST so request routes it to serviceClient.post.
        request?.requestType = HttpRequestType.POST
        return when (NetworkUtils.hasInternetConnectivity(context)) {
            true -> request(request)
            else -> requestEmpty()
        }
    }
}
