/*
 * Function object that returns the same wrapped fragment on every call.
 */
package mx.uv.miuv.conoce.controller.fragments

import androidx.fragment.app.Fragment

private class FragmentProvider(val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
