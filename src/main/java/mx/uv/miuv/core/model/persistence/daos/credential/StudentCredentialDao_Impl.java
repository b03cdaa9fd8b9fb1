/*
 * Stores and reads student credential profiles in the student_credentials table through Room.
 * Writes go through one insertion adapter that replaces conflicting rows, or through one of two
 * shared delete statements, and each write runs in its own transaction. Reads acquire a pooled
 * RoomSQLiteQuery, bind the key, and turn each cursor row into a StudentCredentialProfile with one
 * private converter. The blocking reads release their statement as soon as the cursor is closed.
 * The Flow reads keep theirs for the life of the flow, so every re-run after a table change reuses
 * the same bound query.
 */
package mx.uv.miuv.core.model.persistence.daos.credential;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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

import kotlinx.coroutines.flow.Flow;

import mx.uv.miuv.core.model.entities.dto.credential.StudentCredentialProfile;

/**
 * Room implementation of StudentCredentialDao on the student_credentials table, keyed by user.
 */
public final class StudentCredentialDao_Impl implements StudentCredentialDao {
  /**
   * Database handle shared by the adapter and both statements; every method here uses it for its
   * transactions and queries.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it binds one entity per execution
   * through the bind method below.
   */
  private final EntityInsertionAdapter<StudentCredentialProfile> __insertionAdapterOfStudentCredentialProfile;

