/*
 * Shows the current student's credential and keeps the screen protected from capture while it is
 * visible. onCreateView inflates the binding and takes userId from the navigation arguments.
 * onViewCreated sets the secure window flag, configures the shared screen chrome, registers the
 * click listener and the observers, then starts the download. The observers render the credential
 * text, decode the Base64 photo and QR code into image views, and toggle the loading and empty
 * views. onDestroyView removes the secure flag and drops the binding.
 */
package mx.uv.miuv.students.controller.fragments

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.controller.fragments.BaseFragment
import mx.uv.miuv.core.model.extensions.capitalizeWords
import mx.uv.miuv.students.R
import mx.uv.miuv.students.databinding.FragmentCredentialBinding
import mx.uv.miuv.students.viewmodel.CredentialViewModel
import mx.uv.miuv.students.viewmodel.dependencyinjection.InjectorUtils

class CredentialFragment : BaseFragment() {

    // This property is only valid between onCreateView and onDestroyView.
    private var _binding: FragmentCredentialBinding? = null
    /**
     * Throws a NullPointerException if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    val args: CredentialFragmentArgs by navArgs()
    internal val viewModel: CredentialViewModel by viewModels {
        InjectorUtils.provideCredentialViewModelFactory(requireContext())
    }

    var userId : Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCredentialBinding.inflate(inflater, container, false)
        // Read again on every view creation, so a recreated view uses the same argument value.
        userId = args.userId

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // FLAG_SECURE stops screenshots and display on non-secure screens while the credential is
        // shown; onDestroyView clears it.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        setupUI()
        setupListeners()
        setupObservers()
        setContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Releasing the binding here keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    private fun setupUI() {
        mainActivityViewModel.apply {
            showDrawer(true)
            showActionBar(true)
            showBottomBar(true)
            showBottomSheet(false)
        }

        // A swipe refresh passes isUpdate = true, while the first load in setContent uses the
        // default false.
        setupSwipeRefresh(binding.swipeRefresh){ fetchContent(true) }
    }

    private fun setupListeners() {
        binding.btnDetail.setOnClickListener {
            // When userId is null, the detail screen receives 1 instead.
            navigate(CredentialFragmentDirections.actionFragmentDetailToFragmentCredentialDetail(userId ?: 1))
        }
    }

    private fun setupObservers() {
        viewModel.credential.observe(viewLifecycleOwner){
            // A null credential is ignored, so the previously shown values stay on screen.
            it ?: return@observe

            with(binding){
                txtName.text = it.fullName().capitalizeWords()
                txtProgram.text = it.program ?: "N/D"
                txtCampus.text = it.region ?: "N/D"
                txtEnrollment.text = it.user
                txtValidity.text = it.validity()

                //Mostrar la imagen
                if (!it.photo.isNullOrEmpty()) {
                    // Base64.decode throws IllegalArgumentException if the string is not valid
                    // Base64.
                    val imageAsBytes = Base64.decode(it.photo, Base64.DEFAULT)
                    Glide.with(requireContext())
                        .asBitmap()
                        .load(imageAsBytes)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.ic_profile_black_80dp)
                        .error(R.drawable.ic_profile_black_80dp)
                        .into(civProfile)
                }

                //Mostrar el código QR
                if (!it.qrCode.isNullOrEmpty()) {
                    val qrCodeAsBytes = Base64.decode(it.qrCode, Base64.DEFAULT)
                    Glide.with(requireContext())
                        .asBitmap()
                        .load(qrCodeAsBytes)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.ic_flor_liz_color_border)
                        .error(R.drawable.ic_flor_liz_color_border)
                        .into(imvQrCode)
                }
            }
        }

        viewModel.showLoadingUi.observe(viewLifecycleOwner){
            // Every loading change hides the swipe spinner, whether loading turns on or off.
            showSwipeRefresh(binding.swipeRefresh, false)
            showLoadingView(binding.viewProgress, it, getString(R.string.txt_loading_content))
        }

        //Establecer si se muestra la vista vacía y su mensaje
        viewModel.showEmptyUi.observe(viewLifecycleOwner){
            showEmptyUi(binding.viewEmpty, it, getString(R.string.txt_credential_empty))
        }
    }

    private fun setContent(){
        //Mostrar animación de carga
        showLoadingView(binding.viewProgress, true, getString(R.string.txt_loading_content))
        viewModel.apply {
            // The id is set before the fetch so the view model holds it when the download starts.
            setUserId(this@CredentialFragment.userId)
            //Descargar la credencial del servidor
            this@CredentialFragment.fetchContent()
        }
    }

    private fun fetchContent(isUpdate: Boolean? = false){
        lifecycleScope.launch {
            // The download runs on the IO dispatcher inside the fragment's lifecycleScope, which
            // cancels it when the fragment is destroyed.
            withContext(Dispatchers.IO){
                viewModel.downloadCredential(userId, isUpdate)
            }
        }
    }
}
