/*
 * Maps DayType objects to and from rows of uv_calendar_day_types through Room. The constructor
 * prepares one insert adapter and two reusable delete statements and keeps them in fields. Each
 * read method binds its argument into a pooled query, walks the cursor and turns each row into a
 * DayType through the private row converter. Blocking reads and writes first check that they are
 * not inside a suspending transaction, while the LiveData variants hand their query to Room's
 * invalidation tracker, which reruns it whenever the table changes. Each write runs in its own
 * transaction.
 */
package mx.uv.miuv.core.model.persistence.daos.conoce;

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

import mx.uv.miuv.core.model.entities.dto.conoce.calendar.DayType;

/**
 * Room implementation of DaysTypesDao on uv_calendar_day_types.
 */
public final class DaysTypesDao_Impl implements DaysTypesDao {
  /**
   * Shared database handle; every statement, query and transaction below goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for one DayType; the same adapter serves every call to insert.
   */
  private final EntityInsertionAdapter<DayType> __insertionAdapterOfDayType;
  /**
   * Reusable compiled delete-by-id statement; each acquire must be paired with a release so the
   * next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaysTypesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDayType = new EntityInsertionAdapter<DayType>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, inserting a row whose key already exists fails with a constraint error
        // and undoes that statement instead of replacing the stored row.
        return "INSERT OR ABORT INTO `uv_calendar_day_types` (`day_type_id`,`calendar_id`,`name`,`description`,`color`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DayType entity) {
        // Placeholders are bound in the column order of the INSERT above, and each null field
        // becomes SQL NULL rather than a default; for example, a DayType with no color stores NULL
        // in color.
        if (entity.getId() == null) statement.bindNull(1); else statement.bindLong(1, entity.getId());
        if (entity.getCalendarId() == null) statement.bindNull(2); else statement.bindLong(2, entity.getCalendarId());
        if (entity.getName() == null) statement.bindNull(3); else statement.bindString(3, entity.getName());
        if (entity.getDescription() == null) statement.bindNull(4); else statement.bindString(4, entity.getDescription());
        if (entity.getColor() == null) statement.bindNull(5); else statement.bindString(5, entity.getColor());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM uv_calendar_day_types WHERE day_type_id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM uv_calendar_day_types";
      }
    };
  }

  @Override
  public List<DayType> findByCalendar(final long id) {
    // Rows come back sorted by day_type_id, so the list order is stable between calls.
    final String _sql = "SELECT * FROM uv_calendar_day_types WHERE calendar_id = ? ORDER BY day_type_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Room throws here if this method is called inside a suspending transaction, because the query
    // blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front; a calendar id with no rows yields an empty list, never
      // null.
      final List<DayType> _result = new ArrayList<DayType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_DayType(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is returned even if row conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DayType>> findByCalendarLive(final long id) {
    final String _sql = "SELECT * FROM uv_calendar_day_types WHERE calendar_id = ? ORDER BY day_type_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // The callable runs on Room's query executor each time a write invalidates
    // uv_calendar_day_types, so observers receive a fresh list. The caller's thread never runs the
    // query, so this method needs no suspending-transaction check.
    return __db.getInvalidationTracker().createLiveData(new String[] {"uv_calendar_day_types"}, false, new Callable<List<DayType>>() {
      @Override
      public List<DayType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DayType> _result = new ArrayList<DayType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_DayType(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun of call() reuses the bound query, so it is returned to the pool only when
        // this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public DayType findOne(final long id) {
    final String _sql = "SELECT * FROM uv_calendar_day_types WHERE day_type_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // moveToFirst is false when no row has this id, and null is returned; LIMIT 1 keeps at most
      // one row.
      final DayType _result = _cursor.moveToFirst() ? __entityCursorConverter_DayType(_cursor) : null;
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<DayType> findOneLive(final long id) {
    final String _sql = "SELECT * FROM uv_calendar_day_types WHERE day_type_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"uv_calendar_day_types"}, false, new Callable<DayType>() {
      @Override
      public DayType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Observers get null while no day type has this id, and get the row once it is inserted.
          final DayType _result = _cursor.moveToFirst() ? __entityCursorConverter_DayType(_cursor) : null;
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
  public List<DayType> findAll() {
    final String _sql = "SELECT * FROM uv_calendar_day_types ORDER BY day_type_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DayType> _result = new ArrayList<DayType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_DayType(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DayType>> findAllLive() {
    final String _sql = "SELECT * FROM uv_calendar_day_types ORDER BY day_type_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"uv_calendar_day_types"}, false, new Callable<List<DayType>>() {
      @Override
      public List<DayType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DayType> _result = new ArrayList<DayType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_DayType(_cursor));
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
  public long insert(final DayType item) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid that SQLite assigned to the inserted row.
      final long _result = __insertionAdapterOfDayType.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // The id is bound before the transaction opens. An id with no matching row deletes nothing and
    // raises no error, because the affected-row count is discarded.
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the shared statement even when the transaction
      // fails, so later deletes can acquire it again.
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
        // Removes the day types of every calendar, not only those of one calendar.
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
   * Turns the cursor's current row into a DayType. Column indexes are looked up by name on each
   * call, so the method does not depend on the SELECT * column order, but the lookups repeat for
   * every row.
   */
  private DayType __entityCursorConverter_DayType(final Cursor cursor) {
    // getColumnIndexOrThrow throws IllegalArgumentException if the result set lacks this column.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "day_type_id");
    final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(cursor, "calendar_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
    final DayType _entity = new DayType();
    // Each SQL NULL becomes a null boxed field instead of 0 or an empty string.
    _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId));
    _entity.setCalendarId(cursor.isNull(_cursorIndexOfCalendarId) ? null : cursor.getLong(_cursorIndexOfCalendarId));
    _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    _entity.setColor(cursor.isNull(_cursorIndexOfColor) ? null : cursor.getString(_cursorIndexOfColor));
    return _entity;
  }

  /**
   * No type converters are needed, because every DayType field maps to a plain SQLite integer or
   * text value.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
