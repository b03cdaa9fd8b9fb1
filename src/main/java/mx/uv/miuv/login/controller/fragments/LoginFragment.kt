/*
 * Runs the login screen: it hides the host activity's navigation chrome, reads the username and
 * password, and sends a reused sign-in payload to LoginViewModel from a coroutine. The account
 * type (student or employee) and whether the password is a token are worked out locally before
 * that call. Results come back through three LiveData observers: one shows failure messages, one
 * toggles the loading view against the form, and one stores the returned user id and opens a deep
 * link. Views are reached through a binding that exists only between onCreateView and
 * onDestroyView.
 */
package mx.uv.miuv.login.controller.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.controller.fragments.BaseFragment
import mx.uv.miuv.core.model.entities.payloads.UserSignIn
import mx.uv.miuv.core.model.enums.MiUVStatusType
import mx.uv.miuv.core.model.enums.UserType
import mx.uv.miuv.core.model.extensions.replaceUriParameter
import mx.uv.miuv.core.model.utils.Constants
import mx.uv.miuv.core.model.utils.IntentUtils
import mx.uv.miuv.core.view.extensions.controller.getText
import mx.uv.miuv.core.view.extensions.controller.hideKeyboard
import mx.uv.miuv.core.view.extensions.controller.isEmpty
import mx.uv.miuv.core.viewmodel.UserViewModel
import mx.uv.miuv.login.R
import mx.uv.miuv.login.databinding.FragmentLoginBinding
import mx.uv.miuv.login.viewmodel.LoginViewModel
import mx.uv.miuv.login.viewmodel.dependencyinjection.InjectorUtils

class LoginFragment : BaseFragment() {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * One payload is kept for the fragment's life; each login click overwrites userType, username
     * and password before it is passed on.
     */
    private val userSignIn = UserSignIn()

