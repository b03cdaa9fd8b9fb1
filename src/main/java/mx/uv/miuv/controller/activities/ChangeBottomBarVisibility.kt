/*
 * Suspends while it hides or shows the bottom navigation in two steps 100 ms apart. Hiding
 * collapses the bar and then removes it from layout. Showing waits, makes the bar visible and then
 * expands it.
 */
package mx.uv.miuv.controller.activities

import kotlinx.coroutines.delay
import mx.uv.miuv.core.view.extensions.controller.gone
import mx.uv.miuv.core.view.extensions.controller.setExpanded
import mx.uv.miuv.core.view.extensions.controller.visible
import mx.uv.miuv.databinding.ActivityMainBinding

suspend fun changeBottomBarVisibility(binding: ActivityMainBinding, show: Boolean) {

    if (!show) {
        binding.bottomNavigation.setExpanded(false)
        delay(100)
        binding.bottomNavigation.gone()
        return
    }

    delay(100)
    binding.bottomNavigation.visible()
    binding.bottomNavigation.setExpanded(true)

}
