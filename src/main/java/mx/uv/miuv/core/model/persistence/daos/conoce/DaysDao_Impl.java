/*
 * Stores calendar days in uv_calendar_days and the links between days and day types in
 * uv_calendar_day_with_types. Days are read either as Day objects or, for several lookups, as
 * DayWithDayTypes carrying the DayType rows each day is linked to. Those lookups walk the day
 * cursor twice: the first pass collects day_id keys, __fetchRelationshipDayType fills one set per
 * key through a join of the link table with uv_calendar_day_types, and the second pass pairs each
 * day with its set. Live variants watch the tables they read, re-run when those change and hold
 * their bound statement until finalized. Each write and each multi-step read runs in its own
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

import mx.uv.miuv.core.model.entities.dto.conoce.calendar.Day;
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.DayType;
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.DayTypesCrossRef;
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.DayWithDayTypes;

/**
 * Room implementation of DaysDao on uv_calendar_days and the day-type links of uv_calendar_day_with_types, with each day's types from uv_calendar_day_types.
 */
public final class DaysDao_Impl implements DaysDao {
  /**
   * Database that all statements and transactions in this class run against.
   */
  private final RoomDatabase __db;

  /**
   * Insert for days; OR ABORT makes a conflicting row throw, so the insert's transaction is rolled
   * back.
   */
  private final EntityInsertionAdapter<Day> __insertionAdapterOfDay;
  /**
   * Insert for a single day-to-type link row.
   */
  private final EntityInsertionAdapter<DayTypesCrossRef> __insertionAdapterOfDayTypesCrossRef;
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  /**
   * Clears only the link table, separately from deleteAll, which clears days.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDayWithTypes;

  public DaysDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDay = new EntityInsertionAdapter<Day>(__db) {
      @Override
      protected String createQuery() {
        // The column order fixes bind indexes 1 to 10 in bind below, and the entity's id is
        // written to day_id.
        return "INSERT OR ABORT INTO `uv_calendar_days` (`day_id`,`period_id`,`day_type_id`,`name`,`color`,`date`,`year`,`month`,`day`,`day_of_year`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Day entity) {
        // Each boxed field is checked first because bindLong and bindString take no null; null
        // fields are stored as SQL NULL.
        if (entity.getId() == null) statement.bindNull(1); else statement.bindLong(1, entity.getId());
        if (entity.getPeriodId() == null) statement.bindNull(2); else statement.bindLong(2, entity.getPeriodId());
        if (entity.getDayTypeId() == null) statement.bindNull(3); else statement.bindLong(3, entity.getDayTypeId());
        if (entity.getName() == null) statement.bindNull(4); else statement.bindString(4, entity.getName());
        if (entity.getColor() == null) statement.bindNull(5); else statement.bindString(5, entity.getColor());
        if (entity.getDate() == null) statement.bindNull(6); else statement.bindLong(6, entity.getDate());
        if (entity.getYear() == null) statement.bindNull(7); else statement.bindLong(7, entity.getYear());
        if (entity.getMonth() == null) statement.bindNull(8); else statement.bindLong(8, entity.getMonth());
        if (entity.getDay() == null) statement.bindNull(9); else statement.bindLong(9, entity.getDay());
        if (entity.getDayOfYear() == null) statement.bindNull(10); else statement.bindLong(10, entity.getDayOfYear());
      }
    };
    this.__insertionAdapterOfDayTypesCrossRef = new EntityInsertionAdapter<DayTypesCrossRef>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `uv_calendar_day_with_types` (`day_id`,`day_type_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DayTypesCrossRef entity) {
        // Both keys are bound with no null branch, unlike the Day fields above.
        statement.bindLong(1, entity.getDayId());
        statement.bindLong(2, entity.getDayTypeId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes one day by day_id; this statement does not delete its link rows in
        // uv_calendar_day_with_types.
        return "DELETE FROM uv_calendar_days WHERE day_id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM uv_calendar_days";
      }
    };
    this.__preparedStmtOfDeleteAllDayWithTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM uv_calendar_day_with_types";
      }
    };
  }

  /**
   * Blocking read of every day ordered by day_id; an empty table gives an empty list, never null.
   */
  @Override
  public List<Day> findAll() {
    final String _sql = "SELECT * FROM uv_calendar_days ORDER BY day_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Day> _result = new ArrayList<Day>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Day(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live form of findAll that watches only uv_calendar_days, so changes to links or day types do
   * not re-run it.
   */
  @Override
  public LiveData<List<Day>> findAllLive() {
    final String _sql = "SELECT * FROM uv_calendar_days ORDER BY day_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"uv_calendar_days"}, false, new Callable<List<Day>>() {
      @Override
      public List<Day> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Day> _result = new ArrayList<Day>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Day(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound across re-runs of call and is released only when the callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the day whose day_id equals id, or null when moveToFirst finds no row.
   */
  @Override
  public Day findOne(final long id) {
    final String _sql = "SELECT * FROM uv_calendar_days WHERE day_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Day _result = _cursor.moveToFirst() ? __entityCursorConverter_Day(_cursor) : null;
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live form of findOne; it emits null until a day with that id exists.
   */
  @Override
  public LiveData<Day> findOneLive(final long id) {
    final String _sql = "SELECT * FROM uv_calendar_days WHERE day_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"uv_calendar_days"}, false, new Callable<Day>() {
      @Override
      public Day call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Day _result = _cursor.moveToFirst() ? __entityCursorConverter_Day(_cursor) : null;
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
   * Days of one period ordered by their date column; the single read runs inside a transaction
   * that is marked successful only after every row has converted.
   */
  @Override
  public List<Day> findByPeriod(final long id) {
    final String _sql = "SELECT * FROM uv_calendar_days WHERE period_id = ? ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<Day> _result = new ArrayList<Day>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(__entityCursorConverter_Day(_cursor));
        }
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
   * Live form of findByPeriod. The true flag sends the callable to the database's transaction
   * executor, where it opens its own transaction for the read.
   */
  @Override
  public LiveData<List<Day>> findByPeriodLive(final long id) {
    final String _sql = "SELECT * FROM uv_calendar_days WHERE period_id = ? ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"uv_calendar_days"}, true, new Callable<List<Day>>() {
      @Override
      public List<Day> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<Day> _result = new ArrayList<Day>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_Day(_cursor));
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

  /**
   * Days of one period that match both day_of_year and year, each with its linked types. Example:
   * id 3, dayOfYear 45 and a year value Y return only rows with period_id 3, day_of_year 45 and
   * year Y; with no ORDER BY, several matches come back in SQLite's order.
   */
  @Override
  public List<DayWithDayTypes> findByPeriodAndDay(final long id, final int dayOfYear, final int year) {
    final String _sql = "SELECT * FROM uv_calendar_days WHERE period_id = ? AND day_of_year = ? AND year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, id);
    _statement.bindLong(2, dayOfYear);
    _statement.bindLong(3, year);
    __db.assertNotSuspendingTransaction();
    // The transaction makes the day query and the link query in __fetchRelationshipDayType read
    // the same data.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final List<DayWithDayTypes> _result = __readDayWithDayTypes(_cursor);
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

  @Override
  public LiveData<List<DayWithDayTypes>> findByPeriodAndDayLive(final long id, final int dayOfYear, final int year) {
    final String _sql = "SELECT * FROM uv_calendar_days WHERE period_id = ? AND day_of_year = ? AND year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, id);
    _statement.bindLong(2, dayOfYear);
    _statement.bindLong(3, year);
    // All three tables are watched because the result depends on days, links and the type rows
    // themselves; a change to any of them re-runs call.
    return __db.getInvalidationTracker().createLiveData(new String[] {"uv_calendar_day_with_types", "uv_calendar_day_types", "uv_calendar_days"}, true, new Callable<List<DayWithDayTypes>>() {
      @Override
      public List<DayWithDayTypes> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<DayWithDayTypes> _result = __readDayWithDayTypes(_cursor);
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
   * Same days as findByPeriod, ordered by date, but each paired with its set of day types.
   */
  @Override
  public List<DayWithDayTypes> findDayWithTypesByPeriod(final long id) {
    final String _sql = "SELECT * FROM uv_calendar_days WHERE period_id = ? ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final List<DayWithDayTypes> _result = __readDayWithDayTypes(_cursor);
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

  @Override
  public LiveData<List<DayWithDayTypes>> findDayWithTypesByPeriodLive(final long id) {
    final String _sql = "SELECT * FROM uv_calendar_days WHERE period_id = ? ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Watches the same three tables as findByPeriodAndDayLive, since it builds the same
    // DayWithDayTypes shape.
    return __db.getInvalidationTracker().createLiveData(new String[] {"uv_calendar_day_with_types", "uv_calendar_day_types", "uv_calendar_days"}, true, new Callable<List<DayWithDayTypes>>() {
      @Override
      public List<DayWithDayTypes> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<DayWithDayTypes> _result = __readDayWithDayTypes(_cursor);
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
   * Inserts one day and returns its row id; a conflict throws and the transaction rolls back.
   */
  @Override
  public long insert(final Day item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDay.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one day-to-type link and returns the link row's id; each call runs its own
   * transaction, so a day with several types needs one call per type.
   */
  @Override
  public long insert(final DayTypesCrossRef item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDayTypesCrossRef.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the day with this day_id; an unknown id changes nothing and raises no error.
   */
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // The id is bound before the try, and the outer finally returns the shared statement even if
    // the delete throws.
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
   * Clears uv_calendar_days; link rows are cleared separately by deleteAllDayWithTypes.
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
   * Clears every day-to-type link and leaves days and day types as they are.
   */
  @Override
  public void deleteAllDayWithTypes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDayWithTypes.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDayWithTypes.release(_stmt);
    }
  }

  /**
   * Maps the current row to a Day by column name, so it reads both plain day queries and the rows
   * walked in __readDayWithDayTypes; a missing column throws IllegalArgumentException.
   */
  private Day __entityCursorConverter_Day(final Cursor cursor) {
    // The entity's id lives in column day_id, not id.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "day_id");
    final int _cursorIndexOfPeriodId = CursorUtil.getColumnIndexOrThrow(cursor, "period_id");
    final int _cursorIndexOfDayTypeId = CursorUtil.getColumnIndexOrThrow(cursor, "day_type_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
    final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(cursor, "month");
    final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(cursor, "day");
    final int _cursorIndexOfDayOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "day_of_year");
    final Day _entity = new Day();
    _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId));
    _entity.setPeriodId(cursor.isNull(_cursorIndexOfPeriodId) ? null : cursor.getLong(_cursorIndexOfPeriodId));
    _entity.setDayTypeId(cursor.isNull(_cursorIndexOfDayTypeId) ? null : cursor.getLong(_cursorIndexOfDayTypeId));
    _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    _entity.setColor(cursor.isNull(_cursorIndexOfColor) ? null : cursor.getString(_cursorIndexOfColor));
    _entity.setDate(cursor.isNull(_cursorIndexOfDate) ? null : cursor.getLong(_cursorIndexOfDate));
    // The calendar parts year, month, day and day_of_year are read as int, while date is read as a
    // long.
    _entity.setYear(cursor.isNull(_cursorIndexOfYear) ? null : cursor.getInt(_cursorIndexOfYear));
    _entity.setMonth(cursor.isNull(_cursorIndexOfMonth) ? null : cursor.getInt(_cursorIndexOfMonth));
    _entity.setDay(cursor.isNull(_cursorIndexOfDay) ? null : cursor.getInt(_cursorIndexOfDay));
    _entity.setDayOfYear(cursor.isNull(_cursorIndexOfDayOfYear) ? null : cursor.getInt(_cursorIndexOfDayOfYear));
    return _entity;
  }

  /**
   * Maps a row of the join in __fetchRelationshipDayType to a DayType; the names it looks up are
   * the aliases that query gives each uv_calendar_day_types column.
   */
  private DayType __entityCursorConverter_DayType(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "day_type_id");
    final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(cursor, "calendar_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
    final DayType _entity = new DayType();
    _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId));
    _entity.setCalendarId(cursor.isNull(_cursorIndexOfCalendarId) ? null : cursor.getLong(_cursorIndexOfCalendarId));
    _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    _entity.setColor(cursor.isNull(_cursorIndexOfColor) ? null : cursor.getString(_cursorIndexOfColor));
    return _entity;
  }

  /**
   * Pairs each day row with its DayType set in two passes. Example: day rows 10 and 11 with links
   * 10→A and 10→B give the set {A, B} for 10 and an empty set for 11, since 11 got a key in the
   * first pass even though it has no links.
   */
  private List<DayWithDayTypes> __readDayWithDayTypes(final Cursor _cursor) {
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "day_id");
    final HashMap<Long, HashSet<DayType>> _collection = new HashMap<Long, HashSet<DayType>>();
    while (_cursor.moveToNext()) {
      // Rows with a NULL day_id get no key, and a repeated id is added once, so each id is bound
      // only once in the IN list.
      if (!_cursor.isNull(_cursorIndexOfKey) && !_collection.containsKey(_cursor.getLong(_cursorIndexOfKey))) {
        _collection.put(_cursor.getLong(_cursorIndexOfKey), new HashSet<DayType>());
      }
    }
    // Rewinds so the second loop starts again at the first row.
    _cursor.moveToPosition(-1);
    __fetchRelationshipDayType(_collection);
    final List<DayWithDayTypes> _result = new ArrayList<DayWithDayTypes>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // A NULL day_id cannot have links, so it gets a fresh empty set.
      final HashSet<DayType> _tmpCollection = _cursor.isNull(_cursorIndexOfKey) ? new HashSet<DayType>() : _collection.get(_cursor.getLong(_cursorIndexOfKey));
      _result.add(new DayWithDayTypes(__entityCursorConverter_Day(_cursor), _tmpCollection));
    }
    return _result;
  }

  /**
   * Fills each day's set with the types linked to it through uv_calendar_day_with_types, using one
   * IN query, or several when there are too many keys.
   */
  private void __fetchRelationshipDayType(final HashMap<Long, HashSet<DayType>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // No day has a key, so there is nothing to fill and no query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Over the bind-parameter limit, RelationUtil splits the map into smaller chunks and passes
    // each one back into this method.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipDayType(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner join keeps only links whose day_type_id exists in uv_calendar_day_types; the
    // junction's day_id is selected last so each type row can be matched back to its day.
    _stringBuilder.append("SELECT `uv_calendar_day_types`.`day_type_id` AS `day_type_id`,`uv_calendar_day_types`.`calendar_id` AS `calendar_id`,`uv_calendar_day_types`.`name` AS `name`,`uv_calendar_day_types`.`description` AS `description`,`uv_calendar_day_types`.`color` AS `color`,_junction.`day_id` FROM `uv_calendar_day_with_types` AS _junction INNER JOIN `uv_calendar_day_types` ON (_junction.`day_type_id` = `uv_calendar_day_types`.`day_type_id`) WHERE _junction.`day_id` IN (");
    // Adds one ? per key, matching the count passed to acquire.
    StringUtil.appendPlaceholders(_stringBuilder, __mapKeySet.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), __mapKeySet.size());
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      // Bind indexes start at 1 and follow the key set's iteration order.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // day_id is the sixth selected column, after the five type columns, which puts it at index
      // 5.
      final int _itemKeyIndex = 5;
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          // A type linked to several requested days appears once per link row, so it is converted
          // and added to each of those days' sets.
          final HashSet<DayType> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
          if (_tmpRelation != null) {
            _tmpRelation.add(__entityCursorConverter_DayType(_cursor));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because all fields use built-in cursor types, so no TypeConverter class
   * is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
