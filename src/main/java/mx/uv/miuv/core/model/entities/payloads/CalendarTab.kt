/*
 * Describes a calendar tab and maps its name to the string resource for the tab's label.
 */
package mx.uv.miuv.core.model.entities.payloads

import mx.uv.miuv.core.R

/**
 * Class to group types of calendars under a tab
 */
class CalendarTab(

        var title: String,

        var name: String,

        position: Int
) {
    var ordinal: Int = position

    val tabNameRes: Int
        get()
        {
            // Any name other than PERSONNEL, unknown names included, falls back to the academic
            // label.
            return when (name)
            {
                "ACADEMIC" -> R.string.tab_academic_calendars
                "PERSONNEL" -> R.string.tab_employee_calendars
                else -> R.string.tab_academic_calendars
            }
        }
}
