/*
 * Stores, reads and deletes schedule time slot rows in a Room database, turning each row into a
 * ScheduleTimeSlot through one private cursor converter that every read uses. Writes use one
 * insertion adapter and three reusable delete statements (one slot by id, all rows, one user's
 * rows), each run in its own transaction so a write that throws changes nothing. Reads filter by
 * id, by user, by user and nrc, by user and day_number, and by user, day_number and a start_time
 * lower bound. Each filter comes in a blocking form that queries once and a LiveData form that
 * re-runs whenever the table changes. The only state is the database handle and the helpers the
 * constructor builds.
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

import mx.uv.miuv.core.model.entities.dto.students.schedule.ScheduleTimeSlot;

/**
 * Room implementation of ScheduleTimeSlotDao on the students_schedule_time_slots table.
 */
public final class ScheduleTimeSlotDao_Impl implements ScheduleTimeSlotDao {
  /**
   * Every query, transaction and statement here runs against this handle, which also supplies the
   * invalidation tracker behind the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binding, shared by insert and insertAll.
   */
  private final EntityInsertionAdapter<ScheduleTimeSlot> __insertionAdapterOfScheduleTimeSlot;

  /**
   * Cached delete-by-id statement, which must be released after every acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Cached statement that empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Cached statement that deletes one user's slots, bound with that user's id on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByUser;

  public ScheduleTimeSlotDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduleTimeSlot = new EntityInsertionAdapter<ScheduleTimeSlot>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a slot whose key clashes with an existing row, such as the same id,
        // replace that row instead of failing.
        return "INSERT OR REPLACE INTO `students_schedule_time_slots` (`id`,`nrc`,`user_id`,`schedule_id`,`day`,`time`,`building`,`classroom`,`school`,`day_number`,`start_time`,`end_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Twelve placeholders follow the column list in order, from id at 1 to end_time at 12.
      // day_number, start_time and end_time are bound as integers, so the day and after-hour
      // filters compare numbers, while day and time are stored as text. A null field binds SQL
      // NULL.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final ScheduleTimeSlot entity) {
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
        if (entity.getScheduleId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getScheduleId());
        }
        if (entity.getDay() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDay());
        }
        if (entity.getTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTime());
        }
        if (entity.getBuilding() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBuilding());
        }
        if (entity.getClassroom() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getClassroom());
        }
        if (entity.getSchool() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSchool());
        }
        // The Integer day number is widened to long for binding, and the converter reads it back
        // with getInt.
        if (entity.getDayNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDayNumber());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getEndTime());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the slot with this id. An unknown id deletes nothing and raises no error.
        final String _query = "DELETE FROM students_schedule_time_slots WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears the slots of every user.
        final String _query = "DELETE FROM students_schedule_time_slots";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every slot of one user across all their experiences and days. Other users' rows
        // stay.
        final String _query = "DELETE FROM students_schedule_time_slots WHERE user_id = ?";
        return _query;
      }
    };
  }

  /**
   * The statement lives as long as the callable and is released in finalize, while each re-run
   * closes its own cursor. Only the time slots table is observed.
   */
  @Override
  public LiveData<List<ScheduleTimeSlot>> findAllLive() {
    final String _sql = "SELECT * FROM students_schedule_time_slots";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_schedule_time_slots"}, false, new Callable<List<ScheduleTimeSlot>>() {
      @Override
      public List<ScheduleTimeSlot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sizing the list to the row count avoids regrowth. An empty table gives an empty list.
          final List<ScheduleTimeSlot> _result = new ArrayList<ScheduleTimeSlot>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ScheduleTimeSlot(_cursor));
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

