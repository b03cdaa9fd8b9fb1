/*
 * Keeps UsbibusToken rows in usbibus_tokens through Room. It offers blocking and LiveData reads of
 * all rows or one id, an insert that replaces a row with the same key and returns its rowid, and
 * deletes.
 */
package mx.uv.miuv.core.model.persistence.daos.usbibus

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.usbibus.UsbibusToken

@Dao
interface UsbibusTokenDao {
    @Query("SELECT * FROM usbibus_tokens")
    fun findAllLive(): LiveData<List<UsbibusToken>>

    @Query("SELECT * FROM usbibus_tokens")
    fun findAll(): List<UsbibusToken>

    /**
     * Emits null while no token has this id, then the row once one is inserted.
     */
    @Query("SELECT * FROM usbibus_tokens WHERE id = :id")
    fun findOneLive(id: Long): LiveData<UsbibusToken?>

    @Query("SELECT * FROM usbibus_tokens WHERE id = :id")
    fun findOne(id: Long): UsbibusToken?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: UsbibusToken): Long

    @Query("DELETE FROM usbibus_tokens WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM usbibus_tokens")
    fun deleteAll()
}
