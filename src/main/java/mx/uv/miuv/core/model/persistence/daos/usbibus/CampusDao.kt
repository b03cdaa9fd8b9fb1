/*
 * Room DAO for campus rows whose reactive reads are Flows rather than LiveData. Besides reads of
 * all rows and by id, one read joins routes to find a campus that is either the origin or the
 * destination of a route. Since the result is a single Campus, only the first joined row is
 * emitted: for route 5 from campus 1 to campus 2, two rows match and just one of them arrives.
 */
package mx.uv.miuv.core.model.persistence.daos.usbibus

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import mx.uv.miuv.core.model.entities.dto.usbibus.Campus
import mx.uv.miuv.core.model.entities.dto.usbibus.relations.CampusWithRoutes

@Dao
interface CampusDao {
    @Transaction
    @Query("SELECT * FROM campus")
    fun findAllWithRoutesLive(): Flow<List<CampusWithRoutes>>

    @Query("SELECT * FROM campus")
    fun findAllLive(): Flow<List<Campus>>

    @Query("SELECT * FROM campus")
    fun findAll(): List<Campus>

    @Query("SELECT * FROM campus WHERE id = :id")
    fun findOneLive(id: Long): Flow<Campus?>

    @Query("SELECT * FROM campus WHERE id = :id")
    fun findOne(id: Long): Campus?

    @Query("SELECT campus.* FROM campus JOIN routes ON campus.id = routes.origin_id OR campus.id = routes.destination_id WHERE routes.id = :id")
    fun findOneByRouteLive(id: Long): Flow<Campus?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Campus): Long

    @Query("DELETE FROM campus WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM campus")
    fun deleteAll()
}
