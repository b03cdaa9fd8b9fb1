/*
 * Room data access for the users table, each lookup offered as a one-shot call and as LiveData
 * that re-emits when the table changes. The is_current column marks the active user:
 * updateCurrentUsers rewrites it across all rows and the findCurrentUser queries read it back, so
 * the flag must be set before those lookups return anyone.
 */
package mx.uv.miuv.core.model.persistence.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import mx.uv.miuv.core.model.entities.dto.User

@Dao
interface UsersDao {

    @Query("SELECT * FROM users")
    fun findAll(): List<User>

    @Query("SELECT * FROM users")
    fun findAllLive(): LiveData<List<User>>

    @Query("SELECT * FROM users WHERE id = :id LIMIT 1")
    fun findOne(id: Long?): User?

    @Query("SELECT * FROM users WHERE id = :id LIMIT 1")
    fun findOneLive(id: Long?): LiveData<User>

    /**
     * No ORDER BY, so which row comes back is not defined when several users exist.
     */
    @Query("SELECT * FROM users LIMIT 1")
    fun findOne(): User?

    @Query("SELECT * FROM users LIMIT 1")
    fun findOneLive(): LiveData<User>

    @Query("SELECT * FROM users WHERE username = :username LIMIT 1")
    fun findByUsername(username: String): User?

    @Query("SELECT * FROM users WHERE username = :username LIMIT 1")
    fun findByUsernameLive(username: String): LiveData<User>

    @Query("SELECT * FROM users WHERE is_current = 1")
    fun findCurrentUser(id: Long?): User?

    @Query("SELECT * FROM users WHERE is_current = 1")
    fun findCurrentUserLive(id: Long?): LiveData<User>

    @Query("SELECT * FROM users WHERE is_current = 1")
    fun findCurrentUser(): User?

    @Query("SELECT * FROM users WHERE is_current = 1")
    fun findCurrentUserLive(): LiveData<User>

    @Query("SELECT * FROM users WHERE is_current = 1 AND username = :username")
    fun findCurrentUserByUsername(username: String): User?

    @Query("SELECT * FROM users WHERE is_current = 1" +
            " AND username = :username")
    fun findCurrentUserByUsernameLive(username: String): LiveData<User>

    /**
     * The default conflict strategy aborts, so inserting an existing primary key throws.
     */
    @Insert
    fun insert(item: User)

    @Update
    fun update(vararg users: User)

    @Query("DELETE FROM users WHERE id = :id")
    fun delete(id: Long)

    /**
     * Makes the user with this username the only current one.
     */
    @Query("UPDATE users SET is_current = CASE WHEN username = :username THEN 1 ELSE 0 END")
    fun updateCurrentUsers(username: String)

    /**
     * Empties the table, which also leaves no current user.
     */
    @Query("DELETE FROM users")
    fun deleteAll()

}
