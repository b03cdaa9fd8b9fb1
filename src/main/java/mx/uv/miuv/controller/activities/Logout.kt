/*
 * Logging out here consists only of clearing the activity's stored user preferences.
 */
package mx.uv.miuv.controller.activities

fun logout(mainActivity: MainActivity) {
    mainActivity.clearUserPreferences()
}
