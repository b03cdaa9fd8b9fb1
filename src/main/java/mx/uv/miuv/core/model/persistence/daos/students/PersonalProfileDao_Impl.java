/*
 * Stores and reads PersonalProfile rows in the students_personal_profiles table through Room,
 * mapping 25 columns to the entity's getters and setters. Writes go through three reusable
 * statements built in the constructor: an INSERT OR REPLACE adapter, a delete by user, and a
 * delete of every row, each run inside its own transaction. Every read runs SELECT * ordered by
 * user descending, finds column positions by name, then copies each row into a new
 * PersonalProfile, turning SQL NULL into Java null. Blocking reads release their pooled query
 * before returning, while the LiveData reads keep a bound query alive and rerun it whenever the
 * table changes.
 */
package mx.uv.miuv.core.model.persistence.daos.students;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mx.uv.miuv.core.model.entities.dto.students.profile.PersonalProfile;

/**
 * Each instance is tied to the one RoomDatabase it is built with. All four fields are final and
 * set only in the constructor, so the statements shared across calls never change after
 * construction.
 */
public final class PersonalProfileDao_Impl implements PersonalProfileDao {
  /**
   * Source of transactions, cursors and the invalidation tracker. Every method in this class goes
   * through this one handle, so reads and writes all see the same database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the binder that copies a PersonalProfile into its 25
   * placeholders. insert is the only method that uses it.
   */
  private final EntityInsertionAdapter<PersonalProfile> __insertionAdapterOfPersonalProfile;

