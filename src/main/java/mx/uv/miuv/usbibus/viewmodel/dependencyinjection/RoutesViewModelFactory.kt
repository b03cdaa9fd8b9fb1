/*
 * Lets ViewModelProvider build a RoutesViewModel around one RoutesService; create ignores
 * modelClass, builds a new view model per call and casts it unchecked.
 */
package mx.uv.miuv.usbibus.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mx.uv.miuv.core.model.services.usbibus.RoutesService
import mx.uv.miuv.usbibus.viewmodel.RoutesViewModel

class RoutesViewModelFactory(private val service: RoutesService) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = RoutesViewModel(service) as T
}
