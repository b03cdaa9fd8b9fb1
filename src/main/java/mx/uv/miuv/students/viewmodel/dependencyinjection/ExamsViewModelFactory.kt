/*
 * Lets ViewModelProvider build an ExamViewModel around one ExamService; create ignores modelClass,
 * builds a new view model per call and casts it to T unchecked.
 */
package mx.uv.miuv.students.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import mx.uv.miuv.core.model.services.students.ExamService
import mx.uv.miuv.students.viewmodel.ExamViewModel

class ExamsViewModelFactory(private val service: ExamService) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ExamViewModel(service) as T
    }
}
