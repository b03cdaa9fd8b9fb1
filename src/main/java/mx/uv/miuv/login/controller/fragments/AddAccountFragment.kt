/*
 * Lets a user sign in from a username and password form, then opens a student or employee screen.
 * Tapping the login button or pressing the keyboard's send action runs btnLoginClick. It
 * classifies the username, checks both fields, strips the matching mail suffix and passes a
 * UserSignIn to LoginViewModel.login on the IO dispatcher. Results come back through LiveData
 * watched in setupObservers: status messages become snackbars, the loading flag swaps the form for
 * a progress view, and a whoAmI user with an id stores that id and navigates to a URI built from
 * it. The view binding exists only between onCreateView and onDestroyView.
 */
package mx.uv.miuv.login.controller.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.controller.fragments.BaseFragment
import mx.uv.miuv.core.model.entities.dto.User
import mx.uv.miuv.core.model.entities.payloads.UserSignIn
import mx.uv.miuv.core.model.enums.MiUVStatusType
import mx.uv.miuv.core.model.enums.UserType
import mx.uv.miuv.core.model.extensions.replaceUriParameter
import mx.uv.miuv.core.model.utils.Constants
import mx.uv.miuv.core.model.utils.IntentUtils
import mx.uv.miuv.core.view.extensions.controller.getText
import mx.uv.miuv.core.view.extensions.controller.isEmpty
import mx.uv.miuv.core.viewmodel.UserViewModel
import mx.uv.miuv.login.R
import mx.uv.miuv.login.databinding.FragmentAddAccountBinding
import mx.uv.miuv.login.databinding.FragmentLoginBinding
import mx.uv.miuv.login.viewmodel.LoginViewModel
import mx.uv.miuv.login.viewmodel.dependencyinjection.InjectorUtils
import java.util.Locale

class AddAccountFragment : BaseFragment() {


    private var _binding: FragmentAddAccountBinding? = null

