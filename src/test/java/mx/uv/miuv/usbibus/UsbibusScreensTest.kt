/*
 * Tests the bus-route screens. routes() signs in and opens the bus list from the drawer; the map
 * test taps a route and reads the fragment's map markers and polylines back. The moving bus is
 * timed by advancing the main looper's Robolectric clock and counting the device positions stored
 * in Room. Unlike the other screen tests, this class does not change miuv.api for them. The last
 * test starts its own HttpServer on a new loopback address to check that a refused bus login
 * returns once, after a single call.
 */
package mx.uv.miuv.usbibus

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mx.uv.miuv.AppDriver
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.usbibus.UsbibusService
import mx.uv.miuv.core.model.utils.Constants
import mx.uv.miuv.usbibus.controller.fragments.UsbibusRouteMapFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The bus routes from the drawer, on the stand-in server's sample campus: the list, a route's map, its bus moving. */
@RunWith(RobolectricTestRunner::class)
class UsbibusScreensTest {

    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    /** A student opens the drawer's bus routes. */
    private fun routes(): RecyclerView {
        app.launch()
        assertTrue(app.waitForScreen("fragment_login"))
        app.login("zs20001234", "ana-pass-1")
        assertTrue(app.waitForScreen("fragment_activities"))
        app.drawer(app.activity.getString(R.string.item_drawer_bus))
        assertTrue(app.waitForScreen("usbibus_routes_fragment"))
        val list = app.fragment!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The list fills asynchronously, so this waits for the campus and both route names before
        // returning.
        assertTrue(app.waitUntil { app.texts(list).containsAll(listOf("Xalapa", "Circuito Zona Universitaria", "Ruta Centro")) })
        return list
    }

    /** Runs what is due on the main looper, without moving its clock, until [done]. */
    private fun settle(done: () -> Boolean) = app.waitUntil(step = Duration.ZERO, done = done)

    @Test
    fun routesListShowsTheCampusAndBothRoutes() {
        routes()
    }

    @Test
    fun routeMapShowsLineStopsAndAMovingBus() {
        // Taps the row that shows this text.
        app.tap(routes(), "Ruta Centro")
        assertTrue(app.waitForScreen("usbibus_route_map_fragment"))
        val fragment = app.fragment as UsbibusRouteMapFragment
        // Lambdas so that every read sees the fragment's current map and bus marker, which are set
        // later, on the main looper.
        val map = { fragment.googleMap }
        val bus = { fragment.busMarkers?.firstOrNull() }
        // Three markers: the two stops and the bus, as the titles checked below show.
        assertTrue(app.waitUntil { map()?.polylines?.isNotEmpty() == true && map()!!.markers.size == 3 && bus() != null })
        val line = map()!!.polylines.single().points
        // The first point is repeated at the end, so the route closes on itself.
        assertEquals(listOf(LatLng(19.53, -96.92), LatLng(19.533, -96.9185), LatLng(19.536, -96.917), LatLng(19.53, -96.92)), line)
        assertEquals(setOf("Parque Juarez", "Facultad de Artes", "Usbibus 2"), map()!!.markers.map { it.title }.toSet())

        // The next refresh, 5 s later on the main looper's clock, moves the marker and stores one new position.
        val db = MiUVDB.getDatabase(app.activity)
        // Room queries run on IO, off the main thread; the count is how many positions are stored.
        val positions = { runBlocking(Dispatchers.IO) { db.deviceInfo().findAll() }.size }
        val before = bus()!!.position
        val stored = positions()
        // Moves the main looper's clock by 5 s and runs what comes due; settle then runs follow-up
        // work without moving the clock further.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(settle { bus()!!.position != before && positions() > stored })
        // Exactly one new row means a single refresh happened, not two.
        assertEquals(stored + 1, positions())

        // Away from the app and back: the map is redrawn in place and one refresh loop goes on.
        app.controller.pause().stop()
        // The clock moves 6 s while the screen is stopped; positions counted after this are the
        // baseline for the return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val away = positions()
        app.controller.start().resume()
        assertTrue(settle { positions() > away })
        // Exactly one more row after resuming means a single loop stored a position; two running
        // loops would add two.
        assertEquals(away + 1, positions())
        assertEquals(3, map()!!.markers.size)
        // Still three markers and one line means the map was redrawn in place, not added to.
        assertEquals(1, map()!!.polylines.size)
    }

    @Test
    fun refusedBusLoginEnds() {
        // A bus API that refuses every login with a JSON error body, on an address of its own.
        val api = System.getProperty("miuv.api")
        System.setProperty("miuv.api", "http://127.${Random.nextInt(1, 255)}.${Random.nextInt(1, 255)}.${Random.nextInt(1, 255)}")
        val calls = AtomicInteger()
        // Binds to Constants.apiHost on port 80, where the service is expected to send its
        // requests. A backlog of 0 means the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName(Constants.apiHost), 80), 0).apply {
            createContext("/") { ex ->
                calls.incrementAndGet()
                val body = """{"error":"invalid_credentials"}""".toByteArray()
                // 401 with the exact body length, followed by the JSON error.
                ex.sendResponseHeaders(401, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        // Robolectric's shadow gives the active network the internet capability, so the app sees a
        // connection.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val login = Executors.newSingleThreadExecutor()
        try {
            // Run on its own thread with a 20 s limit: get throws TimeoutException if login never
            // ends, so the test fails instead of hanging. The value is null if login returns null,
            // and false for a response that is not successful.
            val response = login.submit<Boolean?> { runBlocking { UsbibusService(context).login()?.isSuccessful } }.get(20, TimeUnit.SECONDS)
            assertEquals(false, response)
            // One call means the refused login was not retried.
            assertEquals(1, calls.get())
        } finally {
            // shutdownNow interrupts a login that is still running, and stop(0) closes the server
            // without waiting.
            login.shutdownNow()
            server.stop(0)
            if (api == null) System.clearProperty("miuv.api") else System.setProperty("miuv.api", api)
        }
    }
}
