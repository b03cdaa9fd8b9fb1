/*
 * Lets ViewModelProvider build a ProgressViewModel around one ProgressService: create ignores
 * modelClass, builds a new view model on each call and casts it to T unchecked.
 */
package mx.uv.miuv.students.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import mx.uv.miuv.core.model.services.students.ProgressService
import mx.uv.miuv.students.viewmodel.ProgressViewModel

class ProgressViewModelFactory(private val service: ProgressService) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProgressViewModel(service) as T
    }
}
