/*
 * Connects an account header to the drawer slider from the activity binding. It adds one profile
 * taken from the shared reference, installs the profile-switch listener and restores any saved
 * state. The body runs with the header as receiver, so each unqualified call acts on that header.
 */
package mx.uv.miuv.controller.activities

import android.os.Bundle
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IProfile
import com.mikepenz.materialdrawer.widget.AccountHeaderView
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import kotlin.jvm.internal.Ref
import mx.uv.miuv.databinding.ActivityMainBinding

class AccountHeaderSetup(
    private val binding: ActivityMainBinding,
    private val currentUSerProfile: Ref.ObjectRef<ProfileDrawerItem>,
    private val savedInstanceState: Bundle?,
    private val mainActivity: MainActivity
) : (AccountHeaderView) -> Unit {
    override fun invoke(accountHeader: AccountHeaderView): Unit = accountHeader.run {
        val slider: MaterialDrawerSliderView = binding.slider
        attachToSliderView(slider)
        // The reference's element is read only when this runs, so it must already hold the current
        // user's profile.
        addProfiles(
            currentUSerProfile.element as IProfile
        )

        onAccountHeaderListener = AccountHeaderProfileListener(mainActivity)
        withSavedInstance(savedInstanceState)
    }
}
