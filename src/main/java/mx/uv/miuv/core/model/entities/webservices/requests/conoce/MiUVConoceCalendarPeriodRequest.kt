/*
 * Prepares a request listing the periods of one calendar, 500 per page sorted by id descending.
 * setCalendarId appends calendarPath, the id and periodsPath after the four base segments.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.conoce

import mx.uv.miuv.core.model.utils.Constants

class MiUVConoceCalendarPeriodRequest: MiUVConoceRequest() {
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
        // The path is rebuilt from the base on each call, so repeated calls do not pile up ids.
        addPaths(
            paths = arrayListOf(
                Constants.MIUV_CONOCE_API_URL.calendarPath,
                "$calendarId",
                Constants.MIUV_CONOCE_API_URL.periodsPath,
            )
        )
    }
}
