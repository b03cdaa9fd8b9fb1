/*
 * Lets ViewModelProvider build a PolylinesViewModel around one PolylinesService; create ignores
 * modelClass, builds a new view model per call and casts it unchecked.
 */
package mx.uv.miuv.usbibus.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mx.uv.miuv.core.model.services.usbibus.PolylinesService
import mx.uv.miuv.usbibus.viewmodel.PolylinesViewModel

class PolylinesViewModelFactory(private val service: PolylinesService) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = PolylinesViewModel(service) as T
}