  /**
   * Reused between calls: each use must acquire it, bind, execute, then release it so the next
   * call can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only sets up the insert adapter and both delete statements against the given database; no SQL
   * runs until a method is called.
   */
  public StudentCredentialDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudentCredentialProfile = new EntityInsertionAdapter<StudentCredentialProfile>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE deletes any existing row that collides on a key or unique constraint
        // and writes the new one, so inserting the same credential again overwrites it instead of
        // failing. The twelve placeholders are bound below in this column order.
        return "INSERT OR REPLACE INTO `student_credentials` (`user`,`user_id`,`name`,`lastNames`,`program`,`region`,`monthsValidity`,`yearValidity`,`expeditionDate`,`photo`,`qrCode`,`barCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final StudentCredentialProfile entity) {
        // user is bound with no null check, unlike the other columns; Android's bindString throws
        // on null, so every entity passed to insert must carry a user.
        statement.bindString(1, entity.getUser());
        // Each nullable field binds SQL NULL when absent, so the placeholder positions stay fixed;
        // position 2 is the only numeric column and is bound as a long.
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUserId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getLastNames() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastNames());
        }
        if (entity.getProgram() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProgram());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRegion());
        }
        if (entity.getMonthsValidity() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMonthsValidity());
        }
        if (entity.getYearValidity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getYearValidity());
        }
        if (entity.getExpeditionDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getExpeditionDate());
        }
        if (entity.getPhoto() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPhoto());
        }
        if (entity.getQrCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getQrCode());
        }
        if (entity.getBarCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBarCode());
        }
      }
    };
    // Deletes by the user column, the same key that findOne and findOneLive search on.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM student_credentials WHERE user = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM student_credentials";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StudentCredentialProfile item) {
    // Fails fast if called while a suspending (coroutine) transaction is open on this database,
    // because this blocking call would not join it.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudentCredentialProfile.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StudentCredentialProfile> findAll() {
    final String _sql = "SELECT * FROM student_credentials";
    // acquire takes a query object from Room's pool, sized for zero bind arguments; the finally
    // block returns it with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front; an empty table yields an empty list, never null.
      final List<StudentCredentialProfile> _result = new ArrayList<StudentCredentialProfile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_StudentCredentialProfile(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StudentCredentialProfile findOne(final String id) {
    final String _sql = "SELECT * FROM student_credentials WHERE user = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StudentCredentialProfile _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_StudentCredentialProfile(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<StudentCredentialProfile>> findAllLive() {
    final String _sql = "SELECT * FROM student_credentials";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow runs call again each time the student_credentials table is invalidated and emits
    // the new list; the false flag means each run is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"student_credentials"}, new Callable<List<StudentCredentialProfile>>() {
      @Override
      public List<StudentCredentialProfile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StudentCredentialProfile> _result = new ArrayList<StudentCredentialProfile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_StudentCredentialProfile(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run of call reuses the statement, so it goes back to the pool only when this
      // callable is garbage collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<StudentCredentialProfile> findOneLive(final String id) {
    final String _sql = "SELECT * FROM student_credentials WHERE user = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"student_credentials"}, new Callable<StudentCredentialProfile>() {
      @Override
      public StudentCredentialProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final StudentCredentialProfile _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_StudentCredentialProfile(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final String id) {
    // The id is bound before the transaction starts; the outer finally releases the statement even
    // if the delete or the transaction fails.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<StudentCredentialProfile> findByUser(final long id) {
    final String _sql = "SELECT * FROM student_credentials WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StudentCredentialProfile> _result = new ArrayList<StudentCredentialProfile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_StudentCredentialProfile(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<StudentCredentialProfile> findByUserLive(final long id) {
    final String _sql = "SELECT * FROM student_credentials WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"student_credentials"}, new Callable<StudentCredentialProfile>() {
      @Override
      public StudentCredentialProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final StudentCredentialProfile _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_StudentCredentialProfile(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Removes every row with one statement in one transaction; open flows on the table then
    // re-emit an empty list or null.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Maps the cursor's current row to a new profile. Column indices are looked up by name on every
   * call, and getColumnIndexOrThrow throws if the result lacks any of the twelve columns.
   */
  private StudentCredentialProfile __entityCursorConverter_StudentCredentialProfile(final Cursor cursor) {
    final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(cursor, "user");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfLastNames = CursorUtil.getColumnIndexOrThrow(cursor, "lastNames");
    final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(cursor, "program");
    final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(cursor, "region");
    final int _cursorIndexOfMonthsValidity = CursorUtil.getColumnIndexOrThrow(cursor, "monthsValidity");
    final int _cursorIndexOfYearValidity = CursorUtil.getColumnIndexOrThrow(cursor, "yearValidity");
    final int _cursorIndexOfExpeditionDate = CursorUtil.getColumnIndexOrThrow(cursor, "expeditionDate");
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
    final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(cursor, "qrCode");
    final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(cursor, "barCode");
    final StudentCredentialProfile _entity = new StudentCredentialProfile();
    // user is read without an isNull check, which matches the non-null binding on insert.
    _entity.setUser(cursor.getString(_cursorIndexOfUser));
    final Long _tmpUserId;
    // The nullable numeric column is read into a boxed Long, so SQL NULL stays null instead of
    // becoming 0.
    if (cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
    }
    _entity.setUserId(_tmpUserId);
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    _entity.setName(_tmpName);
    final String _tmpLastNames;
    if (cursor.isNull(_cursorIndexOfLastNames)) {
      _tmpLastNames = null;
    } else {
      _tmpLastNames = cursor.getString(_cursorIndexOfLastNames);
    }
    _entity.setLastNames(_tmpLastNames);
    final String _tmpProgram;
    if (cursor.isNull(_cursorIndexOfProgram)) {
      _tmpProgram = null;
    } else {
      _tmpProgram = cursor.getString(_cursorIndexOfProgram);
    }
    _entity.setProgram(_tmpProgram);
    final String _tmpRegion;
    if (cursor.isNull(_cursorIndexOfRegion)) {
      _tmpRegion = null;
    } else {
      _tmpRegion = cursor.getString(_cursorIndexOfRegion);
    }
    _entity.setRegion(_tmpRegion);
    final String _tmpMonthsValidity;
    if (cursor.isNull(_cursorIndexOfMonthsValidity)) {
      _tmpMonthsValidity = null;
    } else {
      _tmpMonthsValidity = cursor.getString(_cursorIndexOfMonthsValidity);
    }
    _entity.setMonthsValidity(_tmpMonthsValidity);
    final String _tmpYearValidity;
    if (cursor.isNull(_cursorIndexOfYearValidity)) {
      _tmpYearValidity = null;
    } else {
      _tmpYearValidity = cursor.getString(_cursorIndexOfYearValidity);
    }
    _entity.setYearValidity(_tmpYearValidity);
    final String _tmpExpeditionDate;
    if (cursor.isNull(_cursorIndexOfExpeditionDate)) {
      _tmpExpeditionDate = null;
    } else {
      _tmpExpeditionDate = cursor.getString(_cursorIndexOfExpeditionDate);
    }
    _entity.setExpeditionDate(_tmpExpeditionDate);
    final String _tmpPhoto;
    if (cursor.isNull(_cursorIndexOfPhoto)) {
      _tmpPhoto = null;
    } else {
      _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
    }
    _entity.setPhoto(_tmpPhoto);
    final String _tmpQrCode;
    if (cursor.isNull(_cursorIndexOfQrCode)) {
      _tmpQrCode = null;
    } else {
      _tmpQrCode = cursor.getString(_cursorIndexOfQrCode);
    }
    _entity.setQrCode(_tmpQrCode);
    final String _tmpBarCode;
    if (cursor.isNull(_cursorIndexOfBarCode)) {
      _tmpBarCode = null;
    } else {
      _tmpBarCode = cursor.getString(_cursorIndexOfBarCode);
    }
    _entity.setBarCode(_tmpBarCode);
    return _entity;
  }

  /**
   * No type converters are needed because every column maps directly to a string or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
