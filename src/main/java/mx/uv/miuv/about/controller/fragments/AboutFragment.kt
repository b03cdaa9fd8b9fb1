/*
 * Shows the About screen from a view binding and, once the view exists, has the shared
 * mainActivityViewModel show the action bar and the drawer and hide the bottom bar. The binding is
 * held only between onCreateView and onDestroyView.
 */
package mx.uv.miuv.about.controller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mx.uv.miuv.about.databinding.FragmentAboutBinding
import mx.uv.miuv.core.controller.fragments.BaseFragment

/**
 * The static About page (drawer "About", deep link APP_URIS.aboutUri).
 */
class AboutFragment : BaseFragment() {
    private var _binding: FragmentAboutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAboutBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivityViewModel.showActionBar(true)
        mainActivityViewModel.showDrawer(true)
        mainActivityViewModel.showBottomBar(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view be freed while the fragment object itself
        // stays alive.
        _binding = null
    }
}
