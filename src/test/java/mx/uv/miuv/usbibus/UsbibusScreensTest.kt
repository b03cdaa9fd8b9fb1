package mx.uv.miuv.usbibus

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mx.uv.miuv.controller.activities.MainActivity
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.usbibus.UsbibusService
import mx.uv.miuv.core.model.utils.Constants
import mx.uv.miuv.usbibus.controller.fragments.UsbibusRouteMapFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/** The bus routes on the stand-in server's sample campus, in MainActivity: the list, a route's map, its bus moving. */
@RunWith(RobolectricTestRunner::class)
class UsbibusScreensTest {

    private val context = RuntimeEnvironment.getApplication()
    private val db = MiUVDB.getDatabase(context)
    private val api: String? = System.getProperty("miuv.api")
    private var stopServer: () -> Unit = {}
    private var app: ActivityController<MainActivity>? = null
    private val activity get() = app!!.get()

    @Before
    fun setUp() {
        System.setProperty("miuv.api", "http://127.${Random.nextInt(1, 255)}.${Random.nextInt(1, 255)}.${Random.nextInt(1, 255)}")
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        app?.pause()?.stop()?.destroy()
        stopServer()
        if (api == null) System.clearProperty("miuv.api") else System.setProperty("miuv.api", api)
    }

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
    private val screen get() = host.childFragmentManager.primaryNavigationFragment

    private fun waitUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { view.isShown && it.isNotBlank() })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The routes screen, reached by the deep link the drawer's bus routes item navigates to. */
    private fun routes(): RecyclerView {
        val server = StubServer(File("stubs/data/sample.json")).start()
        stopServer = { server.stop() }
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(waitUntil { host.navController.currentDestination?.id == R.id.fragment_login })
        host.navController.navigate(Uri.parse(Constants.APP_URIS.routesUrt))
        val list = { screen?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        assertTrue(waitUntil { texts(list()).containsAll(listOf("Xalapa", "Circuito Zona Universitaria", "Ruta Centro")) })
        return list()!!
    }

    @Test
    fun routesListShowsTheCampusAndBothRoutes() {
        routes()
    }

    @Test
    fun routeMapShowsLineStopsAndAMovingBus() {
        val list = routes()
        (0 until list.childCount).map { list.getChildAt(it) }.single { "Ruta Centro" in texts(it) }.performClick()
        assertTrue(waitUntil { screen is UsbibusRouteMapFragment && screen?.view != null })
        val fragment = screen as UsbibusRouteMapFragment
        val map = { fragment.googleMap }
        val bus = { fragment.busMarkers?.firstOrNull() }
        assertTrue(waitUntil { map()?.polylines?.isNotEmpty() == true && map()!!.markers.size == 3 && bus() != null })
        val line = map()!!.polylines.single().points
        assertEquals(listOf(LatLng(19.53, -96.92), LatLng(19.533, -96.9185), LatLng(19.536, -96.917), LatLng(19.53, -96.92)), line)
        assertEquals(setOf("Parque Juarez", "Facultad de Artes", "Usbibus 2"), map()!!.markers.map { it.title }.toSet())

        // The next refresh, 5 s later on the main looper's clock, moves the marker and stores one new position.
        val positions = { runBlocking(Dispatchers.IO) { db.deviceInfo().findAll() }.size }
        val before = bus()!!.position
        val stored = positions()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(waitUntil { bus()!!.position != before })
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(stored + 1, positions())
        assertEquals(3, map()!!.markers.size)
        assertEquals(1, map()!!.polylines.size)
    }

    @Test
    fun refusedBusLoginEnds() {
        // A bus API that refuses every login with a JSON error body.
        val calls = AtomicInteger()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName(Constants.apiHost), 80), 0).apply {
            createContext("/") { ex ->
                calls.incrementAndGet()
                val body = """{"error":"invalid_credentials"}""".toByteArray()
                ex.sendResponseHeaders(401, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        stopServer = { server.stop(0) }
        val login = Executors.newSingleThreadExecutor()
        try {
            val response = login.submit<Boolean?> { runBlocking { UsbibusService(context).login()?.isSuccessful } }.get(20, TimeUnit.SECONDS)
            assertEquals(false, response)
            assertEquals(1, calls.get())
        } finally {
            login.shutdownNow()
        }
    }
}
