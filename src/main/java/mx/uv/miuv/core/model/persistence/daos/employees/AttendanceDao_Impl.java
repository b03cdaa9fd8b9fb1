/*
 * Stores and reads Attendance records in the employees_attendances table of a Room database.
 * Writes use a prepared INSERT OR REPLACE adapter and two shared DELETE statements, and each write
 * runs in its own transaction on the shared RoomDatabase. Reads take a pooled RoomSQLiteQuery,
 * bind the caller's arguments and pass it on. __list runs it once, while __liveList and __liveOne
 * return LiveData that re-runs it whenever the table is invalidated. Each row is mapped by
 * __entityCursorConverter, which finds columns by name and turns the checkout_type text back into
 * a CheckOutType.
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
import mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.Attendance;
import mx.uv.miuv.core.model.enums.CheckOutType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttendanceDao_Impl implements AttendanceDao {
  // Database that supplies the connection, transactions and invalidation tracker used by every
  // method; all statements below are bound to it.
  private final RoomDatabase __db;

  // Because the statement is INSERT OR REPLACE, inserting an Attendance whose row conflicts with
  // an existing one replaces that row instead of failing.
  private final EntityInsertionAdapter<Attendance> __insertionAdapterOfAttendance;

  // Reusable DELETE-by-id statement; each acquire must be matched by a release so the shared
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AttendanceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttendance = new EntityInsertionAdapter<Attendance>(__db) {
      @Override
      protected String createQuery() {
        // This column order fixes the bind indexes 1 to 11 used in bind below, so adding a column
        // means changing both places and __entityCursorConverter.
        return "INSERT OR REPLACE INTO `employees_attendances` (`id`,`user_id`,`year`,`fortnight`,`current_fortnight`,`date`,`date_epoch`,`time`,`terminal`,`time_color`,`checkout_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Attendance entity) {
        // Each boxed field is bound as SQL NULL when absent, because passing a null Long to
        // bindLong would unbox it and throw NullPointerException.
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
        if (entity.getFortnight() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getFortnight());
        }
        if (entity.getCurrentFortnight() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCurrentFortnight());
        }
        if (entity.getDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDate());
        }
        if (entity.getDateEpoch() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDateEpoch());
        }
        if (entity.getTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTime());
        }
        if (entity.getTerminal() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTerminal());
        }
        if (entity.getTimeColor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getTimeColor());
        }
        // checkout_type is stored as the enum's text name, so DELAYED is written as "DELAYED" and
        // is read back through __CheckOutType_stringToEnum.
        if (entity.getCheckoutType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, __CheckOutType_enumToString(entity.getCheckoutType()));
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_attendances WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_attendances";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Attendance item) {
    // Fails fast if called inside a suspending transaction, before any blocking transaction is
    // opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttendance.insert(item);
      // Only this call commits the insert; if insert throws, endTransaction in the finally rolls
      // it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the outer try, so the release in its finally runs on every
    // path after acquisition, including a failed delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // An id that matches no row deletes zero rows and raises no error.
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
    // The statement is acquired and released exactly as in delete, but binds no argument.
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
  public List<Attendance> findByUser(final long id) {
    // The statement comes from Room's query pool with one argument slot, and __list returns it to
    // the pool once the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_attendances WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    return __list(_statement);
  }

  @Override
  public LiveData<List<Attendance>> findByUserLive(final long id) {
    // The bound statement is held by the LiveData callable and reused on every re-query, so it is
    // not released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_attendances WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    return __liveList(_statement);
  }

  @Override
  public List<Attendance> findByUserAndYearAndFortnight(final long id, final int year,
      final int fortnight) {
    // Three placeholders are bound in the order user, year, fortnight; for example, user 7 and
    // fortnight 2 returns only that user's rows for fortnight 2 of the given year.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_attendances WHERE user_id = ? AND year = ? AND fortnight = ?", 3);
    _statement.bindLong(1, id);
    _statement.bindLong(2, year);
    _statement.bindLong(3, fortnight);
    return __list(_statement);
  }

  @Override
  public LiveData<List<Attendance>> findByUserAndYearAndFortnightLive(final long id, final int year,
      final int fortnight) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_attendances WHERE user_id = ? AND year = ? AND fortnight = ?", 3);
    _statement.bindLong(1, id);
    _statement.bindLong(2, year);
    _statement.bindLong(3, fortnight);
    return __liveList(_statement);
  }

  @Override
  public List<Attendance> findAll() {
    // With no arguments the slot count is 0, and the result is the whole table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_attendances", 0);
    return __list(_statement);
  }

  @Override
  public Attendance findOne(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_attendances WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // Reuses the list path and keeps the first row, or returns null when no row has this id.
    return __first(__list(_statement));
  }

  @Override
  public LiveData<List<Attendance>> findAllLive() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_attendances", 0);
    // The same statement is re-run each time the table changes, so observers always see the full
    // current table.
    return __liveList(_statement);
  }

  @Override
  public LiveData<Attendance> findOneLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_attendances WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // The LiveData emits null while no row matches, and emits a new value whenever the table
    // changes.
    return __liveOne(_statement);
  }

  // The default branch throws if CheckOutType gains a constant with no case here, so such a value
  // can never be written.
  private String __CheckOutType_enumToString(final CheckOutType _value) {
    switch (_value) {
      case GOOD: return "GOOD";
      case OK: return "OK";
      case DELAYED: return "DELAYED";
      case BAD: return "BAD";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Any text outside the four names, for example a lowercase "good", throws
  // IllegalArgumentException and aborts the whole read, not just that row.
  private CheckOutType __CheckOutType_stringToEnum(final String _value) {
    switch (_value) {
      case "GOOD": return CheckOutType.GOOD;
      case "OK": return CheckOutType.OK;
      case "DELAYED": return CheckOutType.DELAYED;
      case "BAD": return CheckOutType.BAD;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Called once per row by __query on a cursor that is already positioned. Columns are resolved by
  // name, so the column order of SELECT * does not matter, but a missing column throws.
  private Attendance __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
    final int _cursorIndexOfFortnight = CursorUtil.getColumnIndexOrThrow(_cursor, "fortnight");
    final int _cursorIndexOfCurrentFortnight = CursorUtil.getColumnIndexOrThrow(_cursor, "current_fortnight");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfDateEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "date_epoch");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
    final int _cursorIndexOfTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal");
    final int _cursorIndexOfTimeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "time_color");
    final int _cursorIndexOfCheckoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_type");
    final Attendance _item = new Attendance();
    // isNull is checked first because getLong could turn a NULL into 0, losing the difference
    // between absent and zero.
    final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
    _item.setId(_tmpId);
    final Long _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId);
    _item.setUserId(_tmpUserId);
    final Integer _tmpYear = _cursor.isNull(_cursorIndexOfYear) ? null : _cursor.getInt(_cursorIndexOfYear);
    _item.setYear(_tmpYear);
    final Integer _tmpFortnight = _cursor.isNull(_cursorIndexOfFortnight) ? null : _cursor.getInt(_cursorIndexOfFortnight);
    _item.setFortnight(_tmpFortnight);
    final String _tmpCurrentFortnight = _cursor.isNull(_cursorIndexOfCurrentFortnight) ? null : _cursor.getString(_cursorIndexOfCurrentFortnight);
    _item.setCurrentFortnight(_tmpCurrentFortnight);
    final String _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
    _item.setDate(_tmpDate);
    final Long _tmpDateEpoch = _cursor.isNull(_cursorIndexOfDateEpoch) ? null : _cursor.getLong(_cursorIndexOfDateEpoch);
    _item.setDateEpoch(_tmpDateEpoch);
    final String _tmpTime = _cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime);
    _item.setTime(_tmpTime);
    final String _tmpTerminal = _cursor.isNull(_cursorIndexOfTerminal) ? null : _cursor.getString(_cursorIndexOfTerminal);
    _item.setTerminal(_tmpTerminal);
    final Integer _tmpTimeColor = _cursor.isNull(_cursorIndexOfTimeColor) ? null : _cursor.getInt(_cursorIndexOfTimeColor);
    _item.setTimeColor(_tmpTimeColor);
    // A NULL checkout_type stays null, and only non-null text goes through the enum conversion.
    final CheckOutType _tmpCheckoutType = _cursor.isNull(_cursorIndexOfCheckoutType) ? null : __CheckOutType_stringToEnum(_cursor.getString(_cursorIndexOfCheckoutType));
    _item.setCheckoutType(_tmpCheckoutType);
    return _item;
  }

  private List<Attendance> __query(final RoomSQLiteQuery _statement) {
    // false skips copying the cursor into memory, and null means the query has no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The capacity is preset to the row count. An empty result gives an empty list, never null.
      final List<Attendance> _result = new ArrayList<Attendance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed even if a row conversion throws part-way through.
      _cursor.close();
    }
  }

  // One-shot read path that returns the statement to the pool on success or failure, so callers
  // must not reuse the statement afterwards.
  private List<Attendance> __list(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    try {
      return __query(_statement);
    } finally {
      _statement.release();
    }
  }

  private static Attendance __first(final List<Attendance> _list) {
    // Returns null for an empty list, otherwise the first element.
    return _list.isEmpty() ? null : _list.get(0);
  }

  private LiveData<List<Attendance>> __liveList(final RoomSQLiteQuery _statement) {
    // The callable re-runs __query on the same bound statement each time employees_attendances is
    // invalidated. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_attendances"}, false, new Callable<List<Attendance>>() {
      @Override
      public List<Attendance> call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private LiveData<Attendance> __liveOne(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_attendances"}, false, new Callable<Attendance>() {
      @Override
      public Attendance call() throws Exception {
        // Same as __liveList, but keeps only the first row, or null when there is none.
        return __first(__query(_statement));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // An empty list is returned because the only column type beyond numbers and text, CheckOutType,
  // is converted by the private methods above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
