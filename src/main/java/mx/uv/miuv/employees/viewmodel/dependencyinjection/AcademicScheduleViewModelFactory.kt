/*
 * Lets ViewModelProvider build an AcademicScheduleViewModel that holds the service given to this
 * factory.
 */
package mx.uv.miuv.employees.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mx.uv.miuv.core.model.services.employees.AcademicScheduleService
import mx.uv.miuv.employees.viewmodel.AcademicScheduleViewModel

/**
 * Builds the AcademicScheduleViewModel with the given service.
 */
class AcademicScheduleViewModelFactory(private val service: AcademicScheduleService) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is never consulted, and every call returns an AcademicScheduleViewModel, so this
     * factory must only be asked for that class. The cast is unchecked because of erasure, so a
     * request for another class would only fail where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AcademicScheduleViewModel(service) as T
    }
}
