/*
 * Turns an owner-producing lambda into a Function0, calling that lambda again on each invoke.
 */
package mx.uv.miuv.usbibus.controller.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
