/*
 * Builds the login view model factory, creating fresh student and employee user services from the
 * given context on each call.
 */
package mx.uv.miuv.login.viewmodel.dependencyinjection

import android.content.Context
import mx.uv.miuv.core.model.services.employees.EmployeeUsersService
import mx.uv.miuv.core.model.services.students.StudentUsersService

object InjectorUtils {
    fun provideLoginViewModelFactory(context: Context): LoginViewModelFactory {
        // Both services share the same context, which is passed in by the caller.
        val studentUsersService = StudentUsersService(context)
        val employeeUsersService = EmployeeUsersService(context)

        return LoginViewModelFactory(studentUsersService, employeeUsersService)
    }
}
