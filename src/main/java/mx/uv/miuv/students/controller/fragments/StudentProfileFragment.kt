/*
 * Shows the signed-in student's profile: photo, personal data and academic data. `onCreateView`
 * inflates the binding and copies `userId` from the navigation arguments. `onViewCreated` then
 * sets which main-activity bars are visible, registers the `usersViewModel` observers and finally
 * hands `userId` to the view model through `setContent`. Each observer writes into the binding
 * when its LiveData emits a non-null value. The `whoAmIStudent` result is passed back through
 * `setStudentProfileId`.
 */
package mx.uv.miuv.students.controller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import mx.uv.miuv.core.controller.fragments.BaseFragment
import mx.uv.miuv.core.model.extensions.capitalizeWords
import mx.uv.miuv.core.model.utils.DateFormatUtils
import mx.uv.miuv.students.R
import mx.uv.miuv.students.databinding.FragmentStudentProfileBinding
import java.util.Locale

class StudentProfileFragment : BaseFragment() {

    private var _binding: FragmentStudentProfileBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`, and throws outside that window. The
     * observers use `viewLifecycleOwner`, which keeps their callbacks inside it.
     */
    private val binding get() = _binding!!

    private val args: StudentProfileFragmentArgs by navArgs()
    /**
     * Holds the argument value, which is -1L when the caller passed no `userId`.
     */
    private var userId: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentStudentProfileBinding.inflate(inflater, container, false)
        userId = args.userId
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        setupObservers()
        // Runs after `setupObservers`, so the observers are registered before the view model
        // receives the user id.
        setContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    private fun setupUI() {
        mainActivityViewModel.apply {
            showDrawer(true)
            showActionBar(true)
            showBottomBar(true)
            showBottomSheet(false)
        }
    }

    private fun setupListeners() {
        binding.apply {

        }
    }

    private fun setupObservers() {
        usersViewModel.apply {
            currentUser.observe(viewLifecycleOwner) { user ->
                user?.let {
                    // The Authorization header is attached only when the user has a token.
                    val headers = if (user.token != null) {
                        LazyHeaders.Builder()
                            .addHeader("Authorization", user.token!!)
                            .build()
                    } else null
                    val glideUrl = GlideUrl(mx.uv.miuv.core.model.utils.Constants.MIUV_IMAGE_URLS.profileImageUrl, headers)
                    // Both the disk cache and the memory cache are bypassed, so the photo is
                    // fetched again on every load. The same drawable is shown while loading and on
                    // failure.
                    Glide.with(requireContext())
                        .load(glideUrl)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.ic_profile_black_80dp)
                        .error(R.drawable.ic_profile_black_80dp)
                        .into(binding.civProfile)
                }
            }

            whoAmIStudent.observe(viewLifecycleOwner) { it ->
                it?.let {
                    // Passes the student's id on to the view model. A null id is ignored.
                    it.id?.let { id -> usersViewModel.setStudentProfileId(id) }
                }
            }

            personal.observe(viewLifecycleOwner) { personalProfile ->
                personalProfile?.let { 
                    binding.apply {
                        // A null field sets the text to null, which the TextView shows as empty.
                        // The other text is lower-cased or word-capitalised for display.
                        txvStudentProfileName.text = personalProfile.fullName?.capitalizeWords()
                        // Lower-casing uses the device's default locale, so the result can differ
                        // by locale for some letters.
                        txvStudentProfileEmail.text = personalProfile.institutionalMail?.lowercase(Locale.getDefault())
                        txtAlternateEmail.text = personalProfile.alternateMail?.lowercase(Locale.getDefault())
                        txtCurp.text = personalProfile.curp
                        txtOptionalInsurance.text = personalProfile.optionalInsurance?.capitalizeWords()
                        txtClinic.text = personalProfile.clinic?.capitalizeWords()
                        // The raw birthday is formatted for display by
                        // `DateFormatUtils.getBirthDate`.
                        txtBirthDate.text = personalProfile.birthday?.let { birthday -> DateFormatUtils.getBirthDate(birthday) }
                        txtSex.text = personalProfile.gender?.capitalizeWords()
                        txtCivilStatus.text = personalProfile.maritalStatus?.capitalizeWords()
                        txtNationality.text = personalProfile.nationality?.capitalizeWords()
                    }
                }
            }

            academic.observe(viewLifecycleOwner) { academicProfile ->
                academicProfile?.let {
                    binding.apply {
                        txtAcademicTutor.text = academicProfile.academicAdviser?.capitalizeWords()
                        txtProgram.text = academicProfile.programme?.capitalizeWords()
                        txtArea.text = academicProfile.area?.capitalizeWords()
                        txtFaculty.text = academicProfile.faculty?.capitalizeWords()
                        txtCampus.text = academicProfile.campus?.capitalizeWords()
                        txtLevel.text = academicProfile.level?.capitalizeWords()
                    }
                }
            }

        }
    }  

    private fun setContent() {
        // By this point `userId` holds the argument value set in `onCreateView`.
        usersViewModel.setUserId(userId)
    }

}
