/*
 * Supplies AttendanceViewModel instances to the lifecycle ViewModelProvider, holding the three
 * attendance services given at construction and handing the same service objects to every view
 * model it creates.
 */
package mx.uv.miuv.employees.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import mx.uv.miuv.core.model.services.employees.AttendanceFortnightsService
import mx.uv.miuv.core.model.services.employees.AttendanceYearService
import mx.uv.miuv.core.model.services.employees.AttendancesService
import mx.uv.miuv.employees.viewmodel.AttendanceViewModel

/**
 * AttendanceViewModelFactory:
 *  Builds and returns Attendance View Model
 *
 */
class AttendanceViewModelFactory (
        private val service: AttendancesService,
        private val serviceYears: AttendanceYearService,
        private val serviceFortnights: AttendanceFortnightsService) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not read; each call returns a new AttendanceViewModel built from the stored
     * services, cast to the requested type T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AttendanceViewModel(service, serviceYears, serviceFortnights) as T
    }
}
