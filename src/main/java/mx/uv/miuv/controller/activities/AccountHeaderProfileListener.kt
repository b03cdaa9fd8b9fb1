package mx.uv.miuv.controller.activities

import android.net.Uri
import android.view.View
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IProfile
import mx.uv.miuv.R
import mx.uv.miuv.core.model.utils.Constants

/**
 * Always returns false, so a header click is never reported as consumed.
 */
class AccountHeaderProfileListener(private val mainActivity: MainActivity) : (View?, IProfile, Boolean) -> Boolean {
    override fun invoke(view: View?, profile: IProfile, currentProfile: Boolean): Boolean {
        // Only switching to a different profile changes the user. userId reaches the preferences
        // and the view model before setCurrentUser gets the profile's content description.
        if (profile is ProfileDrawerItem && !currentProfile) {
            mainActivity.userId = profile.identifier
            mainActivity.setUserId(mainActivity.userId)
            mainActivity.userViewModel.setUserId(mainActivity.userId)
            mainActivity.userViewModel.setCurrentUser(profile.contentDescription.toString())
        }

        if (profile is IDrawerItem<*>) {
            when (profile.identifier) {
                // "Add account" header entry
                R.id.account_header_add_account.toLong() -> {
                    mainActivity.navigate(
                        Uri.parse(Constants.APP_URIS.addAccountUri)
                    )
                }

            }
        }

        return false
    }
}
