/*
 * Wraps a fragment as a zero-argument function that always returns it.
 */
package mx.uv.miuv.usbibus.controller.fragments

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
