package mx.uv.miuv

import android.app.Dialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import java.io.File
import java.time.Duration
import mx.uv.miuv.controller.activities.MainActivity
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/**
 * Runs the app as a person would: the stand-in server with the sample data on the miuv.api address, then
 * MainActivity from the manifest with the real resources and navigation graph; typing, clicking, waiting.
 */
class AppDriver {
    val server: StubServer = StubServer(File("stubs/data/sample.json")).start()
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    fun launch(): AppDriver = apply {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        // The database outlives a test (a static singleton): each run starts with no stored account.
        Thread { MiUVDB.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables() }.apply { start(); join() }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    fun stop() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        server.stop()
    }

    /** Lets the main looper (its clock moved by [step] a turn), the coroutines and the server work until [done] holds (or [millis] pass). */
    fun waitUntil(millis: Long = 20_000, step: Duration = Duration.ofMillis(50), done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
    val screen: String? get() = navHost.navController.currentDestination?.id?.let { activity.resources.getResourceEntryName(it) }
    val fragment: Fragment? get() = navHost.childFragmentManager.primaryNavigationFragment

    fun waitForScreen(name: String): Boolean = waitUntil { screen == name && fragment?.view != null }

    fun type(layout: Int, text: String) {
        fragment!!.requireView().findViewById<TextInputLayout>(layout)!!.editText!!.setText(text)
    }

    fun click(id: Int) {
        fragment!!.requireView().findViewById<View>(id)!!.performClick()
    }

    fun login(user: String, password: String) {
        type(R.id.input_username, user)
        type(R.id.input_password, password)
        click(R.id.btn_login)
    }

    /** Taps what shows [text] under [root] (the drawer, a dialog, ...): the nearest clickable view holding it. */
    fun tap(root: View, text: String) {
        var view: View? = find(root, text) ?: throw AssertionError("nothing shows \"$text\"")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    val slider: MaterialDrawerSliderView get() = activity.findViewById(R.id.slider)!!

    /** Opens the drawer (on the account header's list of accounts when [accounts]) and taps one of its entries. */
    fun drawer(text: String, accounts: Boolean = false) {
        activity.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(slider)
        waitUntil { slider.accountHeader?.selectionListShown = accounts; find(slider, text) != null }
        tap(slider, text)
    }

    val snackbar: String? get() = activity.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    val notices: DialogFragment? get() = activity.supportFragmentManager.findFragmentByTag("DialogNotificationFragment") as DialogFragment?

    /** The texts a person sees under [view]. */
    fun texts(view: View?): List<String> = when {
        view == null || !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is TextInputLayout -> listOfNotNull(view.hint?.toString(), view.error?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screen reached and what it shows: toolbar, content, bottom bar, an open dialog, a message. */
    fun describe(): String = buildString {
        appendLine("screen: $screen (${fragment?.javaClass?.simpleName})")
        if (activity.supportActionBar?.isShowing == true && activity.findViewById<View>(R.id.appbar_layout)!!.isShown)
            appendLine("title: ${activity.supportActionBar?.title}")
        appendLine("shows: ${texts(fragment?.view).joinToString(" | ")}")
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        if (bar.isShown) appendLine("bottom bar: ${(0 until bar.menu.size()).joinToString(" | ") { bar.menu.getItem(it).title.toString() }}")
        notices?.dialog?.window?.decorView?.let { appendLine("notice: ${texts(it).joinToString(" | ")}") }
        snackbar?.let { appendLine("message: $it") }
    }
}
