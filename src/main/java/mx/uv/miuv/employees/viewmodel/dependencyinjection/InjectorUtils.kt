/*
 * Builds view model factories for the employee screens, each from freshly constructed services
 * that take the caller's Context. Every call creates new service and factory objects, so nothing
 * is shared between factories from separate calls.
 */
package mx.uv.miuv.employees.viewmodel.dependencyinjection

import android.content.Context

import mx.uv.miuv.core.model.services.employees.AcademicScheduleService
import mx.uv.miuv.core.model.services.employees.AttendanceFortnightsService
import mx.uv.miuv.core.model.services.employees.AttendanceYearService
import mx.uv.miuv.core.model.services.employees.AttendancesService
import mx.uv.miuv.core.model.services.employees.CollaboratorsService
import mx.uv.miuv.core.model.services.employees.TutoredService

/**
 * InjectorUtils: Builds and return injections used by the view model
 *
 */
object InjectorUtils {
    fun provideAttendanceViewModelFactory(context: Context): AttendanceViewModelFactory {
        // The three attendance services are built from the same Context and passed in the order
        // the factory constructor expects: attendances, years, fortnights.
        val service = AttendancesService(context)
        val yearService = AttendanceYearService(context)
        val fortnightsService = AttendanceFortnightsService(context)
        return AttendanceViewModelFactory(service, yearService, fortnightsService)
    }

    fun provideCollaboratorViewModelFactory(context: Context): CollaboratorViewModelFactory {
        // The collaborator, tutored and academic schedule factories each take only their own
        // single service.
        val service = CollaboratorsService(context)
        return CollaboratorViewModelFactory(service)
    }

    fun provideTutoredViewModelFactory(context: Context): TutoredViewModelFactory {
        val service = TutoredService(context)
        return TutoredViewModelFactory(service)
    }

    fun provideAcademicScheduleViewModelFactory(context: Context): AcademicScheduleViewModelFactory {
        val service = AcademicScheduleService(context)
        return AcademicScheduleViewModelFactory(service)
    }
}
