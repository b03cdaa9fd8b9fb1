/*
 * Supplies LoginViewModel to the ViewModelProvider, injecting the student and employee user
 * services that were fixed when this factory was built.
 */
package mx.uv.miuv.login.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mx.uv.miuv.core.model.services.employees.EmployeeUsersService
import mx.uv.miuv.core.model.services.students.StudentUsersService
import mx.uv.miuv.login.viewmodel.LoginViewModel

class LoginViewModelFactory constructor(
    private val studentService: StudentUsersService,
    private val employeeService: EmployeeUsersService,

): ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a LoginViewModel whatever modelClass asks for, built from the two services held
        // since construction.
        return LoginViewModel(studentService, employeeService) as T
    }
}
