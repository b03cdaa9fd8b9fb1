package mx.uv.miuv.core.model.persistence.daos.employees

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.employees.profile.Address

private const val TABLE_NAME = "employees_addresses"
// Every lookup by COLUMN_ID takes a profile id, so it keys on the profile the address belongs to.
private const val COLUMN_ID = "profile_id"
private const val COLUMN_PROFILE_ID = "profile_id"
private const val COLUMN_USER_ID = "user_id"

/**
 * Data object access that handles all queries related to the [Address] model.
 * @see Address
 */
@Dao
interface AddressDao {
    /**
     * REPLACE swaps out an address with the same primary key instead of rejecting the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Address)

    /**
     * Deletes by COLUMN_PROFILE_ID, the same column findOne reads.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE $COLUMN_PROFILE_ID = :id")
    fun delete(id: Long)

    @Query("SELECT * FROM $TABLE_NAME")
    fun findAll(): List<Address>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_PROFILE_ID = :id")
    fun findOne(id: Long): Address

    @Query("SELECT * FROM $TABLE_NAME")
    fun findAllLive(): LiveData<List<Address>>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_PROFILE_ID = :id")
    fun findOneLive(id: Long): LiveData<Address>

    /**
     * profileID is matched against COLUMN_ID, the profile the address belongs to.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID = :profileID")
    fun findByUserProfileLive(profileID: Long): LiveData<Address>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_USER_ID = :id")
    fun findByUser(id: Long): List<Address>

    /**
     * Both conditions must hold, so an ID that belongs to another user yields no row.
     */
    @Query(
        "SELECT * FROM $TABLE_NAME WHERE $COLUMN_USER_ID = :id AND $COLUMN_ID = :profileID"
    )
    fun findByUserAndProfile(id: Long, profileID: Long): Address?

    @Query(
        "SELECT * FROM $TABLE_NAME WHERE $COLUMN_USER_ID = :id AND $COLUMN_ID = :profileID"
    )
    fun findByUserAndProfileLive(id: Long, profileID: Long): LiveData<Address>

    @Query("SELECT * FROM $TABLE_NAME WHERE $COLUMN_USER_ID = :id")
    fun findByUserLive(id: Long): LiveData<List<Address>>

    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll()
}
