/*
 * Room DAO for stops that mixes LiveData reads of all rows and of one id with a Flow read of one
 * route's stops by route_id. The per-route Flow has no ORDER BY, so stops arrive in whatever order
 * SQLite returns them.
 */
package mx.uv.miuv.core.model.persistence.daos.usbibus

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import mx.uv.miuv.core.model.entities.dto.usbibus.Stop

@Dao
interface StopDao {
    @Query("SELECT * FROM stops")
    fun findAllLive(): LiveData<List<Stop>>

    @Query("SELECT * FROM stops")
    fun findAll(): List<Stop>

    @Query("SELECT * FROM stops WHERE id = :id")
    fun findOneLive(id: Long): LiveData<Stop?>

    @Query("SELECT * FROM stops WHERE id = :id")
    fun findOne(id: Long): Stop?

    @Query("SELECT * FROM stops WHERE route_id = :id")
    fun findByRouteLive(id: Long): Flow<List<Stop>>

    /**
     * Replaces a stop whose id already exists and returns the rowid; the LiveData and Flow reads
     * query again afterwards.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Stop): Long

    @Query("DELETE FROM stops WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM stops")
    fun deleteAll()
}
