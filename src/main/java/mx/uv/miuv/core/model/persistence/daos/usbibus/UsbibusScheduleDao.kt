/*
 * Gives Room access to usbibus_schedules: reads of every row or one id, each blocking or as
 * LiveData that queries again after table writes, an insert that replaces a row with an existing
 * id and returns the rowid, and deletes of one id or all rows.
 */
package mx.uv.miuv.core.model.persistence.daos.usbibus

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.usbibus.UsbibusSchedule

@Dao
interface UsbibusScheduleDao {
    @Query("SELECT * FROM usbibus_schedules")
    fun findAllLive(): LiveData<List<UsbibusSchedule>>

    @Query("SELECT * FROM usbibus_schedules")
    fun findAll(): List<UsbibusSchedule>

    @Query("SELECT * FROM usbibus_schedules WHERE id = :id")
    fun findOneLive(id: Long): LiveData<UsbibusSchedule?>

    @Query("SELECT * FROM usbibus_schedules WHERE id = :id")
    fun findOne(id: Long): UsbibusSchedule?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: UsbibusSchedule): Long

    /**
     * Deleting an id that has no row changes nothing and raises no error.
     */
    @Query("DELETE FROM usbibus_schedules WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM usbibus_schedules")
    fun deleteAll()
}
