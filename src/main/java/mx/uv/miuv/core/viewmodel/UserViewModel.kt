/*
 * Holds the signed-in user's session state and exposes student or employee profile data as
 * LiveData. Three id holders (user, student profile and employee profile) feed switchMap chains,
 * so setting an id swaps each dependent stream to a repository query for that id. The views
 * observing those streams then see the new record. whoAmI checks the token through the matching
 * service and publishes the outcome as a TokenType, and logout posts -1 as the user id. The id
 * sources start with no value, so dependent streams emit nothing until the matching setter runs.
 */
package mx.uv.miuv.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.model.entities.dto.User
import mx.uv.miuv.core.model.entities.dto.employees.profile.Address
import mx.uv.miuv.core.model.entities.dto.employees.profile.Dependency
import mx.uv.miuv.core.model.entities.dto.employees.profile.EmployeeProfile
import mx.uv.miuv.core.model.entities.dto.students.profile.AcademicProfile
import mx.uv.miuv.core.model.entities.dto.students.profile.PersonalProfile
import mx.uv.miuv.core.model.entities.dto.students.profile.StudentProfile
import mx.uv.miuv.core.model.enums.MiUVStatusType
import mx.uv.miuv.core.model.enums.TokenType
import mx.uv.miuv.core.model.enums.UserType
import mx.uv.miuv.core.model.services.employees.EmployeeUsersService
import mx.uv.miuv.core.model.services.students.StudentUsersService

