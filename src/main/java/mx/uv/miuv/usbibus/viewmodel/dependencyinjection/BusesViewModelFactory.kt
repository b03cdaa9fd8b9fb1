/*
 * Lets ViewModelProvider build a BusesViewModel around one BusesService; create ignores
 * modelClass, builds a new view model per call and casts it unchecked.
 */
package mx.uv.miuv.usbibus.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mx.uv.miuv.core.model.services.usbibus.BusesService
import mx.uv.miuv.usbibus.viewmodel.BusesViewModel

class BusesViewModelFactory(private val service: BusesService) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = BusesViewModel(service) as T
}