    /**
     * Non-null only while the view exists, so reading it before onCreateView or after
     * onDestroyView throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment and created through the injector factory, so its login state lives
     * with this fragment rather than the activity.
     */
    private val viewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(requireContext())
    }
    /**
     * Shared with the hosting activity, so the current username set here is visible to the
     * activity's other fragments.
     */
    private val userViewModel: UserViewModel by activityViewModels()

    /**
     * Reused across login attempts; each attempt overwrites its userType, username and password
     * before calling login.
     */
    private val userSignIn = UserSignIn()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        setupObservers()
        setContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // survives.
        _binding = null
    }

    /**
     * Initial UI setup
     */
    private fun setupUI() {
        mainActivityViewModel.showDrawer(true)
        mainActivityViewModel.showBottomSheet(false)
        mainActivityViewModel.showBottomBar(false)
    }

    private fun setupListeners() {
        binding.editPassword.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                btnLoginClick()
            }
            // Returning false leaves the editor's default handling of the action in place.
            false
        })
        binding.btnLogin.setOnClickListener { btnLoginClick() }
        binding.btnForgotPassword.setOnClickListener { btnForgotPasswordClick() }
    }

    private fun setupObservers() {
        viewModel.loginType.observe(viewLifecycleOwner) {
            // Show the status message unless the login succeeded or nothing happened yet
            if (it != MiUVStatusType.Ok && it != MiUVStatusType.None)
                snackBar(it.message, Snackbar.LENGTH_SHORT).show()
        }
        viewModel.whoAmI.observe(viewLifecycleOwner) { user ->
            user?.let {
                // Nothing happens unless both the user and its id are present; the username is
                // optional and only updates the shared view model.
                it.id?.let { userId ->
                    setUserId(userId)
                    it.username?.let { username ->
                        userViewModel.setCurrentUser(username)
                    }
                    val uri: Uri? = if (it.student)
                        Uri.parse(Constants.APP_URIS.studentActivitiesUri)
                    else
                        Uri.parse(Constants.APP_URIS.employeeAttendancesUri)

                    // The userId placeholder in the chosen URI is replaced with the id's text
                    // before navigating.
                    navigate(uri?.replaceUriParameter("userId", userId.toString())!!)
                }
            }
        }

        viewModel.showLoadingUi.observe(viewLifecycleOwner) {
            showLoadingView(binding.viewProgress, it, getString(R.string.txt_validating))
            // The inputs and login button stay hidden while loading is shown and return when it
            // ends.
            showLoginComponents(!it)
        }
    }

    private fun showLoginComponents(activate: Boolean) {
        with(binding) {
            inputUsername.visibility = if (activate) View.VISIBLE else View.GONE
            inputPassword.visibility = if (activate) View.VISIBLE else View.GONE
            btnLogin.visibility = if (activate) View.VISIBLE else View.GONE
        }
    }

    private fun setContent() {
    }

    private fun validateForm(binding: FragmentLoginBinding): Boolean {
        if (binding.inputUsername.isEmpty(R.string.err_field_required))
            return false
        if (binding.inputPassword.isEmpty(R.string.err_field_required))
            return false
        return true
    }

    private fun validateForm(): Boolean {
        if (binding.inputUsername.isEmpty(R.string.err_field_required))
            return false
        if (binding.inputPassword.isEmpty(R.string.err_field_required))
            return false
        return true
    }

    private fun btnLoginClick() {
        lifecycleScope.launch {
            var isStudent = false
            val typedUsername = binding.inputUsername.getText()
            val typedPassword = binding.inputPassword.getText()

            // Classification runs on the raw typed text before the suffix is stripped, so the
            // domain checks in isStudent still see it.
            withContext(Dispatchers.Default) {
                isStudent = this@AddAccountFragment.isStudent(typedUsername)
            }

            // If either field is reported empty, the attempt ends here and nothing is sent.
            if (!validateForm()) return@launch

            // The username is lowercased, trimmed and stripped of the suffix matching its type, so
            // a student address typed in mixed case with spaces reduces to the bare lowercase
            // account name; the password is kept exactly as typed.
            val user = withContext(Dispatchers.Default) {
                User().apply {
                    username = typedUsername
                    password = typedPassword

                    if (isStudent) {
                        userSignIn.userType = UserType.STUDENT
                        username = username?.lowercase(Locale.getDefault())?.trim()
                            ?.replace("@students.university.example", "")
                        userType = UserType.STUDENT
                    } else {
                        userSignIn.userType = UserType.EMPLOYEE
                        username = username?.lowercase(Locale.getDefault())?.trim()
                            ?.replace("@university.example", "")
                        userType = UserType.EMPLOYEE
                    }
                }
            }

            // The login call runs on the IO dispatcher and its return is not used here; outcomes
            // reach the screen only through the observers.
            withContext(Dispatchers.IO) {
                userSignIn.username = user.username ?: typedUsername
                userSignIn.password = typedPassword
                viewModel.login(userSignIn)
            }
        }
    }

    private fun btnForgotPasswordClick() = IntentUtils.openWebUrl(
        requireContext(),
        "https://password.university.example/"
    )

    /**
     * Decides the account type from the username alone: a full student or staff mail address
     * decides directly, otherwise the name must be an s or zs prefix plus digits.
     */
    internal fun isStudent(username: String): Boolean {
        val lowercaseUsername = username.lowercase(Locale.getDefault()).trim()

        if (lowercaseUsername.contains("@students.university.example", true)) {
            return true
        }

        if (lowercaseUsername.contains("@university.example", true)) {
            return false
        }

        // Every "zs" and then every "s" anywhere in the string is removed, so "s12345" and
        // "zs2001" leave digits and return true, "sam" leaves "am" and returns false, and a lone
        // "s" leaves an empty string, which also fails toLongOrNull.
        if (lowercaseUsername.startsWith("zs", true) || lowercaseUsername.startsWith(
                "s",
                true
            )
        ) {
            // Check if it's followed by only numbers
            val numericPart = lowercaseUsername
                .replace("zs", "")
                .replace("s", "")

            // Check if the remaining string only contains digits
            return numericPart.toLongOrNull() != null
        }

        // Any other name, including an empty one, counts as non-student.
        return false
    }

}
