/*
 * Shows the splash layout, then sends the app to a start screen chosen from the user held by the
 * activity-scoped UserViewModel. onViewCreated hides the main activity's bottom sheet and drawer,
 * registers an observer on currentUser, and then passes getUserId() to the users view model. Each
 * value the observer gets waits one second, builds a deep-link URI from the user's type and
 * academic flag with the user's id filled in, and navigates there, falling back to the login URI
 * when there is no user or id. The binding is valid only between onCreateView and onDestroyView.
 */
package mx.uv.miuv.controller.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.controller.fragments.BaseFragment
import mx.uv.miuv.core.model.entities.dto.User
import mx.uv.miuv.core.model.enums.UserType
import mx.uv.miuv.core.model.extensions.replaceUriParameter
import mx.uv.miuv.core.model.utils.Constants
import mx.uv.miuv.core.viewmodel.UserViewModel
import mx.uv.miuv.databinding.FragmentSplashBinding

class FragmentSplash : BaseFragment() {
    private var _binding: FragmentSplashBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * activityViewModels gives the instance owned by the host activity, so a user set there or by
     * another fragment in it is seen here.
     */
    private val userViewModel: UserViewModel by activityViewModels()

    var imgSplashForeground: ImageView? = null

    var getWhoAmITries = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupObservers()
        setContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        imgSplashForeground = null

        _binding = null
    }

    private fun setupUI() {
        getMainActivityViewModel().showBottomSheet(false)
        getMainActivityViewModel().showBottomSheet(false)
        getMainActivityViewModel().showDrawer(false)

        imgSplashForeground = binding.imgSplashForeground
    }

    private fun setupObservers() {
        // Tied to the view's lifecycle, so no values arrive after onDestroyView; each value starts
        // its own delayed navigation.
        userViewModel.currentUser.observe(viewLifecycleOwner) { user: User? ->
            lifecycleScope.launch {
                // Only the wait runs on Dispatchers.Default; after withContext returns, the URI
                // choice and navigation run on lifecycleScope's dispatcher.
                withContext(Dispatchers.Default) {
                    // This is just to make the viewer see the forced delay.
                    delay(1000)
                }

                // Check if there is a current user
                // with an id.
                val userId = user?.id
                // Both checks are needed: a user whose id is null gets startUri null and goes to
                // login.
                val startUri = if (user != null && userId != null) {
                    // Check if the user is an employee
                    // or a student.
                    val baseUri = if (user.userType == UserType.EMPLOYEE) {
                        // Check if the user has an academic user type
                        // or a non-academic user type.
                        if (user.academic) {
                            // Employees split by the academic flag: true opens the scheduled URI,
                            // false the attendances URI; any non-employee type gets the student
                            // URI.
                            Uri.parse(Constants.APP_URIS.employeeScheduledUri)
                        } else {
                            Uri.parse(Constants.APP_URIS.employeeAttendancesUri)
                        }
                    } else {
                        Uri.parse(Constants.APP_URIS.studentActivitiesUri)
                    }

                    // The id is passed as text, so 42 becomes "42" for the userId parameter; a
                    // null result from this call also leads to the login branch.
                    baseUri?.replaceUriParameter("userId", userId.toString())
                } else {
                    null
                }

                if (startUri != null) {
                    navigate(
                        request = NavDeepLinkRequest
                            .Builder.fromUri(uri = startUri)
                            .build()
                    )
                } else {
                    // No usable user, go to the login screen.
                    navigate(
                        request = NavDeepLinkRequest
                            .Builder.fromUri(uri = Uri.parse(Constants.APP_URIS.loginUri))
                            .build()
                    )
                }
            }
        }
    }

    private fun setContent() {
        // getUsersViewModel and getUserId come from BaseFragment.
        getUsersViewModel().setUserId(getUserId())
    }
}
