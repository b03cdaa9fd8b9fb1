/*
 * Declares Room reads and writes for the personal_profiles table. Reads come in blocking and
 * LiveData pairs and filter by id, by user_id, or by both. Inserts replace a row whose primary key
 * already exists, and deletes remove one id or every row.
 */
package mx.uv.miuv.core.model.persistence.daos.students

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mx.uv.miuv.core.model.entities.dto.students.profile.PersonalProfile

@Dao
interface PersonalProfileDao {
    @Query("SELECT * FROM personal_profiles")
    fun findAllLive(): LiveData<List<PersonalProfile>>

    @Query("SELECT * FROM personal_profiles")
    fun findAll(): List<PersonalProfile>

    @Query("SELECT * FROM personal_profiles WHERE id = :id")
    fun findOneLive(id: String): LiveData<PersonalProfile?>

    @Query("SELECT * FROM personal_profiles WHERE id = :id")
    fun findOne(id: String): PersonalProfile?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: PersonalProfile)

    @Query("DELETE FROM personal_profiles WHERE id = :id")
    fun delete(id: String)

    @Query("DELETE FROM personal_profiles")
    fun deleteAll()

    /**
     * Returns every profile of the user, or an empty list when there are none; with no ORDER BY,
     * rows come back in no set order.
     */
    @Query("SELECT * FROM personal_profiles WHERE user_id = :id")
    fun findByUser(id: String): List<PersonalProfile>

    @Query("SELECT * FROM personal_profiles WHERE user_id = :id")
    fun findByUserLive(id: String): LiveData<List<PersonalProfile>>

    /**
     * Null unless a row has both this user_id and this id; if several rows matched, Room would
     * return the first.
     */
    @Query("SELECT * FROM personal_profiles WHERE user_id = :id AND id = :profileID")
    fun findByUserAndProfile(id: Long, profileID: Long): PersonalProfile?

    @Query("SELECT * FROM personal_profiles WHERE user_id = :id AND id = :profileID")
    fun findByUserAndProfileLive(id: Long, profileID: Long): LiveData<PersonalProfile?>

    /**
     * Filters by id alone, without checking user_id.
     */
    @Query("SELECT * FROM personal_profiles WHERE id = :profileID")
    fun findByProfileLive(profileID: Long): LiveData<PersonalProfile?>
}
