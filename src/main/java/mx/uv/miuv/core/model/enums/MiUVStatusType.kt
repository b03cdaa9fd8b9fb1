/*
 * Pairs each status with a numeric code and a display string resource, and looks statuses up by
 * that code.
 */
package mx.uv.miuv.core.model.enums

import mx.uv.miuv.core.R

/**
 * Codes are explicit and sparse (1xx ok, 2xx failures, 3xx errors, 401), so lookups must use
 * fromValue rather than EnumCaster's ordinal match.
 */
enum class MiUVStatusType(val value: Int) {
    None(0),
    Ok(100),
    Fail(200),

    FailLoginInvalid(201),
    FailAcademicSituation(202),
    FailOnlyStudents(203),
    FailServerUnderMaintenance(204),

    Error(300),
    ErrorNoInternet(301),
    ErrorConnection(302),

    UnauthorizedAccess(401);

    /**
     * Some statuses share text: None and Ok both show txt_ok, and UnauthorizedAccess reuses the
     * invalid-login message.
     */
    val message: Int
        get() = when (this) {
            None -> R.string.txt_ok
            Ok -> R.string.txt_ok
            Fail -> R.string.txt_fail
            FailLoginInvalid -> R.string.txt_invalid_user_or_password
            FailAcademicSituation -> R.string.txt_academic_situation
            FailOnlyStudents -> R.string.txt_fail_only_students
            FailServerUnderMaintenance -> R.string.txt_server_under_maintenance
            Error -> R.string.txt_error
            ErrorNoInternet -> R.string.txt_error_network
            ErrorConnection -> R.string.txt_error_conection
            UnauthorizedAccess -> R.string.txt_invalid_user_or_password
        }

    companion object {
        /**
         * Returns null for an unknown code; for example, 402 gives null and 401 gives
         * UnauthorizedAccess.
         */
        fun fromValue(value: Int): MiUVStatusType? {
            return values().firstOrNull { it.value == value }
        }
    }
}
