/*
 * Lets ViewModelProvider build a ScheduleViewModel around one ScheduleService: create ignores
 * modelClass, builds a new view model on each call and casts it to T unchecked.
 */
package mx.uv.miuv.students.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import mx.uv.miuv.core.model.services.students.ScheduleService
import mx.uv.miuv.students.viewmodel.ScheduleViewModel

class ScheduleViewModelFactory(private val service: ScheduleService) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ScheduleViewModel(service) as T
    }
}
