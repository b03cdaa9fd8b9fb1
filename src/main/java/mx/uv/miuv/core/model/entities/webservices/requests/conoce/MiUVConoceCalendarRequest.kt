/*
 * Prepares a request listing calendars, 100 per page sorted by id descending, with calendarPath
 * fixed in its initial path. Calling addPaths or resetPaths on it would drop that segment, because
 * the parent rebuilds paths from the four base segments.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.conoce

import mx.uv.miuv.core.model.utils.Constants

class MiUVConoceCalendarRequest: MiUVConoceRequest() {
    init {
        this.size = 100
        this.sort = "id,desc"
        this.scheme = Constants.MIUV_CONOCE_API_URL.scheme
        this.host = Constants.MIUV_CONOCE_API_URL.baseUrl
        this.paths = arrayListOf(
            Constants.MIUV_CONOCE_API_URL.apiPath,
            Constants.MIUV_CONOCE_API_URL.appPath,
            Constants.MIUV_CONOCE_API_URL.versionPath,
            Constants.MIUV_CONOCE_API_URL.publicPath,
            Constants.MIUV_CONOCE_API_URL.calendarPath
        )
    }
}
