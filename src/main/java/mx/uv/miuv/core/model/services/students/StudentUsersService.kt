/*
 * Signs a student in against the MiUV web service, keeps the returned bearer token and credentials
 * as the current local User, then fetches and stores that student's profile. login posts the
 * credentials and, on an Ok status, passes the body and token to saveToken. whoAmI resolves a
 * stored User, posts a profile request carrying its token, and on success saveStudentProfile
 * parses the JSON into student, personal and academic records and copies name and e-mail onto the
 * User. whoAmI therefore needs an earlier successful login so the User row and token exist, and
 * refreshTokenStudent replays login with the stored credentials.
 */
package mx.uv.miuv.core.model.services.students

import android.content.Context

import com.google.gson.reflect.TypeToken

import mx.uv.miuv.core.model.entities.dto.User
import mx.uv.miuv.core.model.entities.dto.students.profile.StudentProfile
import mx.uv.miuv.core.model.entities.payloads.UserSignIn
import mx.uv.miuv.core.model.entities.webservices.requests.students.MiUVProfileRequest
import mx.uv.miuv.core.model.entities.webservices.requests.students.MiUVStudentLoginRequest
import mx.uv.miuv.core.model.entities.webservices.responses.MiUVResponse
import mx.uv.miuv.core.model.enums.MiUVStatusType
import mx.uv.miuv.core.model.enums.UserType
import mx.uv.miuv.core.model.persistence.daos.students.AcademicProfileDao
import mx.uv.miuv.core.model.persistence.daos.students.PersonalProfileDao
import mx.uv.miuv.core.model.persistence.daos.students.StudentProfileDao
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.BaseService
import mx.uv.miuv.core.model.singletons.GsonSingleton
import mx.uv.miuv.core.model.utils.LogUtils

class StudentUsersService(context: Context): BaseService(context) {

    override var debugTag: String = this::class.java.simpleName

    /**
     * All three DAOs come from the database returned by MiUVDB.getDatabase(context), and
     * saveStudentProfile writes through each of them.
     */
    val studentProfileRepository: StudentProfileDao = MiUVDB.getDatabase(context).studentsProfiles()
    val personalProfileRepository: PersonalProfileDao = MiUVDB.getDatabase(context).personalProfiles()
    val academicProfileRepository: AcademicProfileDao = MiUVDB.getDatabase(context).academicProfiles()

    /*
        Login
    */

    suspend fun login(userSignIn: UserSignIn?): MiUVResponse? {

        LogUtils.debug("$debugTag.login()", "")

        val request = MiUVStudentLoginRequest()
            .apply {
                // A null userSignIn leaves the request without credentials, but it is still
                // posted.
                userSignIn?.let { setUserSignIn(it) }
            }

        LogUtils.debug("$debugTag.login()", "${request.internalHeaders}")

        // The cast uses as, so a result that is not a MiUVResponse throws ClassCastException
        // instead of becoming null.
        val response = super.post(request) as MiUVResponse?

        if (response?.isSuccessful == true && response.miuvStatusEnum == MiUVStatusType.Ok) {

            // Example: a header "Bearer abc123" yields "abc123"; a missing header yields null, and
            // that null is still saved as the token.
            val token = (
                    if (response.responseHeaders?.get("Authorization") != null)
                        response.responseHeaders?.get("Authorization")?.replace(
                            "Bearer ", "")
                    else null
                    )

            // The Boolean from saveToken is ignored, so a failed local save still returns the
            // successful response.
            saveToken(
                     response.responseBody,
                    token,
                    userSignIn)
        }

        return response

    }

    /*
        Who Am I
     */

    suspend fun whoAmI(username: String?): MiUVResponse? {
        LogUtils.debug("$debugTag.whoAmI()", username)
        return if (username != null) {
            // A null username or one with no stored User returns null without any network request.
            whoAmI(getUsersRepository().findByUsername(username))
        } else null
    }

    private suspend fun whoAmI(user: User?): MiUVResponse? {

        if (user == null)
            return null

        val request = MiUVProfileRequest()
            .apply {
                // The token saved by login is what authorizes the profile request.
                this.authorization = user.token
            }

        val response = super.post(request) as MiUVResponse?

        if (response?.isSuccessful == true && response.miuvStatusEnum == MiUVStatusType.Ok) {
            // Only Ok responses are stored; any other response is returned unchanged.
            saveStudentProfile(
                response.responseBody,
                user.username)
        }

        return response
    }

    suspend fun whoAmI(userId: Long?): MiUVResponse? {
        // findOne receives userId exactly as given, null included.
        val user = getUsersRepository().findOne(userId)
        return if (user != null) {
             whoAmI(user)
        } else null
    }

    /*
        Insert User
     */

