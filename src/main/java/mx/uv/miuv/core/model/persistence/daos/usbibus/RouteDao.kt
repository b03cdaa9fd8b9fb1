/*
 * Room DAO for the routes table: Flow reads of all rows or one id, blocking forms of both, an
 * insert that replaces a row with an existing id and returns the rowid, and deletes.
 */
package mx.uv.miuv.core.model.persistence.daos.usbibus

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import mx.uv.miuv.core.model.entities.dto.usbibus.Route

@Dao
interface RouteDao {
    @Query("SELECT * FROM routes")
    fun findAllLive(): Flow<List<Route>>

    @Query("SELECT * FROM routes")
    fun findAll(): List<Route>

    @Query("SELECT * FROM routes WHERE id = :id")
    fun findOneLive(id: Long): Flow<Route?>

    @Query("SELECT * FROM routes WHERE id = :id")
    fun findOne(id: Long): Route?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Route): Long

    @Query("DELETE FROM routes WHERE id = :id")
    fun delete(id: Long)

    /**
     * Clears every route; because CampusDao's route-based campus Flow joins routes, it then emits
     * null.
     */
    @Query("DELETE FROM routes")
    fun deleteAll()
}