  /**
   * Blocking one-shot read of all slots. With no ORDER BY, the row order is whatever SQLite
   * returns.
   */
  @Override
  public List<ScheduleTimeSlot> findAll() {
    final String _sql = "SELECT * FROM students_schedule_time_slots";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ScheduleTimeSlot> _result = new ArrayList<ScheduleTimeSlot>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ScheduleTimeSlot(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits null until a slot with this id exists. Any write to the table re-runs the query.
   */
  @Override
  public LiveData<ScheduleTimeSlot> findOneLive(final long id) {
    final String _sql = "SELECT * FROM students_schedule_time_slots WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_schedule_time_slots"}, false, new Callable<ScheduleTimeSlot>() {
      @Override
      public ScheduleTimeSlot call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ScheduleTimeSlot _result;
          // Only the first matching row is read.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ScheduleTimeSlot(_cursor);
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

  /**
   * Returns null when no slot has the id.
   */
  @Override
  public ScheduleTimeSlot findOne(final long id) {
    final String _sql = "SELECT * FROM students_schedule_time_slots WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ScheduleTimeSlot _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ScheduleTimeSlot(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the SQLite row id of the written slot. If the insert throws, the missing
   * setTransactionSuccessful makes endTransaction roll back.
   */
  @Override
  public long insert(final ScheduleTimeSlot item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfScheduleTimeSlot.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so if any element throws, none are kept.
   * Elements with the same key replace each other in list order, and an empty list writes nothing.
   */
  @Override
  public void insertAll(final List<ScheduleTimeSlot> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheduleTimeSlot.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The inner finally ends the transaction, rolling back on failure, before the outer finally
   * returns the statement for reuse.
   */
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Uses the same transaction and release order as delete, but affects every row.
   */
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

  /**
   * Binds the user id and deletes all of that user's slots in one statement. The deletion is
   * committed only if the statement completes.
   */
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

  /**
   * Returns the user's slots and re-emits on any change to the table, including changes to other
   * users' rows. Rows with a NULL user_id never match.
   */
  @Override
  public LiveData<List<ScheduleTimeSlot>> findByUserLive(final long id) {
    final String _sql = "SELECT * FROM students_schedule_time_slots WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_schedule_time_slots"}, false, new Callable<List<ScheduleTimeSlot>>() {
      @Override
      public List<ScheduleTimeSlot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScheduleTimeSlot> _result = new ArrayList<ScheduleTimeSlot>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ScheduleTimeSlot(_cursor));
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

  /**
   * Blocking form of findByUserLive. It returns an empty list for a user with no slots.
   */
  @Override
  public List<ScheduleTimeSlot> findByUser(final long id) {
    final String _sql = "SELECT * FROM students_schedule_time_slots WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ScheduleTimeSlot> _result = new ArrayList<ScheduleTimeSlot>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ScheduleTimeSlot(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both conditions must hold, so the result is one user's slots for one experience across every
   * day. For user 7 and nrc 5, slots of nrc 5 that belong to user 8 are excluded.
   */
  @Override
  public LiveData<List<ScheduleTimeSlot>> findByUserAndNrcLive(final long id, final long nrc) {
    final String _sql = "SELECT * FROM students_schedule_time_slots WHERE user_id = ? AND nrc = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nrc);
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_schedule_time_slots"}, false, new Callable<List<ScheduleTimeSlot>>() {
      @Override
      public List<ScheduleTimeSlot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScheduleTimeSlot> _result = new ArrayList<ScheduleTimeSlot>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ScheduleTimeSlot(_cursor));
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

  /**
   * Blocking form of the same query. It gives an empty list when the user has no slots for that
   * nrc.
   */
  @Override
  public List<ScheduleTimeSlot> findByUserAndNrc(final long id, final long nrc) {
    final String _sql = "SELECT * FROM students_schedule_time_slots WHERE user_id = ? AND nrc = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nrc);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ScheduleTimeSlot> _result = new ArrayList<ScheduleTimeSlot>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ScheduleTimeSlot(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches day_number exactly, with dayId widened to long for binding. Slots with a NULL
   * day_number never match, and without ORDER BY the slots aren't sorted by start_time.
   */
  @Override
  public List<ScheduleTimeSlot> findByUserAndDay(final long id, final int dayId) {
    final String _sql = "SELECT * FROM students_schedule_time_slots WHERE user_id = ? AND day_number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ScheduleTimeSlot> _result = new ArrayList<ScheduleTimeSlot>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ScheduleTimeSlot(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData form of findByUserAndDay. The user and day are bound once, so every re-run filters on
   * those same values.
   */
  @Override
  public LiveData<List<ScheduleTimeSlot>> findByUserAndDayLive(final long id, final int dayId) {
    final String _sql = "SELECT * FROM students_schedule_time_slots WHERE user_id = ? AND day_number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_schedule_time_slots"}, false, new Callable<List<ScheduleTimeSlot>>() {
      @Override
      public List<ScheduleTimeSlot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScheduleTimeSlot> _result = new ArrayList<ScheduleTimeSlot>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ScheduleTimeSlot(_cursor));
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

  /**
   * The comparison is strictly greater than. With time 900 and slots starting at 900 and 1030,
   * only the 1030 slot is returned. A NULL start_time never satisfies the comparison, and the
   * result is unordered.
   */
  @Override
  public List<ScheduleTimeSlot> findByUserAndDayAndAfterHour(final long id, final int dayId, final long time) {
    final String _sql = "SELECT * FROM students_schedule_time_slots WHERE user_id = ? AND day_number = ? AND start_time > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ScheduleTimeSlot> _result = new ArrayList<ScheduleTimeSlot>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ScheduleTimeSlot(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The time bound is fixed when the LiveData is created. Re-runs caused by table changes keep
   * comparing against that value and don't move forward as the clock advances.
   */
  @Override
  public LiveData<List<ScheduleTimeSlot>> findByUserAndDayAndAfterHourLive(final long id, final int dayId, final long time) {
    final String _sql = "SELECT * FROM students_schedule_time_slots WHERE user_id = ? AND day_number = ? AND start_time > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_schedule_time_slots"}, false, new Callable<List<ScheduleTimeSlot>>() {
      @Override
      public List<ScheduleTimeSlot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScheduleTimeSlot> _result = new ArrayList<ScheduleTimeSlot>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ScheduleTimeSlot(_cursor));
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

  /**
   * Converts the cursor's current row without moving the cursor. Column indices are found by name
   * on each call, and a missing column makes getColumnIndexOrThrow throw. The isNull checks keep
   * NULL columns as null instead of 0.
   */
  private ScheduleTimeSlot __entityCursorConverter_ScheduleTimeSlot(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfNrc = CursorUtil.getColumnIndexOrThrow(cursor, "nrc");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
    final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(cursor, "schedule_id");
    final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(cursor, "day");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
    final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(cursor, "building");
    final int _cursorIndexOfClassroom = CursorUtil.getColumnIndexOrThrow(cursor, "classroom");
    final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(cursor, "school");
    final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(cursor, "day_number");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
    final ScheduleTimeSlot _entity = new ScheduleTimeSlot();
    final Long _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    _entity.setId(_tmpId);
    final Long _tmpNrc;
    if (cursor.isNull(_cursorIndexOfNrc)) {
      _tmpNrc = null;
    } else {
      _tmpNrc = cursor.getLong(_cursorIndexOfNrc);
    }
    _entity.setNrc(_tmpNrc);
    final Long _tmpUserId;
    if (cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
    }
    _entity.setUserId(_tmpUserId);
    final Long _tmpScheduleId;
    if (cursor.isNull(_cursorIndexOfScheduleId)) {
      _tmpScheduleId = null;
    } else {
      _tmpScheduleId = cursor.getLong(_cursorIndexOfScheduleId);
    }
    _entity.setScheduleId(_tmpScheduleId);
    final String _tmpDay;
    if (cursor.isNull(_cursorIndexOfDay)) {
      _tmpDay = null;
    } else {
      _tmpDay = cursor.getString(_cursorIndexOfDay);
    }
    _entity.setDay(_tmpDay);
    final String _tmpTime;
    if (cursor.isNull(_cursorIndexOfTime)) {
      _tmpTime = null;
    } else {
      _tmpTime = cursor.getString(_cursorIndexOfTime);
    }
    _entity.setTime(_tmpTime);
    final String _tmpBuilding;
    if (cursor.isNull(_cursorIndexOfBuilding)) {
      _tmpBuilding = null;
    } else {
      _tmpBuilding = cursor.getString(_cursorIndexOfBuilding);
    }
    _entity.setBuilding(_tmpBuilding);
    final String _tmpClassroom;
    if (cursor.isNull(_cursorIndexOfClassroom)) {
      _tmpClassroom = null;
    } else {
      _tmpClassroom = cursor.getString(_cursorIndexOfClassroom);
    }
    _entity.setClassroom(_tmpClassroom);
    final String _tmpSchool;
    if (cursor.isNull(_cursorIndexOfSchool)) {
      _tmpSchool = null;
    } else {
      _tmpSchool = cursor.getString(_cursorIndexOfSchool);
    }
    _entity.setSchool(_tmpSchool);
    // A NULL day_number stays null here. Otherwise it is read as an int, matching the Integer
    // setter.
    final Integer _tmpDayNumber;
    if (cursor.isNull(_cursorIndexOfDayNumber)) {
      _tmpDayNumber = null;
    } else {
      _tmpDayNumber = cursor.getInt(_cursorIndexOfDayNumber);
    }
    _entity.setDayNumber(_tmpDayNumber);
    final Long _tmpStartTime;
    if (cursor.isNull(_cursorIndexOfStartTime)) {
      _tmpStartTime = null;
    } else {
      _tmpStartTime = cursor.getLong(_cursorIndexOfStartTime);
    }
    _entity.setStartTime(_tmpStartTime);
    final Long _tmpEndTime;
    if (cursor.isNull(_cursorIndexOfEndTime)) {
      _tmpEndTime = null;
    } else {
      _tmpEndTime = cursor.getLong(_cursorIndexOfEndTime);
    }
    _entity.setEndTime(_tmpEndTime);
    return _entity;
  }

  /**
   * Returns an empty list because every column maps straight to a Long, Integer or String, so no
   * type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
