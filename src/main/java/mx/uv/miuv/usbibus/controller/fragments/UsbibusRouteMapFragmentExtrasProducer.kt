/*
 * Supplies CreationExtras for building a ViewModel by trying sources in order: the caller's
 * producer when one is given and returns non-null, then the owner's default extras when the owner
 * offers a default factory, and otherwise CreationExtras.Empty. The lazy owner is only resolved
 * when the first source yields nothing.
 */
package mx.uv.miuv.usbibus.controller.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class UsbibusRouteMapFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?, 
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producedExtras: CreationExtras? = this.extrasProducer?.invoke()
        return when {
            producedExtras != null -> producedExtras
            else -> {
                // Reading ownerDelegate.value forces the lazy owner here; an owner without a
                // default factory falls through to Empty.
                val factory: HasDefaultViewModelProviderFactory? = this.ownerDelegate.value as? HasDefaultViewModelProviderFactory
                val defaultExtras: CreationExtras? = if (factory == null) {
                    null
                }
                else {
                    factory.defaultViewModelCreationExtras
                }
                return when {
                    defaultExtras != null -> defaultExtras
                    else -> CreationExtras.Empty
                }
            }
        }
    }
}
