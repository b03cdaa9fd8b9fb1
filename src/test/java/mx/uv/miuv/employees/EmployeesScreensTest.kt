package mx.uv.miuv.employees

import android.view.View
import android.view.inputmethod.EditorInfo
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import kotlin.random.Random
import mx.uv.miuv.AppDriver
import mx.uv.miuv.R
import mx.uv.miuv.employees.controller.fragments.admin.AttendanceFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The employees' screens as the sample academic (mgarcia) and the sample administrative director (rtorres) see them,
 * signed in through the login screen against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class EmployeesScreensTest {
    // A loopback address of its own, so that runs side by side don't share the server's port
    private val api: String? = System.getProperty("miuv.api")
    init { System.setProperty("miuv.api", "http://127.${Random.nextInt(1, 255)}.${Random.nextInt(1, 255)}.${Random.nextInt(1, 255)}") }
    private val app = AppDriver()

    @After
    fun tearDown() {
        app.stop()
        if (api == null) System.clearProperty("miuv.api") else System.setProperty("miuv.api", api)
    }

    private fun signIn(user: String, password: String, screen: String) {
        app.launch()
        assertTrue(app.waitForScreen("fragment_login"))
        app.login(user, password)
        assertTrue(app.waitForScreen(screen))
    }

    private fun texts() = app.texts(app.fragment?.view)

    private fun shows(vararg expected: String) = app.waitUntil { texts().containsAll(expected.toList()) } ||
        throw AssertionError("not shown: ${expected.toList() - texts().toSet()} in ${texts()}")

    private fun bottomBar(item: Int, screen: String) {
        app.activity.findViewById<View>(item)!!.performClick()
        assertTrue(app.waitForScreen(screen))
    }

    private fun input(id: Int) = app.fragment!!.requireView().findViewById<TextInputLayout>(id)!!.editText!!

    /** Types into a dropdown and presses the keyboard's Done. */
    private fun choose(id: Int, text: String) = input(id).run {
        setText(text)
        onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    @Test
    fun academicScheduleTabsAndDayPage() {
        signIn("mgarcia", "maria-pass-3", "fragment_academic_schedule_tabs")
        shows("Lunes", "Miércoles", "Jueves")
        app.fragment!!.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(0)!!.select()
        shows("Bases de Datos", "INGENIERIA DE SOFTWARE", "NRC: 45001", "07:00", "09:00", "Edificio: A", "A-101")
        // Back from another screen, the same days are shown again
        app.drawer(app.activity.getString(R.string.item_drawer_profile))
        assertTrue(app.waitForScreen("fragment_employee_profile"))
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.waitForScreen("fragment_academic_schedule_tabs"))
        shows("Lunes", "Miércoles", "Jueves")
    }

    @Test
    fun academicTutoredByCourse() {
        signIn("mgarcia", "maria-pass-3", "fragment_academic_schedule_tabs")
        bottomBar(R.id.navigation_item_tutored, "fragment_tutored")
        shows("BIOLOGIA", "Luis Hernandez Ruiz", "Matrícula: S21005678", "INGENIERIA DE SOFTWARE", "Matrícula: S20001234")
    }

    @Test
    fun academicProfileWithAddressAndDependency() {
        signIn("mgarcia", "maria-pass-3", "fragment_academic_schedule_tabs")
        app.drawer(app.activity.getString(R.string.item_drawer_profile))
        assertTrue(app.waitForScreen("fragment_employee_profile"))
        shows("Maria Garcia Ortiz", "31001", "Academico Titular C", "FACULTAD DE ESTADISTICA E INFORMATICA", "GAOM750210AB1",
            "maria.garcia@mail.example", "Calle Pino", "91190", "Veracruz")
    }

    @Test
    fun directorAttendanceOfTwoFortnights() {
        signIn("rtorres", "raul-pass-4", "fragment_attendances")
        // The 24 fortnights are built once the years arrive, and today's is chosen
        assertTrue(app.waitUntil { input(R.id.input_marital_fortnights).text.matches(Regex("(1ra|2da) de .*")) })
        // The year's list reaches the screen before the next choice, as it does for a person
        var lists = 0
        (app.fragment as AttendanceFragment).viewModel.adapterItems.observeForever { lists++ }
        val before = lists
        choose(R.id.input_marital_years, "2024")
        assertTrue(app.waitUntil { lists > before })
        choose(R.id.input_marital_fortnights, "1ra de marzo")
        shows("4 de marzo", "lunes", "08:55", "Rectoria 1", "5 de marzo", "09:20")
        choose(R.id.input_marital_fortnights, "2da de marzo")
        shows("18 de marzo", "19 de marzo", "08:50", "09:40")
        assertFalse(texts().contains("08:55"))
        // A cleared year confirmed with Done keeps the fortnight's list
        choose(R.id.input_marital_years, "")
        shows("18 de marzo", "19 de marzo")
    }

    @Test
    fun directorCollaborators() {
        signIn("rtorres", "raul-pass-4", "fragment_attendances")
        bottomBar(R.id.navigation_item_collaborators, "fragment_collaborators")
        shows("Elena Diaz Soto", "SECRETARIA", "ediaz@uni.example", "Pedro Luna Cruz", "ANALISTA")
    }
}
