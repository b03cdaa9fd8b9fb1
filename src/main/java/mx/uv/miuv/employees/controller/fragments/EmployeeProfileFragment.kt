/*
 * Shows an employee's profile, address and dependency by observing usersViewModel LiveData and
 * writing each non-null value into the binding's text views. The user id comes from the navigation
 * arguments, or from the inherited getUserId() when the argument is -1. setContent then passes the
 * id to usersViewModel after the observers are attached. Bar visibility is set through the shared
 * mainActivityViewModel, and the binding exists only between onCreateView and onDestroyView.
 */
package mx.uv.miuv.employees.controller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import java.util.Locale
import mx.uv.miuv.core.controller.fragments.BaseFragment
import mx.uv.miuv.core.model.extensions.capitalizeWords
import mx.uv.miuv.employees.databinding.FragmentEmployeeProfileBinding

class EmployeeProfileFragment : BaseFragment() {

    private var _binding: FragmentEmployeeProfileBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * then.
     */
    private val binding get() = _binding!!
    private var userId: Long? = null
    val args: EmployeeProfileFragmentArgs by navArgs()

    // Main view's technical methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmployeeProfileBinding.inflate(inflater, container, false)
        // An argument of -1 means no id was passed, so the id falls back to getUserId(); any other
        // value is used as given.
        userId = if(args.userId == -1L) this.getUserId() else args.userId
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupListeners()
        // Observers are attached before setContent, so they are already in place when setUserId is
        // called.
        setupObservers()

        setContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }


    // View methods

    private fun setupUI() {
        mainActivityViewModel.showActionBar(true)
        mainActivityViewModel.showBottomBar(true)
        mainActivityViewModel.showBottomSheet(false)
    }

    private fun setupListeners() {
        with(binding) {
        }
    }

    private fun setupObservers() {
        val liveDataProfile = usersViewModel.whoAmIEmployee
        // Bound to viewLifecycleOwner, so callbacks stop when the view is destroyed, before
        // _binding is cleared.
        liveDataProfile.observe(this.viewLifecycleOwner) { profile ->
            profile?.let {
                with(binding) {
                    profile.id?.let {
                        // Whenever a profile with an id arrives, its id is pushed back into
                        // usersViewModel as a Long.
                        usersViewModel.setEmployeeProfileId(it.toLong())
                    }
                    txvEmployeeProfileName.text = profile.name?.capitalizeWords()
                    // The email is lowercased with the device locale in the header and the card,
                    // while txtEmailPersonal shows it as received.
                    txvEmployeeProfileEmail.text = profile.email?.lowercase(Locale.getDefault())
                    txtName.text = profile.name?.capitalizeWords()
                    txtEmail.text = profile.email?.lowercase(Locale.getDefault())
                    txtNper.text = profile.nper
                    txtType.text = profile.typeEmployee?.capitalizeWords()
                    txtCategory.text = profile.category?.capitalizeWords()
                    txtStatus.text = profile.currentStatus
                    txtAntiquity.text = profile.lengthOfService
                    txtDate.text = profile.hireDay

                    txtNamePersonal.text = profile.name?.capitalizeWords()
                    txtRfc.text = profile.rfc
                    txtCurp.text = profile.curp
                    txtIpe.text = profile.pidm.toString()
                    txtCivilStatus.text = profile.civilStatus?.capitalizeWords()
                    txtNationality.text = profile.nationality?.capitalizeWords()
                    txtEmailPersonal.text = profile.email
                    txtAlternateEmail.text = profile.alternateEmail
                }
            }
        }

        val liveDataAddress = usersViewModel.address
        liveDataAddress.observe(this.viewLifecycleOwner) { address ->
            address?.let {
                with(binding) {
                    txtStreet.text = address.street?.capitalizeWords()
                    txtExternalNumber.text = address.externalNumber
                    txtInternalNumber.text = address.internalNumber
                    txtDistrict.text = address.district?.capitalizeWords()
                    txtZipcode.text = address.zipCode
                    txtCity.text = address.city?.capitalizeWords()
                    txtCounty.text = address.county?.capitalizeWords()
                    txtState.text = address.state?.capitalizeWords()
                    txtPhone.text = address.telephone

                    // The header and card are set visible only here, once a non-null address
                    // arrives; nothing in this class hides them again.
                    txtPersonalAddressHeader.visibility = View.VISIBLE
                    cardPersonalAddress.visibility = View.VISIBLE
                }
            }
        }

        val liveDataDependency = usersViewModel.dependency
        liveDataDependency.observe(this.viewLifecycleOwner) { dependency ->
            dependency?.let {
                with(binding) {
                    txtDependency.text = dependency.description
                }
            }
        }
    }

    // View logic methods

    private fun setContent() {
        // A null userId also passes this test, so only an explicit -1 from getUserId() skips the
        // request.
        if(userId != -1L) {
            usersViewModel.setUserId(userId)
        }
    }


}
