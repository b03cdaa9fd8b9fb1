/*
 * Returns the view model store of a lazily resolved owner, which is produced on the first invoke
 * and then reused.
 */
package mx.uv.miuv.usbibus.controller.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
