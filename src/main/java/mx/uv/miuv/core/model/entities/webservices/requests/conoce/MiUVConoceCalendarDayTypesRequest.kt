/*
 * Prepares a request for the day types of one calendar, asking for up to 500 items sorted by id
 * descending. The calendar-specific segments appear in the path only after setCalendarId is
 * called.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.conoce

import mx.uv.miuv.core.model.utils.Constants

class MiUVConoceCalendarDayTypesRequest: MiUVConoceRequest() {
    init {
        this.size = 500
        this.sort = "id,desc"
        this.scheme = Constants.MIUV_CONOCE_API_URL.scheme
        this.host = Constants.MIUV_CONOCE_API_URL.baseUrl
        this.paths = arrayListOf(
            Constants.MIUV_CONOCE_API_URL.apiPath,
            Constants.MIUV_CONOCE_API_URL.appPath,
            Constants.MIUV_CONOCE_API_URL.versionPath,
            Constants.MIUV_CONOCE_API_URL.publicPath
        )
    }

    fun setCalendarId(calendarId: Long) {
        // Each call replaces the previous id, because addPaths starts again from the four base
        // segments instead of appending to the current path.
        addPaths(
            paths = arrayListOf(
                Constants.MIUV_CONOCE_API_URL.calendarPath,
                "$calendarId",
                Constants.MIUV_CONOCE_API_URL.periodsPath,
                Constants.MIUV_CONOCE_API_URL.daysPath,
                Constants.MIUV_CONOCE_API_URL.dayTypesPath
            )
        )
    }
}
