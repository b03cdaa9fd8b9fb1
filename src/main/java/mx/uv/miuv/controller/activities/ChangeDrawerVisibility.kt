/*
 * Shows or hides the drawer slider. It locks the drawer closed while hidden, so a swipe cannot
 * open it, and unlocks it when shown.
 */
package mx.uv.miuv.controller.activities

import androidx.drawerlayout.widget.DrawerLayout
import mx.uv.miuv.core.view.extensions.controller.gone
import mx.uv.miuv.core.view.extensions.controller.visible
import mx.uv.miuv.databinding.ActivityMainBinding

fun changeDrawerVisibility(binding: ActivityMainBinding, show: Boolean) {
    if (show) {
        // drawerLayout may be null; then only the slider's visibility changes.
        binding.slider.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        binding.slider.visible()
    } else {
        binding.slider.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.slider.gone()
    }
}
