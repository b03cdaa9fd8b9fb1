/*
 * Stores and loads calendar Period records in uv_calendar_periods through Room. The constructor
 * prepares an insert adapter and two reusable delete statements and keeps them in fields. Each
 * finder binds its argument into a pooled query and turns each cursor row into a Period through
 * the private row converter, which also decodes the enum type column and the boolean visibility
 * column. Blocking methods check that they are not inside a suspending transaction, while the
 * LiveData variants hand their query to Room's invalidation tracker, which reruns it after any
 * write to the table. Inserts and deletes each run inside their own transaction.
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

import mx.uv.miuv.core.model.entities.dto.conoce.calendar.Period;
import mx.uv.miuv.core.model.enums.PeriodType;

/**
 * Room implementation of PeriodsDao on uv_calendar_periods.
 */
public final class PeriodsDao_Impl implements PeriodsDao {
  private final RoomDatabase __db;

  /**
   * Prepares and binds the ten-column INSERT for a Period; one instance serves every insert call.
   */
  private final EntityInsertionAdapter<Period> __insertionAdapterOfPeriod;
  /**
   * Shared compiled statement for deleting by id; each acquire must be paired with a release so
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PeriodsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPeriod = new EntityInsertionAdapter<Period>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a key clash makes the insert fail with a constraint error instead of
        // overwriting the existing period.
        return "INSERT OR ABORT INTO `uv_calendar_periods` (`id`,`calendar_id`,`name`,`color`,`order_number`,`start_date`,`end_date`,`year`,`type`,`visibility`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Period entity) {
        // Placeholders follow the INSERT's column order, and any null field is written as SQL
        // NULL.
        if (entity.getId() == null) statement.bindNull(1); else statement.bindLong(1, entity.getId());
        if (entity.getCalendarId() == null) statement.bindNull(2); else statement.bindLong(2, entity.getCalendarId());
        if (entity.getName() == null) statement.bindNull(3); else statement.bindString(3, entity.getName());
        if (entity.getColor() == null) statement.bindNull(4); else statement.bindString(4, entity.getColor());
        if (entity.getOrderNumber() == null) statement.bindNull(5); else statement.bindLong(5, entity.getOrderNumber());
        if (entity.getStartDate() == null) statement.bindNull(6); else statement.bindLong(6, entity.getStartDate());
        if (entity.getEndDate() == null) statement.bindNull(7); else statement.bindLong(7, entity.getEndDate());
        if (entity.getYear() == null) statement.bindNull(8); else statement.bindLong(8, entity.getYear());
        // The enum is stored as the text of its constant name, so renaming a PeriodType constant
        // leaves rows written earlier unreadable by the converter below.
        if (entity.getType() == null) statement.bindNull(9); else statement.bindString(9, entity.getType().name());
        // Visibility is stored as an integer: true becomes 1, false becomes 0, and null stays
        // NULL.
        if (entity.getVisibility() == null) statement.bindNull(10); else statement.bindLong(10, entity.getVisibility() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM uv_calendar_periods WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM uv_calendar_periods";
      }
    };
  }

  @Override
  public List<Period> findAll() {
    // Sorting by id keeps the result order independent of how SQLite stores the rows.
    final String _sql = "SELECT * FROM uv_calendar_periods ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking query is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor count pre-sizes the list; an empty table gives an empty list, not null.
      final List<Period> _result = new ArrayList<Period>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Period(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when converting a row throws, for example
      // on an unknown type name.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Period>> findAllLive() {
    final String _sql = "SELECT * FROM uv_calendar_periods ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable on its query executor after every write to uv_calendar_periods and
    // posts the new list to observers. The calling thread never blocks, so no
    // suspending-transaction check is needed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"uv_calendar_periods"}, false, new Callable<List<Period>>() {
      @Override
      public List<Period> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Period> _result = new ArrayList<Period>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Period(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun reuses the bound query, so it is returned to the pool only when this
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<Period> findByCalendar(final long id) {
    // Matches only periods whose calendar_id equals the argument; rows with a NULL calendar_id
    // never match.
    final String _sql = "SELECT * FROM uv_calendar_periods WHERE calendar_id = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Period> _result = new ArrayList<Period>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Period(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Period>> findByCalendarLive(final long id) {
    final String _sql = "SELECT * FROM uv_calendar_periods WHERE calendar_id = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // The tracker watches the whole table, so a write to any calendar's periods also reruns this
    // filtered query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"uv_calendar_periods"}, false, new Callable<List<Period>>() {
      @Override
      public List<Period> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Period> _result = new ArrayList<Period>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Period(_cursor));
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
  public Period findOne(final long id) {
    final String _sql = "SELECT * FROM uv_calendar_periods WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // When no row has this id, moveToFirst fails and the method returns null; LIMIT 1 stops
      // after the first match.
      final Period _result = _cursor.moveToFirst() ? __entityCursorConverter_Period(_cursor) : null;
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Period> findOneLive(final long id) {
    final String _sql = "SELECT * FROM uv_calendar_periods WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"uv_calendar_periods"}, false, new Callable<Period>() {
      @Override
      public Period call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Observers receive null while no period has this id, and receive the row once it is
          // inserted.
          final Period _result = _cursor.moveToFirst() ? __entityCursorConverter_Period(_cursor) : null;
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
  public long insert(final Period item) {
    __db.assertNotSuspendingTransaction();
    // If binding or the insert throws, the success flag is never set and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid that SQLite assigned to the new row.
      final long _result = __insertionAdapterOfPeriod.insertAndReturnId(item);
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
    // is not reported, because the changed-row count is dropped.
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
      // Releasing in the outer finally hands the shared statement back even when the delete fails.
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
        // Clears the periods of every calendar at once.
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
   * Builds a Period from the cursor's current row, finding columns by name on each call so that it
   * does not depend on the SELECT * column order.
   */
  private Period __entityCursorConverter_Period(final Cursor cursor) {
    // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks this column.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(cursor, "calendar_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
    final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(cursor, "order_number");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
    final Period _entity = new Period();
    _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId));
    _entity.setCalendarId(cursor.isNull(_cursorIndexOfCalendarId) ? null : cursor.getLong(_cursorIndexOfCalendarId));
    _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    _entity.setColor(cursor.isNull(_cursorIndexOfColor) ? null : cursor.getString(_cursorIndexOfColor));
    _entity.setOrderNumber(cursor.isNull(_cursorIndexOfOrderNumber) ? null : cursor.getLong(_cursorIndexOfOrderNumber));
    _entity.setStartDate(cursor.isNull(_cursorIndexOfStartDate) ? null : cursor.getLong(_cursorIndexOfStartDate));
    _entity.setEndDate(cursor.isNull(_cursorIndexOfEndDate) ? null : cursor.getLong(_cursorIndexOfEndDate));
    // The year is read as an int, while the order number and both dates are read as longs.
    _entity.setYear(cursor.isNull(_cursorIndexOfYear) ? null : cursor.getInt(_cursorIndexOfYear));
    // valueOf throws IllegalArgumentException when the stored text matches no PeriodType constant,
    // and the exception propagates out of the calling finder.
    _entity.setType(cursor.isNull(_cursorIndexOfType) ? null : PeriodType.valueOf(cursor.getString(_cursorIndexOfType)));
    // Any nonzero integer reads back as true, so both 1 and 2 give true; 0 gives false and NULL
    // stays null.
    _entity.setVisibility(cursor.isNull(_cursorIndexOfVisibility) ? null : cursor.getInt(_cursorIndexOfVisibility) != 0);
    return _entity;
  }

  /**
   * Returns an empty list, because the enum and boolean columns are converted inline above and no
   * TypeConverter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
