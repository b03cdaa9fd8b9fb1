/*
 * Holds the scheme, host, path segments, keys and in-app link strings as separate values. Every
 * API object reads its scheme and host through getters that go back to the system property on each
 * access, so a later change to the property changes every address from then on. The path pieces,
 * by contrast, are compile-time constants. MIUV_IMAGE_URLS is the only place here that joins the
 * pieces into complete addresses.
 */
package mx.uv.miuv.core.model.utils

/**
 * Addresses, paths, keys and screen URIs. Scheme and host of every API come from one setting, the
 * system property "miuv.api" written as "<scheme>://<host>" (default "http://localhost"); no port
 * is set, so the scheme's default port is used. The keys and the bus API's account are settings
 * shared with the server ("miuv.credKey", "miuv.scveKey", "miuv.usbibusUser",
 * "miuv.usbibusPassword", "miuv.usbibusToken", "miuv.traccarToken"). Each path is one segment;
 * only the students' and employees' segments are split on "/".
 */
object Constants {

    /**
     * Only these two HTTP methods are modeled.
     */
    enum class HttpRequestType { GET, POST }

    /**
     * Reads the system property on every call and falls back to default only when the property is
     * absent; a property that is present but blank is returned unchanged.
     */
    private fun setting(name: String, default: String): String = System.getProperty(name) ?: default

    /**
     * A getter, not a stored value: nothing is cached, so each read of apiScheme or apiHost
     * consults the property again.
     */
    private val api: String get() = setting("miuv.api", "http://localhost")
    /**
     * Returns the text before the first "://", which is "http" with the default setting. If the
     * setting has no "://", substringBefore returns the whole string, and scheme and host then
     * come out as the same text.
     */
    val apiScheme: String get() = api.substringBefore("://")
    val apiHost: String get() = api.substringAfter("://").trimEnd('/')

    /**
     * Students' endpoints pair each resource constant with an action constant: "get" for every
     * read and "signin" for the login resource.
     */
    object MIUV_STUDENT_API_URL {
        val scheme get() = apiScheme
        val host get() = apiHost
        // Holds two segments joined by "/", unlike the single-segment constants that follow.
        const val segments = "students/api"
        const val loginPath = "login"
        const val postLoginPath = "signin"
        const val profilePath = "profile"
        const val getProfilePath = "get"
        const val schedulePath = "schedule"
        const val getSchedulePath = "get"
        const val gradesPath = "grades"
        const val getGradesPath = "get"
        const val examPath = "exams"
        const val getExamPath = "get"
        const val progressPath = "progress"
        const val getProgressPath = "get"
        const val messagePath = "messages"
        const val getMessagePath = "get"
    }

    /**
     * Employees' endpoints use the same resource-and-action pairing as the students' object; the
     * attendances resource has two actions, "years" and "get".
     */
    object MIUV_EMPLOYEE_API_URL {
        val scheme get() = apiScheme
        val host get() = apiHost
        const val segments = "employees/api"
        const val loginPath = "login"
        const val postLoginPath = "signin"
        const val profileMetadataPath = "metadata"
        const val getProfileMetadataPath = "get"
        const val profilePath = "profile"
        const val getProfilePath = "get"
        const val schedulePath = "schedule"
        const val getSchedulePath = "get"
        const val tutoredPath = "tutored"
        const val getTutoredPath = "get"
        const val collaboratorsPath = "collaborators"
        const val getCollaboratorsPath = "get"
        const val attendancesPath = "attendances"
        const val getYearsPath = "years"
        const val getAttendancePath = "get"
    }

    /**
     * Credential endpoints have no base segment constant. The profile image address below repeats
     * the "credential", "systems" and "mobile" segments in that order.
     */
    object MIUV_CREDENTIAL_API_URL {
        val scheme get() = apiScheme
        val host get() = apiHost
        const val portalCredentialPath = "credential"
        const val systemsCredentialPath = "systems"
        const val miuvCredentialPath = "mobile"
        const val credentialPath = "card"
        const val getCredentialPath = "get"
        /**
         * Both keys are getters, re-read from their properties on every access, and fall back to
         * the fixed defaults shown when the properties are absent.
         */
        val CRED_KEY: String get() = setting("miuv.credKey", "dev-cred-key")
        val SCVE_KEY: String get() = setting("miuv.scveKey", "dev-scve-key")
    }

