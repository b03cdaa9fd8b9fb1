/*
 * Lets ViewModelProvider build a StopsViewModel around one StopsService; create ignores
 * modelClass, builds a new view model per call and casts it unchecked.
 */
package mx.uv.miuv.usbibus.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mx.uv.miuv.core.model.services.usbibus.StopsService
import mx.uv.miuv.usbibus.viewmodel.StopsViewModel

class StopsViewModelFactory(private val service: StopsService) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = StopsViewModel(service) as T
}
