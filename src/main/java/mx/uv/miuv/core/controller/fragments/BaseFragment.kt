/*
 * Shared base for the app's fragments. It gives each fragment a main-thread coroutine scope and
 * the view models of its host activity, and it loads the default SharedPreferences in onCreate so
 * the preference accessors at the end work. It also offers helpers for swipe-refresh, progress
 * bars, loading and empty views, snackbars, navigation and runtime permission checks. A layout
 * handed to setupSwipeRefresh is kept so the pause and resume callbacks can toggle it. It is
 * dropped again when the view or the fragment is destroyed, and the coroutine scope is cancelled
 * in onDestroy.
 */
package mx.uv.miuv.core.controller.fragments

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import mx.uv.miuv.core.R
import mx.uv.miuv.core.view.extensions.controller.fadeOut
import mx.uv.miuv.core.view.extensions.controller.gone
import mx.uv.miuv.core.view.extensions.controller.visible
import mx.uv.miuv.core.viewmodel.MainActivityViewModel
import mx.uv.miuv.core.viewmodel.UserViewModel

/**
 * Delegating CoroutineScope to MainScope() means a bare launch in a subclass runs on the main
 * dispatcher under this fragment's own job, not the view lifecycle.
 */
abstract class BaseFragment : Fragment(), CoroutineScope by MainScope() {

    /**
     * activityViewModels scopes these to the host activity, so every fragment in that activity
     * gets the same instances.
     */
    protected val mainActivityViewModel by activityViewModels<MainActivityViewModel>()
    protected val usersViewModel by activityViewModels<UserViewModel>()

    /**
     * JvmName renames this JVM method so it does not clash with the property's generated getter,
     * which has the same signature.
     */
    @JvmName("mainActivityViewModel")
    fun getMainActivityViewModel() = mainActivityViewModel

    @JvmName("usersViewModel")
    fun getUsersViewModel() = usersViewModel

    /**
     * Assigned in onCreate, so the user-preference accessors throw
     * UninitializedPropertyAccessException if called earlier.
     */
    protected lateinit var sharedPreferences: SharedPreferences

    /**
     * setupToolbar reads these, and a null value leaves the action bar's current text as it is.
     */
    var title: String? = null
    var subtitle: String? = null

    /**
     * Set only through setupSwipeRefresh and cleared in both onDestroyView and onDestroy.
     */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    var debugTag: String? = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    override fun onPause() {
        super.onPause()
        // Disabling the layout while paused stops a pull gesture from starting a refresh while the
        // fragment is not resumed.
        swipeRefreshLayout?.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        swipeRefreshLayout?.isEnabled = true
    }

    override fun onDestroy() {
        // Cancels the MainScope job, so any coroutine launched through this fragment's scope
        // stops, and later launches on it do not run.
        this@BaseFragment.cancel()
        swipeRefreshLayout = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // A fragment on the back stack outlives its view, so the reference is cleared here to
        // avoid keeping the old layout.
        swipeRefreshLayout = null
        super.onDestroyView()
    }

    /**
     * Uses the platform actionBar, so if the activity has none the call does nothing.
     */
    fun setupToolbar() {
        activity?.actionBar?.apply {
            this@BaseFragment.title?.let { setTitle(it) }
            this@BaseFragment.subtitle?.let { setSubtitle(it) }
        }
    }

    /**
     * Passing null detaches the layout, and onRefresh runs on every pull once a layout is set.
     */
    fun setupSwipeRefresh(swipeRefresh: SwipeRefreshLayout?, onRefresh: () -> Unit) {
        swipeRefreshLayout = swipeRefresh
        swipeRefreshLayout?.run {
            isEnabled = true
            setColorSchemeResources(R.color.colorSwipeRefreshOne, R.color.colorSwipeRefreshTwo)
            setProgressBackgroundColorSchemeResource(R.color.colorSwipeRefreshBackground)
            setOnRefreshListener { onRefresh.invoke() }
        }
    }

    override fun onStop() {
        lifecycleScope.launch {
            this.coroutineContext.cancelChildren()
        }
        super.onStop()
    }

    fun showSwipeRefresh(swipeRefresh: SwipeRefreshLayout?, isRefreshing: Boolean) {
        swipeRefresh?.isRefreshing = isRefreshing
    }

    /**
     * A null flag counts as false, so the refresh indicator is hidden.
     */
    @JvmName("showSwipeRefreshOn")
    fun SwipeRefreshLayout?.showSwipeRefresh(isRefreshing: Boolean?) = showSwipeRefresh(this, isRefreshing == true)

    /**
     * Mode and visibility are set only when the bar is not already visible, so repeated show calls
     * do not restart its animation.
     */
    fun showIndeterminateProgressBar(progressBar: LinearProgressIndicator?, show: Boolean) {
        if (show) {
            if (progressBar == null || (progressBar.visibility != View.VISIBLE)) {
                progressBar?.isIndeterminate = true
                progressBar?.visible()
            }
        } else progressBar?.gone()
    }

    /**
     * For example, progress 40 sets the bar to 40 of 100 and, if it was hidden, shows it as
     * determinate. Progress 0 leaves the value unchanged and shows a hidden bar as indeterminate.
     * An already visible bar keeps its current mode.
     */
    fun showProgressBar(progressBar: LinearProgressIndicator?, progress: Int, show: Boolean) {
        if (show) {
            progressBar?.max = 100
            if (progress > 0) progressBar?.progress = progress
            if (progressBar == null || (progressBar.visibility != View.VISIBLE)) {
                progressBar?.isIndeterminate = false
                if (progress <= 0) progressBar?.isIndeterminate = true
                progressBar?.visible()
            }
        } else progressBar?.gone()
    }

