/*
 * Lets ViewModelProvider build a TutoredViewModel around the service given to this factory.
 */
package mx.uv.miuv.employees.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mx.uv.miuv.core.model.services.employees.TutoredService
import mx.uv.miuv.employees.viewmodel.TutoredViewModel

/**
 * Builds the TutoredViewModel with the given service.
 */
class TutoredViewModelFactory(private val service: TutoredService) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored and each call returns a TutoredViewModel. Because erasure leaves the
     * cast unchecked, asking for any other class fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TutoredViewModel(service) as T
    }
}
