/*
 * Logs out by clearing every table of the local database on the IO dispatcher, which removes
 * stored users and credentials together.
 */
package mx.uv.miuv.core.model.services

import android.content.Context
import androidx.annotation.WorkerThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.model.persistence.db.MiUVDB

class LogoutService(context: Context) : BaseService(context) {

    override var debugTag = this::class.java.simpleName

    @WorkerThread
    suspend fun logout() {
        return withContext(Dispatchers.IO) {
            MiUVDB.getDatabase(context).clearAllTables()
        }
    }
}
