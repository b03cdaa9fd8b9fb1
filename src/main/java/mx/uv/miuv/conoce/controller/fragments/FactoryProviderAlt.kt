/*
 * Picks a ViewModelProvider.Factory: the lazily resolved owner's default factory when the owner
 * provides one, otherwise the fragment's own default factory. Reading ownerDelegate.value triggers
 * its initializer.
 */
package mx.uv.miuv.conoce.controller.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

private class FactoryProviderAlt(
    val fragment: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
