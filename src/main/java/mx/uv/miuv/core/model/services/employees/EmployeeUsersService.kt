/*
 * Signs employees in against the MiUV web service and copies what it returns into the local MiUVDB
 * tables. login posts the credentials and, on success, stores the bearer token on a local user
 * row. whoAmI then uses that stored token to fetch profile metadata, updates the user from it, and
 * fetches one employee profile per role flag. Each profile is saved along with its dependency and
 * address. refreshTokenEmployee repeats login with the saved credentials. whoAmI only returns data
 * once login has created the user row.
 */
package mx.uv.miuv.core.model.services.employees

import android.content.Context

import com.google.gson.reflect.TypeToken

import mx.uv.miuv.core.model.entities.dto.User
import mx.uv.miuv.core.model.entities.dto.employees.profile.Address
import mx.uv.miuv.core.model.entities.dto.employees.profile.Dependency
import mx.uv.miuv.core.model.entities.dto.employees.profile.EmployeeProfile
import mx.uv.miuv.core.model.entities.dto.employees.profile.ProfileMetadata
import mx.uv.miuv.core.model.entities.payloads.UserSignIn
import mx.uv.miuv.core.model.entities.webservices.requests.employees.MiUVEmployeeLoginRequest
import mx.uv.miuv.core.model.entities.webservices.requests.employees.MiUVProfileMetadataRequest
import mx.uv.miuv.core.model.entities.webservices.requests.employees.MiUVProfileRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.enums.UserType
import mx.uv.miuv.core.model.persistence.daos.employees.AddressDao
import mx.uv.miuv.core.model.persistence.daos.employees.DependencyDao
import mx.uv.miuv.core.model.persistence.daos.employees.EmployeeProfileDao
import mx.uv.miuv.core.model.persistence.daos.employees.ProfileMetadataDao
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.BaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.LogUtils

/**
 * usersRepository, used throughout, is inherited from BaseService; the four DAOs below all come
 * from the database that MiUVDB.getDatabase returns for the same context.
 */
class EmployeeUsersService(context: Context) : BaseService(context) {

    val dependencyRepository: DependencyDao = MiUVDB.getDatabase(context).dependencies()
    val addressRepository: AddressDao = MiUVDB.getDatabase(context).address()
    val employeeRepository: EmployeeProfileDao = MiUVDB.getDatabase(context).employeeProfiles()
    val profilesMetadataRepository: ProfileMetadataDao = MiUVDB.getDatabase(context).profilesMetadata()

    override var debugTag = this.javaClass.simpleName

    /**
     * Returns the raw response in every case. The user row is written only when the call succeeded
     * and miuvStatus is null, so a non-null miuvStatus leaves stored tokens untouched.
     */
    suspend fun login(userSignIn: UserSignIn?): MiUVResponse? {
        LogUtils.debug("$debugTag.login()", "")
        val request = MiUVEmployeeLoginRequest()
        // With a null userSignIn the request is posted without credentials set, and saveToken
        // later finds no username to look up.
        userSignIn?.let { request.setUserSignIn(it) }
        val response = post(request) as MiUVResponse?

        if (response?.isSuccessful == true && response.miuvStatus == null) {
            // Strips the scheme prefix, e.g. "Bearer abc123" becomes "abc123". A missing header
            // yields a null token, which is still saved.
            val token = response.responseHeaders?.get("Authorization")?.replace("Bearer ", "")
            saveToken(response.responseBody, token, userSignIn)
        }

        return response
    }

    /**
     * Returns null when the username is null or no local user has it; otherwise delegates to the
     * private overload.
     */
    suspend fun whoAmI(username: String?): MiUVResponse? {
        if (username != null) {
            val user: User? = usersRepository.findByUsername(username)
            if (user != null) {
                return whoAmI(user)
            }
        }
        return null
    }

