/*
 * Returns the lazily resolved owner's ViewModelStore, initializing that owner on the first call.
 */
package mx.uv.miuv.conoce.controller.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

private class ViewModelStoreProviderAlt(val ownerDelegate: Lazy<ViewModelStoreOwner>):
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
