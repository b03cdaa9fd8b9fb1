/*
 * Returns a DaysViewModel built with the given DaysService for any requested class, so callers
 * must ask only for DaysViewModel or the cast fails where the result is used.
 */
package mx.uv.miuv.conoce.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import mx.uv.miuv.conoce.viewmodel.DaysViewModel
import mx.uv.miuv.core.model.services.conoce.DaysService

class DayViewModelFactory(private val service: DaysService): ViewModelProvider.NewInstanceFactory(){

    override fun <T : ViewModel> create( modelClass: Class<T>): T {
        return DaysViewModel(service) as T
    }
}
