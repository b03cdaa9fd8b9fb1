/*
 * Room DAO for usbitos rows, each tied to a route by route_id. Its reactive reads are Flows that
 * query again after writes to usbitos. The rest are blocking reads, an insert that replaces a row
 * with the same key and returns the rowid, and deletes.
 */
package mx.uv.miuv.core.model.persistence.daos.usbibus

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import mx.uv.miuv.core.model.entities.dto.usbibus.Usbito

@Dao
interface UsbitoDao {
    /**
     * A route with no usbitos emits an empty list rather than null.
     */
    @Query("SELECT * FROM usbitos WHERE route_id = :id")
    fun findByRouteLive(id: Long): Flow<List<Usbito>>

    @Query("SELECT * FROM usbitos")
    fun findAllLive(): Flow<List<Usbito>>

    @Query("SELECT * FROM usbitos")
    fun findAll(): List<Usbito>

    @Query("SELECT * FROM usbitos WHERE id = :id")
    fun findOneLive(id: Long): Flow<Usbito?>

    @Query("SELECT * FROM usbitos WHERE id = :id")
    fun findOne(id: Long): Usbito?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Usbito): Long

    @Query("DELETE FROM usbitos WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM usbitos")
    fun deleteAll()
}
