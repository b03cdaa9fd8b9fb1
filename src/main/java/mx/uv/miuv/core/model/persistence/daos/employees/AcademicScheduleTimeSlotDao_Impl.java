/*
 * Stores and reads academic schedule time slot rows in the employees_academic_schedule_time_slots
 * table through a RoomDatabase. Writes go through a REPLACE insert adapter or one of three shared
 * DELETE statements, each wrapped in its own transaction. Reads build a RoomSQLiteQuery, bind its
 * arguments, and hand it to one of two paths: __list runs it once on the calling thread and then
 * releases it, while __liveList and __liveOne keep it and rerun it whenever the table changes.
 * Every read passes rows through __entityCursorConverter, so nullable columns come back as null
 * fields rather than numeric defaults.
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
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicScheduleTimeSlot;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AcademicScheduleTimeSlotDao_Impl implements AcademicScheduleTimeSlotDao {
  // Database shared by every statement here; it supplies transactions, query execution and the
  // invalidation tracker that drives the live reads.
  private final RoomDatabase __db;

  // Binds one entity to the 11-placeholder REPLACE insert; only insert uses it.
  private final EntityInsertionAdapter<AcademicScheduleTimeSlot> __insertionAdapterOfAcademicScheduleTimeSlot;

  // The three shared delete statements are built once and reused across calls, so each call must
  // acquire one, bind it and release it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AcademicScheduleTimeSlotDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAcademicScheduleTimeSlot = new EntityInsertionAdapter<AcademicScheduleTimeSlot>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that collides with an existing key overwrite it instead of
        // failing the insert. The order of this column list fixes the placeholder numbers used in
        // bind.
        return "INSERT OR REPLACE INTO `employees_academic_schedule_time_slots` (`id`,`nrc`,`user_id`,`day`,`time`,`building`,`classroom`,`school`,`day_number`,`start_time`,`end_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AcademicScheduleTimeSlot entity) {
        // Each field goes to the placeholder at its column's position, 1 for id through 11 for
        // end_time, and a null field binds SQL NULL rather than a default such as 0. Adding or
        // reordering a column means renumbering every bind after it.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getNrc() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getNrc());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getUserId());
        }
        if (entity.getDay() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDay());
        }
        if (entity.getTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTime());
        }
        if (entity.getBuilding() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBuilding());
        }
        if (entity.getClassroom() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getClassroom());
        }
        if (entity.getSchool() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSchool());
        }
        if (entity.getDayNumber() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDayNumber());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getEndTime());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_academic_schedule_time_slots WHERE id = ?";
        return _query;
      }
    };
    // Filters on user_id, so a single call removes every slot belonging to that user.
    this.__preparedStmtOfDeleteAllByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_academic_schedule_time_slots WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_academic_schedule_time_slots";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AcademicScheduleTimeSlot item) {
    // Rejects calls made from inside a suspending transaction, since this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; the surrounding transaction commits the
      // write only if the adapter does not throw.
      final long _result = __insertionAdapterOfAcademicScheduleTimeSlot.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound after each acquire because the statement is shared between calls, and the
    // outer finally releases it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // An id with no matching row changes zero rows and raises no error; the affected-row count
        // is discarded.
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
  public void deleteAllByUser(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByUser.acquire();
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
      __preparedStmtOfDeleteAllByUser.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Nothing to bind: this clears every row in the table, for all users.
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
  public List<AcademicScheduleTimeSlot> findAll() {
    // No ORDER BY, so rows come back in whatever order SQLite scans them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_schedule_time_slots", 0);
    return __list(_statement);
  }

  @Override
  public AcademicScheduleTimeSlot findOne(final long id) {
    // With no row for this id the list is empty and __first yields null; if several rows match,
    // the first one returned wins.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_schedule_time_slots WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return __first(__list(_statement));
  }

  @Override
  public LiveData<List<AcademicScheduleTimeSlot>> findAllLive() {
    // The statement is not released here; the LiveData keeps it and reruns it after each change to
    // the table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_schedule_time_slots", 0);
    return __liveList(_statement);
  }

  @Override
  public LiveData<AcademicScheduleTimeSlot> findOneLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_schedule_time_slots WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return __liveOne(_statement);
  }

  @Override
  public List<AcademicScheduleTimeSlot> findByUser(final long id) {
    // Sorted by start_time ascending; rows whose start_time is NULL come first, because SQLite
    // orders NULL before any number.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_schedule_time_slots WHERE user_id = ? ORDER BY start_time ASC", 1);
    _statement.bindLong(1, id);
    return __list(_statement);
  }

  @Override
  public LiveData<List<AcademicScheduleTimeSlot>> findByUserLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_schedule_time_slots WHERE user_id = ? ORDER BY start_time ASC", 1);
    _statement.bindLong(1, id);
    return __liveList(_statement);
  }

  @Override
  public List<AcademicScheduleTimeSlot> findByUserAndDay(final long id, final int dayId) {
    // Unlike findByUser this has no ORDER BY, so a day's slots are not guaranteed to be in time
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_schedule_time_slots WHERE user_id = ? AND day_number = ?", 2);
    _statement.bindLong(1, id);
    _statement.bindLong(2, dayId);
    return __list(_statement);
  }

  @Override
  public List<AcademicScheduleTimeSlot> findByUserAndDayAndAfterHour(final long id, final int dayId,
      final long time) {
    // The bound is inclusive: with time 36000, a slot starting at 36000 is returned and one
    // starting at 35999 is not. Rows whose start_time or day_number is NULL never match, since a
    // comparison with NULL is not true.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_schedule_time_slots WHERE user_id = ? AND day_number = ? AND start_time >= ?", 3);
    _statement.bindLong(1, id);
    _statement.bindLong(2, dayId);
    _statement.bindLong(3, time);
    return __list(_statement);
  }

  @Override
  public LiveData<List<AcademicScheduleTimeSlot>> findByUserAndDayLive(final long id,
      final int dayId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_schedule_time_slots WHERE user_id = ? AND day_number = ?", 2);
    _statement.bindLong(1, id);
    _statement.bindLong(2, dayId);
    return __liveList(_statement);
  }

  @Override
  public LiveData<List<AcademicScheduleTimeSlot>> findByUserAndDayAndAfterHourLive(final long id,
      final int dayId, final long time) {
    // Same inclusive start_time filter as findByUserAndDayAndAfterHour, but the result is queried
    // again whenever the table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_schedule_time_slots WHERE user_id = ? AND day_number = ? AND start_time >= ?", 3);
    _statement.bindLong(1, id);
    _statement.bindLong(2, dayId);
    _statement.bindLong(3, time);
    return __liveList(_statement);
  }

  // Builds one entity from the cursor's current row. Column indexes are looked up by name, so a
  // result that lacks any of the eleven columns throws instead of misreading data; the lookup is
  // repeated for every row.
  private AcademicScheduleTimeSlot __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfNrc = CursorUtil.getColumnIndexOrThrow(_cursor, "nrc");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
    final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
    final int _cursorIndexOfClassroom = CursorUtil.getColumnIndexOrThrow(_cursor, "classroom");
    final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
    final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "day_number");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
    final AcademicScheduleTimeSlot _item = new AcademicScheduleTimeSlot();
    // isNull is checked first so a NULL column becomes a null field instead of whatever number
    // getLong would return for it; the same pattern holds for every column below.
    final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
    _item.setId(_tmpId);
    final Long _tmpNrc = _cursor.isNull(_cursorIndexOfNrc) ? null : _cursor.getLong(_cursorIndexOfNrc);
    _item.setNrc(_tmpNrc);
    final Long _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId);
    _item.setUserId(_tmpUserId);
    final String _tmpDay = _cursor.isNull(_cursorIndexOfDay) ? null : _cursor.getString(_cursorIndexOfDay);
    _item.setDay(_tmpDay);
    final String _tmpTime = _cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime);
    _item.setTime(_tmpTime);
    final String _tmpBuilding = _cursor.isNull(_cursorIndexOfBuilding) ? null : _cursor.getString(_cursorIndexOfBuilding);
    _item.setBuilding(_tmpBuilding);
    final String _tmpClassroom = _cursor.isNull(_cursorIndexOfClassroom) ? null : _cursor.getString(_cursorIndexOfClassroom);
    _item.setClassroom(_tmpClassroom);
    final String _tmpSchool = _cursor.isNull(_cursorIndexOfSchool) ? null : _cursor.getString(_cursorIndexOfSchool);
    _item.setSchool(_tmpSchool);
    final Integer _tmpDayNumber = _cursor.isNull(_cursorIndexOfDayNumber) ? null : _cursor.getInt(_cursorIndexOfDayNumber);
    _item.setDayNumber(_tmpDayNumber);
    final Long _tmpStartTime = _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getLong(_cursorIndexOfStartTime);
    _item.setStartTime(_tmpStartTime);
    final Long _tmpEndTime = _cursor.isNull(_cursorIndexOfEndTime) ? null : _cursor.getLong(_cursorIndexOfEndTime);
    _item.setEndTime(_tmpEndTime);
    return _item;
  }

  // Runs the statement and converts each row, presizing the list to the cursor's row count. The
  // cursor is closed here, but the statement is left open so the live readers can run it again;
  // releasing it is the caller's job.
  private List<AcademicScheduleTimeSlot> __query(final RoomSQLiteQuery _statement) {
    // The trailing arguments ask for no in-memory copy of the cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AcademicScheduleTimeSlot> _result = new ArrayList<AcademicScheduleTimeSlot>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // One-shot read path: runs the query on the calling thread and releases the statement in
  // finally, even when the query throws, so the statement must not be used after this returns.
  private List<AcademicScheduleTimeSlot> __list(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    try {
      return __query(_statement);
    } finally {
      _statement.release();
    }
  }

  // Returns null for an empty list instead of throwing, which is how the single-row finders report
  // that nothing matched.
  private static AcademicScheduleTimeSlot __first(final List<AcademicScheduleTimeSlot> _list) {
    return _list.isEmpty() ? null : _list.get(0);
  }

  private LiveData<List<AcademicScheduleTimeSlot>> __liveList(final RoomSQLiteQuery _statement) {
    // createLiveData watches the named table, and after each write to it the callable reruns
    // __query with the same bound statement; the false flag runs the callable outside a database
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_academic_schedule_time_slots"}, false, new Callable<List<AcademicScheduleTimeSlot>>() {
      @Override
      public List<AcademicScheduleTimeSlot> call() throws Exception {
        return __query(_statement);
      }

      // The statement lives as long as the LiveData and is released only when the garbage
      // collector finalizes this callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live single-row variant: emits null while no row matches and the first matching row otherwise.
  private LiveData<AcademicScheduleTimeSlot> __liveOne(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_academic_schedule_time_slots"}, false, new Callable<AcademicScheduleTimeSlot>() {
      @Override
      public AcademicScheduleTimeSlot call() throws Exception {
        return __first(__query(_statement));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because no column needs a type converter: only Long, Integer and String values are bound
  // and read.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
