/*
 * Signs students and employees in and publishes the outcome through LiveData. login launches a
 * coroutine that either saves a token or calls the matching service's login, then fetches the
 * user's own information. Service calls run on the IO dispatcher, while LiveData values are set
 * back on the launching scope's thread. A failing step sets the status, clears the loading flag
 * and stops early. whoAmI follows the last accepted username.
 */
package mx.uv.miuv.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.model.entities.dto.User
import mx.uv.miuv.core.model.entities.payloads.UserSignIn
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.enums.MiUVStatusType
import mx.uv.miuv.core.model.enums.UserType
import mx.uv.miuv.core.model.services.employees.EmployeeUsersService
import mx.uv.miuv.core.model.services.students.StudentUsersService

class LoginViewModel(
        private val studentService: StudentUsersService,
        private val employeeService: EmployeeUsersService
) : ViewModel() {

    private val _loginType = MutableLiveData<MiUVStatusType>()
    var loginType: LiveData<MiUVStatusType> = _loginType

    private val showLoadingUiMutable: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var showLoadingUi: LiveData<Boolean> = showLoadingUiMutable

    private val usernameMutable: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Emits nothing until usernameMutable gets a value, which happens only after the information
     * step passes. Each new username switches the source to the employee repository's live query,
     * whatever the user type.
     */
    var whoAmI: LiveData<User> =
            usernameMutable.switchMap { username ->
                employeeService.usersRepository.findByUsernameLive(username!!)
            }


    /**
     * Returns once the coroutine is launched, so callers read the results from loginType and
     * showLoadingUi. With isToken true, the login check is skipped: only the token is saved, and
     * nothing is saved for a null userType.
     */
    suspend fun login(userSignIn: UserSignIn, isToken: Boolean = false) {
        viewModelScope.launch {
            showLoadingUiMutable.value = true
            if(isToken){
                withContext(Dispatchers.IO) {
                    when (userSignIn.userType) {
                        UserType.STUDENT -> {
                            studentService.saveUserToken(userSignIn)
                        }
                        UserType.EMPLOYEE -> {
                            employeeService.saveUserToken(userSignIn)
                        }
                        else -> {}
                    }
                }
            }else {
                // Login validation
                val responseLogin: MiUVResponse? =
                    withContext(Dispatchers.IO) {
                        when (userSignIn.userType) {
                            UserType.STUDENT -> {
                                studentService.login(userSignIn)
                            }
                            UserType.EMPLOYEE -> {
                                employeeService.login(userSignIn)
                            }
                            null -> null
                        }
                    }
                // A null response passes this check and the flow goes on. Only an explicit
                // unsuccessful response, or a status other than 100, stops it: status 100 with
                // isSuccessful true continues, while status 200 returns here.
                if ((responseLogin?.isSuccessful == false) || (responseLogin?.miuvStatus != null && responseLogin.miuvStatus != 100)){
                    setLoginStatus(responseLogin)
                    showLoadingUiMutable.value = false
                    return@launch
                }
            }

            // Information validation
            val responseMiUV: MiUVResponse? =
                    withContext(Dispatchers.IO) {
                        when (userSignIn.userType) {
                            UserType.STUDENT -> {
                                studentService.whoAmI(userSignIn.username)
                            }
                            UserType.EMPLOYEE -> {
                                employeeService.whoAmI(userSignIn.username)
                            }
                            null -> null
                        }
                    }

            // Uses the same rule as the login check. A null response, which comes from a null
            // userType, also reaches the else branch, and setLoginStatus then reports Error.
            if(responseMiUV?.isSuccessful == false || (responseMiUV?.miuvStatus != null && responseMiUV.miuvStatus != 100)){
                withContext(Dispatchers.IO) {
                    // The stored user is removed through studentService for both user types.
                    studentService.deleteUser(userSignIn.username)
                }

                setLoginStatus(responseMiUV)
                showLoadingUiMutable.value = false
                return@launch
            }else {
                usernameMutable.setValue(userSignIn.username)
            }

            // Reads the current value and discards it; the status is then taken from the
            // information response.
            loginType.value
            setLoginStatus(responseMiUV)
            showLoadingUiMutable.value = false
        }
    }

    /**
     * A null response or a null status enum both become MiUVStatusType.Error.
     */
    private fun setLoginStatus(response: MiUVResponse?) {
        response?.miuvStatusEnum?.let { _loginType.value = response.miuvStatusEnum } ?: run {
            _loginType.value = MiUVStatusType.Error
        }
    }

}
