/*
 * Supplies ViewModelProvider with CalendarsViewModel instances, built from the calendar and
 * day-type services handed to this factory's constructor.
 */
package mx.uv.miuv.conoce.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import mx.uv.miuv.conoce.viewmodel.CalendarsViewModel
import mx.uv.miuv.core.model.services.conoce.CalendarsService
import mx.uv.miuv.core.model.services.conoce.DaysTypesService

class CalendarViewModelFactory(private val service: CalendarsService,
                               private val dysTypesService: DaysTypesService): ViewModelProvider.NewInstanceFactory(){

    override fun <T : ViewModel> create( modelClass: Class<T>): T {
        // modelClass is not read, so each call builds a new CalendarsViewModel and casts it
        // unchecked to T.
        return CalendarsViewModel(service, dysTypesService) as T
    }
}
