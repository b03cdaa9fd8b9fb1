/*
 * Tests the calendar screens by driving MainActivity under Robolectric against a StubServer on the
 * sample data. It covers the calendar tabs by type, a period's month view with its coloured days
 * and legend, the dialog of a tapped day, and pull-to-refresh. setUp points miuv.api at a new
 * loopback address, clears the database, marks the network as having internet, starts the server
 * and waits for the login form. tearDown stops the server and restores the property. Native
 * graphics mode makes drawables paint real pixels, which colours reads back as hex.
 */
package mx.uv.miuv.conoce

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.applandeo.materialcalendarview.CalendarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mx.uv.miuv.conoce.controller.fragments.CalendarFragment
import mx.uv.miuv.conoce.controller.fragments.CalendarsTabsFragment
import mx.uv.miuv.controller.activities.MainActivity
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.utils.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import com.applandeo.materialcalendarview.R as CalendarR

/** The calendar screens, through MainActivity, on the stand-in server's sample calendars: tabs by type, a period's month view, day dialog. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalendarScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The property as it was before the test; tearDown restores it, or clears it when this is
     * null.
     */
    private val api: String? = System.getProperty("miuv.api")
    private var server: StubServer? = null
    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment

    @Before
    fun setUp() {
        System.setProperty("miuv.api", "http://127.${Random.nextInt(1, 255)}.${Random.nextInt(1, 255)}.${Random.nextInt(1, 255)}")
        // Runs on an IO thread, as Room refuses database work on the main thread by default, and
        // blocks until done so the activity starts with no stored account.
        runBlocking(Dispatchers.IO) { MiUVDB.getDatabase(context).clearAllTables() }
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        server = StubServer(File("stubs/data/sample.json")).start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(mx.uv.miuv.R.id.fragment_container_view) as NavHostFragment
        // The login button in the current fragment shows the login screen is ready.
        assertTrue(waitUntil { screen?.view?.findViewById<View>(mx.uv.miuv.R.id.btn_login) != null })
    }

    /** Not logged in, from the login screen: the calendars by the deep link the bottom bar's calendars item opens. */
    private fun openCalendars() {
        host.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse(Constants.APP_URIS.calendarTabsUri)).build())
        assertTrue(waitUntil { screen is CalendarsTabsFragment })
    }

    @After
    fun tearDown() {
        server?.stop()
        if (api == null) System.clearProperty("miuv.api") else System.setProperty("miuv.api", api)
    }

    private val screen get() = host.childFragmentManager.primaryNavigationFragment
    /**
     * Unqualified R is this package's mx.uv.miuv.conoce.R; IDs of the app's shell are written as
     * mx.uv.miuv.R.
     */
    private val calendar get() = screen!!.requireView().findViewById<CalendarView>(R.id.view_calendar)!!
    /**
     * The month on show as yyyy-MM, e.g. "2024-12" for any day of December 2024.
     */
    private val page get() = SimpleDateFormat("yyyy-MM").format(calendar.currentPageDate.time)

    /**
     * Polls for up to twenty seconds: each turn moves the main looper's clock 10 ms on, checks
     * [done], then sleeps 10 ms of real time so the server and background threads progress.
     */
    private fun waitUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Collects shown, non-blank TextView texts depth first in child order and untrimmed, so
     * comparing with a list also checks the order.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { view.isShown && it.isNotBlank() })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Clicks the first row of [list] whose texts contain [text]; first throws when no row does.
     */
    private fun click(list: Int, text: String) {
        val rows = screen!!.requireView().findViewById<ViewGroup>(list)!!
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { text in texts(it) }.performClick()
    }

    /** The calendars page on show, then the month view of one of its periods. */
    private fun openPeriod(tab: Int, period: String) {
        openCalendars()
        // Verano 2025 is on the first tab, so its appearance shows the tabs have loaded.
        assertTrue(waitUntil { "Verano 2025" in texts(screen?.view) })
        screen!!.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(tab)!!.select()
        assertTrue(waitUntil { period in texts(screen?.view) })
        // Pages of the pager are child fragments of the tabs fragment; more than one may have a
        // view, so the one listing [period] is used.
        val pages = screen!!.childFragmentManager.fragments.mapNotNull { it.view }
        val rows = pages.first { period in texts(it) }.findViewById<ViewGroup>(R.id.recycler_view_calendars)!!
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { period in texts(it) }.performClick()
        assertTrue(waitUntil { screen is CalendarFragment && screen!!.requireView().findViewById<ViewGroup>(R.id.recycler_view_calendar)!!.childCount > 0 })
    }

    /** The grid of the month on show and the position of [day] (yyyy-MM-dd) in it. */
    private fun cell(day: String): Pair<GridView, Int> {
        assertEquals(day.substring(0, 7), page)
        val pager = calendar.findViewById<ViewGroup>(CalendarR.id.calendarViewPager)!!
        val format = SimpleDateFormat("yyyy-MM-dd")
        // Each child of the calendar's pager is a month's GridView; the first grid whose adapter
        // holds a Date formatting as [day] gives the pair, and firstNotNullOf throws if none does.
        return (0 until pager.childCount).map { pager.getChildAt(it) as GridView }.firstNotNullOf { grid ->
            (0 until grid.adapter.count).firstOrNull { format.format(grid.adapter.getItem(it) as Date) == day }?.let { grid to it }
        }
    }

    /**
     * Paints [image] into a 64×64 ARGB bitmap and reads row 32 at each x, dropping the alpha byte:
     * an opaque 0xFFEF6C00 pixel gives "#EF6C00". No drawable gives null.
     */
    private fun colours(image: Drawable?, vararg xs: Int): List<String>? = image?.let { d ->
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        d.setBounds(0, 0, 64, 64)
        d.draw(Canvas(bitmap))
        xs.map { String.format("#%06X", bitmap.getPixel(it, 32) and 0xFFFFFF) }
    }

    /** The colours [day]'s event image shows at its left, middle and right; null when it has none. */
    private fun colours(day: String): List<String>? = cell(day).let { (grid, i) ->
        colours(grid.getChildAt(i - grid.firstVisiblePosition).findViewById<ImageView>(CalendarR.id.dayIcon)!!.drawable, 6, 32, 58)
    }

    @Test
    fun calendarsTabsShowTheCalendarsOfEachType() {
        // An academic logs in and taps the bottom bar's calendars item.
        screen!!.requireView().findViewById<TextInputLayout>(mx.uv.miuv.R.id.input_username)!!.editText!!.setText("mgarcia")
        screen!!.requireView().findViewById<TextInputLayout>(mx.uv.miuv.R.id.input_password)!!.editText!!.setText("maria-pass-3")
        screen!!.requireView().findViewById<View>(mx.uv.miuv.R.id.btn_login)!!.performClick()
        val item = { activity.findViewById<View>(mx.uv.miuv.R.id.navigation_item_calendars_tabs) }
        assertTrue(waitUntil { item()?.isShown == true })
        item()!!.performClick()
        assertTrue(waitUntil { screen is CalendarsTabsFragment })
        // The first tab's texts, in order: both tab titles, then the school calendar and its two
        // periods.
        assertTrue(waitUntil { texts(screen?.view) == listOf("Académicos", "Personal", "Calendario escolar", "Agosto 2024 - Enero 2025", "Verano 2025") })
        screen!!.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.select()
        assertTrue(waitUntil { texts(screen?.view) == listOf("Académicos", "Personal", "Calendario del personal", "Enero - Diciembre 2024") })
    }

    @Test
    fun monthViewColoursTheDaysByTypeAndTheLegendFindsThem() {
        openPeriod(1, "Enero - Diciembre 2024")
        // Today is past the period: the month view stops at the period's last month.
        assertTrue(waitUntil { page == "2024-12" })
        val shown = texts(screen?.view)
        assertEquals(listOf("Calendario del personal", "Enero - Diciembre 2024"), shown.take(2))
        assertEquals(listOf("Periodo vacacional", "Dia de pago"), shown.takeLast(2))
        val legend = screen!!.requireView().findViewById<ViewGroup>(R.id.recycler_view_calendar)!!
        // Each legend initial's background is sampled once, at x = 32, so single() yields one
        // colour per type for the first two rows.
        assertEquals(listOf("#00695C", "#EF6C00"), (0 until 2).map { colours(legend.getChildAt(it).findViewById<View>(R.id.txt_initial)!!.background, 32)!!.single() })

        // A legend item goes to the period's first day of that type, in the period's own year.
        click(R.id.recycler_view_calendar, "Dia de pago")
        assertTrue(waitUntil { page == "2024-03" })
        // Samples are taken at x = 6, 32 and 58. Three equal samples mean one colour across the
        // whole image, and null means the day has no image. 26 March must show both legend
        // colours.
        assertEquals(listOf("#EF6C00", "#EF6C00", "#EF6C00"), colours("2024-03-15"))
        assertNull(colours("2024-03-16"))
        assertEquals(listOf("#00695C", "#00695C", "#00695C"), colours("2024-03-25"))
        assertEquals(setOf("#EF6C00", "#00695C"), colours("2024-03-26")!!.toSet())
    }

    @Test
    fun aTappedDayOpensItsDayTypes() {
        openPeriod(1, "Enero - Diciembre 2024")
        click(R.id.recycler_view_calendar, "Periodo vacacional")
        assertTrue(waitUntil { page == "2024-03" })
        val (grid, position) = cell("2024-03-26")
        // GridView keeps children only for visible cells, so the child for adapter position
        // [position] is found by subtracting firstVisiblePosition.
        grid.performItemClick(grid.getChildAt(position - grid.firstVisiblePosition), position, 0)
        val dialog = { texts(ShadowDialog.getLatestDialog()?.window?.decorView) }
        // The day dialog shows the date heading and one line per type: three texts for this
        // two-type day.
        assertTrue(waitUntil { dialog().size == 3 })
        assertEquals("March 26, 2024", dialog()[0])
        assertEquals(setOf("Periodo vacacional", "Dia de pago"), dialog().drop(1).toSet())
    }

    @Test
    fun aLegendTypeWithoutDaysInThePeriodLeavesTheMonth() {
        openPeriod(0, "Verano 2025")
        assertTrue(waitUntil { page == "2025-07" })
        click(R.id.recycler_view_calendar, "Dia de asueto")
        assertTrue(waitUntil { screen is CalendarFragment })
        // Both the destination and the month are checked after the tap, so neither may have
        // changed.
        assertEquals("2025-07", page)
    }

    @Test
    fun pullingTheMonthDownFetchesItsDaysAgain() {
        openPeriod(1, "Enero - Diciembre 2024")
        assertTrue(waitUntil { page == "2024-12" })
        assertNull(colours("2024-12-10"))
        // The server now has a pay day on 10 December.
        val data = JsonParser.parseString(File("stubs/data/sample.json").readText()).asJsonObject
        // The second calendar's first period, the one opened above, gets a day appended; the temp
        // file is deleted when the JVM exits.
        val period = data.getAsJsonArray("calendars")[1].asJsonObject.getAsJsonArray("periods")[0].asJsonObject
        period.getAsJsonArray("days").add(JsonParser.parseString("""{"id": 2004, "date": "2024-12-10", "types": [22]}"""))
        val file = File.createTempFile("sample", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        // The server restarts on the edited file while the activity keeps running, so only a new
        // fetch can show the day.
        server!!.stop()
        server = StubServer(file).start()

        val swipe = screen!!.requireView() as SwipeRefreshLayout
        val time = SystemClock.uptimeMillis()
        // A drag at x = 100 from y = 10 down to 400, with all events sharing one down time as one
        // gesture; the 390-pixel pull must start refreshing, as the next assert requires.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 20f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f).forEach { (action, y) ->
            swipe.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, 100f, y, 0))
        }
        assertTrue(swipe.isRefreshing)
        // The spinner calls the refresh listener when its animation, run by drawing, ends: Robolectric doesn't draw.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Waits for the refetched day to gain an image, checks all three samples are one colour,
        // then requires the spinner to stop.
        assertTrue(waitUntil { colours("2024-12-10") != null })
        assertEquals(listOf("#EF6C00", "#EF6C00", "#EF6C00"), colours("2024-12-10"))
        assertTrue(waitUntil { !swipe.isRefreshing })
    }
}
