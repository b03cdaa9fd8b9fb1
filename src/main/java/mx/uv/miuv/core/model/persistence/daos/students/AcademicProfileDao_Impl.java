/*
 * Stores, deletes and reads student academic profile rows in the students_academic_profiles table
 * through the Room database handed to the constructor. Writes go through one insertion adapter and
 * two shared delete statements, and each write runs inside its own transaction. Reads build one
 * AcademicProfile per row by copying 21 columns, turning SQL NULL into Java null for every column
 * except user. Each blocking read acquires a pooled query, binds its arguments, maps the cursor
 * and releases both in a finally block. Each Live variant binds its arguments once and hands a
 * Callable to the invalidation tracker, which reruns it whenever the table changes, including
 * after the writes here.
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

import mx.uv.miuv.core.model.entities.dto.students.profile.AcademicProfile;

/**
 * Suppresses unchecked and deprecation warnings for the whole class. Beyond the database handle,
 * the class holds only the three reusable statements built once in the constructor, so one
 * instance serves every query below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AcademicProfileDao_Impl implements AcademicProfileDao {
  // Database that every method runs against. Transactions, queries and the invalidation tracker
  // used by the Live methods all come from this handle, so every statement here shares its
  // connections and its table-change notifications.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement for one AcademicProfile, and insert() wraps
  // each use in a transaction. The adapter binds the entity's 21 properties in the column order
  // given by createQuery.
  private final EntityInsertionAdapter<AcademicProfile> __insertionAdapterOfAcademicProfile;

  // Reusable compiled statement that deletes rows by user. delete() acquires it, binds the id,
  // runs it and releases it, so while the statement is free the SQL is not recompiled on every
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that empties the whole table. It takes no parameters, so deleteAll() only
  // acquires, executes and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The anonymous subclasses below only supply SQL text and binding logic. Each statement is
  // compiled when it is first acquired, not here.
  public AcademicProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAcademicProfile = new EntityInsertionAdapter<AcademicProfile>(__db) {
      // createQuery supplies the SQL text that the adapter compiles and then reuses for later
      // inserts.
      @Override
      protected String createQuery() {
        // The column list and the placeholder order must stay in step with bind(): placeholder 1
        // is user, 2 is profile_id, 3 is user_id, and so on up to 21 for standard_periods. With OR
        // REPLACE, a row that collides with an existing one on a unique or primary key constraint
        // deletes the old row and inserts this one. Re-saving a profile therefore overwrites it
        // instead of failing with a constraint error.
        return "INSERT OR REPLACE INTO `students_academic_profiles` (`user`,`profile_id`,`user_id`,`enrollment`,`programme_code`,`programme`,`area`,`faculty`,`campus_code`,`campus`,`level_code`,`level`,`academic_adviser`,`model`,`inscription_year`,`type_of_admission`,`total_credits_program`,`min_credits_period`,`max_credits_period`,`periods_coursed`,`standard_periods`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // bind fills the compiled statement for one entity and runs once per inserted item. Each
      // bind index is the 1-based position of the matching column in the INSERT column list.
      @Override
      protected void bind(SupportSQLiteStatement stmt, AcademicProfile value) {
        // user is the only column bound with no null branch, so a profile must carry a non-null
        // user before insert. Every other property may be null and is then written as SQL NULL.
        stmt.bindString(1, value.getUser());
        // getProfileId() returns a boxed Long. Checking for null before bindLong writes SQL NULL
        // for a missing id, and it also avoids unboxing null, which would throw a
        // NullPointerException.
        if (value.getProfileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProfileId());
        }
        // Same boxed-Long handling as profile_id: a null user id is stored as NULL. Such a row can
        // never be matched by findByUser, which compares against a primitive long.
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUserId());
        }
        // From here to index 21 every property is a String. A null becomes NULL through bindNull,
        // and any other value is stored as text through bindString at the index of its column
        // position.
        if (value.getEnrollment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnrollment());
        }
        if (value.getProgrammeCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProgrammeCode());
        }
        if (value.getProgramme() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProgramme());
        }
        if (value.getArea() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArea());
        }
        if (value.getFaculty() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFaculty());
        }
        if (value.getCampusCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCampusCode());
        }
        if (value.getCampus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCampus());
        }
        if (value.getLevelCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLevelCode());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLevel());
        }
        if (value.getAcademicAdviser() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcademicAdviser());
        }
        if (value.getModel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getModel());
        }
        // inscription_year is kept as text, not as a number, so whatever string form the entity
        // holds is stored unchanged.
        if (value.getInscriptionYear() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInscriptionYear());
        }
        if (value.getTypeOfAdmission() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTypeOfAdmission());
        }
        // The credit counts are text columns, so SQL comparison or ordering on them would be
        // lexical. For example, '95' sorts after '120' because the character '9' is greater than
        // '1'.
        if (value.getTotalCreditsProgram() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTotalCreditsProgram());
        }
        if (value.getMinCreditsPeriod() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMinCreditsPeriod());
        }
        if (value.getMaxCreditsPeriod() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMaxCreditsPeriod());
        }
        // Periods coursed and standard periods are also stored as text, and would have the same
        // lexical ordering if they were ever sorted in SQL.
        if (value.getPeriodsCoursed() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPeriodsCoursed());
        }
        // Index 21 is the last placeholder. Adding a column means extending the column list, the
        // placeholder count and this binding sequence together; otherwise values are bound to the
        // wrong columns.
        if (value.getStandardPeriods() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStandardPeriods());
        }
      }
    };
    // Shared delete-by-user statement. Its single placeholder is bound again on each delete()
    // call, after acquire.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on user only, so every row with that user value is removed, whatever its
        // profile_id or user_id.
        final String _query = "DELETE FROM students_academic_profiles WHERE user = ?";
        return _query;
      }
    };
    // Shared statement for wiping the table. It has no placeholders.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed. Each Live query over this table then reruns
        // and sees an empty result: an empty list, or null for the single-row queries.
        final String _query = "DELETE FROM students_academic_profiles";
        return _query;
      }
    };
  }

  // Writes one profile inside its own transaction. If the insert throws, setTransactionSuccessful
  // is skipped, and endTransaction rolls the insert back before the exception propagates to the
  // caller.
  @Override
  public void insert(final AcademicProfile item) {
    // Guards against mixing this blocking call with a suspending transaction. Room throws
    // IllegalStateException in that case rather than running the write outside that transaction.
    __db.assertNotSuspendingTransaction();
    // beginTransaction comes before the try, so the endTransaction in finally runs only for a
    // transaction that actually started.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAcademicProfile.insert(item);
      // Marking success is the last step inside the try, and endTransaction commits only if this
      // line was reached.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path, committing or rolling back, so the connection is not
      // left inside an open transaction.
      __db.endTransaction();
    }
  }

  // Removes the rows whose user equals id. id is bound as text with no null branch, so callers
  // pass a non-null value. An id that matches nothing deletes zero rows and raises no error.
  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a separately compiled one if the shared one is busy.
    // Either way it must go back through release in the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Index 1 is the only placeholder in "user = ?".
    _stmt.bindString(_argIndex, id);
    try {
      // The transaction covers only the execute step. It is opened after the statement is bound
      // and closed before the statement is released.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, which is discarded here. Callers
        // cannot tell from this method whether anything was removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The finally blocks nest so that the transaction ends first and the statement is returned
      // afterwards, even when the execute or the commit throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Empties students_academic_profiles in one transaction, using the parameterless shared
  // statement. As in delete(), the nested try blocks end the transaction before releasing the
  // statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The deleted-row count is ignored here too, and running on an already empty table is not
        // an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returned in the outer finally, so a failed wipe still frees the shared statement for the
      // next caller.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Loads every profile once, on the calling thread, sorted by user in descending order. An empty
  // table yields an empty list, never null.
  @Override
  public List<AcademicProfile> findAll() {
    // DESC on the text user column sorts by string comparison. Under the default binary collation,
    // the users 'b2', 'a9' and 'b10' come back as 'b2', 'b10', 'a9', because at the second
    // character '2' is greater than '1'.
    final String _sql = "SELECT * FROM students_academic_profiles ORDER BY user DESC";
    // The query has no placeholders, so it gets 0 argument slots. The pooled query object must be
    // released in the finally below so that it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false and null means the cursor is not first copied into memory and no cancellation
    // signal is used. The cursor stays tied to the running query until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a column, so a schema missing one of these 21
      // names fails here rather than partway through a row.
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment");
      final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_code");
      final int _cursorIndexOfProgramme = CursorUtil.getColumnIndexOrThrow(_cursor, "programme");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfFaculty = CursorUtil.getColumnIndexOrThrow(_cursor, "faculty");
      final int _cursorIndexOfCampusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "campus_code");
      final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
      final int _cursorIndexOfLevelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "level_code");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfAcademicAdviser = CursorUtil.getColumnIndexOrThrow(_cursor, "academic_adviser");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfInscriptionYear = CursorUtil.getColumnIndexOrThrow(_cursor, "inscription_year");
      final int _cursorIndexOfTypeOfAdmission = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_admission");
      final int _cursorIndexOfTotalCreditsProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "total_credits_program");
      final int _cursorIndexOfMinCreditsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "min_credits_period");
      final int _cursorIndexOfMaxCreditsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "max_credits_period");
      final int _cursorIndexOfPeriodsCoursed = CursorUtil.getColumnIndexOrThrow(_cursor, "periods_coursed");
      final int _cursorIndexOfStandardPeriods = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_periods");
      // Sizing the list from getCount avoids regrowth. For an empty table the size is 0 and the
      // loop below never runs.
      final List<AcademicProfile> _result = new ArrayList<AcademicProfile>(_cursor.getCount());
      // The cursor starts before the first row, so each iteration handles exactly one row and the
      // loop stops after the last.
      while(_cursor.moveToNext()) {
        final AcademicProfile _item;
        _item = new AcademicProfile();
        final String _tmpUser;
        // user is read without an isNull check and passed to setUser exactly as getString returns
        // it.
        _tmpUser = _cursor.getString(_cursorIndexOfUser);
        _item.setUser(_tmpUser);
        final Long _tmpProfileId;
        // getLong returns a primitive that cannot hold NULL, so isNull is checked first. A NULL
        // profile_id therefore reaches the entity as null instead of as a number.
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
        final String _tmpEnrollment;
        // The string columns use the same null-to-null mapping, so every optional field comes back
        // as insert wrote it, NULL included.
        if (_cursor.isNull(_cursorIndexOfEnrollment)) {
          _tmpEnrollment = null;
        } else {
          _tmpEnrollment = _cursor.getString(_cursorIndexOfEnrollment);
        }
        _item.setEnrollment(_tmpEnrollment);
        final String _tmpProgrammeCode;
        if (_cursor.isNull(_cursorIndexOfProgrammeCode)) {
          _tmpProgrammeCode = null;
        } else {
          _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
        }
        _item.setProgrammeCode(_tmpProgrammeCode);
        final String _tmpProgramme;
        if (_cursor.isNull(_cursorIndexOfProgramme)) {
          _tmpProgramme = null;
        } else {
          _tmpProgramme = _cursor.getString(_cursorIndexOfProgramme);
        }
        _item.setProgramme(_tmpProgramme);
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        _item.setArea(_tmpArea);
        final String _tmpFaculty;
        if (_cursor.isNull(_cursorIndexOfFaculty)) {
          _tmpFaculty = null;
        } else {
          _tmpFaculty = _cursor.getString(_cursorIndexOfFaculty);
        }
        _item.setFaculty(_tmpFaculty);
        final String _tmpCampusCode;
        if (_cursor.isNull(_cursorIndexOfCampusCode)) {
          _tmpCampusCode = null;
        } else {
          _tmpCampusCode = _cursor.getString(_cursorIndexOfCampusCode);
        }
        _item.setCampusCode(_tmpCampusCode);
        final String _tmpCampus;
        if (_cursor.isNull(_cursorIndexOfCampus)) {
          _tmpCampus = null;
        } else {
          _tmpCampus = _cursor.getString(_cursorIndexOfCampus);
        }
        _item.setCampus(_tmpCampus);
        final String _tmpLevelCode;
        if (_cursor.isNull(_cursorIndexOfLevelCode)) {
          _tmpLevelCode = null;
        } else {
          _tmpLevelCode = _cursor.getString(_cursorIndexOfLevelCode);
        }
        _item.setLevelCode(_tmpLevelCode);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _item.setLevel(_tmpLevel);
        final String _tmpAcademicAdviser;
        if (_cursor.isNull(_cursorIndexOfAcademicAdviser)) {
          _tmpAcademicAdviser = null;
        } else {
          _tmpAcademicAdviser = _cursor.getString(_cursorIndexOfAcademicAdviser);
        }
        _item.setAcademicAdviser(_tmpAcademicAdviser);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        final String _tmpInscriptionYear;
        if (_cursor.isNull(_cursorIndexOfInscriptionYear)) {
          _tmpInscriptionYear = null;
        } else {
          _tmpInscriptionYear = _cursor.getString(_cursorIndexOfInscriptionYear);
        }
        _item.setInscriptionYear(_tmpInscriptionYear);
        final String _tmpTypeOfAdmission;
        if (_cursor.isNull(_cursorIndexOfTypeOfAdmission)) {
          _tmpTypeOfAdmission = null;
        } else {
          _tmpTypeOfAdmission = _cursor.getString(_cursorIndexOfTypeOfAdmission);
        }
        _item.setTypeOfAdmission(_tmpTypeOfAdmission);
        final String _tmpTotalCreditsProgram;
        if (_cursor.isNull(_cursorIndexOfTotalCreditsProgram)) {
          _tmpTotalCreditsProgram = null;
        } else {
          _tmpTotalCreditsProgram = _cursor.getString(_cursorIndexOfTotalCreditsProgram);
        }
        _item.setTotalCreditsProgram(_tmpTotalCreditsProgram);
        final String _tmpMinCreditsPeriod;
        if (_cursor.isNull(_cursorIndexOfMinCreditsPeriod)) {
          _tmpMinCreditsPeriod = null;
        } else {
          _tmpMinCreditsPeriod = _cursor.getString(_cursorIndexOfMinCreditsPeriod);
        }
        _item.setMinCreditsPeriod(_tmpMinCreditsPeriod);
        final String _tmpMaxCreditsPeriod;
        if (_cursor.isNull(_cursorIndexOfMaxCreditsPeriod)) {
          _tmpMaxCreditsPeriod = null;
        } else {
          _tmpMaxCreditsPeriod = _cursor.getString(_cursorIndexOfMaxCreditsPeriod);
        }
        _item.setMaxCreditsPeriod(_tmpMaxCreditsPeriod);
        final String _tmpPeriodsCoursed;
        if (_cursor.isNull(_cursorIndexOfPeriodsCoursed)) {
          _tmpPeriodsCoursed = null;
        } else {
          _tmpPeriodsCoursed = _cursor.getString(_cursorIndexOfPeriodsCoursed);
        }
        _item.setPeriodsCoursed(_tmpPeriodsCoursed);
        final String _tmpStandardPeriods;
        if (_cursor.isNull(_cursorIndexOfStandardPeriods)) {
          _tmpStandardPeriods = null;
        } else {
          _tmpStandardPeriods = _cursor.getString(_cursorIndexOfStandardPeriods);
        }
        _item.setStandardPeriods(_tmpStandardPeriods);
        // Each row becomes its own AcademicProfile, and no entity is shared between rows or
        // between calls.
        _result.add(_item);
      }
      // The list is fully built before the cursor closes in finally, so nothing in the returned
      // list depends on the cursor.
      return _result;
    } finally {
      // The cursor closes first, then the pooled query is released. The cursor was opened from
      // that query, and releasing the query returns it to the shared pool for other calls.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the same rows in the same order as findAll, but as LiveData that reruns the query
  // whenever the table changes while observed. Nothing is queried on the calling thread.
  @Override
  public LiveData<List<AcademicProfile>> findAllLive() {
    final String _sql = "SELECT * FROM students_academic_profiles ORDER BY user DESC";
    // Acquired once here, not on each run. The same query object is reused by every re-evaluation
    // for as long as the LiveData lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table to watch. The false argument
    // runs each evaluation without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"students_academic_profiles"}, false, new Callable<List<AcademicProfile>>() {
      @Override
      public List<AcademicProfile> call() throws Exception {
        // Runs on each evaluation, on the database's query executor. Each run opens a fresh cursor
        // from the shared query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_code");
          final int _cursorIndexOfProgramme = CursorUtil.getColumnIndexOrThrow(_cursor, "programme");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfFaculty = CursorUtil.getColumnIndexOrThrow(_cursor, "faculty");
          final int _cursorIndexOfCampusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "campus_code");
          final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
          final int _cursorIndexOfLevelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "level_code");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfAcademicAdviser = CursorUtil.getColumnIndexOrThrow(_cursor, "academic_adviser");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfInscriptionYear = CursorUtil.getColumnIndexOrThrow(_cursor, "inscription_year");
          final int _cursorIndexOfTypeOfAdmission = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_admission");
          final int _cursorIndexOfTotalCreditsProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "total_credits_program");
          final int _cursorIndexOfMinCreditsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "min_credits_period");
          final int _cursorIndexOfMaxCreditsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "max_credits_period");
          final int _cursorIndexOfPeriodsCoursed = CursorUtil.getColumnIndexOrThrow(_cursor, "periods_coursed");
          final int _cursorIndexOfStandardPeriods = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_periods");
          final List<AcademicProfile> _result = new ArrayList<AcademicProfile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AcademicProfile _item;
            _item = new AcademicProfile();
            final String _tmpUser;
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
            final String _tmpEnrollment;
            if (_cursor.isNull(_cursorIndexOfEnrollment)) {
              _tmpEnrollment = null;
            } else {
              _tmpEnrollment = _cursor.getString(_cursorIndexOfEnrollment);
            }
            _item.setEnrollment(_tmpEnrollment);
            final String _tmpProgrammeCode;
            if (_cursor.isNull(_cursorIndexOfProgrammeCode)) {
              _tmpProgrammeCode = null;
            } else {
              _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            }
            _item.setProgrammeCode(_tmpProgrammeCode);
            final String _tmpProgramme;
            if (_cursor.isNull(_cursorIndexOfProgramme)) {
              _tmpProgramme = null;
            } else {
              _tmpProgramme = _cursor.getString(_cursorIndexOfProgramme);
            }
            _item.setProgramme(_tmpProgramme);
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            _item.setArea(_tmpArea);
            final String _tmpFaculty;
            if (_cursor.isNull(_cursorIndexOfFaculty)) {
              _tmpFaculty = null;
            } else {
              _tmpFaculty = _cursor.getString(_cursorIndexOfFaculty);
            }
            _item.setFaculty(_tmpFaculty);
            final String _tmpCampusCode;
            if (_cursor.isNull(_cursorIndexOfCampusCode)) {
              _tmpCampusCode = null;
            } else {
              _tmpCampusCode = _cursor.getString(_cursorIndexOfCampusCode);
            }
            _item.setCampusCode(_tmpCampusCode);
            final String _tmpCampus;
            if (_cursor.isNull(_cursorIndexOfCampus)) {
              _tmpCampus = null;
            } else {
              _tmpCampus = _cursor.getString(_cursorIndexOfCampus);
            }
            _item.setCampus(_tmpCampus);
            final String _tmpLevelCode;
            if (_cursor.isNull(_cursorIndexOfLevelCode)) {
              _tmpLevelCode = null;
            } else {
              _tmpLevelCode = _cursor.getString(_cursorIndexOfLevelCode);
            }
            _item.setLevelCode(_tmpLevelCode);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final String _tmpAcademicAdviser;
            if (_cursor.isNull(_cursorIndexOfAcademicAdviser)) {
              _tmpAcademicAdviser = null;
            } else {
              _tmpAcademicAdviser = _cursor.getString(_cursorIndexOfAcademicAdviser);
            }
            _item.setAcademicAdviser(_tmpAcademicAdviser);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            _item.setModel(_tmpModel);
            final String _tmpInscriptionYear;
            if (_cursor.isNull(_cursorIndexOfInscriptionYear)) {
              _tmpInscriptionYear = null;
            } else {
              _tmpInscriptionYear = _cursor.getString(_cursorIndexOfInscriptionYear);
            }
            _item.setInscriptionYear(_tmpInscriptionYear);
            final String _tmpTypeOfAdmission;
            if (_cursor.isNull(_cursorIndexOfTypeOfAdmission)) {
              _tmpTypeOfAdmission = null;
            } else {
              _tmpTypeOfAdmission = _cursor.getString(_cursorIndexOfTypeOfAdmission);
            }
            _item.setTypeOfAdmission(_tmpTypeOfAdmission);
            final String _tmpTotalCreditsProgram;
            if (_cursor.isNull(_cursorIndexOfTotalCreditsProgram)) {
              _tmpTotalCreditsProgram = null;
            } else {
              _tmpTotalCreditsProgram = _cursor.getString(_cursorIndexOfTotalCreditsProgram);
            }
            _item.setTotalCreditsProgram(_tmpTotalCreditsProgram);
            final String _tmpMinCreditsPeriod;
            if (_cursor.isNull(_cursorIndexOfMinCreditsPeriod)) {
              _tmpMinCreditsPeriod = null;
            } else {
              _tmpMinCreditsPeriod = _cursor.getString(_cursorIndexOfMinCreditsPeriod);
            }
            _item.setMinCreditsPeriod(_tmpMinCreditsPeriod);
            final String _tmpMaxCreditsPeriod;
            if (_cursor.isNull(_cursorIndexOfMaxCreditsPeriod)) {
              _tmpMaxCreditsPeriod = null;
            } else {
              _tmpMaxCreditsPeriod = _cursor.getString(_cursorIndexOfMaxCreditsPeriod);
            }
            _item.setMaxCreditsPeriod(_tmpMaxCreditsPeriod);
            final String _tmpPeriodsCoursed;
            if (_cursor.isNull(_cursorIndexOfPeriodsCoursed)) {
              _tmpPeriodsCoursed = null;
            } else {
              _tmpPeriodsCoursed = _cursor.getString(_cursorIndexOfPeriodsCoursed);
            }
            _item.setPeriodsCoursed(_tmpPeriodsCoursed);
            final String _tmpStandardPeriods;
            if (_cursor.isNull(_cursorIndexOfStandardPeriods)) {
              _tmpStandardPeriods = null;
            } else {
              _tmpStandardPeriods = _cursor.getString(_cursorIndexOfStandardPeriods);
            }
            _item.setStandardPeriods(_tmpStandardPeriods);
            _result.add(_item);
          }
          // Each evaluation returns a new list, so observers receive a new instance after every
          // table change, even when the rows are unchanged.
          return _result;
        } finally {
          // Only the cursor is closed here. The query is kept for later evaluations and released
          // in finalize.
          _cursor.close();
        }
      }

      // finalize runs only when the Callable is garbage-collected, after the LiveData no longer
      // references it. Until then the pooled query stays checked out of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the first row whose user equals id, or null when no row matches. The query runs on the
  // calling thread.
  @Override
  public AcademicProfile findOne(final String id) {
    // Under the default binary collation, all rows matched by "user = ?" share the same user
    // value. ORDER BY user therefore does not decide which of several matches is returned.
    final String _sql = "SELECT * FROM students_academic_profiles WHERE user = ? ORDER BY user DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder 1 takes id as text. RoomSQLiteQuery records the value and applies it when the
    // query runs.
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment");
      final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_code");
      final int _cursorIndexOfProgramme = CursorUtil.getColumnIndexOrThrow(_cursor, "programme");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfFaculty = CursorUtil.getColumnIndexOrThrow(_cursor, "faculty");
      final int _cursorIndexOfCampusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "campus_code");
      final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
      final int _cursorIndexOfLevelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "level_code");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfAcademicAdviser = CursorUtil.getColumnIndexOrThrow(_cursor, "academic_adviser");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfInscriptionYear = CursorUtil.getColumnIndexOrThrow(_cursor, "inscription_year");
      final int _cursorIndexOfTypeOfAdmission = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_admission");
      final int _cursorIndexOfTotalCreditsProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "total_credits_program");
      final int _cursorIndexOfMinCreditsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "min_credits_period");
      final int _cursorIndexOfMaxCreditsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "max_credits_period");
      final int _cursorIndexOfPeriodsCoursed = CursorUtil.getColumnIndexOrThrow(_cursor, "periods_coursed");
      final int _cursorIndexOfStandardPeriods = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_periods");
      final AcademicProfile _result;
      // moveToFirst is false for an empty result, which leads to null. When it is true, only that
      // first row is mapped and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new AcademicProfile();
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
        final String _tmpEnrollment;
        if (_cursor.isNull(_cursorIndexOfEnrollment)) {
          _tmpEnrollment = null;
        } else {
          _tmpEnrollment = _cursor.getString(_cursorIndexOfEnrollment);
        }
        _result.setEnrollment(_tmpEnrollment);
        final String _tmpProgrammeCode;
        if (_cursor.isNull(_cursorIndexOfProgrammeCode)) {
          _tmpProgrammeCode = null;
        } else {
          _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
        }
        _result.setProgrammeCode(_tmpProgrammeCode);
        final String _tmpProgramme;
        if (_cursor.isNull(_cursorIndexOfProgramme)) {
          _tmpProgramme = null;
        } else {
          _tmpProgramme = _cursor.getString(_cursorIndexOfProgramme);
        }
        _result.setProgramme(_tmpProgramme);
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        _result.setArea(_tmpArea);
        final String _tmpFaculty;
        if (_cursor.isNull(_cursorIndexOfFaculty)) {
          _tmpFaculty = null;
        } else {
          _tmpFaculty = _cursor.getString(_cursorIndexOfFaculty);
        }
        _result.setFaculty(_tmpFaculty);
        final String _tmpCampusCode;
        if (_cursor.isNull(_cursorIndexOfCampusCode)) {
          _tmpCampusCode = null;
        } else {
          _tmpCampusCode = _cursor.getString(_cursorIndexOfCampusCode);
        }
        _result.setCampusCode(_tmpCampusCode);
        final String _tmpCampus;
        if (_cursor.isNull(_cursorIndexOfCampus)) {
          _tmpCampus = null;
        } else {
          _tmpCampus = _cursor.getString(_cursorIndexOfCampus);
        }
        _result.setCampus(_tmpCampus);
        final String _tmpLevelCode;
        if (_cursor.isNull(_cursorIndexOfLevelCode)) {
          _tmpLevelCode = null;
        } else {
          _tmpLevelCode = _cursor.getString(_cursorIndexOfLevelCode);
        }
        _result.setLevelCode(_tmpLevelCode);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _result.setLevel(_tmpLevel);
        final String _tmpAcademicAdviser;
        if (_cursor.isNull(_cursorIndexOfAcademicAdviser)) {
          _tmpAcademicAdviser = null;
        } else {
          _tmpAcademicAdviser = _cursor.getString(_cursorIndexOfAcademicAdviser);
        }
        _result.setAcademicAdviser(_tmpAcademicAdviser);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _result.setModel(_tmpModel);
        final String _tmpInscriptionYear;
        if (_cursor.isNull(_cursorIndexOfInscriptionYear)) {
          _tmpInscriptionYear = null;
        } else {
          _tmpInscriptionYear = _cursor.getString(_cursorIndexOfInscriptionYear);
        }
        _result.setInscriptionYear(_tmpInscriptionYear);
        final String _tmpTypeOfAdmission;
        if (_cursor.isNull(_cursorIndexOfTypeOfAdmission)) {
          _tmpTypeOfAdmission = null;
        } else {
          _tmpTypeOfAdmission = _cursor.getString(_cursorIndexOfTypeOfAdmission);
        }
        _result.setTypeOfAdmission(_tmpTypeOfAdmission);
        final String _tmpTotalCreditsProgram;
        if (_cursor.isNull(_cursorIndexOfTotalCreditsProgram)) {
          _tmpTotalCreditsProgram = null;
        } else {
          _tmpTotalCreditsProgram = _cursor.getString(_cursorIndexOfTotalCreditsProgram);
        }
        _result.setTotalCreditsProgram(_tmpTotalCreditsProgram);
        final String _tmpMinCreditsPeriod;
        if (_cursor.isNull(_cursorIndexOfMinCreditsPeriod)) {
          _tmpMinCreditsPeriod = null;
        } else {
          _tmpMinCreditsPeriod = _cursor.getString(_cursorIndexOfMinCreditsPeriod);
        }
        _result.setMinCreditsPeriod(_tmpMinCreditsPeriod);
        final String _tmpMaxCreditsPeriod;
        if (_cursor.isNull(_cursorIndexOfMaxCreditsPeriod)) {
          _tmpMaxCreditsPeriod = null;
        } else {
          _tmpMaxCreditsPeriod = _cursor.getString(_cursorIndexOfMaxCreditsPeriod);
        }
        _result.setMaxCreditsPeriod(_tmpMaxCreditsPeriod);
        final String _tmpPeriodsCoursed;
        if (_cursor.isNull(_cursorIndexOfPeriodsCoursed)) {
          _tmpPeriodsCoursed = null;
        } else {
          _tmpPeriodsCoursed = _cursor.getString(_cursorIndexOfPeriodsCoursed);
        }
        _result.setPeriodsCoursed(_tmpPeriodsCoursed);
        final String _tmpStandardPeriods;
        if (_cursor.isNull(_cursorIndexOfStandardPeriods)) {
          _tmpStandardPeriods = null;
        } else {
          _tmpStandardPeriods = _cursor.getString(_cursorIndexOfStandardPeriods);
        }
        _result.setStandardPeriods(_tmpStandardPeriods);
      } else {
        // A missing row is reported as null rather than as an exception, so callers must check for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup mirrors findAll: the cursor is closed, then the query goes back to the pool, even
      // if mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of findOne. It emits the first row with the given user, or null when no row
  // matches, and re-evaluates on each change to the table.
  @Override
  public LiveData<AcademicProfile> findOneLive(final String id) {
    final String _sql = "SELECT * FROM students_academic_profiles WHERE user = ? ORDER BY user DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is bound once, at creation. To watch a different user, call findOneLive again; this
    // LiveData keeps using the first id.
    _statement.bindString(_argIndex, id);
    // Only this table name is watched, so changes to other tables never trigger a re-evaluation.
    // Any change to this table does, even one to rows of other users.
    return __db.getInvalidationTracker().createLiveData(new String[]{"students_academic_profiles"}, false, new Callable<AcademicProfile>() {
      @Override
      public AcademicProfile call() throws Exception {
        // Each evaluation queries with the id bound at creation, so a changed row for this user
        // shows up on the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_code");
          final int _cursorIndexOfProgramme = CursorUtil.getColumnIndexOrThrow(_cursor, "programme");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfFaculty = CursorUtil.getColumnIndexOrThrow(_cursor, "faculty");
          final int _cursorIndexOfCampusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "campus_code");
          final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
          final int _cursorIndexOfLevelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "level_code");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfAcademicAdviser = CursorUtil.getColumnIndexOrThrow(_cursor, "academic_adviser");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfInscriptionYear = CursorUtil.getColumnIndexOrThrow(_cursor, "inscription_year");
          final int _cursorIndexOfTypeOfAdmission = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_admission");
          final int _cursorIndexOfTotalCreditsProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "total_credits_program");
          final int _cursorIndexOfMinCreditsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "min_credits_period");
          final int _cursorIndexOfMaxCreditsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "max_credits_period");
          final int _cursorIndexOfPeriodsCoursed = CursorUtil.getColumnIndexOrThrow(_cursor, "periods_coursed");
          final int _cursorIndexOfStandardPeriods = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_periods");
          final AcademicProfile _result;
          // An empty result on a re-evaluation yields null, so observers receive null once the
          // matching row is deleted.
          if(_cursor.moveToFirst()) {
            _result = new AcademicProfile();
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
            final String _tmpEnrollment;
            if (_cursor.isNull(_cursorIndexOfEnrollment)) {
              _tmpEnrollment = null;
            } else {
              _tmpEnrollment = _cursor.getString(_cursorIndexOfEnrollment);
            }
            _result.setEnrollment(_tmpEnrollment);
            final String _tmpProgrammeCode;
            if (_cursor.isNull(_cursorIndexOfProgrammeCode)) {
              _tmpProgrammeCode = null;
            } else {
              _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            }
            _result.setProgrammeCode(_tmpProgrammeCode);
            final String _tmpProgramme;
            if (_cursor.isNull(_cursorIndexOfProgramme)) {
              _tmpProgramme = null;
            } else {
              _tmpProgramme = _cursor.getString(_cursorIndexOfProgramme);
            }
            _result.setProgramme(_tmpProgramme);
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            _result.setArea(_tmpArea);
            final String _tmpFaculty;
            if (_cursor.isNull(_cursorIndexOfFaculty)) {
              _tmpFaculty = null;
            } else {
              _tmpFaculty = _cursor.getString(_cursorIndexOfFaculty);
            }
            _result.setFaculty(_tmpFaculty);
            final String _tmpCampusCode;
            if (_cursor.isNull(_cursorIndexOfCampusCode)) {
              _tmpCampusCode = null;
            } else {
              _tmpCampusCode = _cursor.getString(_cursorIndexOfCampusCode);
            }
            _result.setCampusCode(_tmpCampusCode);
            final String _tmpCampus;
            if (_cursor.isNull(_cursorIndexOfCampus)) {
              _tmpCampus = null;
            } else {
              _tmpCampus = _cursor.getString(_cursorIndexOfCampus);
            }
            _result.setCampus(_tmpCampus);
            final String _tmpLevelCode;
            if (_cursor.isNull(_cursorIndexOfLevelCode)) {
              _tmpLevelCode = null;
            } else {
              _tmpLevelCode = _cursor.getString(_cursorIndexOfLevelCode);
            }
            _result.setLevelCode(_tmpLevelCode);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _result.setLevel(_tmpLevel);
            final String _tmpAcademicAdviser;
            if (_cursor.isNull(_cursorIndexOfAcademicAdviser)) {
              _tmpAcademicAdviser = null;
            } else {
              _tmpAcademicAdviser = _cursor.getString(_cursorIndexOfAcademicAdviser);
            }
            _result.setAcademicAdviser(_tmpAcademicAdviser);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            _result.setModel(_tmpModel);
            final String _tmpInscriptionYear;
            if (_cursor.isNull(_cursorIndexOfInscriptionYear)) {
              _tmpInscriptionYear = null;
            } else {
              _tmpInscriptionYear = _cursor.getString(_cursorIndexOfInscriptionYear);
            }
            _result.setInscriptionYear(_tmpInscriptionYear);
            final String _tmpTypeOfAdmission;
            if (_cursor.isNull(_cursorIndexOfTypeOfAdmission)) {
              _tmpTypeOfAdmission = null;
            } else {
              _tmpTypeOfAdmission = _cursor.getString(_cursorIndexOfTypeOfAdmission);
            }
            _result.setTypeOfAdmission(_tmpTypeOfAdmission);
            final String _tmpTotalCreditsProgram;
            if (_cursor.isNull(_cursorIndexOfTotalCreditsProgram)) {
              _tmpTotalCreditsProgram = null;
            } else {
              _tmpTotalCreditsProgram = _cursor.getString(_cursorIndexOfTotalCreditsProgram);
            }
            _result.setTotalCreditsProgram(_tmpTotalCreditsProgram);
            final String _tmpMinCreditsPeriod;
            if (_cursor.isNull(_cursorIndexOfMinCreditsPeriod)) {
              _tmpMinCreditsPeriod = null;
            } else {
              _tmpMinCreditsPeriod = _cursor.getString(_cursorIndexOfMinCreditsPeriod);
            }
            _result.setMinCreditsPeriod(_tmpMinCreditsPeriod);
            final String _tmpMaxCreditsPeriod;
            if (_cursor.isNull(_cursorIndexOfMaxCreditsPeriod)) {
              _tmpMaxCreditsPeriod = null;
            } else {
              _tmpMaxCreditsPeriod = _cursor.getString(_cursorIndexOfMaxCreditsPeriod);
            }
            _result.setMaxCreditsPeriod(_tmpMaxCreditsPeriod);
            final String _tmpPeriodsCoursed;
            if (_cursor.isNull(_cursorIndexOfPeriodsCoursed)) {
              _tmpPeriodsCoursed = null;
            } else {
              _tmpPeriodsCoursed = _cursor.getString(_cursorIndexOfPeriodsCoursed);
            }
            _result.setPeriodsCoursed(_tmpPeriodsCoursed);
            final String _tmpStandardPeriods;
            if (_cursor.isNull(_cursorIndexOfStandardPeriods)) {
              _tmpStandardPeriods = null;
            } else {
              _tmpStandardPeriods = _cursor.getString(_cursorIndexOfStandardPeriods);
            }
            _result.setStandardPeriods(_tmpStandardPeriods);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as the other Live queries: the query bound with id goes back to the
      // pool only when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every profile whose user_id equals id, sorted by user in descending order. No match
  // gives an empty list.
  @Override
  public List<AcademicProfile> findByUser(final long id) {
    // Filters on the numeric user_id column, not on the text user column that findOne and delete
    // use.
    final String _sql = "SELECT * FROM students_academic_profiles WHERE user_id = ? ORDER BY user DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is bound with bindLong from a primitive, so this query can never ask for a NULL
    // user_id. Rows with a NULL user_id are never returned.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment");
      final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_code");
      final int _cursorIndexOfProgramme = CursorUtil.getColumnIndexOrThrow(_cursor, "programme");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfFaculty = CursorUtil.getColumnIndexOrThrow(_cursor, "faculty");
      final int _cursorIndexOfCampusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "campus_code");
      final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
      final int _cursorIndexOfLevelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "level_code");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfAcademicAdviser = CursorUtil.getColumnIndexOrThrow(_cursor, "academic_adviser");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfInscriptionYear = CursorUtil.getColumnIndexOrThrow(_cursor, "inscription_year");
      final int _cursorIndexOfTypeOfAdmission = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_admission");
      final int _cursorIndexOfTotalCreditsProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "total_credits_program");
      final int _cursorIndexOfMinCreditsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "min_credits_period");
      final int _cursorIndexOfMaxCreditsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "max_credits_period");
      final int _cursorIndexOfPeriodsCoursed = CursorUtil.getColumnIndexOrThrow(_cursor, "periods_coursed");
      final int _cursorIndexOfStandardPeriods = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_periods");
      final List<AcademicProfile> _result = new ArrayList<AcademicProfile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AcademicProfile _item;
        _item = new AcademicProfile();
        final String _tmpUser;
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
        final String _tmpEnrollment;
        if (_cursor.isNull(_cursorIndexOfEnrollment)) {
          _tmpEnrollment = null;
        } else {
          _tmpEnrollment = _cursor.getString(_cursorIndexOfEnrollment);
        }
        _item.setEnrollment(_tmpEnrollment);
        final String _tmpProgrammeCode;
        if (_cursor.isNull(_cursorIndexOfProgrammeCode)) {
          _tmpProgrammeCode = null;
        } else {
          _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
        }
        _item.setProgrammeCode(_tmpProgrammeCode);
        final String _tmpProgramme;
        if (_cursor.isNull(_cursorIndexOfProgramme)) {
          _tmpProgramme = null;
        } else {
          _tmpProgramme = _cursor.getString(_cursorIndexOfProgramme);
        }
        _item.setProgramme(_tmpProgramme);
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        _item.setArea(_tmpArea);
        final String _tmpFaculty;
        if (_cursor.isNull(_cursorIndexOfFaculty)) {
          _tmpFaculty = null;
        } else {
          _tmpFaculty = _cursor.getString(_cursorIndexOfFaculty);
        }
        _item.setFaculty(_tmpFaculty);
        final String _tmpCampusCode;
        if (_cursor.isNull(_cursorIndexOfCampusCode)) {
          _tmpCampusCode = null;
        } else {
          _tmpCampusCode = _cursor.getString(_cursorIndexOfCampusCode);
        }
        _item.setCampusCode(_tmpCampusCode);
        final String _tmpCampus;
        if (_cursor.isNull(_cursorIndexOfCampus)) {
          _tmpCampus = null;
        } else {
          _tmpCampus = _cursor.getString(_cursorIndexOfCampus);
        }
        _item.setCampus(_tmpCampus);
        final String _tmpLevelCode;
        if (_cursor.isNull(_cursorIndexOfLevelCode)) {
          _tmpLevelCode = null;
        } else {
          _tmpLevelCode = _cursor.getString(_cursorIndexOfLevelCode);
        }
        _item.setLevelCode(_tmpLevelCode);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _item.setLevel(_tmpLevel);
        final String _tmpAcademicAdviser;
        if (_cursor.isNull(_cursorIndexOfAcademicAdviser)) {
          _tmpAcademicAdviser = null;
        } else {
          _tmpAcademicAdviser = _cursor.getString(_cursorIndexOfAcademicAdviser);
        }
        _item.setAcademicAdviser(_tmpAcademicAdviser);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        final String _tmpInscriptionYear;
        if (_cursor.isNull(_cursorIndexOfInscriptionYear)) {
          _tmpInscriptionYear = null;
        } else {
          _tmpInscriptionYear = _cursor.getString(_cursorIndexOfInscriptionYear);
        }
        _item.setInscriptionYear(_tmpInscriptionYear);
        final String _tmpTypeOfAdmission;
        if (_cursor.isNull(_cursorIndexOfTypeOfAdmission)) {
          _tmpTypeOfAdmission = null;
        } else {
          _tmpTypeOfAdmission = _cursor.getString(_cursorIndexOfTypeOfAdmission);
        }
        _item.setTypeOfAdmission(_tmpTypeOfAdmission);
        final String _tmpTotalCreditsProgram;
        if (_cursor.isNull(_cursorIndexOfTotalCreditsProgram)) {
          _tmpTotalCreditsProgram = null;
        } else {
          _tmpTotalCreditsProgram = _cursor.getString(_cursorIndexOfTotalCreditsProgram);
        }
        _item.setTotalCreditsProgram(_tmpTotalCreditsProgram);
        final String _tmpMinCreditsPeriod;
        if (_cursor.isNull(_cursorIndexOfMinCreditsPeriod)) {
          _tmpMinCreditsPeriod = null;
        } else {
          _tmpMinCreditsPeriod = _cursor.getString(_cursorIndexOfMinCreditsPeriod);
        }
        _item.setMinCreditsPeriod(_tmpMinCreditsPeriod);
        final String _tmpMaxCreditsPeriod;
        if (_cursor.isNull(_cursorIndexOfMaxCreditsPeriod)) {
          _tmpMaxCreditsPeriod = null;
        } else {
          _tmpMaxCreditsPeriod = _cursor.getString(_cursorIndexOfMaxCreditsPeriod);
        }
        _item.setMaxCreditsPeriod(_tmpMaxCreditsPeriod);
        final String _tmpPeriodsCoursed;
        if (_cursor.isNull(_cursorIndexOfPeriodsCoursed)) {
          _tmpPeriodsCoursed = null;
        } else {
          _tmpPeriodsCoursed = _cursor.getString(_cursorIndexOfPeriodsCoursed);
        }
        _item.setPeriodsCoursed(_tmpPeriodsCoursed);
        final String _tmpStandardPeriods;
        if (_cursor.isNull(_cursorIndexOfStandardPeriods)) {
          _tmpStandardPeriods = null;
        } else {
          _tmpStandardPeriods = _cursor.getString(_cursorIndexOfStandardPeriods);
        }
        _item.setStandardPeriods(_tmpStandardPeriods);
        _result.add(_item);
      }
      // The caller can keep the list after return. The cursor and the pooled query were needed
      // only to build it and are released in finally.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of findByUser. The user id is fixed when this method is called, and each table
  // change reruns the same bound query.
  @Override
  public LiveData<List<AcademicProfile>> findByUserLive(final long id) {
    final String _sql = "SELECT * FROM students_academic_profiles WHERE user_id = ? ORDER BY user DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens outside the Callable, so every re-evaluation reuses this one value.
    _statement.bindLong(_argIndex, id);
    // A write to any row of the table reruns this query, including writes to rows for other user
    // ids. Observers then receive a new list even if their own rows did not change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"students_academic_profiles"}, false, new Callable<List<AcademicProfile>>() {
      @Override
      public List<AcademicProfile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_code");
          final int _cursorIndexOfProgramme = CursorUtil.getColumnIndexOrThrow(_cursor, "programme");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfFaculty = CursorUtil.getColumnIndexOrThrow(_cursor, "faculty");
          final int _cursorIndexOfCampusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "campus_code");
          final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
          final int _cursorIndexOfLevelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "level_code");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfAcademicAdviser = CursorUtil.getColumnIndexOrThrow(_cursor, "academic_adviser");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfInscriptionYear = CursorUtil.getColumnIndexOrThrow(_cursor, "inscription_year");
          final int _cursorIndexOfTypeOfAdmission = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_admission");
          final int _cursorIndexOfTotalCreditsProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "total_credits_program");
          final int _cursorIndexOfMinCreditsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "min_credits_period");
          final int _cursorIndexOfMaxCreditsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "max_credits_period");
          final int _cursorIndexOfPeriodsCoursed = CursorUtil.getColumnIndexOrThrow(_cursor, "periods_coursed");
          final int _cursorIndexOfStandardPeriods = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_periods");
          // Capacity comes from this run's cursor count, which can differ from earlier runs as
          // rows are inserted or deleted.
          final List<AcademicProfile> _result = new ArrayList<AcademicProfile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AcademicProfile _item;
            _item = new AcademicProfile();
            final String _tmpUser;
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
            final String _tmpEnrollment;
            if (_cursor.isNull(_cursorIndexOfEnrollment)) {
              _tmpEnrollment = null;
            } else {
              _tmpEnrollment = _cursor.getString(_cursorIndexOfEnrollment);
            }
            _item.setEnrollment(_tmpEnrollment);
            final String _tmpProgrammeCode;
            if (_cursor.isNull(_cursorIndexOfProgrammeCode)) {
              _tmpProgrammeCode = null;
            } else {
              _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            }
            _item.setProgrammeCode(_tmpProgrammeCode);
            final String _tmpProgramme;
            if (_cursor.isNull(_cursorIndexOfProgramme)) {
              _tmpProgramme = null;
            } else {
              _tmpProgramme = _cursor.getString(_cursorIndexOfProgramme);
            }
            _item.setProgramme(_tmpProgramme);
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            _item.setArea(_tmpArea);
            final String _tmpFaculty;
            if (_cursor.isNull(_cursorIndexOfFaculty)) {
              _tmpFaculty = null;
            } else {
              _tmpFaculty = _cursor.getString(_cursorIndexOfFaculty);
            }
            _item.setFaculty(_tmpFaculty);
            final String _tmpCampusCode;
            if (_cursor.isNull(_cursorIndexOfCampusCode)) {
              _tmpCampusCode = null;
            } else {
              _tmpCampusCode = _cursor.getString(_cursorIndexOfCampusCode);
            }
            _item.setCampusCode(_tmpCampusCode);
            final String _tmpCampus;
            if (_cursor.isNull(_cursorIndexOfCampus)) {
              _tmpCampus = null;
            } else {
              _tmpCampus = _cursor.getString(_cursorIndexOfCampus);
            }
            _item.setCampus(_tmpCampus);
            final String _tmpLevelCode;
            if (_cursor.isNull(_cursorIndexOfLevelCode)) {
              _tmpLevelCode = null;
            } else {
              _tmpLevelCode = _cursor.getString(_cursorIndexOfLevelCode);
            }
            _item.setLevelCode(_tmpLevelCode);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final String _tmpAcademicAdviser;
            if (_cursor.isNull(_cursorIndexOfAcademicAdviser)) {
              _tmpAcademicAdviser = null;
            } else {
              _tmpAcademicAdviser = _cursor.getString(_cursorIndexOfAcademicAdviser);
            }
            _item.setAcademicAdviser(_tmpAcademicAdviser);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            _item.setModel(_tmpModel);
            final String _tmpInscriptionYear;
            if (_cursor.isNull(_cursorIndexOfInscriptionYear)) {
              _tmpInscriptionYear = null;
            } else {
              _tmpInscriptionYear = _cursor.getString(_cursorIndexOfInscriptionYear);
            }
            _item.setInscriptionYear(_tmpInscriptionYear);
            final String _tmpTypeOfAdmission;
            if (_cursor.isNull(_cursorIndexOfTypeOfAdmission)) {
              _tmpTypeOfAdmission = null;
            } else {
              _tmpTypeOfAdmission = _cursor.getString(_cursorIndexOfTypeOfAdmission);
            }
            _item.setTypeOfAdmission(_tmpTypeOfAdmission);
            final String _tmpTotalCreditsProgram;
            if (_cursor.isNull(_cursorIndexOfTotalCreditsProgram)) {
              _tmpTotalCreditsProgram = null;
            } else {
              _tmpTotalCreditsProgram = _cursor.getString(_cursorIndexOfTotalCreditsProgram);
            }
            _item.setTotalCreditsProgram(_tmpTotalCreditsProgram);
            final String _tmpMinCreditsPeriod;
            if (_cursor.isNull(_cursorIndexOfMinCreditsPeriod)) {
              _tmpMinCreditsPeriod = null;
            } else {
              _tmpMinCreditsPeriod = _cursor.getString(_cursorIndexOfMinCreditsPeriod);
            }
            _item.setMinCreditsPeriod(_tmpMinCreditsPeriod);
            final String _tmpMaxCreditsPeriod;
            if (_cursor.isNull(_cursorIndexOfMaxCreditsPeriod)) {
              _tmpMaxCreditsPeriod = null;
            } else {
              _tmpMaxCreditsPeriod = _cursor.getString(_cursorIndexOfMaxCreditsPeriod);
            }
            _item.setMaxCreditsPeriod(_tmpMaxCreditsPeriod);
            final String _tmpPeriodsCoursed;
            if (_cursor.isNull(_cursorIndexOfPeriodsCoursed)) {
              _tmpPeriodsCoursed = null;
            } else {
              _tmpPeriodsCoursed = _cursor.getString(_cursorIndexOfPeriodsCoursed);
            }
            _item.setPeriodsCoursed(_tmpPeriodsCoursed);
            final String _tmpStandardPeriods;
            if (_cursor.isNull(_cursorIndexOfStandardPeriods)) {
              _tmpStandardPeriods = null;
            } else {
              _tmpStandardPeriods = _cursor.getString(_cursorIndexOfStandardPeriods);
            }
            _item.setStandardPeriods(_tmpStandardPeriods);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release waits for garbage collection of the Callable, as in the other Live queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the first row that matches both user_id and profile_id, or null. If several rows
  // match, the one whose user text sorts highest comes first under the DESC sort.
  @Override
  public AcademicProfile findByUserAndProfile(final long id, final long profileID) {
    // Two placeholders in order: the first takes user_id and the second takes profile_id. The
    // argument order in the signature must match this text.
    final String _sql = "SELECT * FROM students_academic_profiles WHERE user_id = ? AND profile_id = ? ORDER BY user DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 receives id, for user_id, and index 2 receives profileID. Swapping them would search
    // for the wrong pair: the arguments (7, 3) would look up user_id 3 and profile_id 7.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, profileID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment");
      final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_code");
      final int _cursorIndexOfProgramme = CursorUtil.getColumnIndexOrThrow(_cursor, "programme");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfFaculty = CursorUtil.getColumnIndexOrThrow(_cursor, "faculty");
      final int _cursorIndexOfCampusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "campus_code");
      final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
      final int _cursorIndexOfLevelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "level_code");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfAcademicAdviser = CursorUtil.getColumnIndexOrThrow(_cursor, "academic_adviser");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfInscriptionYear = CursorUtil.getColumnIndexOrThrow(_cursor, "inscription_year");
      final int _cursorIndexOfTypeOfAdmission = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_admission");
      final int _cursorIndexOfTotalCreditsProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "total_credits_program");
      final int _cursorIndexOfMinCreditsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "min_credits_period");
      final int _cursorIndexOfMaxCreditsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "max_credits_period");
      final int _cursorIndexOfPeriodsCoursed = CursorUtil.getColumnIndexOrThrow(_cursor, "periods_coursed");
      final int _cursorIndexOfStandardPeriods = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_periods");
      final AcademicProfile _result;
      // Only the first row after sorting is mapped. Extra matches are left unread in the cursor
      // and discarded when it closes.
      if(_cursor.moveToFirst()) {
        _result = new AcademicProfile();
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
        final String _tmpEnrollment;
        if (_cursor.isNull(_cursorIndexOfEnrollment)) {
          _tmpEnrollment = null;
        } else {
          _tmpEnrollment = _cursor.getString(_cursorIndexOfEnrollment);
        }
        _result.setEnrollment(_tmpEnrollment);
        final String _tmpProgrammeCode;
        if (_cursor.isNull(_cursorIndexOfProgrammeCode)) {
          _tmpProgrammeCode = null;
        } else {
          _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
        }
        _result.setProgrammeCode(_tmpProgrammeCode);
        final String _tmpProgramme;
        if (_cursor.isNull(_cursorIndexOfProgramme)) {
          _tmpProgramme = null;
        } else {
          _tmpProgramme = _cursor.getString(_cursorIndexOfProgramme);
        }
        _result.setProgramme(_tmpProgramme);
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        _result.setArea(_tmpArea);
        final String _tmpFaculty;
        if (_cursor.isNull(_cursorIndexOfFaculty)) {
          _tmpFaculty = null;
        } else {
          _tmpFaculty = _cursor.getString(_cursorIndexOfFaculty);
        }
        _result.setFaculty(_tmpFaculty);
        final String _tmpCampusCode;
        if (_cursor.isNull(_cursorIndexOfCampusCode)) {
          _tmpCampusCode = null;
        } else {
          _tmpCampusCode = _cursor.getString(_cursorIndexOfCampusCode);
        }
        _result.setCampusCode(_tmpCampusCode);
        final String _tmpCampus;
        if (_cursor.isNull(_cursorIndexOfCampus)) {
          _tmpCampus = null;
        } else {
          _tmpCampus = _cursor.getString(_cursorIndexOfCampus);
        }
        _result.setCampus(_tmpCampus);
        final String _tmpLevelCode;
        if (_cursor.isNull(_cursorIndexOfLevelCode)) {
          _tmpLevelCode = null;
        } else {
          _tmpLevelCode = _cursor.getString(_cursorIndexOfLevelCode);
        }
        _result.setLevelCode(_tmpLevelCode);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _result.setLevel(_tmpLevel);
        final String _tmpAcademicAdviser;
        if (_cursor.isNull(_cursorIndexOfAcademicAdviser)) {
          _tmpAcademicAdviser = null;
        } else {
          _tmpAcademicAdviser = _cursor.getString(_cursorIndexOfAcademicAdviser);
        }
        _result.setAcademicAdviser(_tmpAcademicAdviser);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _result.setModel(_tmpModel);
        final String _tmpInscriptionYear;
        if (_cursor.isNull(_cursorIndexOfInscriptionYear)) {
          _tmpInscriptionYear = null;
        } else {
          _tmpInscriptionYear = _cursor.getString(_cursorIndexOfInscriptionYear);
        }
        _result.setInscriptionYear(_tmpInscriptionYear);
        final String _tmpTypeOfAdmission;
        if (_cursor.isNull(_cursorIndexOfTypeOfAdmission)) {
          _tmpTypeOfAdmission = null;
        } else {
          _tmpTypeOfAdmission = _cursor.getString(_cursorIndexOfTypeOfAdmission);
        }
        _result.setTypeOfAdmission(_tmpTypeOfAdmission);
        final String _tmpTotalCreditsProgram;
        if (_cursor.isNull(_cursorIndexOfTotalCreditsProgram)) {
          _tmpTotalCreditsProgram = null;
        } else {
          _tmpTotalCreditsProgram = _cursor.getString(_cursorIndexOfTotalCreditsProgram);
        }
        _result.setTotalCreditsProgram(_tmpTotalCreditsProgram);
        final String _tmpMinCreditsPeriod;
        if (_cursor.isNull(_cursorIndexOfMinCreditsPeriod)) {
          _tmpMinCreditsPeriod = null;
        } else {
          _tmpMinCreditsPeriod = _cursor.getString(_cursorIndexOfMinCreditsPeriod);
        }
        _result.setMinCreditsPeriod(_tmpMinCreditsPeriod);
        final String _tmpMaxCreditsPeriod;
        if (_cursor.isNull(_cursorIndexOfMaxCreditsPeriod)) {
          _tmpMaxCreditsPeriod = null;
        } else {
          _tmpMaxCreditsPeriod = _cursor.getString(_cursorIndexOfMaxCreditsPeriod);
        }
        _result.setMaxCreditsPeriod(_tmpMaxCreditsPeriod);
        final String _tmpPeriodsCoursed;
        if (_cursor.isNull(_cursorIndexOfPeriodsCoursed)) {
          _tmpPeriodsCoursed = null;
        } else {
          _tmpPeriodsCoursed = _cursor.getString(_cursorIndexOfPeriodsCoursed);
        }
        _result.setPeriodsCoursed(_tmpPeriodsCoursed);
        final String _tmpStandardPeriods;
        if (_cursor.isNull(_cursorIndexOfStandardPeriods)) {
          _tmpStandardPeriods = null;
        } else {
          _tmpStandardPeriods = _cursor.getString(_cursorIndexOfStandardPeriods);
        }
        _result.setStandardPeriods(_tmpStandardPeriods);
      } else {
        // When no row has that pair, _result is null, and null is what the method returns.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of findByUserAndProfile, with both ids fixed at call time. After each table
  // change it emits the first matching row, or null.
  @Override
  public LiveData<AcademicProfile> findByUserAndProfileLive(final long id, final long profileID) {
    final String _sql = "SELECT * FROM students_academic_profiles WHERE user_id = ? AND profile_id = ? ORDER BY user DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, profileID);
    // Each run uses the query acquired above with two argument slots. Both values stay the same
    // for the life of this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"students_academic_profiles"}, false, new Callable<AcademicProfile>() {
      @Override
      public AcademicProfile call() throws Exception {
        // Each evaluation opens a fresh cursor and closes it in finally, while the two-slot query
        // keeps its bindings.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_code");
          final int _cursorIndexOfProgramme = CursorUtil.getColumnIndexOrThrow(_cursor, "programme");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfFaculty = CursorUtil.getColumnIndexOrThrow(_cursor, "faculty");
          final int _cursorIndexOfCampusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "campus_code");
          final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
          final int _cursorIndexOfLevelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "level_code");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfAcademicAdviser = CursorUtil.getColumnIndexOrThrow(_cursor, "academic_adviser");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfInscriptionYear = CursorUtil.getColumnIndexOrThrow(_cursor, "inscription_year");
          final int _cursorIndexOfTypeOfAdmission = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_admission");
          final int _cursorIndexOfTotalCreditsProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "total_credits_program");
          final int _cursorIndexOfMinCreditsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "min_credits_period");
          final int _cursorIndexOfMaxCreditsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "max_credits_period");
          final int _cursorIndexOfPeriodsCoursed = CursorUtil.getColumnIndexOrThrow(_cursor, "periods_coursed");
          final int _cursorIndexOfStandardPeriods = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_periods");
          final AcademicProfile _result;
          // If the matching row is removed or replaced by one with different ids, the next
          // evaluation emits null.
          if(_cursor.moveToFirst()) {
            _result = new AcademicProfile();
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
            final String _tmpEnrollment;
            if (_cursor.isNull(_cursorIndexOfEnrollment)) {
              _tmpEnrollment = null;
            } else {
              _tmpEnrollment = _cursor.getString(_cursorIndexOfEnrollment);
            }
            _result.setEnrollment(_tmpEnrollment);
            final String _tmpProgrammeCode;
            if (_cursor.isNull(_cursorIndexOfProgrammeCode)) {
              _tmpProgrammeCode = null;
            } else {
              _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            }
            _result.setProgrammeCode(_tmpProgrammeCode);
            final String _tmpProgramme;
            if (_cursor.isNull(_cursorIndexOfProgramme)) {
              _tmpProgramme = null;
            } else {
              _tmpProgramme = _cursor.getString(_cursorIndexOfProgramme);
            }
            _result.setProgramme(_tmpProgramme);
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            _result.setArea(_tmpArea);
            final String _tmpFaculty;
            if (_cursor.isNull(_cursorIndexOfFaculty)) {
              _tmpFaculty = null;
            } else {
              _tmpFaculty = _cursor.getString(_cursorIndexOfFaculty);
            }
            _result.setFaculty(_tmpFaculty);
            final String _tmpCampusCode;
            if (_cursor.isNull(_cursorIndexOfCampusCode)) {
              _tmpCampusCode = null;
            } else {
              _tmpCampusCode = _cursor.getString(_cursorIndexOfCampusCode);
            }
            _result.setCampusCode(_tmpCampusCode);
            final String _tmpCampus;
            if (_cursor.isNull(_cursorIndexOfCampus)) {
              _tmpCampus = null;
            } else {
              _tmpCampus = _cursor.getString(_cursorIndexOfCampus);
            }
            _result.setCampus(_tmpCampus);
            final String _tmpLevelCode;
            if (_cursor.isNull(_cursorIndexOfLevelCode)) {
              _tmpLevelCode = null;
            } else {
              _tmpLevelCode = _cursor.getString(_cursorIndexOfLevelCode);
            }
            _result.setLevelCode(_tmpLevelCode);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _result.setLevel(_tmpLevel);
            final String _tmpAcademicAdviser;
            if (_cursor.isNull(_cursorIndexOfAcademicAdviser)) {
              _tmpAcademicAdviser = null;
            } else {
              _tmpAcademicAdviser = _cursor.getString(_cursorIndexOfAcademicAdviser);
            }
            _result.setAcademicAdviser(_tmpAcademicAdviser);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            _result.setModel(_tmpModel);
            final String _tmpInscriptionYear;
            if (_cursor.isNull(_cursorIndexOfInscriptionYear)) {
              _tmpInscriptionYear = null;
            } else {
              _tmpInscriptionYear = _cursor.getString(_cursorIndexOfInscriptionYear);
            }
            _result.setInscriptionYear(_tmpInscriptionYear);
            final String _tmpTypeOfAdmission;
            if (_cursor.isNull(_cursorIndexOfTypeOfAdmission)) {
              _tmpTypeOfAdmission = null;
            } else {
              _tmpTypeOfAdmission = _cursor.getString(_cursorIndexOfTypeOfAdmission);
            }
            _result.setTypeOfAdmission(_tmpTypeOfAdmission);
            final String _tmpTotalCreditsProgram;
            if (_cursor.isNull(_cursorIndexOfTotalCreditsProgram)) {
              _tmpTotalCreditsProgram = null;
            } else {
              _tmpTotalCreditsProgram = _cursor.getString(_cursorIndexOfTotalCreditsProgram);
            }
            _result.setTotalCreditsProgram(_tmpTotalCreditsProgram);
            final String _tmpMinCreditsPeriod;
            if (_cursor.isNull(_cursorIndexOfMinCreditsPeriod)) {
              _tmpMinCreditsPeriod = null;
            } else {
              _tmpMinCreditsPeriod = _cursor.getString(_cursorIndexOfMinCreditsPeriod);
            }
            _result.setMinCreditsPeriod(_tmpMinCreditsPeriod);
            final String _tmpMaxCreditsPeriod;
            if (_cursor.isNull(_cursorIndexOfMaxCreditsPeriod)) {
              _tmpMaxCreditsPeriod = null;
            } else {
              _tmpMaxCreditsPeriod = _cursor.getString(_cursorIndexOfMaxCreditsPeriod);
            }
            _result.setMaxCreditsPeriod(_tmpMaxCreditsPeriod);
            final String _tmpPeriodsCoursed;
            if (_cursor.isNull(_cursorIndexOfPeriodsCoursed)) {
              _tmpPeriodsCoursed = null;
            } else {
              _tmpPeriodsCoursed = _cursor.getString(_cursorIndexOfPeriodsCoursed);
            }
            _result.setPeriodsCoursed(_tmpPeriodsCoursed);
            final String _tmpStandardPeriods;
            if (_cursor.isNull(_cursorIndexOfStandardPeriods)) {
              _tmpStandardPeriods = null;
            } else {
              _tmpStandardPeriods = _cursor.getString(_cursorIndexOfStandardPeriods);
            }
            _result.setStandardPeriods(_tmpStandardPeriods);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the two-slot query to the pool only when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches the first row with the given profile_id, whatever its user_id, and emits null when no
  // row matches. The id is fixed at call time.
  @Override
  public LiveData<AcademicProfile> findByProfileLive(final long profileID) {
    // If several users share a profile_id, the DESC sort picks the row whose user text is
    // greatest. Under binary collation, 'b1' comes before 'a1'.
    final String _sql = "SELECT * FROM students_academic_profiles WHERE profile_id = ? ORDER BY user DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileID);
    // The invalidation tracker reruns this Callable after any committed change to
    // students_academic_profiles, including insert, delete and deleteAll above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"students_academic_profiles"}, false, new Callable<AcademicProfile>() {
      @Override
      public AcademicProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment");
          final int _cursorIndexOfProgrammeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_code");
          final int _cursorIndexOfProgramme = CursorUtil.getColumnIndexOrThrow(_cursor, "programme");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfFaculty = CursorUtil.getColumnIndexOrThrow(_cursor, "faculty");
          final int _cursorIndexOfCampusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "campus_code");
          final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
          final int _cursorIndexOfLevelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "level_code");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfAcademicAdviser = CursorUtil.getColumnIndexOrThrow(_cursor, "academic_adviser");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfInscriptionYear = CursorUtil.getColumnIndexOrThrow(_cursor, "inscription_year");
          final int _cursorIndexOfTypeOfAdmission = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_admission");
          final int _cursorIndexOfTotalCreditsProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "total_credits_program");
          final int _cursorIndexOfMinCreditsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "min_credits_period");
          final int _cursorIndexOfMaxCreditsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "max_credits_period");
          final int _cursorIndexOfPeriodsCoursed = CursorUtil.getColumnIndexOrThrow(_cursor, "periods_coursed");
          final int _cursorIndexOfStandardPeriods = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_periods");
          final AcademicProfile _result;
          // The mapping matches the other single-row reads: first row only, NULL columns become
          // null fields, and user is copied as read.
          if(_cursor.moveToFirst()) {
            _result = new AcademicProfile();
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
            final String _tmpEnrollment;
            if (_cursor.isNull(_cursorIndexOfEnrollment)) {
              _tmpEnrollment = null;
            } else {
              _tmpEnrollment = _cursor.getString(_cursorIndexOfEnrollment);
            }
            _result.setEnrollment(_tmpEnrollment);
            final String _tmpProgrammeCode;
            if (_cursor.isNull(_cursorIndexOfProgrammeCode)) {
              _tmpProgrammeCode = null;
            } else {
              _tmpProgrammeCode = _cursor.getString(_cursorIndexOfProgrammeCode);
            }
            _result.setProgrammeCode(_tmpProgrammeCode);
            final String _tmpProgramme;
            if (_cursor.isNull(_cursorIndexOfProgramme)) {
              _tmpProgramme = null;
            } else {
              _tmpProgramme = _cursor.getString(_cursorIndexOfProgramme);
            }
            _result.setProgramme(_tmpProgramme);
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            _result.setArea(_tmpArea);
            final String _tmpFaculty;
            if (_cursor.isNull(_cursorIndexOfFaculty)) {
              _tmpFaculty = null;
            } else {
              _tmpFaculty = _cursor.getString(_cursorIndexOfFaculty);
            }
            _result.setFaculty(_tmpFaculty);
            final String _tmpCampusCode;
            if (_cursor.isNull(_cursorIndexOfCampusCode)) {
              _tmpCampusCode = null;
            } else {
              _tmpCampusCode = _cursor.getString(_cursorIndexOfCampusCode);
            }
            _result.setCampusCode(_tmpCampusCode);
            final String _tmpCampus;
            if (_cursor.isNull(_cursorIndexOfCampus)) {
              _tmpCampus = null;
            } else {
              _tmpCampus = _cursor.getString(_cursorIndexOfCampus);
            }
            _result.setCampus(_tmpCampus);
            final String _tmpLevelCode;
            if (_cursor.isNull(_cursorIndexOfLevelCode)) {
              _tmpLevelCode = null;
            } else {
              _tmpLevelCode = _cursor.getString(_cursorIndexOfLevelCode);
            }
            _result.setLevelCode(_tmpLevelCode);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _result.setLevel(_tmpLevel);
            final String _tmpAcademicAdviser;
            if (_cursor.isNull(_cursorIndexOfAcademicAdviser)) {
              _tmpAcademicAdviser = null;
            } else {
              _tmpAcademicAdviser = _cursor.getString(_cursorIndexOfAcademicAdviser);
            }
            _result.setAcademicAdviser(_tmpAcademicAdviser);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            _result.setModel(_tmpModel);
            final String _tmpInscriptionYear;
            if (_cursor.isNull(_cursorIndexOfInscriptionYear)) {
              _tmpInscriptionYear = null;
            } else {
              _tmpInscriptionYear = _cursor.getString(_cursorIndexOfInscriptionYear);
            }
            _result.setInscriptionYear(_tmpInscriptionYear);
            final String _tmpTypeOfAdmission;
            if (_cursor.isNull(_cursorIndexOfTypeOfAdmission)) {
              _tmpTypeOfAdmission = null;
            } else {
              _tmpTypeOfAdmission = _cursor.getString(_cursorIndexOfTypeOfAdmission);
            }
            _result.setTypeOfAdmission(_tmpTypeOfAdmission);
            final String _tmpTotalCreditsProgram;
            if (_cursor.isNull(_cursorIndexOfTotalCreditsProgram)) {
              _tmpTotalCreditsProgram = null;
            } else {
              _tmpTotalCreditsProgram = _cursor.getString(_cursorIndexOfTotalCreditsProgram);
            }
            _result.setTotalCreditsProgram(_tmpTotalCreditsProgram);
            final String _tmpMinCreditsPeriod;
            if (_cursor.isNull(_cursorIndexOfMinCreditsPeriod)) {
              _tmpMinCreditsPeriod = null;
            } else {
              _tmpMinCreditsPeriod = _cursor.getString(_cursorIndexOfMinCreditsPeriod);
            }
            _result.setMinCreditsPeriod(_tmpMinCreditsPeriod);
            final String _tmpMaxCreditsPeriod;
            if (_cursor.isNull(_cursorIndexOfMaxCreditsPeriod)) {
              _tmpMaxCreditsPeriod = null;
            } else {
              _tmpMaxCreditsPeriod = _cursor.getString(_cursorIndexOfMaxCreditsPeriod);
            }
            _result.setMaxCreditsPeriod(_tmpMaxCreditsPeriod);
            final String _tmpPeriodsCoursed;
            if (_cursor.isNull(_cursorIndexOfPeriodsCoursed)) {
              _tmpPeriodsCoursed = null;
            } else {
              _tmpPeriodsCoursed = _cursor.getString(_cursorIndexOfPeriodsCoursed);
            }
            _result.setPeriodsCoursed(_tmpPeriodsCoursed);
            final String _tmpStandardPeriods;
            if (_cursor.isNull(_cursorIndexOfStandardPeriods)) {
              _tmpStandardPeriods = null;
            } else {
              _tmpStandardPeriods = _cursor.getString(_cursorIndexOfStandardPeriods);
            }
            _result.setStandardPeriods(_tmpStandardPeriods);
          } else {
            // Null here means that no row with that profile_id exists at this evaluation.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the one-slot query when the Callable is collected. If it were released earlier,
      // another query could take it from the pool and rebind it while this LiveData still needed
      // it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that the DAO needs no type converters, since every column maps directly to String or
  // Long. The returned list is empty and cannot be modified.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
