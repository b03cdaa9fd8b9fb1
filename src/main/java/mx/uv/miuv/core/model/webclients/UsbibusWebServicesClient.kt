/*
 * Sends one HTTP request described by a BaseRequest through OkHttp, timed by Firebase Performance,
 * and copies the outcome into a MiUVResponse. get and post both funnel into request. It builds a
 * fresh client, forms the URL, picks the method and body, copies the headers, runs the call
 * synchronously and fills the response. Failures are recorded on the response instead of being
 * thrown. Unlike WebServicesClient, it parses the MiUV status header but does not turn it into a
 * status type or error text.
 */
package mx.uv.miuv.core.model.webclients

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.util.concurrent.TimeUnit
import mx.uv.miuv.core.model.entities.webservices.requests.BaseRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.utils.Constants.HttpRequestType
import mx.uv.miuv.core.model.utils.LogUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

open class UsbibusWebServicesClient(val context: Context?) {
    /**
     * Tag passed to LogUtils; it defaults to the runtime class's simple name, so subclasses log
     * under their own name.
     */
    open var debugTag: String = this.javaClass.simpleName

    /**
     * Each access builds a new client; the 5 MiB (5 × 1024 × 1024 = 5,242,880 bytes) disk cache in
     * cacheDir, shared with WebServicesClient, is added only when a context is given.
     */
    private val client: OkHttpClient?
        get() {
            var clientBuilder = OkHttpClient().newBuilder()
            clientBuilder.run {
                connectTimeout(30, TimeUnit.SECONDS)
                writeTimeout(10, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                context?.run {
                    cache(WebServicesClient.cacheFor(this))
                }
            }

            return clientBuilder.build()
        }

    fun request(request: BaseRequest?, requestType: HttpRequestType? = HttpRequestType.GET): MiUVResponse {
        // Starts as a failure, so a null request or client returns it with only isSuccessful set,
        // to false.
        var response = MiUVResponse()
        response.isSuccessful = false

        request?.run {
            client?.run {
                var urlString = getWebServiceUrlWithParams(scheme, host, port, paths, getParams()).toString()

                var requestBuilder = Request.Builder().url(urlString)

                // A null type, or any type other than GET and POST, is sent as DELETE here,
                // whereas WebServicesClient falls back to GET.
                when(requestType) {
                    HttpRequestType.GET -> requestBuilder.get()
                    // POST prefers the multipart body; otherwise the string body, or an empty
                    // string when it is absent, is sent with bodyMediaType.
                    HttpRequestType.POST -> multipartBody?.run {
                        requestBuilder.post(this)
                    } ?: run {
                        requestBuilder.post((body ?: "").toRequestBody(bodyMediaType))
                    }
                    else -> requestBuilder.delete()
                }

                val headers = getHeaders()
                for (headerName in headers.keys) {
                    // A header with a null value is sent with an empty string instead of being
                    // skipped.
                    val headerValue: String = headers[headerName] ?: ""
                    requestBuilder.addHeader(headerName, headerValue)
                }

                val httpRequest = requestBuilder.build()

                try {
                    // Blocks the calling thread until the reply arrives or a timeout fires (30 s
                    // connect, 10 s write, 30 s read).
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
                    // A non-numeric status header throws NumberFormatException, which lands in the
                    // Exception branch with the fields above already filled but url and request
                    // left unset.
                    response.miuvStatus = okHttpResponse.header("status")?.toInt()
                    // ---- HTTP Response ----

                    request.url = urlString
                    response.request = request
                } catch (e: Exception) {
                    response.exception = e.message
                    LogUtils.error(debugTag, e)
                } catch (e: Error) {
                    // Errors are stored on error and, unlike exceptions, are not logged.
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
}
