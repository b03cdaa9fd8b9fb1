/*
 * Prepares a request for the days of one period in one calendar, up to 500 per page with the
 * highest id first. setCalendarIdAndPeriodId places both ids into the path.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.conoce

import mx.uv.miuv.core.model.utils.Constants

class MiUVConoceCalendarDaysRequest: MiUVConoceRequest() {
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

    fun setCalendarIdAndPeriodId(calendarId: Long, periodId: Long) {
        // For example, ids 3 and 12 give the base segments followed by calendarPath, "3",
        // periodsPath, "12", daysPath; a second call replaces these rather than adding to them.
        addPaths(
            paths = arrayListOf(
                Constants.MIUV_CONOCE_API_URL.calendarPath,
                "$calendarId",
                Constants.MIUV_CONOCE_API_URL.periodsPath,
                "$periodId",
                Constants.MIUV_CONOCE_API_URL.daysPath
            )
        )
    }
}