  /**
   * Reusable statement that removes rows with a given user value. Each acquire must be paired with
   * a release, so the shared instance can be handed out again to the next delete call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement that empties the table. It has no placeholders, so nothing is bound before
   * it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Connects the three write statements to the given database. No SQL is compiled or run here;
   * each statement object asks for its text through createQuery only when it is first acquired.
   */
  public PersonalProfileDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The binding order here must match the column list in createQuery below: position 1 is user,
    // position 2 is profile_id, and so on up to position 25 for current_phone. Moving a column in
    // one place without the other would write values into the wrong columns without any error.
    this.__insertionAdapterOfPersonalProfile = new EntityInsertionAdapter<PersonalProfile>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final PersonalProfile entity) {
        // user is bound with no null branch, unlike the other 24 columns. getUser() is therefore
        // expected to be non-null whenever a profile is inserted, and the read methods rely on
        // that by reading user without an isNull check.
        statement.bindString(1, entity.getUser());
        // Every nullable field follows one pattern: a null value binds SQL NULL at that position,
        // otherwise the value is bound with its type. For a profile holding only user "u1" and
        // profileId 7, positions 1 and 2 receive "u1" and 7, and positions 3 through 25 all
        // receive NULL.
        if (entity.getProfileId() == null) {
          statement.bindNull(2);
        } else {
          // The Long is unboxed to a primitive for bindLong; the null test just above is what
          // keeps that unboxing from throwing.
          statement.bindLong(2, entity.getProfileId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          // user_id is bound as an integer, matching how every read method later fetches it with
          // getLong.
          statement.bindLong(3, entity.getUserId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          // Text fields such as name use bindString. An empty string is stored as an empty string,
          // not as NULL, because only a null reference takes the bindNull branch.
          statement.bindString(4, entity.getName());
        }
        if (entity.getFullName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFullName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(6);
        } else {
          // image is handled as plain text like the other string fields; no conversion happens on
          // the way in.
          statement.bindString(6, entity.getImage());
        }
        if (entity.getEnrollment() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEnrollment());
        }
        if (entity.getInstitutionalMail() == null) {
          statement.bindNull(8);
        } else {
          // institutional_mail and alternate_mail are two independent text columns; a value in one
          // never fills the other.
          statement.bindString(8, entity.getInstitutionalMail());
        }
        if (entity.getAlternateMail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAlternateMail());
        }
        if (entity.getBirthday() == null) {
          statement.bindNull(10);
        } else {
          // Apart from the two id columns, birthday is the only field bound as an integer.
          // Whatever Long the entity holds is stored unchanged and read back with getLong.
          statement.bindLong(10, entity.getBirthday());
        }
        if (entity.getNationality() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getNationality());
        }
        if (entity.getMaritalStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getMaritalStatus());
        }
        if (entity.getGender() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getGender());
        }
        if (entity.getCurp() == null) {
          statement.bindNull(14);
        } else {
          // curp is stored exactly as the entity's string holds it; nothing here checks its length
          // or format.
          statement.bindString(14, entity.getCurp());
        }
        if (entity.getOptionalInsurance() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOptionalInsurance());
        }
        if (entity.getClinic() == null) {
          statement.bindNull(16);
        } else {
          // clinic, like every other string column, accepts any text including an empty string.
          statement.bindString(16, entity.getClinic());
        }
        if (entity.getStreetAddress() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getStreetAddress());
        }
        if (entity.getCurrentAddress() == null) {
          statement.bindNull(18);
        } else {
          // street_address and current_address are separate columns at positions 17 and 18, each
          // bound from its own getter.
          statement.bindString(18, entity.getCurrentAddress());
        }
        if (entity.getCurrentCologne() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCurrentCologne());
        }
        if (entity.getCurrentCP() == null) {
          statement.bindNull(20);
        } else {
          // current_cp is bound with bindString, so its characters are stored exactly as the
          // entity holds them instead of being turned into a number.
          statement.bindString(20, entity.getCurrentCP());
        }
        if (entity.getCurrentCity() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCurrentCity());
        }
        if (entity.getCurrentTown() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCurrentTown());
        }
        if (entity.getCurrentEstate() == null) {
          statement.bindNull(23);
        } else {
          // current_estate and current_country occupy positions 23 and 24; both follow the same
          // null-or-string rule.
          statement.bindString(23, entity.getCurrentEstate());
        }
        if (entity.getCurrentCountry() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getCurrentCountry());
        }
        if (entity.getCurrentPhone() == null) {
          statement.bindNull(25);
        } else {
          // Position 25 is the last placeholder. The column list and the VALUES clause in
          // createQuery both end here, so adding a column means extending the binder, the column
          // list and the placeholder list together.
          statement.bindString(25, entity.getCurrentPhone());
        }
      }

      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a new row that clashes with an existing one on a unique or
        // primary-key constraint first deletes the old row. Inserting a profile whose key already
        // exists therefore overwrites every column, turning earlier values into NULL wherever the
        // new object holds null. The 25 column names and 25 placeholders must keep the same length
        // and order.
        return "INSERT OR REPLACE INTO `students_personal_profiles` (`user`,`profile_id`,`user_id`,`name`,`full_name`,`image`,`enrollment`,`institutional_mail`,`alternate_mail`,`birthday`,`nationality`,`marital_status`,`gender`,`curp`,`optional_insurance`,`clinic`,`street_address`,`current_address`,`current_cologne`,`current_cp`,`current_city`,`current_town`,`current_estate`,`current_country`,`current_phone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Delete with one placeholder: the value bound at position 1 in delete is compared to user,
    // and rows with any other user value are left alone.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM students_personal_profiles WHERE user = ?";
        return _query;
      }
    };
    // No WHERE clause, so running this removes every profile row in the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM students_personal_profiles";
        return _query;
      }
    };
  }

  /**
   * Writes one profile, replacing any row it clashes with. The work runs in a transaction so that
   * a failure while binding or executing leaves the table as it was: setTransactionSuccessful is
   * skipped when insert throws, and endTransaction in the finally block then rolls back.
   */
  @Override
  public void insert(final PersonalProfile item) {
    // Throws if called from inside a suspending Room transaction, where a blocking call like this
    // one could run on the wrong thread. It comes before beginTransaction, so no transaction is
    // left open when it fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, runs the binder above, executes the insert and
      // releases the statement itself, so this method has nothing extra to release.
      __insertionAdapterOfPersonalProfile.insert(item);
      // Marking success before the finally block is what lets endTransaction commit instead of
      // rolling back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the rows whose user equals id. An unknown id is not an error: the delete affects zero
   * rows and the transaction still commits.
   */
  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared statement when no other caller holds it, or a fresh one
    // otherwise. The outer finally returns it with release however the delete ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // Binding happens before the transaction starts, so the statement is ready to run as soon as
    // the transaction opens.
    _stmt.bindString(1, id);
    try {
      // The transaction sits inside the statement's try block, so it is always ended before the
      // statement is released; cleanup runs in reverse order of acquisition.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed. The count is dropped, so a
        // caller cannot tell whether anything matched.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // Rolls back if setTransactionSuccessful was not reached, for example when the delete
        // throws.
        __db.endTransaction();
      }
    } finally {
      // Releasing returns the statement for reuse. Without it the shared instance would stay
      // marked busy, and every later delete would compile a new statement instead of reusing this
      // one.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Empties the table with one statement in one transaction. It follows the same acquire,
   * transact, release order as delete, with nothing to bind.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row. On a table that is already empty it affects zero rows and still
        // commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the shared statement even when the delete or the transaction threw, so the next
      // deleteAll can reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every profile as a new list, sorted by user from highest to lowest. The query, the
   * cursor and building the entities all run on the calling thread, so this must not be called
   * from a suspending transaction; the assert below enforces that.
   */
  @Override
  public List<PersonalProfile> findAll() {
    // ORDER BY user DESC sorts by the text of user in descending order. Under SQLite's default
    // binary collation, users "ana", "luis" and "beto" come back as "luis", "beto", "ana".
    final String _sql = "SELECT * FROM students_personal_profiles ORDER BY user DESC";
    // Takes a query object from Room's shared pool, sized for zero arguments. It goes back through
    // release in the finally block; otherwise it is never returned to the pool for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments ask for no in-memory copy of the cursor and no cancellation
    // signal, so the cursor stays backed by the database until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, not once per row.
      // getColumnIndexOrThrow throws if a name is missing, so a table lacking any of these 25
      // columns fails here before any entity is built.
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment");
      final int _cursorIndexOfInstitutionalMail = CursorUtil.getColumnIndexOrThrow(_cursor, "institutional_mail");
      final int _cursorIndexOfAlternateMail = CursorUtil.getColumnIndexOrThrow(_cursor, "alternate_mail");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
      final int _cursorIndexOfMaritalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCurp = CursorUtil.getColumnIndexOrThrow(_cursor, "curp");
      final int _cursorIndexOfOptionalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_insurance");
      final int _cursorIndexOfClinic = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address");
      final int _cursorIndexOfCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_address");
      final int _cursorIndexOfCurrentCologne = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cologne");
      final int _cursorIndexOfCurrentCP = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cp");
      final int _cursorIndexOfCurrentCity = CursorUtil.getColumnIndexOrThrow(_cursor, "current_city");
      final int _cursorIndexOfCurrentTown = CursorUtil.getColumnIndexOrThrow(_cursor, "current_town");
      final int _cursorIndexOfCurrentEstate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_estate");
      final int _cursorIndexOfCurrentCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "current_country");
      final int _cursorIndexOfCurrentPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "current_phone");
      // getCount sizes the list up front, so adding one entity per row never grows the backing
      // array. An empty table yields an empty list, never null.
      final List<PersonalProfile> _result = new ArrayList<PersonalProfile>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so each row is
      // visited exactly once and a result with zero rows skips the body.
      while(_cursor.moveToNext()) {
        final PersonalProfile _item;
        // A new entity for each row keeps the list's objects distinct; changing one returned
        // profile does not affect another.
        _item = new PersonalProfile();
        final String _tmpUser;
        // user is read without an isNull check, mirroring the insert side, which never binds NULL
        // for it.
        _tmpUser = _cursor.getString(_cursorIndexOfUser);
        _item.setUser(_tmpUser);
        final Long _tmpProfileId;
        // getLong has no way to report SQL NULL as a Java null, so isNull is checked first. This
        // keeps a missing profile_id distinct from a stored 0.
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
        }
        _item.setProfileId(_tmpProfileId);
        final Long _tmpUserId;
        // Same guard for user_id: a NULL column becomes a null Long, not a number.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpName;
        // Text columns get the same isNull guard, so every nullable column is treated alike and
        // NULL always reaches the setter as null.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _item.setFullName(_tmpFullName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          // The stored image text is copied as is; no decoding happens here.
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpEnrollment;
        if (_cursor.isNull(_cursorIndexOfEnrollment)) {
          _tmpEnrollment = null;
        } else {
          _tmpEnrollment = _cursor.getString(_cursorIndexOfEnrollment);
        }
        _item.setEnrollment(_tmpEnrollment);
        final String _tmpInstitutionalMail;
        if (_cursor.isNull(_cursorIndexOfInstitutionalMail)) {
          _tmpInstitutionalMail = null;
        } else {
          _tmpInstitutionalMail = _cursor.getString(_cursorIndexOfInstitutionalMail);
        }
        _item.setInstitutionalMail(_tmpInstitutionalMail);
        final String _tmpAlternateMail;
        if (_cursor.isNull(_cursorIndexOfAlternateMail)) {
          _tmpAlternateMail = null;
        } else {
          _tmpAlternateMail = _cursor.getString(_cursorIndexOfAlternateMail);
        }
        _item.setAlternateMail(_tmpAlternateMail);
        // birthday is a Long only when the column holds a value; otherwise setBirthday receives
        // null.
        final Long _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          // getLong is reached only after isNull returned false, so the value here is the stored
          // integer.
          _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        }
        _item.setBirthday(_tmpBirthday);
        final String _tmpNationality;
        if (_cursor.isNull(_cursorIndexOfNationality)) {
          _tmpNationality = null;
        } else {
          _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
        }
        _item.setNationality(_tmpNationality);
        final String _tmpMaritalStatus;
        if (_cursor.isNull(_cursorIndexOfMaritalStatus)) {
          _tmpMaritalStatus = null;
        } else {
          _tmpMaritalStatus = _cursor.getString(_cursorIndexOfMaritalStatus);
        }
        _item.setMaritalStatus(_tmpMaritalStatus);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _item.setGender(_tmpGender);
        final String _tmpCurp;
        if (_cursor.isNull(_cursorIndexOfCurp)) {
          _tmpCurp = null;
        } else {
          _tmpCurp = _cursor.getString(_cursorIndexOfCurp);
        }
        _item.setCurp(_tmpCurp);
        final String _tmpOptionalInsurance;
        if (_cursor.isNull(_cursorIndexOfOptionalInsurance)) {
          _tmpOptionalInsurance = null;
        } else {
          _tmpOptionalInsurance = _cursor.getString(_cursorIndexOfOptionalInsurance);
        }
        _item.setOptionalInsurance(_tmpOptionalInsurance);
        final String _tmpClinic;
        if (_cursor.isNull(_cursorIndexOfClinic)) {
          _tmpClinic = null;
        } else {
          _tmpClinic = _cursor.getString(_cursorIndexOfClinic);
        }
        _item.setClinic(_tmpClinic);
        final String _tmpStreetAddress;
        if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
          _tmpStreetAddress = null;
        } else {
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
        }
        _item.setStreetAddress(_tmpStreetAddress);
        final String _tmpCurrentAddress;
        if (_cursor.isNull(_cursorIndexOfCurrentAddress)) {
          _tmpCurrentAddress = null;
        } else {
          _tmpCurrentAddress = _cursor.getString(_cursorIndexOfCurrentAddress);
        }
        _item.setCurrentAddress(_tmpCurrentAddress);
        final String _tmpCurrentCologne;
        if (_cursor.isNull(_cursorIndexOfCurrentCologne)) {
          _tmpCurrentCologne = null;
        } else {
          _tmpCurrentCologne = _cursor.getString(_cursorIndexOfCurrentCologne);
        }
        _item.setCurrentCologne(_tmpCurrentCologne);
        final String _tmpCurrentCP;
        if (_cursor.isNull(_cursorIndexOfCurrentCP)) {
          _tmpCurrentCP = null;
        } else {
          // current_cp comes back as a String, matching how it was bound on insert.
          _tmpCurrentCP = _cursor.getString(_cursorIndexOfCurrentCP);
        }
        _item.setCurrentCP(_tmpCurrentCP);
        final String _tmpCurrentCity;
        if (_cursor.isNull(_cursorIndexOfCurrentCity)) {
          _tmpCurrentCity = null;
        } else {
          _tmpCurrentCity = _cursor.getString(_cursorIndexOfCurrentCity);
        }
        _item.setCurrentCity(_tmpCurrentCity);
        final String _tmpCurrentTown;
        if (_cursor.isNull(_cursorIndexOfCurrentTown)) {
          _tmpCurrentTown = null;
        } else {
          _tmpCurrentTown = _cursor.getString(_cursorIndexOfCurrentTown);
        }
        _item.setCurrentTown(_tmpCurrentTown);
        final String _tmpCurrentEstate;
        if (_cursor.isNull(_cursorIndexOfCurrentEstate)) {
          _tmpCurrentEstate = null;
        } else {
          _tmpCurrentEstate = _cursor.getString(_cursorIndexOfCurrentEstate);
        }
        _item.setCurrentEstate(_tmpCurrentEstate);
        final String _tmpCurrentCountry;
        if (_cursor.isNull(_cursorIndexOfCurrentCountry)) {
          _tmpCurrentCountry = null;
        } else {
          _tmpCurrentCountry = _cursor.getString(_cursorIndexOfCurrentCountry);
        }
        _item.setCurrentCountry(_tmpCurrentCountry);
        final String _tmpCurrentPhone;
        if (_cursor.isNull(_cursorIndexOfCurrentPhone)) {
          _tmpCurrentPhone = null;
        } else {
          // current_phone is the last of the 25 columns copied for this row.
          _tmpCurrentPhone = _cursor.getString(_cursorIndexOfCurrentPhone);
        }
        _item.setCurrentPhone(_tmpCurrentPhone);
        // The entity is added only after all 25 setters have run, so the list never holds a partly
        // filled profile.
        _result.add(_item);
      }
      // The list is returned while the cursor is still open. The finally block closes it
      // afterwards, which is harmless because every value has already been copied out.
      return _result;
    } finally {
      // Closing the cursor frees its resources, and releasing the query returns it to the pool.
      // Both run even when a column lookup or a getter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable version of findAll. While observed, the returned LiveData reruns the query each
   * time students_personal_profiles is written through this database and emits a fresh list; no
   * query runs until an observer is attached.
   */
  @Override
  public LiveData<List<PersonalProfile>> findAllLive() {
    final String _sql = "SELECT * FROM students_personal_profiles ORDER BY user DESC";
    // Unlike in findAll, this query is not released when the method returns. The callable below
    // reuses it on every rerun, so it lives as long as the LiveData does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which writes trigger a rerun. The false
    // argument means the callable runs without a transaction around it. Room runs the callable on
    // its background query executor, not on the caller's thread.
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_personal_profiles"}, false, new Callable<List<PersonalProfile>>() {
      @Override
      public List<PersonalProfile> call() throws Exception {
        // There is no assertNotSuspendingTransaction here, because the callable runs on Room's
        // executor and not inside the caller's code.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up again on every run because each run opens a new cursor.
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment");
          final int _cursorIndexOfInstitutionalMail = CursorUtil.getColumnIndexOrThrow(_cursor, "institutional_mail");
          final int _cursorIndexOfAlternateMail = CursorUtil.getColumnIndexOrThrow(_cursor, "alternate_mail");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
          final int _cursorIndexOfMaritalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCurp = CursorUtil.getColumnIndexOrThrow(_cursor, "curp");
          final int _cursorIndexOfOptionalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_insurance");
          final int _cursorIndexOfClinic = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address");
          final int _cursorIndexOfCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_address");
          final int _cursorIndexOfCurrentCologne = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cologne");
          final int _cursorIndexOfCurrentCP = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cp");
          final int _cursorIndexOfCurrentCity = CursorUtil.getColumnIndexOrThrow(_cursor, "current_city");
          final int _cursorIndexOfCurrentTown = CursorUtil.getColumnIndexOrThrow(_cursor, "current_town");
          final int _cursorIndexOfCurrentEstate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_estate");
          final int _cursorIndexOfCurrentCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "current_country");
          final int _cursorIndexOfCurrentPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "current_phone");
          // A new list is built on each run, so every emission is a separate object and earlier
          // emissions are never modified.
          final List<PersonalProfile> _result = new ArrayList<PersonalProfile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersonalProfile _item;
            _item = new PersonalProfile();
            final String _tmpUser;
            // user is copied without a null guard, as in findAll.
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            _item.setUser(_tmpUser);
            final Long _tmpProfileId;
            // A NULL profile_id is emitted as a null Long, never as 0.
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
            }
            _item.setProfileId(_tmpProfileId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            _item.setFullName(_tmpFullName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpEnrollment;
            if (_cursor.isNull(_cursorIndexOfEnrollment)) {
              _tmpEnrollment = null;
            } else {
              _tmpEnrollment = _cursor.getString(_cursorIndexOfEnrollment);
            }
            _item.setEnrollment(_tmpEnrollment);
            final String _tmpInstitutionalMail;
            if (_cursor.isNull(_cursorIndexOfInstitutionalMail)) {
              _tmpInstitutionalMail = null;
            } else {
              _tmpInstitutionalMail = _cursor.getString(_cursorIndexOfInstitutionalMail);
            }
            _item.setInstitutionalMail(_tmpInstitutionalMail);
            final String _tmpAlternateMail;
            if (_cursor.isNull(_cursorIndexOfAlternateMail)) {
              _tmpAlternateMail = null;
            } else {
              _tmpAlternateMail = _cursor.getString(_cursorIndexOfAlternateMail);
            }
            _item.setAlternateMail(_tmpAlternateMail);
            final Long _tmpBirthday;
            // birthday gets the same NULL-to-null rule as in findAll.
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            }
            _item.setBirthday(_tmpBirthday);
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            _item.setNationality(_tmpNationality);
            final String _tmpMaritalStatus;
            if (_cursor.isNull(_cursorIndexOfMaritalStatus)) {
              _tmpMaritalStatus = null;
            } else {
              _tmpMaritalStatus = _cursor.getString(_cursorIndexOfMaritalStatus);
            }
            _item.setMaritalStatus(_tmpMaritalStatus);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final String _tmpCurp;
            if (_cursor.isNull(_cursorIndexOfCurp)) {
              _tmpCurp = null;
            } else {
              _tmpCurp = _cursor.getString(_cursorIndexOfCurp);
            }
            _item.setCurp(_tmpCurp);
            final String _tmpOptionalInsurance;
            if (_cursor.isNull(_cursorIndexOfOptionalInsurance)) {
              _tmpOptionalInsurance = null;
            } else {
              _tmpOptionalInsurance = _cursor.getString(_cursorIndexOfOptionalInsurance);
            }
            _item.setOptionalInsurance(_tmpOptionalInsurance);
            final String _tmpClinic;
            if (_cursor.isNull(_cursorIndexOfClinic)) {
              _tmpClinic = null;
            } else {
              _tmpClinic = _cursor.getString(_cursorIndexOfClinic);
            }
            _item.setClinic(_tmpClinic);
            final String _tmpStreetAddress;
            if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
              _tmpStreetAddress = null;
            } else {
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
            }
            _item.setStreetAddress(_tmpStreetAddress);
            final String _tmpCurrentAddress;
            if (_cursor.isNull(_cursorIndexOfCurrentAddress)) {
              _tmpCurrentAddress = null;
            } else {
              _tmpCurrentAddress = _cursor.getString(_cursorIndexOfCurrentAddress);
            }
            _item.setCurrentAddress(_tmpCurrentAddress);
            final String _tmpCurrentCologne;
            if (_cursor.isNull(_cursorIndexOfCurrentCologne)) {
              _tmpCurrentCologne = null;
            } else {
              _tmpCurrentCologne = _cursor.getString(_cursorIndexOfCurrentCologne);
            }
            _item.setCurrentCologne(_tmpCurrentCologne);
            final String _tmpCurrentCP;
            if (_cursor.isNull(_cursorIndexOfCurrentCP)) {
              _tmpCurrentCP = null;
            } else {
              _tmpCurrentCP = _cursor.getString(_cursorIndexOfCurrentCP);
            }
            _item.setCurrentCP(_tmpCurrentCP);
            final String _tmpCurrentCity;
            if (_cursor.isNull(_cursorIndexOfCurrentCity)) {
              _tmpCurrentCity = null;
            } else {
              _tmpCurrentCity = _cursor.getString(_cursorIndexOfCurrentCity);
            }
            _item.setCurrentCity(_tmpCurrentCity);
            final String _tmpCurrentTown;
            if (_cursor.isNull(_cursorIndexOfCurrentTown)) {
              _tmpCurrentTown = null;
            } else {
              _tmpCurrentTown = _cursor.getString(_cursorIndexOfCurrentTown);
            }
            _item.setCurrentTown(_tmpCurrentTown);
            final String _tmpCurrentEstate;
            if (_cursor.isNull(_cursorIndexOfCurrentEstate)) {
              _tmpCurrentEstate = null;
            } else {
              _tmpCurrentEstate = _cursor.getString(_cursorIndexOfCurrentEstate);
            }
            _item.setCurrentEstate(_tmpCurrentEstate);
            final String _tmpCurrentCountry;
            if (_cursor.isNull(_cursorIndexOfCurrentCountry)) {
              _tmpCurrentCountry = null;
            } else {
              _tmpCurrentCountry = _cursor.getString(_cursorIndexOfCurrentCountry);
            }
            _item.setCurrentCountry(_tmpCurrentCountry);
            final String _tmpCurrentPhone;
            if (_cursor.isNull(_cursorIndexOfCurrentPhone)) {
              _tmpCurrentPhone = null;
            } else {
              _tmpCurrentPhone = _cursor.getString(_cursorIndexOfCurrentPhone);
            }
            _item.setCurrentPhone(_tmpCurrentPhone);
            // Each fully built profile is added in cursor order, so the emitted list keeps the
            // user-descending sort.
            _result.add(_item);
          }
          // The value returned here becomes the LiveData's next emitted value.
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query object must stay usable for the
          // next change to the table, and it is released in finalize instead.
          _cursor.close();
        }
      }

      // finalize runs when the garbage collector reclaims this callable, after the LiveData no
      // longer references it. Only then is the query returned to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up the profile whose user equals id and returns it, or null when no row matches. Only
   * the first row of the result is read.
   */
  @Override
  public PersonalProfile findOne(final String id) {
    final String _sql = "SELECT * FROM students_personal_profiles WHERE user = ? ORDER BY user DESC";
    // Pooled query sized for one argument; the bind below fills its only placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is bound as text at position 1 and compared against the user column.
    _statement.bindString(_argIndex, id);
    // The assert runs before the query, so a call from a suspending transaction throws before any
    // cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups happen even when the result is empty; a missing column throws here
      // regardless.
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment");
      final int _cursorIndexOfInstitutionalMail = CursorUtil.getColumnIndexOrThrow(_cursor, "institutional_mail");
      final int _cursorIndexOfAlternateMail = CursorUtil.getColumnIndexOrThrow(_cursor, "alternate_mail");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
      final int _cursorIndexOfMaritalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCurp = CursorUtil.getColumnIndexOrThrow(_cursor, "curp");
      final int _cursorIndexOfOptionalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_insurance");
      final int _cursorIndexOfClinic = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address");
      final int _cursorIndexOfCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_address");
      final int _cursorIndexOfCurrentCologne = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cologne");
      final int _cursorIndexOfCurrentCP = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cp");
      final int _cursorIndexOfCurrentCity = CursorUtil.getColumnIndexOrThrow(_cursor, "current_city");
      final int _cursorIndexOfCurrentTown = CursorUtil.getColumnIndexOrThrow(_cursor, "current_town");
      final int _cursorIndexOfCurrentEstate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_estate");
      final int _cursorIndexOfCurrentCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "current_country");
      final int _cursorIndexOfCurrentPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "current_phone");
      final PersonalProfile _result;
      // moveToFirst returns false on an empty result, which sends control to the null branch
      // instead of building an entity.
      if(_cursor.moveToFirst()) {
        // A single entity is built from the first row; the cursor is not advanced further.
        _result = new PersonalProfile();
        final String _tmpUser;
        _tmpUser = _cursor.getString(_cursorIndexOfUser);
        _result.setUser(_tmpUser);
        final Long _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          // profile_id is read as a long only after the NULL check, as in the list methods.
          _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
        }
        _result.setProfileId(_tmpProfileId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _result.setFullName(_tmpFullName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpEnrollment;
        if (_cursor.isNull(_cursorIndexOfEnrollment)) {
          _tmpEnrollment = null;
        } else {
          _tmpEnrollment = _cursor.getString(_cursorIndexOfEnrollment);
        }
        _result.setEnrollment(_tmpEnrollment);
        final String _tmpInstitutionalMail;
        if (_cursor.isNull(_cursorIndexOfInstitutionalMail)) {
          _tmpInstitutionalMail = null;
        } else {
          _tmpInstitutionalMail = _cursor.getString(_cursorIndexOfInstitutionalMail);
        }
        _result.setInstitutionalMail(_tmpInstitutionalMail);
        final String _tmpAlternateMail;
        if (_cursor.isNull(_cursorIndexOfAlternateMail)) {
          _tmpAlternateMail = null;
        } else {
          _tmpAlternateMail = _cursor.getString(_cursorIndexOfAlternateMail);
        }
        _result.setAlternateMail(_tmpAlternateMail);
        final Long _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          // A stored birthday is copied as the same Long value that insert bound.
          _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        }
        _result.setBirthday(_tmpBirthday);
        final String _tmpNationality;
        if (_cursor.isNull(_cursorIndexOfNationality)) {
          _tmpNationality = null;
        } else {
          _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
        }
        _result.setNationality(_tmpNationality);
        final String _tmpMaritalStatus;
        if (_cursor.isNull(_cursorIndexOfMaritalStatus)) {
          _tmpMaritalStatus = null;
        } else {
          _tmpMaritalStatus = _cursor.getString(_cursorIndexOfMaritalStatus);
        }
        _result.setMaritalStatus(_tmpMaritalStatus);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final String _tmpCurp;
        if (_cursor.isNull(_cursorIndexOfCurp)) {
          _tmpCurp = null;
        } else {
          _tmpCurp = _cursor.getString(_cursorIndexOfCurp);
        }
        _result.setCurp(_tmpCurp);
        final String _tmpOptionalInsurance;
        if (_cursor.isNull(_cursorIndexOfOptionalInsurance)) {
          _tmpOptionalInsurance = null;
        } else {
          _tmpOptionalInsurance = _cursor.getString(_cursorIndexOfOptionalInsurance);
        }
        _result.setOptionalInsurance(_tmpOptionalInsurance);
        final String _tmpClinic;
        if (_cursor.isNull(_cursorIndexOfClinic)) {
          _tmpClinic = null;
        } else {
          _tmpClinic = _cursor.getString(_cursorIndexOfClinic);
        }
        _result.setClinic(_tmpClinic);
        final String _tmpStreetAddress;
        if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
          _tmpStreetAddress = null;
        } else {
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
        }
        _result.setStreetAddress(_tmpStreetAddress);
        final String _tmpCurrentAddress;
        if (_cursor.isNull(_cursorIndexOfCurrentAddress)) {
          _tmpCurrentAddress = null;
        } else {
          _tmpCurrentAddress = _cursor.getString(_cursorIndexOfCurrentAddress);
        }
        _result.setCurrentAddress(_tmpCurrentAddress);
        final String _tmpCurrentCologne;
        if (_cursor.isNull(_cursorIndexOfCurrentCologne)) {
          _tmpCurrentCologne = null;
        } else {
          _tmpCurrentCologne = _cursor.getString(_cursorIndexOfCurrentCologne);
        }
        _result.setCurrentCologne(_tmpCurrentCologne);
        final String _tmpCurrentCP;
        if (_cursor.isNull(_cursorIndexOfCurrentCP)) {
          _tmpCurrentCP = null;
        } else {
          _tmpCurrentCP = _cursor.getString(_cursorIndexOfCurrentCP);
        }
        _result.setCurrentCP(_tmpCurrentCP);
        final String _tmpCurrentCity;
        if (_cursor.isNull(_cursorIndexOfCurrentCity)) {
          _tmpCurrentCity = null;
        } else {
          _tmpCurrentCity = _cursor.getString(_cursorIndexOfCurrentCity);
        }
        _result.setCurrentCity(_tmpCurrentCity);
        final String _tmpCurrentTown;
        if (_cursor.isNull(_cursorIndexOfCurrentTown)) {
          _tmpCurrentTown = null;
        } else {
          _tmpCurrentTown = _cursor.getString(_cursorIndexOfCurrentTown);
        }
        _result.setCurrentTown(_tmpCurrentTown);
        final String _tmpCurrentEstate;
        if (_cursor.isNull(_cursorIndexOfCurrentEstate)) {
          _tmpCurrentEstate = null;
        } else {
          _tmpCurrentEstate = _cursor.getString(_cursorIndexOfCurrentEstate);
        }
        _result.setCurrentEstate(_tmpCurrentEstate);
        final String _tmpCurrentCountry;
        if (_cursor.isNull(_cursorIndexOfCurrentCountry)) {
          _tmpCurrentCountry = null;
        } else {
          _tmpCurrentCountry = _cursor.getString(_cursorIndexOfCurrentCountry);
        }
        _result.setCurrentCountry(_tmpCurrentCountry);
        final String _tmpCurrentPhone;
        if (_cursor.isNull(_cursorIndexOfCurrentPhone)) {
          _tmpCurrentPhone = null;
        } else {
          _tmpCurrentPhone = _cursor.getString(_cursorIndexOfCurrentPhone);
        }
        // current_phone is the last value copied before the profile is returned.
        _result.setCurrentPhone(_tmpCurrentPhone);
      } else {
        // No row matched id, so callers receive null, not an empty profile, and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the query are released whether a profile was found, null was returned or a
      // lookup threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable lookup by user. id is bound once when this method is called, so the LiveData keeps
   * watching that id; watching a different user needs a new call. After the matching row is
   * deleted, the next run emits null.
   */
  @Override
  public LiveData<PersonalProfile> findOneLive(final String id) {
    final String _sql = "SELECT * FROM students_personal_profiles WHERE user = ? ORDER BY user DESC";
    // The query is acquired once and kept for every rerun, so it is not released in this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The bound id stays attached to the query for the LiveData's whole life.
    _statement.bindString(_argIndex, id);
    // Any write to students_personal_profiles, even one for another user, triggers a rerun,
    // because invalidation is tracked per table and not per row.
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_personal_profiles"}, false, new Callable<PersonalProfile>() {
      @Override
      public PersonalProfile call() throws Exception {
        // Each rerun opens a new cursor on the same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment");
          final int _cursorIndexOfInstitutionalMail = CursorUtil.getColumnIndexOrThrow(_cursor, "institutional_mail");
          final int _cursorIndexOfAlternateMail = CursorUtil.getColumnIndexOrThrow(_cursor, "alternate_mail");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
          final int _cursorIndexOfMaritalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCurp = CursorUtil.getColumnIndexOrThrow(_cursor, "curp");
          final int _cursorIndexOfOptionalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_insurance");
          final int _cursorIndexOfClinic = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address");
          final int _cursorIndexOfCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_address");
          final int _cursorIndexOfCurrentCologne = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cologne");
          final int _cursorIndexOfCurrentCP = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cp");
          final int _cursorIndexOfCurrentCity = CursorUtil.getColumnIndexOrThrow(_cursor, "current_city");
          final int _cursorIndexOfCurrentTown = CursorUtil.getColumnIndexOrThrow(_cursor, "current_town");
          final int _cursorIndexOfCurrentEstate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_estate");
          final int _cursorIndexOfCurrentCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "current_country");
          final int _cursorIndexOfCurrentPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "current_phone");
          final PersonalProfile _result;
          // Same single-row rule as findOne: the first row, or null when there is none.
          if(_cursor.moveToFirst()) {
            _result = new PersonalProfile();
            final String _tmpUser;
            // user is read straight from the cursor, as in every read method of this class.
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            _result.setUser(_tmpUser);
            final Long _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
            }
            _result.setProfileId(_tmpProfileId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            _result.setFullName(_tmpFullName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final String _tmpEnrollment;
            if (_cursor.isNull(_cursorIndexOfEnrollment)) {
              _tmpEnrollment = null;
            } else {
              _tmpEnrollment = _cursor.getString(_cursorIndexOfEnrollment);
            }
            _result.setEnrollment(_tmpEnrollment);
            final String _tmpInstitutionalMail;
            if (_cursor.isNull(_cursorIndexOfInstitutionalMail)) {
              _tmpInstitutionalMail = null;
            } else {
              _tmpInstitutionalMail = _cursor.getString(_cursorIndexOfInstitutionalMail);
            }
            _result.setInstitutionalMail(_tmpInstitutionalMail);
            final String _tmpAlternateMail;
            if (_cursor.isNull(_cursorIndexOfAlternateMail)) {
              _tmpAlternateMail = null;
            } else {
              _tmpAlternateMail = _cursor.getString(_cursorIndexOfAlternateMail);
            }
            _result.setAlternateMail(_tmpAlternateMail);
            final Long _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              // birthday is read as a long only after isNull returned false.
              _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            }
            _result.setBirthday(_tmpBirthday);
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            _result.setNationality(_tmpNationality);
            final String _tmpMaritalStatus;
            if (_cursor.isNull(_cursorIndexOfMaritalStatus)) {
              _tmpMaritalStatus = null;
            } else {
              _tmpMaritalStatus = _cursor.getString(_cursorIndexOfMaritalStatus);
            }
            _result.setMaritalStatus(_tmpMaritalStatus);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _result.setGender(_tmpGender);
            final String _tmpCurp;
            if (_cursor.isNull(_cursorIndexOfCurp)) {
              _tmpCurp = null;
            } else {
              _tmpCurp = _cursor.getString(_cursorIndexOfCurp);
            }
            _result.setCurp(_tmpCurp);
            final String _tmpOptionalInsurance;
            if (_cursor.isNull(_cursorIndexOfOptionalInsurance)) {
              _tmpOptionalInsurance = null;
            } else {
              _tmpOptionalInsurance = _cursor.getString(_cursorIndexOfOptionalInsurance);
            }
            _result.setOptionalInsurance(_tmpOptionalInsurance);
            final String _tmpClinic;
            if (_cursor.isNull(_cursorIndexOfClinic)) {
              _tmpClinic = null;
            } else {
              _tmpClinic = _cursor.getString(_cursorIndexOfClinic);
            }
            _result.setClinic(_tmpClinic);
            final String _tmpStreetAddress;
            if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
              _tmpStreetAddress = null;
            } else {
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
            }
            _result.setStreetAddress(_tmpStreetAddress);
            final String _tmpCurrentAddress;
            if (_cursor.isNull(_cursorIndexOfCurrentAddress)) {
              _tmpCurrentAddress = null;
            } else {
              _tmpCurrentAddress = _cursor.getString(_cursorIndexOfCurrentAddress);
            }
            _result.setCurrentAddress(_tmpCurrentAddress);
            final String _tmpCurrentCologne;
            if (_cursor.isNull(_cursorIndexOfCurrentCologne)) {
              _tmpCurrentCologne = null;
            } else {
              _tmpCurrentCologne = _cursor.getString(_cursorIndexOfCurrentCologne);
            }
            _result.setCurrentCologne(_tmpCurrentCologne);
            final String _tmpCurrentCP;
            if (_cursor.isNull(_cursorIndexOfCurrentCP)) {
              _tmpCurrentCP = null;
            } else {
              _tmpCurrentCP = _cursor.getString(_cursorIndexOfCurrentCP);
            }
            _result.setCurrentCP(_tmpCurrentCP);
            final String _tmpCurrentCity;
            if (_cursor.isNull(_cursorIndexOfCurrentCity)) {
              _tmpCurrentCity = null;
            } else {
              _tmpCurrentCity = _cursor.getString(_cursorIndexOfCurrentCity);
            }
            _result.setCurrentCity(_tmpCurrentCity);
            final String _tmpCurrentTown;
            if (_cursor.isNull(_cursorIndexOfCurrentTown)) {
              _tmpCurrentTown = null;
            } else {
              _tmpCurrentTown = _cursor.getString(_cursorIndexOfCurrentTown);
            }
            _result.setCurrentTown(_tmpCurrentTown);
            final String _tmpCurrentEstate;
            if (_cursor.isNull(_cursorIndexOfCurrentEstate)) {
              _tmpCurrentEstate = null;
            } else {
              _tmpCurrentEstate = _cursor.getString(_cursorIndexOfCurrentEstate);
            }
            _result.setCurrentEstate(_tmpCurrentEstate);
            final String _tmpCurrentCountry;
            if (_cursor.isNull(_cursorIndexOfCurrentCountry)) {
              _tmpCurrentCountry = null;
            } else {
              _tmpCurrentCountry = _cursor.getString(_cursorIndexOfCurrentCountry);
            }
            _result.setCurrentCountry(_tmpCurrentCountry);
            final String _tmpCurrentPhone;
            if (_cursor.isNull(_cursorIndexOfCurrentPhone)) {
              _tmpCurrentPhone = null;
            } else {
              _tmpCurrentPhone = _cursor.getString(_cursorIndexOfCurrentPhone);
            }
            // The profile is complete here and becomes the value emitted to observers.
            _result.setCurrentPhone(_tmpCurrentPhone);
          } else {
            // Emitting null tells observers the user has no stored profile, for example right
            // after delete or deleteAll.
            _result = null;
          }
          return _result;
        } finally {
          // Closing only the cursor keeps the bound query ready for the next invalidation.
          _cursor.close();
        }
      }

      // The query, with its bound id, is returned to the pool only once the callable is garbage
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all profiles whose user_id column equals id, as a list ordered by user descending.
   * When nothing matches, the list is empty, not null.
   */
  @Override
  public List<PersonalProfile> findByUser(final String id) {
    // Unlike findOne, this filters on user_id, not user, and can return several rows, so the
    // result is a list.
    final String _sql = "SELECT * FROM students_personal_profiles WHERE user_id = ? ORDER BY user DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is bound with bindString, so the comparison with user_id follows SQLite's rules for
    // comparing a text value with that column's stored values.
    _statement.bindString(_argIndex, id);
    // The assert guards the blocking query that follows, as in findAll.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column makes getColumnIndexOrThrow throw before any row is read; the finally
      // block still releases the cursor and the query.
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment");
      final int _cursorIndexOfInstitutionalMail = CursorUtil.getColumnIndexOrThrow(_cursor, "institutional_mail");
      final int _cursorIndexOfAlternateMail = CursorUtil.getColumnIndexOrThrow(_cursor, "alternate_mail");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
      final int _cursorIndexOfMaritalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCurp = CursorUtil.getColumnIndexOrThrow(_cursor, "curp");
      final int _cursorIndexOfOptionalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_insurance");
      final int _cursorIndexOfClinic = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address");
      final int _cursorIndexOfCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_address");
      final int _cursorIndexOfCurrentCologne = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cologne");
      final int _cursorIndexOfCurrentCP = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cp");
      final int _cursorIndexOfCurrentCity = CursorUtil.getColumnIndexOrThrow(_cursor, "current_city");
      final int _cursorIndexOfCurrentTown = CursorUtil.getColumnIndexOrThrow(_cursor, "current_town");
      final int _cursorIndexOfCurrentEstate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_estate");
      final int _cursorIndexOfCurrentCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "current_country");
      final int _cursorIndexOfCurrentPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "current_phone");
      // The list is sized to the number of matching rows; zero matches give an empty list.
      final List<PersonalProfile> _result = new ArrayList<PersonalProfile>(_cursor.getCount());
      // Rows arrive already sorted by user descending, and the list keeps that order.
      while(_cursor.moveToNext()) {
        final PersonalProfile _item;
        _item = new PersonalProfile();
        final String _tmpUser;
        _tmpUser = _cursor.getString(_cursorIndexOfUser);
        _item.setUser(_tmpUser);
        final Long _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          // profile_id is copied as a Long only when present, so callers can tell which rows have
          // no profile id.
          _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
        }
        _item.setProfileId(_tmpProfileId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          // user_id comes back as a long even though the filter value was bound as text.
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _item.setFullName(_tmpFullName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpEnrollment;
        if (_cursor.isNull(_cursorIndexOfEnrollment)) {
          _tmpEnrollment = null;
        } else {
          _tmpEnrollment = _cursor.getString(_cursorIndexOfEnrollment);
        }
        _item.setEnrollment(_tmpEnrollment);
        final String _tmpInstitutionalMail;
        if (_cursor.isNull(_cursorIndexOfInstitutionalMail)) {
          _tmpInstitutionalMail = null;
        } else {
          _tmpInstitutionalMail = _cursor.getString(_cursorIndexOfInstitutionalMail);
        }
        _item.setInstitutionalMail(_tmpInstitutionalMail);
        final String _tmpAlternateMail;
        if (_cursor.isNull(_cursorIndexOfAlternateMail)) {
          _tmpAlternateMail = null;
        } else {
          _tmpAlternateMail = _cursor.getString(_cursorIndexOfAlternateMail);
        }
        _item.setAlternateMail(_tmpAlternateMail);
        final Long _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          // birthday follows the shared NULL-to-null rule.
          _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        }
        _item.setBirthday(_tmpBirthday);
        final String _tmpNationality;
        if (_cursor.isNull(_cursorIndexOfNationality)) {
          _tmpNationality = null;
        } else {
          _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
        }
        _item.setNationality(_tmpNationality);
        final String _tmpMaritalStatus;
        if (_cursor.isNull(_cursorIndexOfMaritalStatus)) {
          _tmpMaritalStatus = null;
        } else {
          _tmpMaritalStatus = _cursor.getString(_cursorIndexOfMaritalStatus);
        }
        _item.setMaritalStatus(_tmpMaritalStatus);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _item.setGender(_tmpGender);
        final String _tmpCurp;
        if (_cursor.isNull(_cursorIndexOfCurp)) {
          _tmpCurp = null;
        } else {
          _tmpCurp = _cursor.getString(_cursorIndexOfCurp);
        }
        _item.setCurp(_tmpCurp);
        final String _tmpOptionalInsurance;
        if (_cursor.isNull(_cursorIndexOfOptionalInsurance)) {
          _tmpOptionalInsurance = null;
        } else {
          _tmpOptionalInsurance = _cursor.getString(_cursorIndexOfOptionalInsurance);
        }
        _item.setOptionalInsurance(_tmpOptionalInsurance);
        final String _tmpClinic;
        if (_cursor.isNull(_cursorIndexOfClinic)) {
          _tmpClinic = null;
        } else {
          _tmpClinic = _cursor.getString(_cursorIndexOfClinic);
        }
        _item.setClinic(_tmpClinic);
        final String _tmpStreetAddress;
        if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
          _tmpStreetAddress = null;
        } else {
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
        }
        _item.setStreetAddress(_tmpStreetAddress);
        final String _tmpCurrentAddress;
        if (_cursor.isNull(_cursorIndexOfCurrentAddress)) {
          _tmpCurrentAddress = null;
        } else {
          _tmpCurrentAddress = _cursor.getString(_cursorIndexOfCurrentAddress);
        }
        _item.setCurrentAddress(_tmpCurrentAddress);
        final String _tmpCurrentCologne;
        if (_cursor.isNull(_cursorIndexOfCurrentCologne)) {
          _tmpCurrentCologne = null;
        } else {
          _tmpCurrentCologne = _cursor.getString(_cursorIndexOfCurrentCologne);
        }
        _item.setCurrentCologne(_tmpCurrentCologne);
        final String _tmpCurrentCP;
        if (_cursor.isNull(_cursorIndexOfCurrentCP)) {
          _tmpCurrentCP = null;
        } else {
          _tmpCurrentCP = _cursor.getString(_cursorIndexOfCurrentCP);
        }
        _item.setCurrentCP(_tmpCurrentCP);
        final String _tmpCurrentCity;
        if (_cursor.isNull(_cursorIndexOfCurrentCity)) {
          _tmpCurrentCity = null;
        } else {
          _tmpCurrentCity = _cursor.getString(_cursorIndexOfCurrentCity);
        }
        _item.setCurrentCity(_tmpCurrentCity);
        final String _tmpCurrentTown;
        if (_cursor.isNull(_cursorIndexOfCurrentTown)) {
          _tmpCurrentTown = null;
        } else {
          _tmpCurrentTown = _cursor.getString(_cursorIndexOfCurrentTown);
        }
        _item.setCurrentTown(_tmpCurrentTown);
        final String _tmpCurrentEstate;
        if (_cursor.isNull(_cursorIndexOfCurrentEstate)) {
          _tmpCurrentEstate = null;
        } else {
          _tmpCurrentEstate = _cursor.getString(_cursorIndexOfCurrentEstate);
        }
        _item.setCurrentEstate(_tmpCurrentEstate);
        final String _tmpCurrentCountry;
        if (_cursor.isNull(_cursorIndexOfCurrentCountry)) {
          _tmpCurrentCountry = null;
        } else {
          _tmpCurrentCountry = _cursor.getString(_cursorIndexOfCurrentCountry);
        }
        _item.setCurrentCountry(_tmpCurrentCountry);
        final String _tmpCurrentPhone;
        if (_cursor.isNull(_cursorIndexOfCurrentPhone)) {
          _tmpCurrentPhone = null;
        } else {
          _tmpCurrentPhone = _cursor.getString(_cursorIndexOfCurrentPhone);
        }
        _item.setCurrentPhone(_tmpCurrentPhone);
        // Each row becomes its own profile object in the result.
        _result.add(_item);
      }
      // The caller owns the returned list; later table changes do not update it, unlike the
      // LiveData variant.
      return _result;
    } finally {
      // Closing and releasing in finally keeps the pooled query from leaking when a getter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable version of findByUser. id is fixed at call time, and each write to the table reruns
   * the filter and emits a new list, which may be empty.
   */
  @Override
  public LiveData<List<PersonalProfile>> findByUserLive(final String id) {
    final String _sql = "SELECT * FROM students_personal_profiles WHERE user_id = ? ORDER BY user DESC";
    // The query stays acquired while the LiveData lives, because the callable reruns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The text id bound here is reused on every rerun without being bound again.
    _statement.bindString(_argIndex, id);
    // The callable runs on Room's query executor whenever an observer is active and the table has
    // changed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_personal_profiles"}, false, new Callable<List<PersonalProfile>>() {
      @Override
      public List<PersonalProfile> call() throws Exception {
        // No suspending-transaction assert is needed, because this runs on the executor and not in
        // the caller's code.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved on each run because each run has a fresh cursor.
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment");
          final int _cursorIndexOfInstitutionalMail = CursorUtil.getColumnIndexOrThrow(_cursor, "institutional_mail");
          final int _cursorIndexOfAlternateMail = CursorUtil.getColumnIndexOrThrow(_cursor, "alternate_mail");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
          final int _cursorIndexOfMaritalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCurp = CursorUtil.getColumnIndexOrThrow(_cursor, "curp");
          final int _cursorIndexOfOptionalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_insurance");
          final int _cursorIndexOfClinic = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address");
          final int _cursorIndexOfCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_address");
          final int _cursorIndexOfCurrentCologne = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cologne");
          final int _cursorIndexOfCurrentCP = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cp");
          final int _cursorIndexOfCurrentCity = CursorUtil.getColumnIndexOrThrow(_cursor, "current_city");
          final int _cursorIndexOfCurrentTown = CursorUtil.getColumnIndexOrThrow(_cursor, "current_town");
          final int _cursorIndexOfCurrentEstate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_estate");
          final int _cursorIndexOfCurrentCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "current_country");
          final int _cursorIndexOfCurrentPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "current_phone");
          // A new list on each run keeps earlier emissions unchanged.
          final List<PersonalProfile> _result = new ArrayList<PersonalProfile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersonalProfile _item;
            _item = new PersonalProfile();
            final String _tmpUser;
            // user is copied without a null guard, consistent with the other read methods.
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            _item.setUser(_tmpUser);
            final Long _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
            }
            _item.setProfileId(_tmpProfileId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            _item.setFullName(_tmpFullName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpEnrollment;
            if (_cursor.isNull(_cursorIndexOfEnrollment)) {
              _tmpEnrollment = null;
            } else {
              _tmpEnrollment = _cursor.getString(_cursorIndexOfEnrollment);
            }
            _item.setEnrollment(_tmpEnrollment);
            final String _tmpInstitutionalMail;
            if (_cursor.isNull(_cursorIndexOfInstitutionalMail)) {
              _tmpInstitutionalMail = null;
            } else {
              _tmpInstitutionalMail = _cursor.getString(_cursorIndexOfInstitutionalMail);
            }
            _item.setInstitutionalMail(_tmpInstitutionalMail);
            final String _tmpAlternateMail;
            if (_cursor.isNull(_cursorIndexOfAlternateMail)) {
              _tmpAlternateMail = null;
            } else {
              _tmpAlternateMail = _cursor.getString(_cursorIndexOfAlternateMail);
            }
            _item.setAlternateMail(_tmpAlternateMail);
            final Long _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              // birthday keeps NULL as null in the emitted profiles.
              _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            }
            _item.setBirthday(_tmpBirthday);
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            _item.setNationality(_tmpNationality);
            final String _tmpMaritalStatus;
            if (_cursor.isNull(_cursorIndexOfMaritalStatus)) {
              _tmpMaritalStatus = null;
            } else {
              _tmpMaritalStatus = _cursor.getString(_cursorIndexOfMaritalStatus);
            }
            _item.setMaritalStatus(_tmpMaritalStatus);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final String _tmpCurp;
            if (_cursor.isNull(_cursorIndexOfCurp)) {
              _tmpCurp = null;
            } else {
              _tmpCurp = _cursor.getString(_cursorIndexOfCurp);
            }
            _item.setCurp(_tmpCurp);
            final String _tmpOptionalInsurance;
            if (_cursor.isNull(_cursorIndexOfOptionalInsurance)) {
              _tmpOptionalInsurance = null;
            } else {
              _tmpOptionalInsurance = _cursor.getString(_cursorIndexOfOptionalInsurance);
            }
            _item.setOptionalInsurance(_tmpOptionalInsurance);
            final String _tmpClinic;
            if (_cursor.isNull(_cursorIndexOfClinic)) {
              _tmpClinic = null;
            } else {
              _tmpClinic = _cursor.getString(_cursorIndexOfClinic);
            }
            _item.setClinic(_tmpClinic);
            final String _tmpStreetAddress;
            if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
              _tmpStreetAddress = null;
            } else {
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
            }
            _item.setStreetAddress(_tmpStreetAddress);
            final String _tmpCurrentAddress;
            if (_cursor.isNull(_cursorIndexOfCurrentAddress)) {
              _tmpCurrentAddress = null;
            } else {
              _tmpCurrentAddress = _cursor.getString(_cursorIndexOfCurrentAddress);
            }
            _item.setCurrentAddress(_tmpCurrentAddress);
            final String _tmpCurrentCologne;
            if (_cursor.isNull(_cursorIndexOfCurrentCologne)) {
              _tmpCurrentCologne = null;
            } else {
              _tmpCurrentCologne = _cursor.getString(_cursorIndexOfCurrentCologne);
            }
            _item.setCurrentCologne(_tmpCurrentCologne);
            final String _tmpCurrentCP;
            if (_cursor.isNull(_cursorIndexOfCurrentCP)) {
              _tmpCurrentCP = null;
            } else {
              _tmpCurrentCP = _cursor.getString(_cursorIndexOfCurrentCP);
            }
            _item.setCurrentCP(_tmpCurrentCP);
            final String _tmpCurrentCity;
            if (_cursor.isNull(_cursorIndexOfCurrentCity)) {
              _tmpCurrentCity = null;
            } else {
              _tmpCurrentCity = _cursor.getString(_cursorIndexOfCurrentCity);
            }
            _item.setCurrentCity(_tmpCurrentCity);
            final String _tmpCurrentTown;
            if (_cursor.isNull(_cursorIndexOfCurrentTown)) {
              _tmpCurrentTown = null;
            } else {
              _tmpCurrentTown = _cursor.getString(_cursorIndexOfCurrentTown);
            }
            _item.setCurrentTown(_tmpCurrentTown);
            final String _tmpCurrentEstate;
            if (_cursor.isNull(_cursorIndexOfCurrentEstate)) {
              _tmpCurrentEstate = null;
            } else {
              _tmpCurrentEstate = _cursor.getString(_cursorIndexOfCurrentEstate);
            }
            _item.setCurrentEstate(_tmpCurrentEstate);
            final String _tmpCurrentCountry;
            if (_cursor.isNull(_cursorIndexOfCurrentCountry)) {
              _tmpCurrentCountry = null;
            } else {
              _tmpCurrentCountry = _cursor.getString(_cursorIndexOfCurrentCountry);
            }
            _item.setCurrentCountry(_tmpCurrentCountry);
            final String _tmpCurrentPhone;
            if (_cursor.isNull(_cursorIndexOfCurrentPhone)) {
              _tmpCurrentPhone = null;
            } else {
              _tmpCurrentPhone = _cursor.getString(_cursorIndexOfCurrentPhone);
            }
            _item.setCurrentPhone(_tmpCurrentPhone);
            // Added after all 25 setters, so no partly filled profile is emitted.
            _result.add(_item);
          }
          // Emits the list, which is empty when no row has this user_id.
          return _result;
        } finally {
          // Only the cursor closes here; the query waits for finalize.
          _cursor.close();
        }
      }

      // Returns the bound query to the pool only after the callable can no longer run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fetches the profile matching both user_id and profile_id, or null. Both arguments are
   * primitive longs, so a null cannot be passed, and a NULL column never satisfies the equality
   * test.
   */
  @Override
  public PersonalProfile findByUserAndProfile(final long id, final long profileID) {
    final String _sql = "SELECT * FROM students_personal_profiles WHERE user_id = ? AND profile_id = ? ORDER BY user DESC";
    // Two placeholders, so the pooled query is sized for two arguments. Positions must follow the
    // order of the ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // For id 12 and profileID 3 the filter becomes user_id = 12 AND profile_id = 3. Swapping the
    // two binds would search with the values reversed.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, profileID);
    // The assert protects this blocking lookup as in the other blocking reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups by name do not depend on how many rows matched.
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment");
      final int _cursorIndexOfInstitutionalMail = CursorUtil.getColumnIndexOrThrow(_cursor, "institutional_mail");
      final int _cursorIndexOfAlternateMail = CursorUtil.getColumnIndexOrThrow(_cursor, "alternate_mail");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
      final int _cursorIndexOfMaritalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCurp = CursorUtil.getColumnIndexOrThrow(_cursor, "curp");
      final int _cursorIndexOfOptionalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_insurance");
      final int _cursorIndexOfClinic = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address");
      final int _cursorIndexOfCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_address");
      final int _cursorIndexOfCurrentCologne = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cologne");
      final int _cursorIndexOfCurrentCP = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cp");
      final int _cursorIndexOfCurrentCity = CursorUtil.getColumnIndexOrThrow(_cursor, "current_city");
      final int _cursorIndexOfCurrentTown = CursorUtil.getColumnIndexOrThrow(_cursor, "current_town");
      final int _cursorIndexOfCurrentEstate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_estate");
      final int _cursorIndexOfCurrentCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "current_country");
      final int _cursorIndexOfCurrentPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "current_phone");
      final PersonalProfile _result;
      // When several rows match both ids, the user-descending order decides that the row with the
      // highest user value is the one returned.
      if(_cursor.moveToFirst()) {
        _result = new PersonalProfile();
        final String _tmpUser;
        // user is read directly from the first matching row.
        _tmpUser = _cursor.getString(_cursorIndexOfUser);
        _result.setUser(_tmpUser);
        final Long _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          // profile_id here equals profileID whenever a row was found, because the filter required
          // it.
          _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
        }
        _result.setProfileId(_tmpProfileId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          // user_id likewise equals id for any row that reached this point.
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _result.setFullName(_tmpFullName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpEnrollment;
        if (_cursor.isNull(_cursorIndexOfEnrollment)) {
          _tmpEnrollment = null;
        } else {
          _tmpEnrollment = _cursor.getString(_cursorIndexOfEnrollment);
        }
        _result.setEnrollment(_tmpEnrollment);
        final String _tmpInstitutionalMail;
        if (_cursor.isNull(_cursorIndexOfInstitutionalMail)) {
          _tmpInstitutionalMail = null;
        } else {
          _tmpInstitutionalMail = _cursor.getString(_cursorIndexOfInstitutionalMail);
        }
        _result.setInstitutionalMail(_tmpInstitutionalMail);
        final String _tmpAlternateMail;
        if (_cursor.isNull(_cursorIndexOfAlternateMail)) {
          _tmpAlternateMail = null;
        } else {
          _tmpAlternateMail = _cursor.getString(_cursorIndexOfAlternateMail);
        }
        _result.setAlternateMail(_tmpAlternateMail);
        final Long _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          // birthday is null in the result when the column holds NULL.
          _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        }
        _result.setBirthday(_tmpBirthday);
        final String _tmpNationality;
        if (_cursor.isNull(_cursorIndexOfNationality)) {
          _tmpNationality = null;
        } else {
          _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
        }
        _result.setNationality(_tmpNationality);
        final String _tmpMaritalStatus;
        if (_cursor.isNull(_cursorIndexOfMaritalStatus)) {
          _tmpMaritalStatus = null;
        } else {
          _tmpMaritalStatus = _cursor.getString(_cursorIndexOfMaritalStatus);
        }
        _result.setMaritalStatus(_tmpMaritalStatus);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final String _tmpCurp;
        if (_cursor.isNull(_cursorIndexOfCurp)) {
          _tmpCurp = null;
        } else {
          _tmpCurp = _cursor.getString(_cursorIndexOfCurp);
        }
        _result.setCurp(_tmpCurp);
        final String _tmpOptionalInsurance;
        if (_cursor.isNull(_cursorIndexOfOptionalInsurance)) {
          _tmpOptionalInsurance = null;
        } else {
          _tmpOptionalInsurance = _cursor.getString(_cursorIndexOfOptionalInsurance);
        }
        _result.setOptionalInsurance(_tmpOptionalInsurance);
        final String _tmpClinic;
        if (_cursor.isNull(_cursorIndexOfClinic)) {
          _tmpClinic = null;
        } else {
          _tmpClinic = _cursor.getString(_cursorIndexOfClinic);
        }
        _result.setClinic(_tmpClinic);
        final String _tmpStreetAddress;
        if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
          _tmpStreetAddress = null;
        } else {
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
        }
        _result.setStreetAddress(_tmpStreetAddress);
        final String _tmpCurrentAddress;
        if (_cursor.isNull(_cursorIndexOfCurrentAddress)) {
          _tmpCurrentAddress = null;
        } else {
          _tmpCurrentAddress = _cursor.getString(_cursorIndexOfCurrentAddress);
        }
        _result.setCurrentAddress(_tmpCurrentAddress);
        final String _tmpCurrentCologne;
        if (_cursor.isNull(_cursorIndexOfCurrentCologne)) {
          _tmpCurrentCologne = null;
        } else {
          _tmpCurrentCologne = _cursor.getString(_cursorIndexOfCurrentCologne);
        }
        _result.setCurrentCologne(_tmpCurrentCologne);
        final String _tmpCurrentCP;
        if (_cursor.isNull(_cursorIndexOfCurrentCP)) {
          _tmpCurrentCP = null;
        } else {
          _tmpCurrentCP = _cursor.getString(_cursorIndexOfCurrentCP);
        }
        _result.setCurrentCP(_tmpCurrentCP);
        final String _tmpCurrentCity;
        if (_cursor.isNull(_cursorIndexOfCurrentCity)) {
          _tmpCurrentCity = null;
        } else {
          _tmpCurrentCity = _cursor.getString(_cursorIndexOfCurrentCity);
        }
        _result.setCurrentCity(_tmpCurrentCity);
        final String _tmpCurrentTown;
        if (_cursor.isNull(_cursorIndexOfCurrentTown)) {
          _tmpCurrentTown = null;
        } else {
          _tmpCurrentTown = _cursor.getString(_cursorIndexOfCurrentTown);
        }
        _result.setCurrentTown(_tmpCurrentTown);
        final String _tmpCurrentEstate;
        if (_cursor.isNull(_cursorIndexOfCurrentEstate)) {
          _tmpCurrentEstate = null;
        } else {
          _tmpCurrentEstate = _cursor.getString(_cursorIndexOfCurrentEstate);
        }
        _result.setCurrentEstate(_tmpCurrentEstate);
        final String _tmpCurrentCountry;
        if (_cursor.isNull(_cursorIndexOfCurrentCountry)) {
          _tmpCurrentCountry = null;
        } else {
          _tmpCurrentCountry = _cursor.getString(_cursorIndexOfCurrentCountry);
        }
        _result.setCurrentCountry(_tmpCurrentCountry);
        final String _tmpCurrentPhone;
        if (_cursor.isNull(_cursorIndexOfCurrentPhone)) {
          _tmpCurrentPhone = null;
        } else {
          _tmpCurrentPhone = _cursor.getString(_cursorIndexOfCurrentPhone);
        }
        // The last column is copied, completing the profile.
        _result.setCurrentPhone(_tmpCurrentPhone);
      } else {
        // No row had both ids, so null is returned.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of findByUserAndProfile. Both ids are bound once; each write to the table
   * reruns the two-column filter and emits the first match or null.
   */
  @Override
  public LiveData<PersonalProfile> findByUserAndProfileLive(final long id, final long profileID) {
    final String _sql = "SELECT * FROM students_personal_profiles WHERE user_id = ? AND profile_id = ? ORDER BY user DESC";
    // The query with two arguments stays acquired for the LiveData's life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // profileID fills the second placeholder, matching profile_id in the SQL.
    _statement.bindLong(_argIndex, profileID);
    // Invalidation is per table, so writes to unrelated profiles also cause a rerun, which may
    // emit the same values again.
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_personal_profiles"}, false, new Callable<PersonalProfile>() {
      @Override
      public PersonalProfile call() throws Exception {
        // Every rerun queries with the same two bound ids.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment");
          final int _cursorIndexOfInstitutionalMail = CursorUtil.getColumnIndexOrThrow(_cursor, "institutional_mail");
          final int _cursorIndexOfAlternateMail = CursorUtil.getColumnIndexOrThrow(_cursor, "alternate_mail");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
          final int _cursorIndexOfMaritalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCurp = CursorUtil.getColumnIndexOrThrow(_cursor, "curp");
          final int _cursorIndexOfOptionalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_insurance");
          final int _cursorIndexOfClinic = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address");
          final int _cursorIndexOfCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_address");
          final int _cursorIndexOfCurrentCologne = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cologne");
          final int _cursorIndexOfCurrentCP = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cp");
          final int _cursorIndexOfCurrentCity = CursorUtil.getColumnIndexOrThrow(_cursor, "current_city");
          final int _cursorIndexOfCurrentTown = CursorUtil.getColumnIndexOrThrow(_cursor, "current_town");
          final int _cursorIndexOfCurrentEstate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_estate");
          final int _cursorIndexOfCurrentCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "current_country");
          final int _cursorIndexOfCurrentPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "current_phone");
          final PersonalProfile _result;
          // The first row wins when several rows share both ids; with no row, null is emitted.
          if(_cursor.moveToFirst()) {
            _result = new PersonalProfile();
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            _result.setUser(_tmpUser);
            final Long _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
            }
            _result.setProfileId(_tmpProfileId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            _result.setFullName(_tmpFullName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final String _tmpEnrollment;
            if (_cursor.isNull(_cursorIndexOfEnrollment)) {
              _tmpEnrollment = null;
            } else {
              _tmpEnrollment = _cursor.getString(_cursorIndexOfEnrollment);
            }
            _result.setEnrollment(_tmpEnrollment);
            final String _tmpInstitutionalMail;
            if (_cursor.isNull(_cursorIndexOfInstitutionalMail)) {
              _tmpInstitutionalMail = null;
            } else {
              _tmpInstitutionalMail = _cursor.getString(_cursorIndexOfInstitutionalMail);
            }
            _result.setInstitutionalMail(_tmpInstitutionalMail);
            final String _tmpAlternateMail;
            if (_cursor.isNull(_cursorIndexOfAlternateMail)) {
              _tmpAlternateMail = null;
            } else {
              _tmpAlternateMail = _cursor.getString(_cursorIndexOfAlternateMail);
            }
            _result.setAlternateMail(_tmpAlternateMail);
            final Long _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              // birthday is read as a long only when the column is not NULL.
              _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            }
            _result.setBirthday(_tmpBirthday);
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            _result.setNationality(_tmpNationality);
            final String _tmpMaritalStatus;
            if (_cursor.isNull(_cursorIndexOfMaritalStatus)) {
              _tmpMaritalStatus = null;
            } else {
              _tmpMaritalStatus = _cursor.getString(_cursorIndexOfMaritalStatus);
            }
            _result.setMaritalStatus(_tmpMaritalStatus);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _result.setGender(_tmpGender);
            final String _tmpCurp;
            if (_cursor.isNull(_cursorIndexOfCurp)) {
              _tmpCurp = null;
            } else {
              _tmpCurp = _cursor.getString(_cursorIndexOfCurp);
            }
            _result.setCurp(_tmpCurp);
            final String _tmpOptionalInsurance;
            if (_cursor.isNull(_cursorIndexOfOptionalInsurance)) {
              _tmpOptionalInsurance = null;
            } else {
              _tmpOptionalInsurance = _cursor.getString(_cursorIndexOfOptionalInsurance);
            }
            _result.setOptionalInsurance(_tmpOptionalInsurance);
            final String _tmpClinic;
            if (_cursor.isNull(_cursorIndexOfClinic)) {
              _tmpClinic = null;
            } else {
              _tmpClinic = _cursor.getString(_cursorIndexOfClinic);
            }
            _result.setClinic(_tmpClinic);
            final String _tmpStreetAddress;
            if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
              _tmpStreetAddress = null;
            } else {
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
            }
            _result.setStreetAddress(_tmpStreetAddress);
            final String _tmpCurrentAddress;
            if (_cursor.isNull(_cursorIndexOfCurrentAddress)) {
              _tmpCurrentAddress = null;
            } else {
              _tmpCurrentAddress = _cursor.getString(_cursorIndexOfCurrentAddress);
            }
            _result.setCurrentAddress(_tmpCurrentAddress);
            final String _tmpCurrentCologne;
            if (_cursor.isNull(_cursorIndexOfCurrentCologne)) {
              _tmpCurrentCologne = null;
            } else {
              _tmpCurrentCologne = _cursor.getString(_cursorIndexOfCurrentCologne);
            }
            _result.setCurrentCologne(_tmpCurrentCologne);
            final String _tmpCurrentCP;
            if (_cursor.isNull(_cursorIndexOfCurrentCP)) {
              _tmpCurrentCP = null;
            } else {
              _tmpCurrentCP = _cursor.getString(_cursorIndexOfCurrentCP);
            }
            _result.setCurrentCP(_tmpCurrentCP);
            final String _tmpCurrentCity;
            if (_cursor.isNull(_cursorIndexOfCurrentCity)) {
              _tmpCurrentCity = null;
            } else {
              _tmpCurrentCity = _cursor.getString(_cursorIndexOfCurrentCity);
            }
            _result.setCurrentCity(_tmpCurrentCity);
            final String _tmpCurrentTown;
            if (_cursor.isNull(_cursorIndexOfCurrentTown)) {
              _tmpCurrentTown = null;
            } else {
              _tmpCurrentTown = _cursor.getString(_cursorIndexOfCurrentTown);
            }
            _result.setCurrentTown(_tmpCurrentTown);
            final String _tmpCurrentEstate;
            if (_cursor.isNull(_cursorIndexOfCurrentEstate)) {
              _tmpCurrentEstate = null;
            } else {
              _tmpCurrentEstate = _cursor.getString(_cursorIndexOfCurrentEstate);
            }
            _result.setCurrentEstate(_tmpCurrentEstate);
            final String _tmpCurrentCountry;
            if (_cursor.isNull(_cursorIndexOfCurrentCountry)) {
              _tmpCurrentCountry = null;
            } else {
              _tmpCurrentCountry = _cursor.getString(_cursorIndexOfCurrentCountry);
            }
            _result.setCurrentCountry(_tmpCurrentCountry);
            final String _tmpCurrentPhone;
            if (_cursor.isNull(_cursorIndexOfCurrentPhone)) {
              _tmpCurrentPhone = null;
            } else {
              _tmpCurrentPhone = _cursor.getString(_cursorIndexOfCurrentPhone);
            }
            // current_phone completes the emitted profile.
            _result.setCurrentPhone(_tmpCurrentPhone);
          } else {
            // Observers receive null while no matching row exists.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes after each run; the query stays for the next one.
          _cursor.close();
        }
      }

      // The query with its two bound ids is released only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable lookup by profile_id alone, emitting the first matching profile or null. If several
   * rows share the profile_id, the user-descending order decides: for rows with user "a" and "c"
   * and the same profile_id, the row with user "c" is emitted.
   */
  @Override
  public LiveData<PersonalProfile> findByProfileLive(final long profileID) {
    final String _sql = "SELECT * FROM students_personal_profiles WHERE profile_id = ? ORDER BY user DESC";
    // Sized for one argument; unlike findByUserAndProfileLive, only profile_id is filtered.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // profileID is a primitive long bound at the only placeholder, so a NULL profile_id row can
    // never match.
    _statement.bindLong(_argIndex, profileID);
    // Reruns after every write to the table while observed, emitting the current first match.
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_personal_profiles"}, false, new Callable<PersonalProfile>() {
      @Override
      public PersonalProfile call() throws Exception {
        // A fresh cursor is opened on each rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment");
          final int _cursorIndexOfInstitutionalMail = CursorUtil.getColumnIndexOrThrow(_cursor, "institutional_mail");
          final int _cursorIndexOfAlternateMail = CursorUtil.getColumnIndexOrThrow(_cursor, "alternate_mail");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
          final int _cursorIndexOfMaritalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCurp = CursorUtil.getColumnIndexOrThrow(_cursor, "curp");
          final int _cursorIndexOfOptionalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_insurance");
          final int _cursorIndexOfClinic = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address");
          final int _cursorIndexOfCurrentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_address");
          final int _cursorIndexOfCurrentCologne = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cologne");
          final int _cursorIndexOfCurrentCP = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cp");
          final int _cursorIndexOfCurrentCity = CursorUtil.getColumnIndexOrThrow(_cursor, "current_city");
          final int _cursorIndexOfCurrentTown = CursorUtil.getColumnIndexOrThrow(_cursor, "current_town");
          final int _cursorIndexOfCurrentEstate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_estate");
          final int _cursorIndexOfCurrentCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "current_country");
          final int _cursorIndexOfCurrentPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "current_phone");
          final PersonalProfile _result;
          // Only the first row, the one with the highest user value among the matches, is turned
          // into a profile.
          if(_cursor.moveToFirst()) {
            _result = new PersonalProfile();
            final String _tmpUser;
            // user is copied without a null guard, as everywhere else.
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            _result.setUser(_tmpUser);
            final Long _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
            }
            _result.setProfileId(_tmpProfileId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            _result.setFullName(_tmpFullName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final String _tmpEnrollment;
            if (_cursor.isNull(_cursorIndexOfEnrollment)) {
              _tmpEnrollment = null;
            } else {
              _tmpEnrollment = _cursor.getString(_cursorIndexOfEnrollment);
            }
            _result.setEnrollment(_tmpEnrollment);
            final String _tmpInstitutionalMail;
            if (_cursor.isNull(_cursorIndexOfInstitutionalMail)) {
              _tmpInstitutionalMail = null;
            } else {
              _tmpInstitutionalMail = _cursor.getString(_cursorIndexOfInstitutionalMail);
            }
            _result.setInstitutionalMail(_tmpInstitutionalMail);
            final String _tmpAlternateMail;
            if (_cursor.isNull(_cursorIndexOfAlternateMail)) {
              _tmpAlternateMail = null;
            } else {
              _tmpAlternateMail = _cursor.getString(_cursorIndexOfAlternateMail);
            }
            _result.setAlternateMail(_tmpAlternateMail);
            final Long _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              // birthday keeps the value insert bound, or null.
              _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            }
            _result.setBirthday(_tmpBirthday);
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            _result.setNationality(_tmpNationality);
            final String _tmpMaritalStatus;
            if (_cursor.isNull(_cursorIndexOfMaritalStatus)) {
              _tmpMaritalStatus = null;
            } else {
              _tmpMaritalStatus = _cursor.getString(_cursorIndexOfMaritalStatus);
            }
            _result.setMaritalStatus(_tmpMaritalStatus);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _result.setGender(_tmpGender);
            final String _tmpCurp;
            if (_cursor.isNull(_cursorIndexOfCurp)) {
              _tmpCurp = null;
            } else {
              _tmpCurp = _cursor.getString(_cursorIndexOfCurp);
            }
            _result.setCurp(_tmpCurp);
            final String _tmpOptionalInsurance;
            if (_cursor.isNull(_cursorIndexOfOptionalInsurance)) {
              _tmpOptionalInsurance = null;
            } else {
              _tmpOptionalInsurance = _cursor.getString(_cursorIndexOfOptionalInsurance);
            }
            _result.setOptionalInsurance(_tmpOptionalInsurance);
            final String _tmpClinic;
            if (_cursor.isNull(_cursorIndexOfClinic)) {
              _tmpClinic = null;
            } else {
              _tmpClinic = _cursor.getString(_cursorIndexOfClinic);
            }
            _result.setClinic(_tmpClinic);
            final String _tmpStreetAddress;
            if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
              _tmpStreetAddress = null;
            } else {
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
            }
            _result.setStreetAddress(_tmpStreetAddress);
            final String _tmpCurrentAddress;
            if (_cursor.isNull(_cursorIndexOfCurrentAddress)) {
              _tmpCurrentAddress = null;
            } else {
              _tmpCurrentAddress = _cursor.getString(_cursorIndexOfCurrentAddress);
            }
            _result.setCurrentAddress(_tmpCurrentAddress);
            final String _tmpCurrentCologne;
            if (_cursor.isNull(_cursorIndexOfCurrentCologne)) {
              _tmpCurrentCologne = null;
            } else {
              _tmpCurrentCologne = _cursor.getString(_cursorIndexOfCurrentCologne);
            }
            _result.setCurrentCologne(_tmpCurrentCologne);
            final String _tmpCurrentCP;
            if (_cursor.isNull(_cursorIndexOfCurrentCP)) {
              _tmpCurrentCP = null;
            } else {
              _tmpCurrentCP = _cursor.getString(_cursorIndexOfCurrentCP);
            }
            _result.setCurrentCP(_tmpCurrentCP);
            final String _tmpCurrentCity;
            if (_cursor.isNull(_cursorIndexOfCurrentCity)) {
              _tmpCurrentCity = null;
            } else {
              _tmpCurrentCity = _cursor.getString(_cursorIndexOfCurrentCity);
            }
            _result.setCurrentCity(_tmpCurrentCity);
            final String _tmpCurrentTown;
            if (_cursor.isNull(_cursorIndexOfCurrentTown)) {
              _tmpCurrentTown = null;
            } else {
              _tmpCurrentTown = _cursor.getString(_cursorIndexOfCurrentTown);
            }
            _result.setCurrentTown(_tmpCurrentTown);
            final String _tmpCurrentEstate;
            if (_cursor.isNull(_cursorIndexOfCurrentEstate)) {
              _tmpCurrentEstate = null;
            } else {
              _tmpCurrentEstate = _cursor.getString(_cursorIndexOfCurrentEstate);
            }
            _result.setCurrentEstate(_tmpCurrentEstate);
            final String _tmpCurrentCountry;
            if (_cursor.isNull(_cursorIndexOfCurrentCountry)) {
              _tmpCurrentCountry = null;
            } else {
              _tmpCurrentCountry = _cursor.getString(_cursorIndexOfCurrentCountry);
            }
            _result.setCurrentCountry(_tmpCurrentCountry);
            final String _tmpCurrentPhone;
            if (_cursor.isNull(_cursorIndexOfCurrentPhone)) {
              _tmpCurrentPhone = null;
            } else {
              _tmpCurrentPhone = _cursor.getString(_cursorIndexOfCurrentPhone);
            }
            // The profile is complete and ready to emit.
            _result.setCurrentPhone(_tmpCurrentPhone);
          } else {
            // Null is emitted when no row has this profile_id.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed; the bound query remains for later reruns.
          _cursor.close();
        }
      }

      // The pooled query goes back only when the garbage collector reclaims the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports that no type converters are needed. Every column maps directly to a String or a Long
   * through the binder and the cursor reads above, so the list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
