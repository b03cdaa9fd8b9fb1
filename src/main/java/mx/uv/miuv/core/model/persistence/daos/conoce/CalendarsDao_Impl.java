/*
 * Reads and writes calendar rows in uv_calendars through a Room database, turning each cursor row
 * into a CalendarUV. Lookups by type also attach each calendar's Period rows from
 * uv_calendar_periods. Each one-shot query acquires a statement, reads the cursor, then closes the
 * cursor and releases the statement. Each LiveData query instead keeps its bound statement until
 * its callable is finalized, and re-runs whenever a watched table changes. Type lookups read the
 * calendar cursor twice: once to collect ids, then, after one batched IN query for their periods,
 * to build CalendarWithPeriods. Each write runs in its own transaction.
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
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import mx.uv.miuv.core.model.entities.dto.conoce.calendar.CalendarUV;
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.CalendarWithPeriods;
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.Period;
import mx.uv.miuv.core.model.enums.CalendarType;
import mx.uv.miuv.core.model.enums.PeriodType;

/**
 * Room implementation of CalendarsDao on uv_calendars, with each calendar's periods from uv_calendar_periods.
 */
public final class CalendarsDao_Impl implements CalendarsDao {
  /**
   * Database that every query, statement and transaction in this class runs against; the adapter
   * and shared statements below are bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for CalendarUV. OR ABORT makes a constraint conflict, such as a
   * repeated id, throw, so insert never reaches setTransactionSuccessful and endTransaction rolls
   * the write back.
   */
  private final EntityInsertionAdapter<CalendarUV> __insertionAdapterOfCalendarUV;
  /**
   * Compiled once and reused by delete; each acquire is paired with a release so the statement can
   * be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CalendarsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarUV = new EntityInsertionAdapter<CalendarUV>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indexes 1 to 9 used in bind below, so adding or
        // moving a column means changing both places together.
        return "INSERT OR ABORT INTO `uv_calendars` (`id`,`name`,`description`,`type`,`order_number`,`color`,`notes`,`notesHtml`,`visibility`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final CalendarUV entity) {
        // Each boxed field is checked first because bindLong and bindString take no null; a null
        // field is stored as SQL NULL.
        if (entity.getId() == null) statement.bindNull(1); else statement.bindLong(1, entity.getId());
        if (entity.getName() == null) statement.bindNull(2); else statement.bindString(2, entity.getName());
        if (entity.getDescription() == null) statement.bindNull(3); else statement.bindString(3, entity.getDescription());
        // The enum is stored by name(), the same text CalendarType.valueOf reads back when rows
        // are loaded, so renaming a constant makes existing rows unreadable.
        if (entity.getType() == null) statement.bindNull(4); else statement.bindString(4, entity.getType().name());
        if (entity.getOrderNumber() == null) statement.bindNull(5); else statement.bindLong(5, entity.getOrderNumber());
        if (entity.getColor() == null) statement.bindNull(6); else statement.bindString(6, entity.getColor());
        if (entity.getNotes() == null) statement.bindNull(7); else statement.bindString(7, entity.getNotes());
        if (entity.getNotesHtml() == null) statement.bindNull(8); else statement.bindString(8, entity.getNotesHtml());
        // The Boolean is stored as 1 or 0; the readers below map any nonzero integer back to true.
        if (entity.getVisibility() == null) statement.bindNull(9); else statement.bindLong(9, entity.getVisibility() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM uv_calendars WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM uv_calendars";
      }
    };
  }

  /**
   * Blocking read of every calendar, in whatever order SQLite returns since there is no ORDER BY;
   * an empty table yields an empty list, never null.
   */
  @Override
  public List<CalendarUV> findAll() {
    final String _sql = "SELECT * FROM uv_calendars";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count so it does not grow while filling.
      final List<CalendarUV> _result = new ArrayList<CalendarUV>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_CalendarUV(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a row fails to convert.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same query as findAll, but returned as LiveData that re-queries whenever uv_calendars is
   * invalidated; the statement is acquired once here and reused by every re-run of call.
   */
  @Override
  public LiveData<List<CalendarUV>> findAllLive() {
    final String _sql = "SELECT * FROM uv_calendars";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"uv_calendars"}, false, new Callable<List<CalendarUV>>() {
      @Override
      public List<CalendarUV> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CalendarUV> _result = new ArrayList<CalendarUV>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_CalendarUV(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable itself is garbage collected, because
      // every re-run of call needs it still bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the calendar with the given id, or null when no row matches; LIMIT 1 stops after the
   * first match.
   */
  @Override
  public CalendarUV findOne(final long id) {
    final String _sql = "SELECT * FROM uv_calendars WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // moveToFirst is false on an empty result, which is how a missing id becomes null instead of
      // an exception.
      final CalendarUV _result = _cursor.moveToFirst() ? __entityCursorConverter_CalendarUV(_cursor) : null;
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live form of findOne: observers receive null while no row has the id and the calendar once it
   * exists, because any change to uv_calendars re-runs the query.
   */
  @Override
  public LiveData<CalendarUV> findOneLive(final long id) {
    final String _sql = "SELECT * FROM uv_calendars WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"uv_calendars"}, false, new Callable<CalendarUV>() {
      @Override
      public CalendarUV call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CalendarUV _result = _cursor.moveToFirst() ? __entityCursorConverter_CalendarUV(_cursor) : null;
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
   * Distinct type values across all calendars, re-emitted on every uv_calendars change; this query
   * has no ORDER BY, so unlike findAllCalendarTypes the order is whatever SQLite returns.
   */
  @Override
  public LiveData<List<CalendarType>> findAllCalendarTypesLive() {
    final String _sql = "SELECT DISTINCT type FROM uv_calendars";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"uv_calendars"}, false, new Callable<List<CalendarType>>() {
      @Override
      public List<CalendarType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CalendarType> _result = new ArrayList<CalendarType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A NULL type stays null in the list; non-null text that names no CalendarType
            // constant makes valueOf throw IllegalArgumentException.
            _result.add(_cursor.isNull(0) ? null : CalendarType.valueOf(_cursor.getString(0)));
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
   * Blocking list of distinct types ranked by the CASE: text 'periodo' ranks 1, 'vacaciones' 2 and
   * anything else 99. For stored types 'vacaciones', X and 'periodo', the list comes back as
   * periodo, vacaciones, X; several types ranked 99 have no defined order among themselves.
   */
  @Override
  public List<CalendarType> findAllCalendarTypes() {
    final String _sql = "SELECT DISTINCT type FROM uv_calendars ORDER BY CASE WHEN type = 'periodo' THEN 1 WHEN type = 'vacaciones' THEN 2 ELSE 99 END ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CalendarType> _result = new ArrayList<CalendarType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : CalendarType.valueOf(_cursor.getString(0)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live list of calendars of one type, highest id first, each paired with its periods. Both
   * uv_calendars and uv_calendar_periods are watched, so a change to either re-runs the query, and
   * true sends the work to the database's transaction executor.
   */
  @Override
  public LiveData<List<CalendarWithPeriods>> findByTypeLive(final CalendarType type) {
    final String _sql = "SELECT * FROM uv_calendars WHERE type = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null type binds NULL, and because type = NULL is never true in SQL, the result is then
    // always empty.
    if (type == null) _statement.bindNull(1); else _statement.bindString(1, type.name());
    return __db.getInvalidationTracker().createLiveData(new String[] {"uv_calendar_periods", "uv_calendars"}, true, new Callable<List<CalendarWithPeriods>>() {
      @Override
      public List<CalendarWithPeriods> call() throws Exception {
        // The transaction keeps the calendar query and the period query in
        // __readCalendarWithPeriods on the same data; on any exception endTransaction runs without
        // setTransactionSuccessful.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<CalendarWithPeriods> _result = __readCalendarWithPeriods(_cursor);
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

  /**
   * Blocking form of findByTypeLive, with the same ordering and the same empty result for a null
   * type.
   */
  @Override
  public List<CalendarWithPeriods> findByType(final CalendarType type) {
    final String _sql = "SELECT * FROM uv_calendars WHERE type = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (type == null) _statement.bindNull(1); else _statement.bindString(1, type.name());
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final List<CalendarWithPeriods> _result = __readCalendarWithPeriods(_cursor);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one calendar and returns the row id SQLite reports; a conflict throws and the
   * transaction rolls back, so nothing is written.
   */
  @Override
  public long insert(final CalendarUV item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCalendarUV.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the calendar with this id; an unknown id deletes nothing and raises no error, and
   * uv_calendar_periods is not touched here.
   */
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The outer finally returns the shared statement even when the delete or the transaction
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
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
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Empties uv_calendars in one statement; uv_calendar_periods is not cleared by this method.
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
   * Maps the current cursor row to a CalendarUV. Columns are looked up by name on every call, so
   * it serves both the SELECT * results and the rows walked in __readCalendarWithPeriods; a
   * missing column throws IllegalArgumentException.
   */
  private CalendarUV __entityCursorConverter_CalendarUV(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(cursor, "order_number");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
    final int _cursorIndexOfNotesHtml = CursorUtil.getColumnIndexOrThrow(cursor, "notesHtml");
    final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
    final CalendarUV _entity = new CalendarUV();
    _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId));
    _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    // The type is read back by enum name, matching how bind stores it.
    _entity.setType(cursor.isNull(_cursorIndexOfType) ? null : CalendarType.valueOf(cursor.getString(_cursorIndexOfType)));
    _entity.setOrderNumber(cursor.isNull(_cursorIndexOfOrderNumber) ? null : cursor.getLong(_cursorIndexOfOrderNumber));
    _entity.setColor(cursor.isNull(_cursorIndexOfColor) ? null : cursor.getString(_cursorIndexOfColor));
    _entity.setNotes(cursor.isNull(_cursorIndexOfNotes) ? null : cursor.getString(_cursorIndexOfNotes));
    _entity.setNotesHtml(cursor.isNull(_cursorIndexOfNotesHtml) ? null : cursor.getString(_cursorIndexOfNotesHtml));
    // Any nonzero integer reads as true, and NULL stays null rather than becoming false.
    _entity.setVisibility(cursor.isNull(_cursorIndexOfVisibility) ? null : cursor.getInt(_cursorIndexOfVisibility) != 0);
    return _entity;
  }

  /**
   * Maps a row of the period query in __fetchRelationshipPeriod to a Period; start and end dates
   * are read as raw longs with no conversion.
   */
  private Period __entityCursorConverter_Period(final Cursor cursor) {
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
    _entity.setYear(cursor.isNull(_cursorIndexOfYear) ? null : cursor.getInt(_cursorIndexOfYear));
    _entity.setType(cursor.isNull(_cursorIndexOfType) ? null : PeriodType.valueOf(cursor.getString(_cursorIndexOfType)));
    _entity.setVisibility(cursor.isNull(_cursorIndexOfVisibility) ? null : cursor.getInt(_cursorIndexOfVisibility) != 0);
    return _entity;
  }

  /**
   * Builds CalendarWithPeriods from a calendar cursor in two passes. Example: rows with ids 7, 5,
   * 7 give the map {7, 5} with empty sets; one period query fills those sets, and the second pass
   * emits three results in which both id-7 rows share the same set instance.
   */
  private List<CalendarWithPeriods> __readCalendarWithPeriods(final Cursor _cursor) {
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final HashMap<Long, HashSet<Period>> _collection = new HashMap<Long, HashSet<Period>>();
    while (_cursor.moveToNext()) {
      // Rows with a NULL id get no entry, and a repeated id is added once, so the IN list has no
      // duplicates.
      if (!_cursor.isNull(_cursorIndexOfKey) && !_collection.containsKey(_cursor.getLong(_cursorIndexOfKey))) {
        _collection.put(_cursor.getLong(_cursorIndexOfKey), new HashSet<Period>());
      }
    }
    // Rewinds to before the first row so the second loop's moveToNext starts again at row one.
    _cursor.moveToPosition(-1);
    __fetchRelationshipPeriod(_collection);
    final List<CalendarWithPeriods> _result = new ArrayList<CalendarWithPeriods>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // A calendar with a NULL id gets its own empty set because it cannot match any period; every
      // other id has an entry from the first pass.
      final HashSet<Period> _tmpCollection = _cursor.isNull(_cursorIndexOfKey) ? new HashSet<Period>() : _collection.get(_cursor.getLong(_cursorIndexOfKey));
      _result.add(new CalendarWithPeriods(__entityCursorConverter_CalendarUV(_cursor), _tmpCollection));
    }
    return _result;
  }

  /**
   * Fills each calendar's set with the periods whose calendar_id is a key of the map, using one IN
   * query, or several when there are too many keys.
   */
  private void __fetchRelationshipPeriod(final HashMap<Long, HashSet<Period>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // With no keys there is nothing to fill, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above the bind-parameter limit, RelationUtil splits the map into smaller chunks and passes
    // each chunk back into this method, where it falls under the limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipPeriod(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`calendar_id`,`name`,`color`,`order_number`,`start_date`,`end_date`,`year`,`type`,`visibility` FROM `uv_calendar_periods` WHERE `calendar_id` IN (");
    // Adds one ? per key, matching the count passed to acquire, so the loop below binds every
    // placeholder.
    StringUtil.appendPlaceholders(_stringBuilder, __mapKeySet.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), __mapKeySet.size());
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      // Bind indexes are 1-based and follow the key set's iteration order.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "calendar_id");
      // If the result lacks calendar_id, no row could be matched to a calendar, so every set stays
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final HashSet<Period> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
          // Period rows for calendar ids that are not in the map are skipped.
          if (_tmpRelation != null) {
            _tmpRelation.add(__entityCursorConverter_Period(_cursor));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because every field is bound and read with built-in cursor types or enum
   * names, so no TypeConverter class is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
