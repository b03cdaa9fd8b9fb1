/*
 * Lets ViewModelProvider build UserViewModel with the services passed to this factory.
 */
package mx.uv.miuv.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import mx.uv.miuv.core.model.services.employees.EmployeeUsersService
import mx.uv.miuv.core.model.services.students.StudentUsersService
import mx.uv.miuv.core.viewmodel.UserViewModel

class UserViewModelFactory(private val studentService: StudentUsersService,
                           private val employeeService: EmployeeUsersService
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Each request builds a new UserViewModel from the stored services and casts it to T without
     * checking modelClass.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UserViewModel(studentService, employeeService) as T
    }
}
