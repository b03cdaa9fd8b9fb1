/*
 * Fills the local fortnight table with 24 labelled half-month periods for a user, two per calendar
 * month, without any network call.
 */
package mx.uv.miuv.core.model.services.employees

import android.content.Context

import java.util.Calendar

import mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.Fortnight
import mx.uv.miuv.core.model.persistence.daos.employees.FortnightDao
import mx.uv.miuv.core.model.persistence.db.MiUVDB
import mx.uv.miuv.core.model.services.BaseService
import mx.uv.miuv.core.model.utils.DateFormatUtils
import mx.uv.miuv.core.model.utils.LogUtils

class AttendanceFortnightsService(context: Context) : BaseService(context) {

    override var debugTag: String = this.javaClass.simpleName
    val repository: FortnightDao = MiUVDB.getDatabase(context).fortnights()

    /**
     * Returns null when userId is null and true otherwise. Nothing here reports a failed insert.
     */
    suspend fun download(userId: Long?): Boolean? {
        //------------------------------------------------------------------------------------------
        LogUtils.debug("${debugTag}.download()", "")
        //------------------------------------------------------------------------------------------
        if (userId == null) {
            return null
        }

        Calendar.getInstance().apply {
            // Avoid rolling into the next month on days that the target month lacks
            set(Calendar.DAY_OF_MONTH, 1)
            // Two fortnights per month: ids 1..24 map to months 0..11
            (1 until 25).forEach { fortnightId ->
                set(Calendar.MONTH, (if (fortnightId > 1) fortnightId - 1 else fortnightId) / 2)
                // Worked months: ids 1 and 2 give 0, ids 3 and 4 give 1, and id 24 gives 23 / 2 =
                // 11. Odd ids are labelled "1ra de" and even ids "2da de" that month, and the year
                // is left at the current one.
                repository.insert(Fortnight().apply {
                    id = fortnightId.toLong()
                    this.userId = userId
                    description =
                        "${if (fortnightId % 2 == 0) "2da de " else "1ra de "}${DateFormatUtils.getMonthName(timeInMillis)}"
                })
            }
        }
        return true
    }
}
