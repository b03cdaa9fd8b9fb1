/*
 * Runs the same OkHttp request flow as UsbibusWebServicesClient and then maps the MiUV "status"
 * response header to a MiUVStatusType, storing a localized error when the reply is not a MiUV
 * success. request builds the client, URL, method, body and headers, executes the call and fills
 * the MiUVResponse, and get and post delegate to it. The companion holds one disk cache that
 * clients of both classes share, created on first use.
 */
package mx.uv.miuv.core.model.webclients

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.util.concurrent.TimeUnit
import mx.uv.miuv.core.model.entities.webservices.requests.BaseRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.enums.MiUVStatusType
import mx.uv.miuv.core.model.utils.Constants.HttpRequestType
import mx.uv.miuv.core.model.utils.LogUtils
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

open class WebServicesClient(val context: Context?) {
    open var debugTag: String = this.javaClass.simpleName

    companion object {
        private var sharedCache: Cache? = null

        /**
         * Synchronized so that concurrent first calls create only one Cache. Later callers get
         * that same instance even if their context differs, so it stays in the first caller's
         * cacheDir.
         */
        @Synchronized
        internal fun cacheFor(context: Context): Cache =
            sharedCache ?: Cache(context.cacheDir, 5L * 1024L * 1024L).also { sharedCache = it }
    }

    private val client: OkHttpClient?
        get() {
            var clientBuilder = OkHttpClient().newBuilder()
            clientBuilder.run {
                connectTimeout(30, TimeUnit.SECONDS)
                writeTimeout(10, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                context?.run {
                    cache(cacheFor(this))
                }
            }

            return clientBuilder.build()
        }

    fun request(request: BaseRequest?, requestType: HttpRequestType? = HttpRequestType.GET): MiUVResponse {
        // A null request or client returns this with only isSuccessful set, to false, and no other
        // field filled.
        var response = MiUVResponse()
        response.isSuccessful = false

        request?.run {
            client?.run {
                var urlString = getWebServiceUrlWithParams(scheme, host, port, paths, getParams()).toString()

                var requestBuilder = Request.Builder().url(urlString)

                // A null type, or any type other than GET and POST, is sent as GET.
                when(requestType) {
                    HttpRequestType.GET -> requestBuilder.get()
                    HttpRequestType.POST -> multipartBody?.run {
                        requestBuilder.post(this)
                    } ?: run {
                        requestBuilder.post((body ?: "").toRequestBody(bodyMediaType))
                    }
                    else -> requestBuilder.get()
                }

                val headers = getHeaders()
                for (headerName in headers.keys) {
                    val headerValue: String = headers[headerName] ?: ""
                    requestBuilder.addHeader(headerName, headerValue)
                }

                val httpRequest = requestBuilder.build()

                try {
                    val okHttpResponse  = FirebasePerfOkHttpClient.execute(newCall(httpRequest))

                    // ---- HTTP Response ----
                    if (!okHttpResponse.isSuccessful) {
                        LogUtils.debug(debugTag, okHttpResponse.message)
                        response.error = okHttpResponse.message
                    }
                    response.isSuccessful = okHttpResponse.isSuccessful
                    response.responseBody = okHttpResponse.body?.string()
                    response.responseHeaders = okHttpResponse.headers
                    response.httpStatus = okHttpResponse.code
                    // A non-numeric status header throws NumberFormatException, so the MiUV
                    // mapping below is skipped and the Exception branch records it.
                    response.miuvStatus = okHttpResponse.header("status")?.toInt()
                    // ---- HTTP Response ----

                    // ---- MiUV Response ----
                    response.miuvStatusEnum = response.miuvStatus?.run {
                        MiUVStatusType.fromValue(this) ?: MiUVStatusType.Ok
                    } ?: MiUVStatusType.Ok

                    // Example: HTTP 200 with status 100 passes and keeps error unset. HTTP 200
                    // with status 202, or any non-2xx HTTP reply, enters this branch.
                    if (!response.successfullyMiUVResponse()) {
                        response.miuvStatusEnum?.run {
                            this.message?.let { context?.getString(it) }
                        }.run {
                            response.error = this
                        }
                    }

                    // ---- MiUV Response ----

                    request.url = urlString
                    // url and request are attached only when execution and status parsing finished
                    // without throwing.
                    response.request = request
                } catch (e: Exception) {
                    response.exception = e.message
                    LogUtils.error(debugTag, e)
                } catch (e: Error) {
                    response.error = e.message
                }
            }

        }

        return response
    }

    fun get(request: BaseRequest?) : MiUVResponse{
        return request(request)
    }

    fun post(request: BaseRequest?) : MiUVResponse{
        return request(request, HttpRequestType.POST)
    }

    // Only an HTTP success carrying MiUV status 100 counts as a successful response
    private fun MiUVResponse.successfullyMiUVResponse() : Boolean {
        return this.run {
            if (isSuccessful == true) {
                when(miuvStatus) {
                    100 -> true
                    200 -> false
                    201 -> false
                    202 -> false
                    203 -> false
                    204 -> false
                    null -> false
                    else -> false
                }
            } else {
                false
            }
        }
    }
}
