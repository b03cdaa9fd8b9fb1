/*
 * Same as FragmentOwnerProvider: a zero-argument function returning the wrapped fragment.
 */
package mx.uv.miuv.usbibus.controller.fragments

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
