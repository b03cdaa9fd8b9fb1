/*
 * Logs in to the Usbibus API and keeps the returned token for later validity checks. login()
 * builds a request from the username, password and token in Constants.MIUV_USBIBUS_API_URL and
 * posts it. On success, saveToken parses the body and inserts it into the repository under the
 * fixed id 1. isLoggedIn reads that same row back. requestAnotherToken clears the repository and
 * calls login() again.
 */
package mx.uv.miuv.core.model.services.usbibus

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.time.LocalDateTime

import java.util.Calendar

import mx.uv.miuv.core.model.entities.dto.usbibus.UsbibusToken
import mx.uv.miuv.core.model.entities.payloads.UsbibusLogin
import mx.uv.miuv.core.model.entities.webservices.requests.usbibus.MiUVUsbibusLoginRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.services.UsbibusBaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.Constants
import mx.uv.miuv.core.model.utils.LogUtils

class UsbibusService(context: Context) : UsbibusBaseService(context) {
    override var debugTag: String = javaClass.simpleName

    suspend fun login(): MiUVResponse? {
        LogUtils.debug("$debugTag.login()", "")

        val request = MiUVUsbibusLoginRequest()
        val login = UsbibusLogin()
        login.usr = Constants.MIUV_USBIBUS_API_URL.username
        login.pwd = Constants.MIUV_USBIBUS_API_URL.password
        request.authorization = Constants.MIUV_USBIBUS_API_URL.token
        // Set the body.
        request.body = Gson().toJson(login)

        val response = post(request, false)
        // Update the repository if it was possible to log in.
        if (response?.isSuccessful == true) {
            // saveToken's Boolean result is ignored here: a parse or insert failure is only
            // logged, and the caller still gets the successful response.
            saveToken(response.responseBody)
        }

        return response
    }

    private fun saveToken(json: String?): Boolean {
        LogUtils.debug("$debugTag.saveToken()", json ?: "")

        return try {
            val type = object : TypeToken<UsbibusToken>() {}.type
            val token: UsbibusToken = GsonSingleton.instance.fromJson<UsbibusToken>(json, type)
            // The id is fixed at 1 because isLoggedIn looks the token up by exactly that key.
            token.id = 1L
            token.downloadedAt = LocalDateTime.now()

            usbibusTokensRepository.insert(token)

            true
        } catch (e: Exception) {
            LogUtils.error("$debugTag.saveToken()", e)
            false
        }
    }

    fun isLoggedIn(): Boolean {
        val token: UsbibusToken? = usbibusTokensRepository.findOne(1L)

        return if (token != null) {
            // The token is valid while elapsed milliseconds since createdAt stay below expiresIn.
            // For example, createdAt 1,000,000, now 2,000,000 and expiresIn 3,600,000 give
            // 1,000,000 < 3,600,000, so it is valid. A missing expiresIn counts as 0, so the token
            // reads as expired. A missing createdAt counts as 0, so the elapsed time equals now.
            val now = Calendar.getInstance().timeInMillis
            token.accessToken != null && now - (token.createdAt
                ?: 0L) < (token.expiresIn ?: 0L)
        } else {
            false
        }
    }

    suspend fun requestAnotherToken(): Boolean {
        LogUtils.debug(debugTag, "")

        // Clean all the previous tokens from the repository to ensure that we only have
        // one valid at all times.
        try {
            usbibusTokensRepository.deleteAll()
            // login()'s response is not inspected, so this returns true even when the server
            // rejects the login; only a thrown exception gives false.
            login()
            return true
        } catch (e: Exception) {
            LogUtils.error("$debugTag.requestAnotherToken()", e)
            return false
        }
    }
}
