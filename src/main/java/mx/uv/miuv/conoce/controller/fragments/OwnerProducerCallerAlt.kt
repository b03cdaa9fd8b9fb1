/*
 * Forwards each call to the wrapped producer and returns its ViewModelStoreOwner.
 */
package mx.uv.miuv.conoce.controller.fragments

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProducerCallerAlt(val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
