/*
 * Lets ViewModelProvider build a GradesViewModel around one GradesService; create ignores
 * modelClass, builds a new view model per call and casts it to T unchecked.
 */
package mx.uv.miuv.students.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import mx.uv.miuv.core.model.services.students.GradesService
import mx.uv.miuv.students.viewmodel.GradesViewModel

class GradesViewModelFactory(private val service: GradesService) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GradesViewModel(service) as T
    }
}
