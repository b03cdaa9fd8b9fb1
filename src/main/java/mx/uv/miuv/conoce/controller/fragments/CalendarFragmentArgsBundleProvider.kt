/*
 * Supplies a fragment's argument Bundle on demand, and throws IllegalStateException when the
 * fragment has no arguments set.
 */
package mx.uv.miuv.conoce.controller.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

private class CalendarFragmentArgsBundleProvider(val fragment: Fragment): () -> Bundle {
    override fun invoke() = fragment.arguments ?:
    throw IllegalStateException("Fragment $fragment has null arguments")
}
