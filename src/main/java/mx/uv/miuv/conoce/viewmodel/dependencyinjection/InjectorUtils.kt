package mx.uv.miuv.conoce.viewmodel.dependencyinjection

import android.content.Context

import mx.uv.miuv.core.model.services.conoce.CalendarsService
import mx.uv.miuv.core.model.services.conoce.DaysService
import mx.uv.miuv.core.model.services.conoce.DaysTypesService

/**
 * Clase utilitaria encargada de inyectar las dependencias para los ViewModel de este moudulo
 */
object InjectorUtils {

    // Retorna una fabrica de los ViewModel de las instacas del calentario
    fun provideCalendarViewModelFactory(context: Context): CalendarViewModelFactory {
        // Each call builds new services, so factories from separate calls never share a service
        // instance.
        val service = CalendarsService(context)
        val daysTypesService = DaysTypesService(context)

        return CalendarViewModelFactory(service, daysTypesService)

    }

    // Retorna una  fabrica de los ViewModels durante la visualizacion de un dia del calendario
    fun provideDayViewModelFactory(context: Context): DayViewModelFactory{
        // Nothing is cached here either; each call makes its own DaysService from the given
        // context.
        val service = DaysService(context)
        return DayViewModelFactory(service)
    }
}