    object MIUV_CONOCE_API_URL {
        val scheme get() = apiScheme
        /**
         * The host is exposed as baseUrl here and in the next two objects; the student, employee
         * and credential objects call it host.
         */
        val baseUrl get() = apiHost
        const val apiPath = "conoce"
        const val appPath = "app"
        const val versionPath = "v1"
        const val publicPath = "public"
        const val calendarPath = "calendars"
        const val periodsPath = "periods"
        const val daysPath = "days"
        const val dayTypesPath = "types"
    }

    object MIUV_USBIBUS_API_URL {
        val scheme get() = apiScheme
        val baseUrl get() = apiHost
        const val apiPath = "usbibus"
        const val appPath = "app"
        const val versionPath = "v1"
        const val publicPath = "public"
        const val privatePath = "private"
        const val loginPath = "login"
        const val campusesPath = "campuses"
        const val routePath = "routes"
        const val busesPath = "buses"
        const val polylinesPath = "polylines"
        const val stopsPath = "stops"
        const val busPath = "bus"
        const val deviceInfoPath = "device-info"
        const val lastDeviceInfoPath = "last"
        /**
         * Like the keys above, these three re-read their own properties on each access, so values
         * changed at runtime are picked up on the next read.
         */
        val username: String get() = setting("miuv.usbibusUser", "dev-user")
        val password: String get() = setting("miuv.usbibusPassword", "dev-password")
        val token: String get() = setting("miuv.usbibusToken", "dev-usbibus-token")
    }

    /**
     * Besides its path, this object holds only a token, read like the other settings on each
     * access.
     */
    object MIUV_TRACCAR_API_URL {
        val scheme get() = apiScheme
        val baseUrl get() = apiHost
        const val apiPath = "traccar"
        const val sessionPath = "session"
        val token: String get() = setting("miuv.traccarToken", "dev-traccar-token")
    }

    /** Images loaded outside the web layer (profile photo, drawer avatar). */
    object MIUV_IMAGE_URLS {
        /**
         * Built fresh from apiScheme and apiHost on each read. With the default setting, the
         * address uses the http scheme and the localhost host, followed by the fixed image path.
         */
        val profileImageUrl get() = "$apiScheme://$apiHost/credential/systems/mobile/image/get"
        val avatarImageUrl get() = "$apiScheme://$apiHost/images/avatar/get"
    }

    /** Deep links of the app's screens; "userId=-1" is filled in with replaceUriParameter. */
    object APP_URIS {
        /**
         * The first five links carry no query. The eleven after them are tied to a user, and all
         * of them end in the same userId=-1 parameter.
         */
        const val loginUri = "miuv://app/login"
        const val addAccountUri = "miuv://app/add-account"
        const val aboutUri = "miuv://app/about"
        const val calendarTabsUri = "miuv://app/calendars"
        const val routesUrt = "miuv://app/routes"
        const val studentActivitiesUri = "miuv://app/students/activities?userId=-1"
        const val studentScheduleTabsUri = "miuv://app/students/schedule?userId=-1"
        const val studentProfileUri = "miuv://app/students/profile?userId=-1"
        const val studentExamsedUri = "miuv://app/students/exams?userId=-1"
        const val studentGradesdUri = "miuv://app/students/grades?userId=-1"
        const val studentCredentialdUri = "miuv://app/students/credential?userId=-1"
        const val studentProgressdUri = "miuv://app/students/progress?userId=-1"
        const val employeeScheduledUri = "miuv://app/employees/schedule?userId=-1"
        const val employeeAttendancesUri = "miuv://app/employees/attendances?userId=-1"
        const val employeeTutoredUri = "miuv://app/employees/tutored?userId=-1"
        const val employeeProfileUri = "miuv://app/employees/profile?userId=-1"
    }
}
