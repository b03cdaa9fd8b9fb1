/*
 * Gives Room access to the polylines table, whose rows carry a route_id. Reactive reads are Flows
 * that query again after any write to polylines. The per-route read has no ORDER BY, so a route's
 * polylines come back in no set order.
 */
package mx.uv.miuv.core.model.persistence.daos.usbibus

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import mx.uv.miuv.core.model.entities.dto.usbibus.Polyline

@Dao
interface PolylineDao {
    @Query("SELECT * FROM polylines")
    fun findAllLive(): Flow<List<Polyline>>

    @Query("SELECT * FROM polylines")
    fun findAll(): List<Polyline>

    @Query("SELECT * FROM polylines WHERE id = :id")
    fun findOneLive(id: Long): Flow<Polyline?>

    @Query("SELECT * FROM polylines WHERE id = :id")
    fun findOne(id: Long): Polyline?

    @Query("SELECT * FROM polylines WHERE route_id = :id")
    fun findByRouteLive(id: Long): Flow<List<Polyline>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Polyline): Long

    /**
     * Stores the batch in one transaction, replacing rows whose keys already exist.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<Polyline>)

    @Query("DELETE FROM polylines WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM polylines")
    fun deleteAll()
}
