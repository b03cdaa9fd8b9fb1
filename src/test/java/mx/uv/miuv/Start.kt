package mx.uv.miuv

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start command (README, "Start"): the stand-in server with stubs/data, MainActivity under Robolectric;
 * with -Dmiuv.user and -Dmiuv.password it logs in through the login screen. Prints the screen reached and what it shows.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val app = AppDriver().launch()
        try {
            app.waitForScreen("fragment_login")
            val user = System.getProperty("miuv.user").orEmpty()
            if (user.isNotEmpty()) {
                app.login(user, System.getProperty("miuv.password").orEmpty())
                app.waitUntil { app.screen != "fragment_login" || app.snackbar != null || app.describe().contains(app.activity.getString(R.string.err_field_required)) }
                // A screen reached gets a moment to load what it shows; a refusal is printed while it is up.
                if (app.screen != "fragment_login") app.waitUntil(3_000) { false }
            }
            println(app.describe())
        } finally {
            app.stop()
        }
    }
}
