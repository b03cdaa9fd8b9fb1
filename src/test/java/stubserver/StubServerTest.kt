/*
 * Each test sets a new miuv.api address, starts StubServer on the sample data, empties the Room
 * database and gives the network the internet capability. It then calls the app's own services and
 * checks what they return or store. Calls run in order: login first, then whoAmI, which uses the
 * session from login (staleTokenIsRefused shows a restarted server refusing it), then downloads
 * keyed by the stored user id. io runs each suspend call with runBlocking on the IO dispatcher.
 */
package stubserver

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mx.uv.miuv.core.model.entities.payloads.UserSignIn
import mx.uv.miuv.core.model.enums.MiUVStatusType
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.credential.CredentialService
import mx.uv.miuv.core.model.services.employees.AttendancesService
import mx.uv.miuv.core.model.services.employees.EmployeeUsersService
import mx.uv.miuv.core.model.services.students.StudentUsersService
import mx.uv.miuv.core.model.services.usbibus.CampusService
import mx.uv.miuv.core.model.services.usbibus.DeviceInfoService
import mx.uv.miuv.core.model.services.usbibus.PolylinesService
import mx.uv.miuv.core.model.services.usbibus.UsbibusService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The stand-in web services (stubs/server) with the sample data, reached through the app's own services at the
 * address the miuv.api setting names: a loopback address of its own for each test, so that runs side by side don't
 * share port 80.
 */
@RunWith(RobolectricTestRunner::class)
class StubServerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val db = MiUVDB.getDatabase(context)
    /**
     * A relative path, resolved against the working directory the tests run in.
     */
    private val data = File("stubs/data/sample.json")
    /**
     * lateinit, so stop checks isInitialized in case setUp failed before the server started.
     */
    private lateinit var server: StubServer
    /**
     * Read when the instance is built, before setUp overwrites it, so stop can restore it.
     */
    private val api: String? = System.getProperty("miuv.api")

    @Before
    fun setUp() {
        System.setProperty("miuv.api", "http://127.${Random.nextInt(1, 255)}.${Random.nextInt(1, 255)}.${Random.nextInt(1, 255)}")
        server = StubServer(data).start()
        // Clearing every table keeps rows from earlier tests out of the counts, such as the
        // single() calls below.
        io { db.clearAllTables() }
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @After
    fun stop() {
        if (::server.isInitialized) server.stop()
        if (api == null) System.clearProperty("miuv.api") else System.setProperty("miuv.api", api)
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun signIn(user: String, password: String) = UserSignIn().apply { username = user; this.password = password }

    @Test
    fun studentProfileAndCredential() {
        val students = StudentUsersService(context)
        io { students.login(signIn("zs20001234", "ana-pass-1")) }
        io { students.whoAmI("zs20001234") }
        val id = io { db.users().findByUsername("zs20001234")!!.id!! }
        // [0] throws if no academic profile was stored for the user.
        assertEquals("ISOF-14-E-CR", io { db.academicProfiles().findByUser(id) }[0].programmeCode)

        io { CredentialService(context).download(id) }
        // single() requires exactly one stored credential.
        val card = io { db.studentCredentials().findByUser(id) }.single()
        assertEquals("ANA SOFIA LOPEZ MARTINEZ", card.fullName())
        assertEquals("AGOSTO 2025", card.validity())
    }

    @Test
    fun wrongPasswordIsRefused() {
        val response = io { StudentUsersService(context).login(signIn("zs20001234", "ana-pass-2")) }
        // A refused login is reported through the status enum rather than an exception, and no
        // user row is stored.
        assertEquals(MiUVStatusType.FailLoginInvalid, response?.miuvStatusEnum)
        assertNull(io { db.users().findByUsername("zs20001234") })
    }

    @Test
    fun staleTokenIsRefused() {
        val students = StudentUsersService(context)
        io { students.login(signIn("zs21005678", "luis-pass-2")) }
        server.stop()
        // A new server built from the same data does not accept the session the first one issued,
        // as the 401 below shows.
        server = StubServer(data).start()
        val response = io { students.whoAmI("zs21005678") }
        assertEquals(401, response?.httpStatus)
        // Nothing is stored when whoAmI is refused.
        assertEquals(0, io { db.academicProfiles().findAll() }.size)
    }

    @Test
    fun attendanceOfTheAskedFortnightOnly() {
        val employees = EmployeeUsersService(context)
        io { employees.login(signIn("rtorres", "raul-pass-4")) }
        io { employees.whoAmI("rtorres") }
        val id = io { db.users().findByUsername("rtorres")!!.id!! }
        val attendances = AttendancesService(context)
        io { attendances.download(id, 2024, 5) }
        // A lambda so each check queries the rows of one fortnight anew.
        val stored = { fortnight: Int -> io { attendances.repository.findByUserAndYearAndFortnight(id, 2024, fortnight) }.size }
        assertEquals(3, stored(5))
        // Downloading fortnight 5 stored nothing for fortnight 6.
        assertEquals(0, stored(6))
        io { attendances.download(id, 2024, 6) }
        // The second download adds fortnight 6's two rows without touching fortnight 5.
        assertEquals(2, stored(6))
    }

    @Test
    fun pageSizeAndMovingBus() {
        io { UsbibusService(context).login() }
        io { CampusService(context).download() }
        val polylines = PolylinesService(context)
        // Page size 3, so exactly 3 stored rows shows that one page of 3 was taken.
        polylines.request.size = 3
        io { polylines.download(1L) }
        assertEquals(3, io { db.polylines().findAll() }.size)

        val devices = DeviceInfoService(context)
        io { devices.download(101L) }
        val first = io { db.deviceInfo().findAll() }.single()
        io { devices.download(101L) }
        // The second download adds a new row with a new id rather than replacing the first; its
        // different coordinates show the bus moved.
        val second = io { db.deviceInfo().findAll() }.first { it.id != first.id }
        assertNotEquals(first.latitude to first.longitude, second.latitude to second.longitude)
    }
}
