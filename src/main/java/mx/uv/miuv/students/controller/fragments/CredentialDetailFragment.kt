/*
 * Shows a student's credential in a full-width dialog whose window is flagged secure while the
 * view exists. onViewCreated reads the userId navigation argument, attaches the observer, and then
 * passes the id to the view model. The view model's credential LiveData then fills in the name,
 * campus, validity and a photo decoded from Base64.
 */
package mx.uv.miuv.students.controller.fragments

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import mx.uv.miuv.core.model.extensions.capitalizeWords
import mx.uv.miuv.students.R
import mx.uv.miuv.students.databinding.FragmentCredentialDetailBinding
import mx.uv.miuv.students.viewmodel.CredentialViewModel
import mx.uv.miuv.students.viewmodel.dependencyinjection.InjectorUtils

class CredentialDetailFragment : DialogFragment() {

    // Binding
    private var _binding: FragmentCredentialDetailBinding? = null
    /**
     * Throws IllegalStateException outside the span from onCreateView to onDestroyView, where
     * _binding is null.
     */
    private val getBinding get() = checkNotNull(_binding)

    // Args
    val args: CredentialDetailFragmentArgs by navArgs()

    // Variables
    private var userId: Long? = null

    // ViewModel
    private val viewModel: CredentialViewModel by viewModels {
        // The factory runs on first access to viewModel, so requireContext is only called once the
        // fragment is attached.
        InjectorUtils.provideCredentialViewModelFactory(this.requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentCredentialDetailBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        userId = args.userId

        setupUI()
        setupListeners()
        setupObservers()
        setContent()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, so the dialog spans the screen width and
        // wraps its height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears FLAG_SECURE and drops the binding, so the destroyed view is not held.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        _binding = null
    }

    private fun setupUI() {

    }

    private fun setupListeners() {

    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so updates stop before _binding is cleared in onDestroyView.
        viewModel.credential.observe(viewLifecycleOwner) { credential ->
            credential?.let { cred ->
                getBinding.txtName.text = cred.fullName().capitalizeWords()
                getBinding.txtCampus.text = cred.region ?: "N/D"
                getBinding.txtValidity.text = cred.validity()
                // A null or empty photo leaves the image view as it was.
                if (cred.photo.isNullOrEmpty().not()){
                    val decodedString = Base64.decode(cred.photo, Base64.DEFAULT)
                    Glide
                        .with(requireContext())
                        .asBitmap()
                        .load(decodedString)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.ic_profile_black_80dp)
                        .error(R.drawable.ic_profile_black_80dp)
                        .into(getBinding.civProfile)
                }
            }
        }
    }

    private fun setContent() {
        viewModel.setUserId(this.userId)
    }

}
