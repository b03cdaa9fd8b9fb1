/*
 * Signs the sample student in through AppDriver and checks the texts each student screen shows
 * against that student's data, waiting on each screen by its layout name. The constructor points
 * the miuv.api property at a new address; signIn then launches, logs in, lands on the activities
 * screen and dismisses the notices dialog. tearDown stops the app and puts the property back. Some
 * tests write to the Room database (MiUVDB) on the IO dispatcher and then expect the open screen
 * to follow the stored rows.
 */
package mx.uv.miuv.students

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.tabs.TabLayout
import java.util.Calendar
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mx.uv.miuv.AppDriver
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The students' screens as the sample student zs20001234 sees them, signed in against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StudentsScreensTest {
    // A loopback address of its own, so that runs side by side don't share the server's port
    private val api: String? = System.getProperty("miuv.api")
    init { System.setProperty("miuv.api", "http://127.${Random.nextInt(1, 255)}.${Random.nextInt(1, 255)}.${Random.nextInt(1, 255)}") }
    /**
     * Declared after the init block, so the driver is created only once the property is set.
     */
    private val app = AppDriver()

    @Before
    fun signIn() {
        app.launch()
        assertTrue(app.waitForScreen("fragment_login"))
        app.login("zs20001234", "ana-pass-1")
        assertTrue(app.waitForScreen("fragment_activities"))
        // The notices dialog appears after the activities screen and must be closed before a test
        // clicks anything; the `!!` below relies on this wait having passed.
        assertTrue(app.waitUntil { app.notices?.dialog?.isShowing == true })
        app.notices!!.dismiss()
    }

    @After
    fun tearDown() {
        app.stop()
        // A property that was absent is cleared rather than left set, so later tests in the same
        // JVM see the original state.
        if (api == null) System.clearProperty("miuv.api") else System.setProperty("miuv.api", api)
    }

    private fun text(id: Int) = app.activity.getString(id)

    /**
     * Never returns false: if the wait times out, it throws with the expected texts that are
     * missing and everything that was shown. root is a lambda so each poll reads the view again,
     * including one that replaced an earlier one.
     */
    private fun shown(root: () -> View?, vararg expected: String): Boolean =
        app.waitUntil { app.texts(root()).containsAll(expected.toList()) } || throw AssertionError(
            "not shown: ${expected.toList() - app.texts(root()).toSet()} in ${app.texts(root())}")

    private fun shows(vararg expected: String) = shown({ app.fragment?.view }, *expected)

    private fun bottomBar(item: Int, screen: String) {
        // The item is found by id on the activity, since the bottom bar belongs to the activity
        // rather than to the fragment.
        app.activity.findViewById<View>(item)!!.performClick()
        assertTrue(app.waitForScreen(screen))
    }

    private fun drawer(item: Int, screen: String) {
        // The drawer entry is picked by its visible text, hence the string lookup.
        app.drawer(text(item))
        assertTrue(app.waitForScreen(screen))
    }

    @Test
    fun activitiesShowTodaysClassesStillToCome() {
        val now = Calendar.getInstance()
        // Minutes since midnight: 10:30 gives 630. A class at 11 counts as still to come because
        // 660 > 630; at exactly 11:00 it does not, since 660 > 660 is false.
        val minute = now[Calendar.HOUR_OF_DAY] * 60 + now[Calendar.MINUTE]
        // The sample student's classes: Monday and Wednesday 07:00, Tuesday 11:00.
        val left = listOf(Triple(Calendar.MONDAY, 7, "Bases de Datos"), Triple(Calendar.WEDNESDAY, 7, "Bases de Datos"),
            Triple(Calendar.TUESDAY, 11, "Lectura y Redaccion"))
            .filter { it.first == now[Calendar.DAY_OF_WEEK] && it.second * 60 > minute }.map { it.third }
        // On a day without remaining classes (a weekend, or Monday after 07:00), only the
        // empty-list text is expected.
        if (left.isEmpty()) shows(text(R.string.txt_no_activities_left))
        else shows(text(R.string.txt_remaining_activities), *left.toTypedArray())
        // A class still to come today is listed, and once none is left the list empties
        val slots = MiUVDB.getDatabase(app.activity).scheduleTimeSlots()
        // first throws if no slot with NRC 45001 is stored. Clearing id makes the insert add a new
        // row instead of replacing the copied one. Setting today's day and a start of 86_400_000
        // gives a row the test expects to count as still to come at any hour.
        val late = runBlocking(Dispatchers.IO) { slots.findAll().first { it.nrc == 45001L } }
            .apply { id = null; dayNumber = now[Calendar.DAY_OF_WEEK]; startTime = 86_400_000 }
        runBlocking(Dispatchers.IO) { slots.insert(late) }
        shows(text(R.string.txt_remaining_activities), "Bases de Datos")
        // This deletes every slot of that user, the copied ones included, so the class must leave
        // the list.
        runBlocking(Dispatchers.IO) { slots.deleteAllByUser(late.userId!!) }
        // waitUntil gives false on timeout, which makes the assert fail.
        assertTrue(app.waitUntil { "Bases de Datos" !in app.texts(app.fragment?.view) })
    }

    @Test
    fun scheduleHasATabPerDayWithItsClasses() {
        bottomBar(mx.uv.miuv.R.id.navigation_item_student_schedule_tabs, "fragment_schedule_tabs")
        shows("Lunes", "Martes", "Miércoles")
        // Index 1 is the second tab, Martes in the order checked just above.
        app.fragment!!.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.view.performClick()
        shows("Lectura y Redaccion", "Jorge Ramos Vela", "NRC: 45002", "Edificio: B", "B-12", "11:00", "13:00")
        // Back from another screen, the same days are shown again
        drawer(mx.uv.miuv.R.string.item_drawer_profile, "fragment_student_profile")
        // Back pops the profile screen and returns to the tabs that were open before.
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.waitForScreen("fragment_schedule_tabs"))
        shows("Lunes", "Martes", "Miércoles")
    }

    @Test
    fun credentialIsDecryptedAndShownWithItsDetail() {
        bottomBar(mx.uv.miuv.R.id.navigation_item_credential, "fragment_credential")
        shows("ana Sofia Lopez Martinez", "INGENIERIA DE SOFTWARE", "XALAPA", "S20001234", "AGOSTO 2025")
        app.click(R.id.btn_detail)
        // The detail opens in a dialog, so the next check reads texts under the dialog's window
        // instead of the fragment.
        assertTrue(app.waitUntil { app.dialog != null })
        shown({ app.dialog?.window?.decorView }, "ana Sofia Lopez Martinez", "XALAPA")
    }

    @Test
    fun profileShowsPersonalAndAcademicData() {
        drawer(mx.uv.miuv.R.string.item_drawer_profile, "fragment_student_profile")
        shows("ana Sofia Lopez Martinez", "zs20001234@estudiantes.example", "LOMA030514MVZPRNA1", "Mexicana",
            "Maria Garcia Ortiz", "Ingenieria de Software", "Estadistica e Informatica", "Licenciatura")
    }

    @Test
    fun examsShowEachKindWithItsDate() {
        drawer(mx.uv.miuv.R.string.item_drawer_exams, "fragment_exams")
        shows("Bases de Datos", "ORDINARIO", "09:00", "Lectura y Redaccion", "EXTRA ORDINARIO", "11:00")
        // This passes only if no exam shows the no-date text, which means every listed exam has a
        // date.
        assertTrue(text(R.string.txt_exam_no_date) !in app.texts(app.fragment?.view))
    }

    @Test
    fun gradesComeBackOnPullToRefresh() {
        drawer(mx.uv.miuv.R.string.item_drawer_grades, "fragment_grades")
        shows("Programacion", "9", "Computacion Basica", "10")
        // Only the database is emptied, so the empty text below shows that the screen follows the
        // stored grades.
        runBlocking(Dispatchers.IO) { MiUVDB.getDatabase(app.activity).grade().deleteAll() }
        shows(text(R.string.txt_grades_empty))
        val swipe = app.fragment!!.requireView() as SwipeRefreshLayout
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called as a pull would call it, without a gesture. If the library renames the field,
        // getDeclaredField throws NoSuchFieldException.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        shows("Programacion", "Computacion Basica")
    }

    @Test
    fun progressShowsCreditsOnTheChartAndPerArea() {
        drawer(mx.uv.miuv.R.string.item_drawer_progress, "fragment_progress")
        shows("Area de Formacion Basica - Area Basica", "80", "Totales: 50", "Obtenidos: 40", "Por cursar: 10")
        // 182 of 314 credits
        assertTrue(app.waitUntil { app.fragment!!.requireView().findViewById<PieChart>(R.id.chart_progress)!!.centerText == "58%" })
    }
}
