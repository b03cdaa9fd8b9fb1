/*
 * Expands or collapses the app bar, with animation, to show or hide it.
 */
package mx.uv.miuv.controller.activities

import mx.uv.miuv.databinding.ActivityMainBinding

fun changeActionBarVisibility(binding: ActivityMainBinding, show: Boolean) {
    binding.appbarLayout.setExpanded(show, true)
}
