/*
 * Reads, inserts and deletes StudentProfile rows, each an id and a user id, in student_profiles
 * through Room. Each lookup comes both as a blocking call and as LiveData that re-runs whenever
 * student_profiles changes. The constructor builds one insertion adapter and two shared delete
 * statements, and each write method reuses one of them inside its own transaction. All reads map
 * rows through one private converter that turns SQL NULL into a null Long. Blocking methods check
 * that no suspending transaction is active before touching the database. Live queries keep their
 * bound statement for every re-run and release it only when their callable is finalized.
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

import mx.uv.miuv.core.model.entities.dto.students.profile.StudentProfile;

/**
 * Room implementation of StudentProfileDao on the student_profiles table.
 */
public final class StudentProfileDao_Impl implements StudentProfileDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a profile whose id already exists replaces that row
   * instead of failing with a constraint error.
   */
  private final EntityInsertionAdapter<StudentProfile> __insertionAdapterOfStudentProfile;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StudentProfileDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudentProfile = new EntityInsertionAdapter<StudentProfile>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `student_profiles` (`id`,`user_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final StudentProfile entity) {
        // Bind indexes 1 and 2 follow the column order in the INSERT text (id, then user_id), so
        // reordering one without the other would swap the stored values. A null field is bound as
        // SQL NULL rather than being unboxed.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUserId());
        }
      }
    };
    // Acquired and released by delete on every call, so the compiled DELETE is reused instead of
    // being prepared again each time.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM student_profiles WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM student_profiles";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<StudentProfile>> findAllLive() {
    final String _sql = "SELECT * FROM student_profiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable is re-run each time the invalidation tracker reports a change to
    // student_profiles. The false flag means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"student_profiles"}, false, new Callable<List<StudentProfile>>() {
      @Override
      public List<StudentProfile> call() throws Exception {
        // The statement is not released here because the same bound query serves every re-run. It
        // is released in finalize instead.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized by the row count, so an empty table yields an empty list, not null.
          final List<StudentProfile> _result = new ArrayList<StudentProfile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_StudentProfile(_cursor));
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
  public List<StudentProfile> findAll() {
    final String _sql = "SELECT * FROM student_profiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A blocking query must not run inside a suspending transaction, so Room throws here instead
    // of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StudentProfile> _result = new ArrayList<StudentProfile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_StudentProfile(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled statement are freed in finally, so a failed read still
      // returns the statement to Room's pool.
      _statement.release();
    }
  }

  @Override
  public LiveData<StudentProfile> findOneLive(final long id) {
    final String _sql = "SELECT * FROM student_profiles WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"student_profiles"}, false, new Callable<StudentProfile>() {
      @Override
      public StudentProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final StudentProfile _result;
          // When no row has this id, moveToFirst is false and the result is null. Any extra rows
          // would be ignored.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_StudentProfile(_cursor);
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
  public StudentProfile findOne(final long id) {
    final String _sql = "SELECT * FROM student_profiles WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StudentProfile _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_StudentProfile(_cursor);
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
  public long insert(final StudentProfile item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the row id of the written row. If anything throws before
      // setTransactionSuccessful, endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfStudentProfile.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared slot even if beginTransaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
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
  public void deleteAll() {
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

  @Override
  public LiveData<StudentProfile> findByUserLive(final long id) {
    final String _sql = "SELECT * FROM student_profiles WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Unlike findOneLive, this passes true, so each re-run happens inside a transaction, matching
    // the explicit begin and end in call.
    return __db.getInvalidationTracker().createLiveData(new String[] {"student_profiles"}, true, new Callable<StudentProfile>() {
      @Override
      public StudentProfile call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final StudentProfile _result;
            if (_cursor.moveToFirst()) {
              _result = __entityCursorConverter_StudentProfile(_cursor);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public StudentProfile findByUser(final long id) {
    // Several rows may share a user_id. Only the first row the cursor returns is used, and null is
    // returned when none match.
    final String _sql = "SELECT * FROM student_profiles WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final StudentProfile _result;
        if (_cursor.moveToFirst()) {
          _result = __entityCursorConverter_StudentProfile(_cursor);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement is released before endTransaction runs in the outer finally. The
        // transaction still commits only if the row was read without an exception.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  private StudentProfile __entityCursorConverter_StudentProfile(final Cursor cursor) {
    // Column indexes are looked up from the cursor on every call, and a missing column throws. For
    // example, a row (7, NULL) becomes a profile with id 7 and a null userId.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
    final StudentProfile _entity = new StudentProfile();
    final Long _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    _entity.setId(_tmpId);
    final Long _tmpUserId;
    if (cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
    }
    _entity.setUserId(_tmpUserId);
    return _entity;
  }

  /**
   * Returns an empty list because both columns are plain integers that need no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