    /**
     * The metadata response is returned even when saving it fails. Profiles are fetched only after
     * the metadata and user update were stored, because employeeProfile reads the role flags back
     * from the metadata table.
     */
    private suspend fun whoAmI(user: User?): MiUVResponse? {
        if (user != null) {
            val request = MiUVProfileMetadataRequest()
            request.authorization = user.token
            val response = post(request) as MiUVResponse?
            if (response?.isSuccessful == true) {
                val responseBody = response.responseBody
                if(saveEmployeeMetadata(responseBody)) {
                    employeeProfile(user)
                }
            }

            return response
        }

        return null
    }

    /**
     * Posts one profile request per role flag, reusing the same request object, and returns only
     * the last response.
     */
    private suspend fun employeeProfile(user: User?): MiUVResponse? {
        if (user != null) {
            val request = MiUVProfileRequest()
            request.authorization = user.token

            val username = user.username
            // Without a username there is no metadata, so every flag check below fails and no
            // request is sent.
            val profileMetadata: ProfileMetadata? = if (username != null) { profilesMetadataRepository.findByUserName(username) } else null

            // Profile codes: director, academic and administrative
            val profiles = ArrayList<String>()
            // Only a flag value of exactly 1 counts. For example, director = 1 and admin = 1 give
            // ["DI", "AD"], which means two posts.
            if (profileMetadata?.directorProfile == 1) { profiles.add("DI") }
            if (profileMetadata?.academicProfile == 1) { profiles.add("AC") }
            if (profileMetadata?.adminProfile == 1) { profiles.add("AD") }

            // When no flag is set the loop never runs, and an empty MiUVResponse is returned
            // rather than null.
            var response: MiUVResponse? = MiUVResponse()
            for (profile in profiles) {
                val nper: Long? = profileMetadata?.nper
                if (nper != null) { request.setUserSignIn(nper, profile) }

                response = post(request) as MiUVResponse?
                val responseBody = response?.responseBody
                // The save result is ignored, so a failed parse for one profile code does not stop
                // the next request.
                saveEmployeeProfile(responseBody, username)
            }

            return response
        }

        return null
    }

    /**
     * Looks the user up by id; a null id or an unknown id gives null.
     */
    suspend fun whoAmI(userId: Long?): MiUVResponse? {
        val user: User? = usersRepository.findOne(userId)
        if (user != null) { return whoAmI(user) }

        return null
    }

    /**
     * Always inserts a new employee row without checking for an existing one, and puts the sign-in
     * password into the token field.
     */
    fun saveUserToken(userSignIn: UserSignIn?): Boolean {
        LogUtils.debug("$debugTag.saveUserToken()", "$userSignIn")
        return try {
            val user: User = User().apply {
                this.username = userSignIn?.username
                this.userType = UserType.EMPLOYEE
                this.current = true
                this.token = userSignIn?.password
            }
            usersRepository.insert(user)

            true
        } catch (ex: Exception) {
            LogUtils.error("$debugTag.saveToken()", ex)
            false
        }
    }

    /**
     * Upserts by username: an existing row is updated, otherwise a new one is created. The
     * password is kept so refreshTokenEmployee can replay the login later.
     */
    private fun saveToken(json: String?, tokenString: String?, userSignIn: UserSignIn?): Boolean {
        LogUtils.debug("$debugTag.saveToken()", json ?: "")
        return try {
            val username = userSignIn?.username
            var user: User? = null

            if (username != null) { user = usersRepository.findByUsername(username) }
            if(user == null) { user = User() }

            user.apply {
                this.username = userSignIn?.username
                this.password = userSignIn?.password
                this.userType = UserType.EMPLOYEE
                this.token = tokenString
                this.current = true

            }

            // A row loaded from the DAO carries an id and is updated; a freshly built User has
            // none and is inserted.
            if (user.id != null) usersRepository.update(user) else usersRepository.insert(user)
            true
        } catch (ex: Exception) {
            LogUtils.error("$debugTag.saveToken()", ex)
            false
        }
    }

