/*
 * Drives the app end to end through AppDriver. Each test launches MainActivity with cleared tables
 * and an internet-capable network, signs in through the login form against the StubServer sample
 * data, and checks the destination, bottom bar, dialogs or preferences that follow. Every wait is
 * AppDriver.waitUntil, which gives up after twenty seconds and returns false, so each wait is
 * wrapped in assertTrue. JUnit builds a new ShellTest for each test, and so a new AppDriver with
 * its own server, and tearDown stops both.
 */
package mx.uv.miuv

import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import java.net.HttpURLConnection
import java.net.URL
import mx.uv.miuv.controller.activities.MainActivity
import mx.uv.miuv.core.model.enums.TokenType
import mx.uv.miuv.core.model.utils.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's start, login, accounts, drawer and its dialogs, through MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    private fun loggedIn(user: String, password: String, screen: String) {
        app.launch()
        assertTrue(app.waitForScreen("fragment_login"))
        app.login(user, password)
        assertTrue(app.waitForScreen(screen))
    }

    /**
     * After a student's login the notice dialog fragment must appear; tests that go on to use the
     * drawer dismiss it first.
     */
    private fun student() {
        loggedIn("zs20001234", "ana-pass-1", "fragment_activities")
        assertTrue(app.waitUntil { app.notices?.dialog?.isShowing == true })
    }

    private fun text(id: Int) = app.activity.getString(id)

    @Test
    fun launchShowsLogin() {
        app.launch()
        assertTrue(app.waitForScreen("fragment_login"))
    }

    @Test
    fun studentLoginReachesActivitiesWithStudentMenu() {
        student()
        // describe joins the bottom bar titles with " | " in menu order, so this also checks their
        // order.
        assertTrue(app.describe().contains("bottom bar: Actividades | Horario | Calendario | Credencial"))
    }

    @Test
    fun academicEmployeeLoginReachesTeachingSchedule() {
        loggedIn("mgarcia", "maria-pass-3", "fragment_academic_schedule_tabs")
        assertTrue(app.describe().contains("bottom bar: Horario | Tutorados | Calendario"))
    }

    @Test
    fun otherEmployeeLoginReachesAttendances() {
        loggedIn("rtorres", "raul-pass-4", "fragment_attendances")
    }

    @Test
    fun storedAccountOpensItsFirstScreenOnNextStart() {
        loggedIn("rtorres", "raul-pass-4", "fragment_attendances")
        // Rebuilding the activity without launch keeps the database, so the account stored by the
        // first login alone decides where the new activity opens.
        app.controller.pause().stop().destroy()
        app.controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(app.waitForScreen("fragment_attendances"))
    }

    @Test
    fun wrongPasswordIsAnsweredAndStaysOnLogin() {
        app.launch()
        assertTrue(app.waitForScreen("fragment_login"))
        app.login("zs20001234", "wrong")
        // A refusal shows only a snackbar with this string; the destination must not change.
        assertTrue(app.waitUntil { app.snackbar == text(R.string.txt_invalid_user_or_password) })
        assertEquals("fragment_login", app.screen)
    }

    @Test
    fun emptyFieldIsMarkedRequired() {
        app.launch()
        assertTrue(app.waitForScreen("fragment_login"))
        app.login("zs20001234", "")
        // The required-field error reaches describe through the TextInputLayout's error, which
        // AppDriver.texts reads along with its hint.
        assertTrue(app.waitUntil { app.describe().contains(text(R.string.err_field_required)) })
        assertEquals("fragment_login", app.screen)
    }

    @Test
    fun noticeWithSurveyShowsItsLinkAndCloses() {
        loggedIn("zs21005678", "luis-pass-2", "fragment_activities")
        assertTrue(app.waitUntil { app.notices?.dialog?.isShowing == true })
        val notice = app.notices!!.dialog!!.window!!.decorView
        // AppDriver.texts skips views that are not shown, so both texts must be visible in the
        // dialog's window.
        assertTrue(app.waitUntil { app.texts(notice).containsAll(listOf("Encuesta", text(R.string.btn_link))) })
        app.tap(notice, text(R.string.btn_accept))
        assertTrue(app.waitUntil { app.notices == null })
    }

    @Test
    fun addSecondAccountAndSwitchBack() {
        student()
        app.notices!!.dismiss()
        // accounts = true switches the header to its account list, where the add-account entry
        // sits.
        app.drawer(text(R.string.item_drawer_add_account), accounts = true)
        assertTrue(app.waitForScreen("fragment_add_account"))
        app.login("mgarcia", "maria-pass-3")
        // From the add-account form this login is expected on fragment_attendances, not on the
        // schedule tabs it reaches from a fresh start.
        assertTrue(app.waitForScreen("fragment_attendances"))
        assertTrue(app.waitUntil { app.describe().contains("bottom bar: Horario | Tutorados | Calendario") })
        // The header's list of accounts shows each one's e-mail or user name; choosing the first switches back to it.
        val header = app.slider.accountHeader!!
        val first = header.profiles!!.first()
        app.drawer(first.description!!.textString.toString(), accounts = true)
        assertTrue(app.waitUntil { app.describe().contains("bottom bar: Actividades | Horario | Calendario | Credencial") })
        // The switch must also store the chosen profile's identifier under userId; -1 is only the
        // default read when the key is absent.
        assertEquals(first.identifier, PreferenceManager.getDefaultSharedPreferences(app.activity).getLong("userId", -1))
    }

    @Test
    fun staleTokenIsRenewedSilentlyOnResume() {
        student()
        // The same account signs in elsewhere, so the server no longer knows the app's token.
        val login = Constants.MIUV_STUDENT_API_URL.run { "${app.server.address}/$segments/$loginPath/$postLoginPath" }
        (URL(login).openConnection() as HttpURLConnection).run {
            // setRequestProperty sends usr and pswd as request headers; reading responseCode sends
            // the POST, and 200 confirms the second sign-in.
            requestMethod = "POST"
            setRequestProperty("usr", "zs20001234")
            setRequestProperty("pswd", "ana-pass-1")
            assertEquals(200, responseCode)
        }
        // Pause and resume run the activity's resume path without recreating it; the token type
        // must then become REFRESH_TOKEN while the destination stays the same.
        app.controller.pause().resume()
        assertTrue(app.waitUntil { app.activity.userViewModel.tokenType.value == TokenType.REFRESH_TOKEN })
        assertEquals("fragment_activities", app.screen)
    }

    @Test
    fun logoutReturnsToLogin() {
        student()
        app.notices!!.dismiss()
        app.drawer(text(R.string.item_drawer_logout))
        // AppDriver.dialog is the latest Robolectric dialog, and only while it is showing: here
        // the logout confirmation.
        assertTrue(app.waitUntil { app.dialog != null })
        app.tap(app.dialog!!.window!!.decorView, text(R.string.btn_accept))
        assertTrue(app.waitForScreen("fragment_login"))
    }

    @Test
    fun nightModeChoiceIsAppliedAndKept() {
        loggedIn("mgarcia", "maria-pass-3", "fragment_academic_schedule_tabs")
        app.drawer(text(R.string.item_drawer_day_night))
        assertTrue(app.waitUntil { app.dialog != null })
        // The first entry of array_day_night is the one this test expects to select
        // MODE_NIGHT_YES.
        app.tap(app.dialog!!.window!!.decorView, app.activity.resources.getStringArray(R.array.array_day_night)[0])
        assertTrue(app.waitUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES })
        // The choice must be both the process-wide default night mode and the saved nightMode
        // preference, where -1 means unset.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, PreferenceManager.getDefaultSharedPreferences(app.activity).getInt("nightMode", -1))
    }

    @Test
    fun aboutOpensFromTheDrawer() {
        loggedIn("mgarcia", "maria-pass-3", "fragment_academic_schedule_tabs")
        app.drawer(text(R.string.item_drawer_about))
        assertTrue(app.waitForScreen("fragment_about"))
        assertTrue(app.describe().contains(text(R.string.txt_about_contact_title)))
        assertNull(app.notices)
    }
}
