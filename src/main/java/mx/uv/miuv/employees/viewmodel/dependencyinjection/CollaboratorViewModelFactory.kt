/*
 * Lets ViewModelProvider build a CollaboratorViewModel around the service given to this factory.
 */
package mx.uv.miuv.employees.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mx.uv.miuv.core.model.services.employees.CollaboratorsService
import mx.uv.miuv.employees.viewmodel.CollaboratorViewModel

/**
 * Builds the CollaboratorViewModel with the given service.
 */
class CollaboratorViewModelFactory(private val service: CollaboratorsService) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Every call returns a CollaboratorViewModel whatever modelClass asks for, so the factory must
     * only serve that class. The unchecked cast is not verified at runtime, so a different
     * requested class fails only at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CollaboratorViewModel(service) as T
    }
}
