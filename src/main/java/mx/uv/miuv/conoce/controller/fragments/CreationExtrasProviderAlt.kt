/*
 * Yields CreationExtras for view model creation: the given producer's result if there is one, else
 * the lazily resolved owner's default extras if it provides them, else CreationExtras.Empty.
 */
package mx.uv.miuv.conoce.controller.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

private class CreationExtrasProviderAlt(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>,
): () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
    (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
