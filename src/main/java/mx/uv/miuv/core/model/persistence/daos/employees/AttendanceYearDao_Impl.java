/*
 * Stores and reads AttendanceYear records, each an id, a user_id and a year, in the
 * employees_attendances_years table. Writes use one INSERT OR REPLACE adapter and two shared
 * DELETE statements, each run in its own transaction on the shared RoomDatabase. Reads bind a
 * pooled RoomSQLiteQuery and pass it either to __list, which runs it once and releases it, or to
 * __liveList and __liveOne, which keep it and re-run it whenever the table is invalidated. Rows
 * are mapped by column name, and NULL columns stay null.
 */
package mx.uv.miuv.core.model.persistence.daos.employees;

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
import mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.AttendanceYear;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttendanceYearDao_Impl implements AttendanceYearDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE means an AttendanceYear whose row conflicts with an existing one overwrites
  // that row instead of failing.
  private final EntityInsertionAdapter<AttendanceYear> __insertionAdapterOfAttendanceYear;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AttendanceYearDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttendanceYear = new EntityInsertionAdapter<AttendanceYear>(__db) {
      @Override
      protected String createQuery() {
        // Column order fixes bind indexes 1 to 3 in bind below.
        return "INSERT OR REPLACE INTO `employees_attendances_years` (`id`,`user_id`,`year`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AttendanceYear entity) {
        // A null boxed field is bound as SQL NULL, because unboxing it for bindLong would throw.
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
        if (entity.getYear() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getYear());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_attendances_years WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_attendances_years";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AttendanceYear item) {
    // Fails fast inside a suspending transaction, before any blocking transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttendanceYear.insert(item);
      // Without this call endTransaction rolls the insert back, which is what happens when insert
      // throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the outer try, so the finally always returns it to the shared slot.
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
    // Same pairing as delete but with no argument, so the whole table is cleared in one
    // transaction.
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
  public List<AttendanceYear> findByUser(final long id) {
    // One pooled argument slot; __list releases the statement after reading.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_attendances_years WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    return __list(_statement);
  }

  @Override
  public LiveData<List<AttendanceYear>> findByUserLive(final long id) {
    // The LiveData callable keeps this statement for every re-query, so it is not released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_attendances_years WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    return __liveList(_statement);
  }

  @Override
  public List<AttendanceYear> findAll() {
    // With zero slots the query returns the whole table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_attendances_years", 0);
    return __list(_statement);
  }

  @Override
  public AttendanceYear findOne(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_attendances_years WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // Returns the first matching row, or null when the id is absent.
    return __first(__list(_statement));
  }

  @Override
  public LiveData<List<AttendanceYear>> findAllLive() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_attendances_years", 0);
    return __liveList(_statement);
  }

  @Override
  public LiveData<AttendanceYear> findOneLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_attendances_years WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // Emits null while no row matches, and re-emits on every change to the table.
    return __liveOne(_statement);
  }

  // Called once per row by __query. A column missing from the cursor throws instead of being
  // skipped.
  private AttendanceYear __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
    final AttendanceYear _item = new AttendanceYear();
    // isNull comes first because getLong could map NULL to 0.
    final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
    _item.setId(_tmpId);
    final Long _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId);
    _item.setUserId(_tmpUserId);
    final Integer _tmpYear = _cursor.isNull(_cursorIndexOfYear) ? null : _cursor.getInt(_cursorIndexOfYear);
    _item.setYear(_tmpYear);
    return _item;
  }

  private List<AttendanceYear> __query(final RoomSQLiteQuery _statement) {
    // No cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty result yields an empty list, never null.
      final List<AttendanceYear> _result = new ArrayList<AttendanceYear>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      // Closed even if a conversion throws part-way through.
      _cursor.close();
    }
  }

  // Releases the statement whether the read succeeds or fails, so callers must not reuse it.
  private List<AttendanceYear> __list(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    try {
      return __query(_statement);
    } finally {
      _statement.release();
    }
  }

  private static AttendanceYear __first(final List<AttendanceYear> _list) {
    // Returns null for an empty list.
    return _list.isEmpty() ? null : _list.get(0);
  }

  private LiveData<List<AttendanceYear>> __liveList(final RoomSQLiteQuery _statement) {
    // Re-runs the same bound statement whenever employees_attendances_years is invalidated. false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_attendances_years"}, false, new Callable<List<AttendanceYear>>() {
      @Override
      public List<AttendanceYear> call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        // The statement returns to the pool only when the callable is collected, since each
        // re-query still needs it.
        _statement.release();
      }
    });
  }

  private LiveData<AttendanceYear> __liveOne(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_attendances_years"}, false, new Callable<AttendanceYear>() {
      @Override
      public AttendanceYear call() throws Exception {
        // Like __liveList but keeps only the first row, or null.
        return __first(__query(_statement));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, since every column is a number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
