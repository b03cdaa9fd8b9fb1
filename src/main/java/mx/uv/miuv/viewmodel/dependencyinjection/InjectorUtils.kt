/*
 * Builds ViewModel factories whose services are created from the given Context, so screens get
 * their dependencies from one place. Every call constructs new service instances, and nothing is
 * cached between calls.
 */
package mx.uv.miuv.viewmodel.dependencyinjection

import android.content.Context

import mx.uv.miuv.core.model.services.LogoutService
import mx.uv.miuv.core.model.services.employees.EmployeeUsersService
import mx.uv.miuv.core.model.services.students.MessageService
import mx.uv.miuv.core.model.services.students.StudentUsersService

// This class is used to inject the dependencies to our viewmodels.
object InjectorUtils {
    /**
     * UserViewModel needs both the student and the employee service, and both are built from the
     * same context.
     */
    fun provideUserViewModelFactory(context: Context): UserViewModelFactory {
        val studentUsersService = StudentUsersService(context)
        val employeeUsersService = EmployeeUsersService(context)
        return UserViewModelFactory(studentUsersService, employeeUsersService)
    }

    fun provideSignOffViewModelFactory(context: Context): SignOffViewModelFactory {
        val logoutService = LogoutService(context)
        return SignOffViewModelFactory(logoutService)
    }

    fun provideMessageViewModelFactory(context: Context): MessageViewModelFactory {
        val messageService = MessageService(context)
        return MessageViewModelFactory(messageService)
    }
}
