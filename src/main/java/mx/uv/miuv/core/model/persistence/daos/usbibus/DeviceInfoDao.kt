/*
 * Persists DeviceInfo rows in device_info through Room, mixing LiveData reads with one Flow read.
 * The Flow read picks the row with the greatest date: for rows dated 10 and 20 for bus 3, it emits
 * the one dated 20. It emits null for a bus with no rows.
 */
package mx.uv.miuv.core.model.persistence.daos.usbibus

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import mx.uv.miuv.core.model.entities.dto.usbibus.DeviceInfo

/**
 * Room access to device_info. findOneLive reads a row by its id; findByBusLive is a Flow of a bus's
 * latest row.
 */
@Dao
interface DeviceInfoDao {
    @Query("SELECT * FROM device_info")
    fun findAllLive(): LiveData<List<DeviceInfo>>

    @Query("SELECT * FROM device_info")
    fun findAll(): List<DeviceInfo>

    @Query("SELECT * FROM device_info WHERE id = :id")
    fun findOneLive(id: Long): LiveData<DeviceInfo?>

    @Query("SELECT * FROM device_info WHERE id = :id")
    fun findOne(id: Long): DeviceInfo?

    @Query("SELECT * FROM device_info WHERE usbibusId = :id ORDER BY date DESC LIMIT 1")
    fun findByBusLive(id: Long): Flow<DeviceInfo?>

    /**
     * Returns the rowid; a row whose id already exists is replaced, and the bus Flow emits again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: DeviceInfo): Long

    @Query("DELETE FROM device_info WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM device_info")
    fun deleteAll()
}