    fun saveUserToken(userSignIn: UserSignIn?): Boolean {

        LogUtils.debug("$debugTag.saveUserToken()","$userSignIn")

        try {

            // Puts userSignIn.password in the token field and leaves password unset, unlike
            // saveToken; a null userSignIn inserts a User with null username and token.
            getUsersRepository()
                .insert(User()
                    .apply {
                        this.username = userSignIn?.username
                        this.student = true
                        this.current = true
                        this.userType = UserType.STUDENT
                        this.token = userSignIn?.password
                    })

            return true

        } catch (ex: Exception) {
            LogUtils.error("$debugTag.saveToken()", ex)
            return false
        }

    }

    private fun saveToken(json: String?,
                          token: String?,
                          userSignIn: UserSignIn?): Boolean {

        LogUtils.debug("$debugTag.saveToken()", json ?: "")

        try {

            // The existing row is found by username so a repeat login for the same account
            // replaces it instead of adding a second row.
            val user = userSignIn?.username?.let {
                getUsersRepository().findByUsername(it)
            }

            // A known account's row is replaced, keeping its id.
            getUsersRepository().apply { user?.id?.let { delete(it) } }
                .insert(User()
                    .apply {
                        this.id = user?.id
                        this.username = userSignIn?.username
                        // The password is kept so refreshTokenStudent can sign in again without
                        // asking the user.
                        this.password = userSignIn?.password
                        this.student = true
                        this.current = true
                        this.userType = UserType.STUDENT
                        this.token = token
                    })

            return true

        } catch (ex: Exception) {
            LogUtils.error("$debugTag.saveToken()", ex)
            return false
        }

    }

    /*
        Insert All
    */

    private suspend fun saveStudentProfile(json: String?,
                                           username: String?) : Boolean {

        LogUtils.debug("$debugTag.saveStudentProfile()", json ?: "")

        try {

            // TypeToken gives Gson the StudentProfile type; a null json makes fromJson return
            // null, which fails the non-null assignment and ends in the catch with false.
            val studentProfileType = object : TypeToken<StudentProfile>() {}.type
            val studentProfile: StudentProfile = GsonSingleton.getInstance().fromJson(
                 json, studentProfileType)

            val user = if (username != null) {
                getUsersRepository().findByUsername(username)
            } else {
                null
            }

            val savedStudentProfile = studentProfile
                .apply {
                    // The inserted profile carries the id of the profile already stored for this
                    // user; with no user or no stored profile the id stays null.
                    this.id = user
                        ?.let { it.id?.let { studentProfileRepository.findByUser(it)?.id } }
                    this.userId = user?.id
                }.let {
                    // Whatever insert returns becomes profileId on the personal and academic
                    // records.
                    studentProfileRepository.insert(it)
                }

            /*
                Saves the personal data.
             */

            studentProfile
                .personal
                ?.apply {
                    this.profileId = savedStudentProfile
                    this.userId = studentProfile.userId
                    // A null enrollment becomes the text "null" through the string template.
                    this.user = "${this.enrollment}"
                }
                ?.let {
                    personalProfileRepository.insert(it)
                }

            /*
                Saves the full name and e-mail to the base User object
             */

            studentProfile
                .personal
                ?.run {

                    // Runs only when personal data exists; with no matching user nothing is
                    // written back.
                    user?.fullName = studentProfile.personal?.fullName
                    user?.email = studentProfile.personal?.institutionalMail

                    user?.let { getUsersRepository().update(it) }

                }


            /*
                Saves the academic data.
             */

            studentProfile
                .academic
                ?.apply {
                    this.profileId = savedStudentProfile
                    this.userId = studentProfile.userId
                    this.user = "${this.enrollment}"
                }
                ?.let {
                    academicProfileRepository.insert(it)
                }

            // Any parse or database exception returns false, and rows inserted before it stay in
            // place.
            return true

        } catch (ex: Exception) {
            LogUtils.error("$debugTag.saveWhoAmI()", ex)
            return false
        }
    }

    /*
        Delete User
     */

    fun deleteUser(username: String?) {

        LogUtils.debug("$debugTag.deleteUser()", username)

        if (username != null) {

            // Each of the two lookups deletes the row it finds, so up to two rows with this
            // username are removed.
            val user = getUsersRepository().findByUsername(username)

            if (user != null) {
                user.id?.let {
                    getUsersRepository().delete(it)
                }
            }

            val userRoot = getUsersRepository().findByUsername(username)

            if (userRoot != null) {
                userRoot.id?.let {
                    getUsersRepository().delete(it)
                }
            }
        }
    }

    /*
        Refresh Token
     */

    suspend fun refreshTokenStudent(userId: Long?): Boolean {

        // Without a current user for this id, false is returned and no request is made.
        val user = getUsersRepository().findCurrentUser(userId) ?: return false

        val userSignIn = UserSignIn()
            .apply {
                this.username = user.username
                this.password = user.password
            }

        // Going through login means success also replaces the stored User with a fresh token via
        // saveToken.
        val response = login(userSignIn)

        return response?.isSuccessful == true && response.miuvStatusEnum == MiUVStatusType.Ok
    }

}