    /**
     * Parses a single ProfileMetadata object. Returns false when no local user matches its
     * username, and also on any parse or DAO exception.
     */
    private suspend fun saveEmployeeMetadata(json: String?): Boolean {
        LogUtils.debug("$debugTag.saveEmployeeMetadata()", json ?: "")
        return try {
            val mySignInType = object : TypeToken<ProfileMetadata>() {}.type
            val metadata: ProfileMetadata = GsonSingleton.getInstance().fromJson(json, mySignInType)

            val userName = metadata.username
            val user: User? = if (userName != null) { usersRepository.findByUsername(userName) } else null

            if (user != null) {
                val userId = user.id
                val savedMetadata = if (userId != null) { profilesMetadataRepository.findByUser(userId) } else null
                // Carries over the id of the metadata already stored for this user, so the insert
                // refers to that existing row's key.
                metadata.id = savedMetadata?.id

                user.apply {
                    this.fullName = metadata.name
                    this.username = metadata.username
                    this.nper = metadata.nper
                    // A flag counts as true only when it equals 1; null or any other value stores
                    // false.
                    this.director = (metadata.directorProfile == 1)
                    this.admin = (metadata.adminProfile == 1)
                    this.academic = (metadata.academicProfile == 1)
                }

                usersRepository.update(user)

                // The metadata is linked to the user only after the user update, using the id of
                // the local row.
                metadata.userId = user.id

                profilesMetadataRepository.insert(metadata)
                true
            } else {
                false
            }
        } catch (ex: Exception) {
            LogUtils.error("$debugTag.saveEmployeeMetadata()", ex)
            false
        }
    }

    /**
     * Expects a JSON array of profiles. A null or malformed body throws inside the try, which is
     * logged and returns false.
     */
    private suspend fun saveEmployeeProfile(json: String?, username: String?): Boolean {
        LogUtils.debug("$debugTag.saveEmployeeProfile()", json ?: "")
        return try {
            val mySignInType = object : TypeToken<ArrayList<EmployeeProfile>>() {}.type
            val profiles: ArrayList<EmployeeProfile> = GsonSingleton.getInstance().fromJson(json, mySignInType)

            val user: User? = if (username != null) { usersRepository.findByUsername(username) } else null
            for (profile in profiles) {
                val userId = user?.id
                // For every profile in the list, the id of the single profile stored for this user
                // is reused.
                val savedProfile = if (userId != null) { employeeRepository.findByUser(userId) } else null

                profile.id = savedProfile?.id
                profile.userId = user?.id
                // The id returned by the insert is the key that links the dependency and address
                // rows below to this profile.
                var profileId = employeeRepository.insert(profile)

                val dependency: Dependency? = profile.dependency
                if (dependency != null) {

                    val userIdForDependency = profile.userId
                    // Existing dependency and address rows are matched by the pair of user and
                    // profile id. Their id is reused so the same user and profile pair keeps one
                    // row each.
                    val savedDependency = if (userIdForDependency != null) { dependencyRepository.findByUserAndProfile(userIdForDependency, profileId) } else null

                    dependency.id = savedDependency?.id
                    dependency.profileId = profileId
                    dependency.userId = profile.userId

                    dependencyRepository.insert(dependency)
                }

                val address: Address? = profile.address
                if (address != null) {

                    val userIdForAddress = profile.userId
                    val savedAddress = if (userIdForAddress != null) { addressRepository.findByUserAndProfile(userIdForAddress, profileId) } else null

                    address.id = savedAddress?.id
                    address.profileId = profileId
                    address.userId = profile.userId

                    addressRepository.insert(address)
                }
            }

            true
        } catch (ex: Exception) {
            LogUtils.error("$debugTag.saveEmployeeProfile()", ex)
            false
        }
    }

    /**
     * Finds the current user for the given id and returns false when there is none. Otherwise it
     * replays login with the stored username and password.
     */
    suspend fun refreshTokenEmployee(userId: Long?): Boolean {
        val user = usersRepository.findCurrentUser(userId)
        if (user == null) {
            return false
        }
        val userSignIn = UserSignIn().apply {
            username = user.username
            password = user.password
        }

        val response = login(userSignIn)
        // True under the same condition in which login saved the new token.
        return (response?.isSuccessful == true) && (response.miuvStatus == null)
    }

}