class UserViewModel(
    private val studentService: StudentUsersService,
    private val employeeService: EmployeeUsersService
) : ViewModel() {

    //Session
    private val userId = MutableLiveData<Long>()
    /**
     * The profile ids are set separately from userId. The personal/academic and address/dependency
     * streams follow these ids, so setting userId alone does not load them.
     */
    private val employeeProfileId = MutableLiveData<Long>()
    private val studentProfileId = MutableLiveData<Long>()

    private val showLoadingUiMutable = MutableLiveData<Boolean>()
    var showLoadingUi: LiveData<Boolean> = showLoadingUiMutable

    private val tokenTypeMutable = MutableLiveData<TokenType>()
    var tokenType: LiveData<TokenType> = tokenTypeMutable

    /**
     * Live data
     */

    val users: LiveData<List<User>> = studentService.run { usersRepository.findAllLive() }
    var currentUser: LiveData<User> =
        employeeService.run { usersRepository.findCurrentUserLive() }

    /**
     * switchMap does not run until userId holds a value. The elvis fallback only runs for a stored
     * null, which the null-ignoring setters never write.
     */
    var mainWhoAmI: LiveData<User> = userId.switchMap {
        it?.let { id ->
            employeeService.run {
                usersRepository.findOneLive(id)
            }
        } ?: liveData {
            emit(User())
        }

    }

    /**
     * A null argument is ignored, so the previous id and every stream derived from it stay
     * unchanged.
     */
    fun setUserId(userId: Long?) {
        userId?.let {
            this.userId.value = it
        }
    }

    fun setEmployeeProfileId(employeeProfileId: Long?) {
        employeeProfileId?.let {
            this.employeeProfileId.value = it
        }
    }

    fun setStudentProfileId(studentProfileId: Long?) {
        studentProfileId?.let {
            this.studentProfileId.value = it
        }
    }

    var whoAmIStudent: LiveData<StudentProfile?> = userId.switchMap {
        it?.let { id ->
            studentService.run {
                studentProfileRepository.findByUserLive(id)
            }
        } ?: liveData {
            emit(StudentProfile())
        }

    }

    var personal: LiveData<PersonalProfile?> = studentProfileId.switchMap {
        it?.let { id ->
            studentService.run {
                personalProfileRepository.findByProfileLive(id)
            }
        } ?: liveData {
            emit(PersonalProfile())
        }
    }

    var academic: LiveData<AcademicProfile?> = studentProfileId.switchMap {
        it?.let { id ->
            studentService.run {
                academicProfileRepository.findByProfileLive(id)
            }
        } ?: liveData {
            emit(AcademicProfile())
        }
    }

    /**
     * Only this stream treats the logout value -1 specially, emitting an empty EmployeeProfile
     * instead of querying. mainWhoAmI and whoAmIStudent pass -1 on to their repositories.
     */
    var whoAmIEmployee: LiveData<EmployeeProfile> = userId.switchMap {
        it?.let { id ->
            if (id != -1L) {
                employeeService.run {
                    employeeRepository.findByUserLive(id)
                }
            } else {
                liveData {
                    emit(EmployeeProfile())
                }
            }
        } ?: liveData {
            emit(EmployeeProfile())
        }
    }

    /**
     * This is keyed by employeeProfileId, so it stays silent after setUserId until
     * setEmployeeProfileId is also called.
     */
    var address: LiveData<Address> = employeeProfileId.switchMap {
        it?.let { id ->
            employeeService.run {
                addressRepository.findByUserProfileLive(id)
            }
        } ?: liveData {
            emit(Address())
        }
    }

    var dependency: LiveData<Dependency> = employeeProfileId.switchMap {
        it?.let { id ->
            employeeService.run {
                dependencyRepository.findByProfileLive(id)
            }
        } ?: liveData {
            emit(Dependency())
        }
    }


    /**
     * Methods and interactions
     */

    fun setCurrentUser(username: String) {
        // The update runs on the IO dispatcher without reporting completion, so the caller cannot
        // wait for it.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                studentService.run {
                    usersRepository.updateCurrentUsers(username)
                }
            }
        }
    }

    /**
     * Although this is a suspend function, it only launches a coroutine in viewModelScope and
     * returns at once; the result arrives later through tokenType.
     */
    suspend fun whoAmI(userId: Long, userType: UserType?) {
        viewModelScope.launch {

            // A null userType yields a null response, which fails every check below and ends in
            // ASK_CREDENTIALS without a refresh attempt.
            val response = withContext(Dispatchers.IO) {
                when (userType) {
                    UserType.STUDENT -> {
                        studentService.run {
                            whoAmI(userId)
                        }

                    }

                    UserType.EMPLOYEE -> {
                        employeeService.run {
                            whoAmI(userId)
                        }
                    }

                    null -> null
                }

            }

            // For example, isSuccessful true with miuvStatus null gives VALID_TOKEN. The
            // assignment runs on the main thread because withContext has returned to
            // viewModelScope's dispatcher.
            if (response?.isSuccessful == true && (response.miuvStatus == null || response.miuvStatusEnum == MiUVStatusType.Ok)) {
                tokenTypeMutable.value = TokenType.VALID_TOKEN
            } else if (response?.isSuccessful == false && response.miuvStatusEnum == MiUVStatusType.ErrorNoInternet) {
                tokenTypeMutable.value = TokenType.VALID_TOKEN
            } else {
                // A refresh is tried for any other failed call, or for a 401 in the HTTP or
                // app-level status. For example, a successful call with miuvStatus 401 and a
                // non-Ok enum lands here. A successful call with some other non-Ok status skips
                // the refresh.
                if ((response?.isSuccessful == false) || (response?.httpStatus == 401) || (response?.miuvStatus == 401)) {
                    val refreshTokenResponse = withContext(Dispatchers.IO) {
                        when (userType) {
                            UserType.STUDENT -> {
                                studentService.run {
                                    refreshTokenStudent(userId)
                                }
                            }

                            UserType.EMPLOYEE -> {
                                employeeService.run {
                                    refreshTokenEmployee(userId)
                                }
                            }

                            null -> null
                        }
                    }

                    // Any result but true, including null, leads to ASK_CREDENTIALS.
                    if (refreshTokenResponse == true)
                        tokenTypeMutable.value = TokenType.REFRESH_TOKEN
                    else
                        tokenTypeMutable.value = TokenType.ASK_CREDENTIALS
                } else {
                    tokenTypeMutable.value = TokenType.ASK_CREDENTIALS
                }
            }

        }
    }

    fun logout() {
        // postValue allows calls off the main thread; the -1 is delivered later, and the
        // userId-based streams then re-run with it.
        this.userId.postValue(-1L)
    }

}
