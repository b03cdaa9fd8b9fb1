/*
 * Saves JSON pages through the bus services and reads them back through their repositories' flows,
 * taking first() as the current stored state. Campuses carry nested routes. Stops and buses are
 * saved against a route id passed alongside the page, and device positions against a bus id. The
 * test runs on Dispatchers.IO, so the database work stays off the Robolectric main thread.
 */
package mx.uv.miuv.core.model.persistence

import android.content.Context
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.usbibus.BusesService
import mx.uv.miuv.core.model.services.usbibus.CampusService
import mx.uv.miuv.core.model.services.usbibus.DeviceInfoService
import mx.uv.miuv.core.model.services.usbibus.StopsService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A route's map: campus and routes, stops and buses as the services store them, read back through
 * the repositories' flows the bus view models collect.
 */
@RunWith(RobolectricTestRunner::class)
class BusRouteTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Empties every table before each test, so rows saved by an earlier test can't show up in
     * these queries.
     */
    @Before
    fun clear() = runBlocking(Dispatchers.IO) { MiUVDB.getDatabase(context).clearAllTables() }

    @Test
    fun aRoutesStopsAndItsBusLastPosition() = runBlocking(Dispatchers.IO) {
        val campus = CampusService(context)
        campus.savePage("""{"content":[{"id":1,"name":"Xalapa","latitude":19.5,"longitude":-96.9,
            "routes":[{"id":5,"name":"Ruta 1"},{"id":6,"name":"Ruta 2"}]},{"id":2,"name":"Veracruz","routes":[]}]}""")
        // Maps each campus name to its routes, so they can be compared without depending on row
        // order.
        val listed = campus.repository.getCampusWithRoutes().first().associate { it.campus.name to it.routes }
        assertEquals(setOf(5L, 6L), listed["Xalapa"]?.map { it.id }?.toSet())
        // The routes in the JSON have no campus id; savePage sets it from the enclosing campus, id
        // 1.
        assertEquals(setOf(1L), listed["Xalapa"]?.map { it.campusId }?.toSet())
        // A campus with an empty routes list is still stored, and it is listed with zero routes.
        assertEquals(0, listed["Veracruz"]?.size)
        assertEquals("Xalapa", campus.repository.findOneByRouteLive(6).first()?.name)

        val stops = StopsService(context)
        // The second argument, 5, is the route the page's stops are linked to; the JSON itself
        // names no route.
        stops.savePage("""{"content":[{"id":50,"name":"Rectoria","latitude":19.51,"longitude":-96.91},
            {"id":51,"name":"Arco","latitude":19.52,"longitude":-96.92}]}""", 5)
        stops.savePage("""{"content":[{"id":60,"name":"Museo","latitude":19.6,"longitude":-96.8}]}""", 6)
        // Sorted by id, so the check doesn't rely on the query's order.
        val route5 = stops.repository.stopsByRoute(5).first().sortedBy { it.id }
        assertEquals(listOf("Rectoria", "Arco"), route5.map { it.name })
        assertEquals(listOf(19.51, -96.91), listOf(route5[0].latitude, route5[0].longitude))
        assertEquals(listOf(60L), stops.repository.stopsByRoute(6).first().map { it.id })

        val buses = BusesService(context)
        buses.savePage("""{"content":[{"id":40,"name":"U1","carPlate":"ABC","capacity":20,"price":7.5}]}""", 5)
        val bus = buses.repository.busesByRoute(5).first().single()
        // The routeId of 5 comes from savePage's argument, not from the JSON.
        assertEquals(listOf(40L, 5L), listOf(bus.id, bus.routeId))
        assertEquals(20, bus.capacity)
        assertEquals(0, buses.repository.busesByRoute(6).first().size)

        // Each poll stores the bus's position again; the map reads the latest one.
        val devices = DeviceInfoService(context)
        devices.savePage("""{"id":40,"name":"U1","latitude":19.51,"longitude":-96.91,"date":1000}""", 40)
        devices.savePage("""{"id":40,"name":"U1","latitude":19.52,"longitude":-96.92,"date":6000}""", 40)
        val position = devices.repository.deviceInfoByBus(40).first()
        assertEquals(listOf(19.52, -96.92), listOf(position?.latitude, position?.longitude))
        assertEquals(listOf(6000L, 40L), listOf(position?.date, position?.usbibusId))
        // With no stored position for bus 41, the flow emits null instead of failing.
        assertEquals(null, devices.repository.deviceInfoByBus(41).first())
    }
}