    private val viewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(requireContext())
    }

    /**
     * Scoped to the activity, so the current username set here is shared with other fragments of
     * the same activity.
     */
    private val userViewModel: UserViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding already exists here, so setup can touch views; observers use
        // viewLifecycleOwner and stop when the view is destroyed.
        setupUI()
        setupListeners()
        setupObservers()
        setContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // region Setup

    private fun setupUI() {
        // All four parts of the host chrome are hidden each time the login view is created.
        mainActivityViewModel.showDrawer(false)
        mainActivityViewModel.showActionBar(false)
        mainActivityViewModel.showBottomBar(false)
        mainActivityViewModel.showBottomSheet(false)
    }

    private fun setupListeners() {
        with(binding) {
            editPassword.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    btnLoginClick()
                }
                // Returning false leaves the action unconsumed, so the keyboard's default send
                // handling still runs after the login attempt.
                false
            }
            btnLogin.setOnClickListener { btnLoginClick() }
            btnForgotPassword.setOnClickListener { btnForgotPasswordClick() }
        }
    }

    private fun setupObservers() {
        viewModel.loginType.observe(viewLifecycleOwner) { type ->
            if (type != MiUVStatusType.Ok && type != MiUVStatusType.None) {
                snackBar(type.message, Snackbar.LENGTH_SHORT).show()
            }
        }
        viewModel.whoAmI.observe(viewLifecycleOwner) { user ->
            if (user != null) {
                // Nothing happens when the id is null; the current username is only updated when
                // it is non-null.
                user.id?.also { userId ->
                    setUserId(value = userId.toLong())
                    user.username?.also { username -> userViewModel.setCurrentUser(username = username) }
                    // The student flag wins over the academic flag; a user with neither goes to
                    // the attendances link.
                    var uri = when {
                        user.student -> Uri.parse(Constants.APP_URIS.studentActivitiesUri)
                        user.academic -> Uri.parse(Constants.APP_URIS.employeeScheduledUri)
                        else -> Uri.parse(Constants.APP_URIS.employeeAttendancesUri)
                    }
                    // Fills the "userId" placeholder with the id, so id 42 becomes "42" in the
                    // link.
                    uri = uri?.replaceUriParameter(key = "userId", newValue = "$userId")
                    uri?.also { navigate(NavDeepLinkRequest.Builder.fromUri(it).build()) }
                }
            }
        }
        viewModel.showLoadingUi.observe(viewLifecycleOwner) { showLoading ->
            showLoadingView(view = binding.viewProgress, show = showLoading, message = getString(R.string.txt_validating))
            // Only the two inputs and the login button are hidden while loading; the
            // forgot-password button stays visible.
            showLoginComponents(!showLoading)
        }
    }

    // endregion

    private fun showLoginComponents(showComponents: Boolean) {
        with(binding) {
            inputUsername.visibility = if (showComponents) View.VISIBLE else View.GONE
            inputPassword.visibility = if (showComponents) View.VISIBLE else View.GONE
            btnLogin.visibility = if (showComponents) View.VISIBLE else View.GONE
        }
    }

    private fun validateForm(): Boolean {
        with(binding) {
            // validar el password, si es token ya no validar el email y pasar directamente
            if (isToken(password = inputPassword.getText())) {
                return true
            }
            // The username is checked before the password, and the check stops at the first empty
            // field.
            if (inputUsername.isEmpty(R.string.err_field_required)) { return false }
            if (inputPassword.isEmpty(R.string.err_field_required)) { return false }
            return true
        }
    }

    // region Buttons

    private fun btnLoginClick() {
        lifecycleScope.launch {
            hideKeyboard()
            var isStudentUser = false
            var isTokenPassword = false
            // Validation and text reads stay on the main thread because they touch views.
            if (!validateForm()) { return@launch }
            val username = binding.inputUsername.getText()
            val password = binding.inputPassword.getText()
            // The local flags are assigned inside withContext, which suspends until it finishes,
            // so they are set before they are read below.
            withContext(Dispatchers.Default) {
                isStudentUser = isStudent(username = username)
                isTokenPassword = isToken(password = password)
            }
            withContext(Dispatchers.IO) {
                userSignIn.userType = if (isStudentUser) UserType.STUDENT else UserType.EMPLOYEE
                userSignIn.username = username
                userSignIn.password = password
                viewModel.login(userSignIn = userSignIn, isToken = isTokenPassword)
            }
        }
    }

    private fun btnForgotPasswordClick() {
        IntentUtils.openWebUrl(requireContext(), "https://portal.example/cuentas/modicont/inicio")
    }

    // endregion

    private fun isStudent(username: String): Boolean {
        // The parameter is shadowed by its lowercased, trimmed form, so " S123 " is tested as
        // "s123".
        val username = username.lowercase(Locale.getDefault()).trim()

        // Verificar si es un correo de estudiantes
        if (username.contains("@estudiantes.school.example", ignoreCase = true)) {
            return true
        }

        // Verificar si es un correo de profesores (no estudiante)
        if (username.contains("@school.example", ignoreCase = true)) {
            return false
        }

        // Verificar si el nombre de usuario comienza con "zs" o "s"
        if (username.startsWith("zs", ignoreCase = true) || username.startsWith("s", ignoreCase = true)) {
            // Strips every "zs" and "s", so "zs12345" and "s12345" become "12345" and count as
            // student, while "sam" leaves "am" and "s" leaves an empty string, and both fail.
            val numericPart = username.replace("zs", "").replace("s", "")
            return numericPart.toLongOrNull() != null
        }

        // Any other username, such as a plain name, is treated as an employee.
        return false
    }

    private fun isToken(password: String): Boolean {
        // A 200-character string ending in "=" counts as a token; an equally long string without
        // the trailing "=", or any string of 180 characters or fewer, does not.
        return password.length > 180 && password.endsWith("=")
    }

    /**
     * Has no body; onViewCreated calls it last, after the observers are registered.
     */
    private fun setContent() {}
}
