/*
 * Checks the web layer against an HTTP server on the loopback interface that counts every request
 * and answers with the status code, optional "status" header and body held in this class's fields.
 * Each test sets those fields, then sends a request built by localRequest through a client or
 * service and asserts on the parsed result or on the hit count. Robolectric supplies the
 * application context, and startServer also gives the shadowed active network the internet
 * capability before any call is made.
 */
package mx.uv.miuv.core.model

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import mx.uv.miuv.core.model.entities.dto.User
import mx.uv.miuv.core.model.entities.webservices.requests.BaseRequest
import mx.uv.miuv.core.model.entities.webservices.requests.students.MiUVGradesRequest
import mx.uv.miuv.core.model.enums.MiUVStatusType
import mx.uv.miuv.core.model.services.BaseService
import mx.uv.miuv.core.model.services.CredentialBaseService
import mx.uv.miuv.core.model.utils.AES256Encrypt
import mx.uv.miuv.core.model.utils.Constants
import mx.uv.miuv.core.model.webclients.WebServicesClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class WebLayerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    /**
     * Atomic because the server's handler thread increments it while the test thread reads it.
     */
    private val hits = AtomicInteger()
    /**
     * These defaults hold again in every test, since JUnit builds a new instance of the class for
     * each test method.
     */
    private var code = 200
    private var status: String? = null
    private var body = "{}"

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port; localRequest reads the chosen one back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                hits.incrementAndGet()
                // The header is sent only while status is non-null, so a test can clear it to get
                // a response without one.
                status?.let { exchange.responseHeaders.add("status", it) }
                val bytes = body.toByteArray()
                // The declared length is the encoded byte count, not the string length, so the
                // whole body is sent.
                exchange.sendResponseHeaders(code, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @After
    fun stopServer() = server.stop(0)

    private fun localRequest() = BaseRequest().apply {
        scheme = "http"; host = "127.0.0.1"; port = server.address.port; paths = arrayListOf("x")
    }

    /**
     * Both probes only expose the services' post and get to the tests.
     */
    private class Probe(context: Context) : BaseService(context) {
        suspend fun send(request: BaseRequest) = post(request)
    }

    private class CredentialProbe(context: Context) : CredentialBaseService(context) {
        suspend fun send(request: BaseRequest) = get(request)
    }

    @Test
    fun statusHeaderSetsMiUVStatus() {
        status = "201"
        val failed = WebServicesClient(context).post(localRequest())
        // HTTP 200 with the header "201": the call itself succeeds, yet the result's status is
        // FailLoginInvalid and its error is that status's message text.
        assertEquals(true, failed.isSuccessful)
        assertEquals(MiUVStatusType.FailLoginInvalid, failed.miuvStatusEnum)
        assertEquals(context.getString(MiUVStatusType.FailLoginInvalid.message), failed.error)

        status = null
        assertEquals(MiUVStatusType.Ok, WebServicesClient(context).get(localRequest()).miuvStatusEnum)
    }

    @Test
    fun baseServiceRetriesThreeTimesOnEveryCall() = runBlocking {
        code = 500
        val probe = Probe(context)
        probe.send(localRequest())
        probe.send(localRequest())
        // Two calls against HTTP 500 hit the server six times: three attempts per call, with no
        // count carried from one call to the next.
        assertEquals(6, hits.get())
    }

    @Test
    fun credentialServiceRetriesTwice() = runBlocking {
        code = 503
        val probe = CredentialProbe(context)
        // Against 503 the credential service stops after two attempts and returns an unsuccessful
        // result.
        assertEquals(false, probe.send(localRequest())?.isSuccessful)
        assertEquals(2, hits.get())
    }

    @Test
    fun credentialKeyDecryptsWithSharedKey() {
        val user = User().apply { username = "ZS12345" }
        val cipher = CredentialProbe(context).generateKey(user)
        // The username "ZS12345" shows up as MAT=S12345, without its first character, in the text
        // the key decrypts to.
        assertEquals(
            "MAT=S12345&TDOC=CRE&SCVE=${Constants.MIUV_CREDENTIAL_API_URL.SCVE_KEY}",
            AES256Encrypt.decryptData(cipher, Constants.MIUV_CREDENTIAL_API_URL.CRED_KEY)
        )
    }

    @Test
    fun requestUrlFollowsApiSetting() {
        // The property is saved and restored in finally, so later tests in the same JVM see the
        // setting they started with.
        val previous = System.getProperty("miuv.api")
        System.setProperty("miuv.api", "https://api.example.test")
        try {
            // buildPath appends the grades path to the base URL read from miuv.api.
            assertEquals("https://api.example.test/students/api/grades/get", MiUVGradesRequest().buildPath())
        } finally {
            if (previous == null) System.clearProperty("miuv.api") else System.setProperty("miuv.api", previous)
        }
    }
}