    /**
     * The view must contain txt_progress and circular_progress. A null message clears the text,
     * and hiding uses gone on the whole container.
     */
    fun showLoadingView(view: View?, show: Boolean, message: String? = null) {
        val textView = view?.findViewById<AppCompatTextView>(R.id.txt_progress)
        val progress = view?.findViewById<CircularProgressIndicator>(R.id.circular_progress)

        if (show) {
            textView?.text = message
            if (progress == null || (progress.visibility != View.VISIBLE)) {
                progress?.isIndeterminate = true
                progress?.visible()
            }
            if (textView == null || (textView.visibility != View.VISIBLE)) {
                textView.visible()
            }
            view?.visible()
        } else view?.gone()
    }

    @JvmName("showLoadingViewOn")
    fun View?.showLoadingView(show: Boolean?, message: String? = null) = showLoadingView(this, show == true, message)

    @JvmName("showEmptyUiOn")
    fun View?.showEmptyUi(show: Boolean?, message: String? = null) = showEmptyUi(this, show == true, message)

    /**
     * Reuses the loading layout but hides the spinner and shows the icon dimmed to alpha 0.6 with
     * the message.
     */
    fun showEmptyUi(view: View?, show: Boolean, message: String? = null) {
        if (show) {
            val iconView = view?.findViewById<ImageView>(R.id.img_progress)
            val progress = view?.findViewById<CircularProgressIndicator>(R.id.circular_progress)
            val textView = view?.findViewById<AppCompatTextView>(R.id.txt_progress)

            iconView?.alpha = 0.6f
            iconView.visible()
            textView?.text = message
            progress?.gone()
            textView.visible()
            view?.visible()
        } else view?.gone()
    }

    /**
     * Same as showEmptyUi except the icon is fully opaque and hiding fades the container out
     * instead of removing it at once.
     */
    fun showFirstTimeUi(view: View?, show: Boolean, message: String? = null) {
        if (show) {
            val iconView = view?.findViewById<ImageView>(R.id.img_progress)
            val progress = view?.findViewById<CircularProgressIndicator>(R.id.circular_progress)
            val textView = view?.findViewById<AppCompatTextView>(R.id.txt_progress)

            iconView?.alpha = 1f
            iconView.visible()
            textView?.text = message
            progress?.gone()
            textView.visible()
            view?.visible()
        } else {
            view?.fadeOut()
        }
    }

    /**
     * The message is a string resource id. The bar is anchored on the activity's content view and
     * is only built, so the caller must call show().
     */
    fun snackBar(message: Int, duration: Int = Snackbar.LENGTH_SHORT): Snackbar {
        return Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!, message, duration)
    }

    fun snackBar(messageId: Int, duration: Int = Snackbar.LENGTH_SHORT, actionId: Int, action: () -> Unit): Snackbar {
        return Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!, messageId, duration).setAction(actionId) { action() }
    }

    /**
     * Extras are forwarded only when given, otherwise the plain navigate overload is used.
     */
    fun navigate(navDirections: NavDirections, navigatorExtras: Navigator.Extras? = null) {
        if (navigatorExtras != null) findNavController().navigate(navDirections, navigatorExtras)
        else findNavController().navigate(navDirections)
    }

    fun navigate(uri: Uri) {
        findNavController().navigate(uri)
    }

    fun navigate(request: NavDeepLinkRequest) {
        findNavController().navigate(request)
    }

    /**
     * function runs only when every permission is already granted. Otherwise the launcher is
     * started with the full array, for example both permissions when one of two is denied, and its
     * registered callback handles the result.
     */
    fun checkPermissions(
        permissions: Array<String>,
        requestMultiplePermissionLauncher: ActivityResultLauncher<Array<String>>,
        function: () -> Unit
    ) {
        val permissionsGranted = checkPermissions(permissions)

        if (permissionsGranted.containsValue(false)) {
            val permissionsDeniedFirstTime = permissionsGranted.filter {
                it.value.not() && shouldShowRequestPermissionRationale(it.key)
            }.map { it.key }

            permissionsDeniedFirstTime.isEmpty()
            requestMultiplePermissionLauncher.launch(permissions)
        } else function()
    }

    /**
     * The map is keyed by permission name, so a duplicate in the array appears once.
     */
    private fun checkPermissions(permissions: Array<String>): Map<String, Boolean> {
        return hashMapOf<String, Boolean>().apply {
            for (permission in permissions) {
                this[permission] = checkPermission(permission)
            }
        }
    }

    private fun checkPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns -1 when no user id has been stored.
     */
    fun getUserId(): Long = sharedPreferences.getLong("userId", -1L)

    fun setUserId(value: Long) = sharedPreferences.edit().putLong("userId", value).apply()

    fun getShowMessage(): Boolean = sharedPreferences.getBoolean("show_message", false)

    fun setShowMessage(value: Boolean) = sharedPreferences.edit().putBoolean("show_message", value).apply()

    /**
     * Returns null when no file URI has been saved.
     */
    fun getFileUri() = sharedPreferences.getString("fileUri", null)

    fun setFileUri(value: String) = sharedPreferences.edit().putString("fileUri", value).apply()

    /**
     * Clears every key in the default preferences file, not only the ones these accessors write.
     */
    fun clearUserPreferences() = sharedPreferences.edit().clear().apply()
}
