/*
 * Stores employee academic schedules and reads them either alone or as a three-level tree. The
 * tree joins a schedule, its educational experiences found by schedule_id, and each experience's
 * time slots, reached on nrc through the AcademicEducationalExperienceTimesCrossRef junction.
 * __queryWithEntries drives the tree load inside one transaction: it gathers schedule ids into a
 * LongSparseArray of empty lists and calls the experience fetcher. That fetcher gathers nrc values
 * and calls the time-slot fetcher, and each level fills the lists in place before its parent rows
 * are assembled. The flat reads share __query, __list, __first, __liveList and __liveOne, which
 * map single schedules and differ only in statement lifetime and null handling.
 */
package mx.uv.miuv.core.model.persistence.daos.employees;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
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
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicEducationalExperience;
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicEducationalExperienceWithTimes;
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicSchedule;
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicScheduleTimeSlot;
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicScheduleWithEducationalExperience;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AcademicScheduleDao_Impl implements AcademicScheduleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AcademicSchedule> __insertionAdapterOfAcademicSchedule;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AcademicScheduleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAcademicSchedule = new EntityInsertionAdapter<AcademicSchedule>(__db) {
      @Override
      protected String createQuery() {
        // A conflicting existing row is replaced, so inserting a schedule with an existing id
        // overwrites its user, name and period.
        return "INSERT OR REPLACE INTO `employees_academic_schedules` (`id`,`user_id`,`name`,`period`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AcademicSchedule entity) {
        // Each nullable field binds NULL when absent, so the four placeholders keep their
        // positions.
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
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getPeriod() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPeriod());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_academic_schedules WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_academic_schedules";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AcademicSchedule item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAcademicSchedule.insertAndReturnId(item);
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
  public List<AcademicScheduleWithEducationalExperience> findByUser(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_schedules WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryWithEntries(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AcademicScheduleWithEducationalExperience>> findByUserLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_schedules WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    // The live result depends on four tables, so a change to any one of the junction, time slots,
    // experiences or schedules re-runs the whole tree load; true runs each load inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"AcademicEducationalExperienceTimesCrossRef",
        "employees_academic_schedule_time_slots", "employees_academic_educational_experiences",
        "employees_academic_schedules"}, true, new Callable<List<AcademicScheduleWithEducationalExperience>>() {
      @Override
      public List<AcademicScheduleWithEducationalExperience> call() throws Exception {
        return __queryWithEntries(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The transaction makes the parent query and the nested relation queries read the same data; it
  // is marked successful only after the whole result is built.
  private List<AcademicScheduleWithEducationalExperience> __queryWithEntries(final RoomSQLiteQuery _statement) {
    __db.beginTransaction();
    try {
      // The true flag lets Room copy the rows into memory when they do not fit one cursor window;
      // this cursor is walked twice, once on each side of the nested fetch.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        // Maps each schedule id to the list that will receive its experiences; the lists start
        // empty, so the fetcher can add to them and a schedule with no experiences still ends with
        // an empty list.
        final LongSparseArray<ArrayList<AcademicEducationalExperienceWithTimes>> _collectionScheduleEntries = new LongSparseArray<ArrayList<AcademicEducationalExperienceWithTimes>>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
          // A null id cannot be bound as a key, so such rows are left out of the map.
          if (_tmpKey != null) {
            // containsKey keeps a single list per id, so duplicate ids in the result share one
            // list.
            if (!_collectionScheduleEntries.containsKey(_tmpKey)) {
              _collectionScheduleEntries.put(_tmpKey, new ArrayList<AcademicEducationalExperienceWithTimes>());
            }
          }
        }
        // Rewinds to before the first row so the second pass sees every row again after the fetch.
        _cursor.moveToPosition(-1);
        // Fills the map's lists in place: after this call each list holds the experiences whose
        // schedule_id equals its key.
        __fetchRelationshipemployeesAcademicEducationalExperiencesAsmxUvMiuvCoreModelEntitiesDtoEmployeesAcademicScheduleAcademicEducationalExperienceWithTimes(_collectionScheduleEntries);
        final List<AcademicScheduleWithEducationalExperience> _result = new ArrayList<AcademicScheduleWithEducationalExperience>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AcademicScheduleWithEducationalExperience _item;
          final AcademicSchedule _tmpSchedule = __entityCursorConverter(_cursor);
          final ArrayList<AcademicEducationalExperienceWithTimes> _tmpScheduleEntriesCollection;
          // Reads the same key again to pick up the filled list; a schedule with id 7, for
          // example, gets the list stored under 7.
          final Long _tmpKey_1 = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
          if (_tmpKey_1 != null) {
            _tmpScheduleEntriesCollection = _collectionScheduleEntries.get(_tmpKey_1);
          } else {
            _tmpScheduleEntriesCollection = new ArrayList<AcademicEducationalExperienceWithTimes>();
          }
          _item = new AcademicScheduleWithEducationalExperience(_tmpSchedule,_tmpScheduleEntriesCollection);
          _result.add(_item);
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
  public AcademicSchedule findScheduleByUser(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_schedules WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    return __first(__list(_statement));
  }

  @Override
  public LiveData<AcademicSchedule> findScheduleByUserLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_schedules WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    return __liveOne(_statement);
  }

  @Override
  public List<AcademicSchedule> findAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_schedules", 0);
    return __list(_statement);
  }

  @Override
  public AcademicSchedule findOne(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_schedules WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return __first(__list(_statement));
  }

  @Override
  public LiveData<List<AcademicSchedule>> findAllLive() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_schedules", 0);
    return __liveList(_statement);
  }

  @Override
  public LiveData<AcademicSchedule> findOneLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_schedules WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return __liveOne(_statement);
  }

  // Adds time slots to the lists in _map, which is keyed by nrc. The lists must already exist, and
  // rows whose key is not in the map are ignored.
  private void __fetchRelationshipemployeesAcademicScheduleTimeSlotsAsmxUvMiuvCoreModelEntitiesDtoEmployeesAcademicScheduleAcademicScheduleTimeSlot(
      final LongSparseArray<ArrayList<AcademicScheduleTimeSlot>> _map) {
    // An empty map has nothing to fetch, and returning here also avoids building an empty IN
    // clause below.
    if (_map.isEmpty()) {
      return;
    }
    // A query may bind only a limited number of parameters; for a larger map, RelationUtil splits
    // the keys into chunks within that limit and this method runs once per chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipemployeesAcademicScheduleTimeSlotsAsmxUvMiuvCoreModelEntitiesDtoEmployeesAcademicScheduleAcademicScheduleTimeSlot(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the junction to the time slots on id and filters on the junction's nrc; the trailing
    // _junction.nrc column ties each slot row back to a map key.
    _stringBuilder.append("SELECT `employees_academic_schedule_time_slots`.`id` AS `id`,`employees_academic_schedule_time_slots`.`nrc` AS `nrc`,`employees_academic_schedule_time_slots`.`user_id` AS `user_id`,`employees_academic_schedule_time_slots`.`day` AS `day`,`employees_academic_schedule_time_slots`.`time` AS `time`,`employees_academic_schedule_time_slots`.`building` AS `building`,`employees_academic_schedule_time_slots`.`classroom` AS `classroom`,`employees_academic_schedule_time_slots`.`school` AS `school`,`employees_academic_schedule_time_slots`.`day_number` AS `day_number`,`employees_academic_schedule_time_slots`.`start_time` AS `start_time`,`employees_academic_schedule_time_slots`.`end_time` AS `end_time`,_junction.`nrc` FROM `AcademicEducationalExperienceTimesCrossRef` AS _junction INNER JOIN `employees_academic_schedule_time_slots` ON (_junction.`id` = `employees_academic_schedule_time_slots`.`id`) WHERE _junction.`nrc` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, so keys 101 and 205 give IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in keyAt order, matching the placeholders one for one.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.nrc;
      final int _itemKeyIndex = 11;
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the order of the select list above; changing that list means
      // changing these indices and the key index of 11 to match.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfNrc = 1;
      final int _cursorIndexOfUserId = 2;
      final int _cursorIndexOfDay = 3;
      final int _cursorIndexOfTime = 4;
      final int _cursorIndexOfBuilding = 5;
      final int _cursorIndexOfClassroom = 6;
      final int _cursorIndexOfSchool = 7;
      final int _cursorIndexOfDayNumber = 8;
      final int _cursorIndexOfStartTime = 9;
      final int _cursorIndexOfEndTime = 10;
      while (_cursor.moveToNext()) {
        // Each junction row names the nrc it belongs to; a slot linked to two nrcs comes back as
        // two rows, and each list receives its own object.
        final Long _tmpKey = _cursor.isNull(_itemKeyIndex) ? null : _cursor.getLong(_itemKeyIndex);
        if (_tmpKey != null) {
          final ArrayList<AcademicScheduleTimeSlot> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AcademicScheduleTimeSlot _item_1 = new AcademicScheduleTimeSlot();
            final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final Long _tmpNrc = _cursor.isNull(_cursorIndexOfNrc) ? null : _cursor.getLong(_cursorIndexOfNrc);
            _item_1.setNrc(_tmpNrc);
            final Long _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId);
            _item_1.setUserId(_tmpUserId);
            final String _tmpDay = _cursor.isNull(_cursorIndexOfDay) ? null : _cursor.getString(_cursorIndexOfDay);
            _item_1.setDay(_tmpDay);
            final String _tmpTime = _cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime);
            _item_1.setTime(_tmpTime);
            final String _tmpBuilding = _cursor.isNull(_cursorIndexOfBuilding) ? null : _cursor.getString(_cursorIndexOfBuilding);
            _item_1.setBuilding(_tmpBuilding);
            final String _tmpClassroom = _cursor.isNull(_cursorIndexOfClassroom) ? null : _cursor.getString(_cursorIndexOfClassroom);
            _item_1.setClassroom(_tmpClassroom);
            final String _tmpSchool = _cursor.isNull(_cursorIndexOfSchool) ? null : _cursor.getString(_cursorIndexOfSchool);
            _item_1.setSchool(_tmpSchool);
            // day_number is read as an Integer, while start_time and end_time are read as Long.
            final Integer _tmpDayNumber = _cursor.isNull(_cursorIndexOfDayNumber) ? null : _cursor.getInt(_cursorIndexOfDayNumber);
            _item_1.setDayNumber(_tmpDayNumber);
            final Long _tmpStartTime = _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getLong(_cursorIndexOfStartTime);
            _item_1.setStartTime(_tmpStartTime);
            final Long _tmpEndTime = _cursor.isNull(_cursorIndexOfEndTime) ? null : _cursor.getLong(_cursorIndexOfEndTime);
            _item_1.setEndTime(_tmpEndTime);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds experiences to the lists in _map, which is keyed by schedule_id, and gives each
  // experience its time slots through a second fetch keyed on nrc.
  private void __fetchRelationshipemployeesAcademicEducationalExperiencesAsmxUvMiuvCoreModelEntitiesDtoEmployeesAcademicScheduleAcademicEducationalExperienceWithTimes(
      final LongSparseArray<ArrayList<AcademicEducationalExperienceWithTimes>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipemployeesAcademicEducationalExperiencesAsmxUvMiuvCoreModelEntitiesDtoEmployeesAcademicScheduleAcademicEducationalExperienceWithTimes(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects experience rows by schedule_id; the columns are named explicitly so that the fixed
    // indices below line up.
    _stringBuilder.append("SELECT `nrc`,`schedule_id`,`user_id`,`name`,`program` FROM `employees_academic_educational_experiences` WHERE `schedule_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Found by name; getColumnIndex returns -1 when the column is absent, and the method then
      // returns with every list left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "schedule_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions in the order of the select list above.
      final int _cursorIndexOfNrc = 0;
      final int _cursorIndexOfScheduleId = 1;
      final int _cursorIndexOfUserId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfProgram = 4;
      // Maps each nrc to the list that will receive its time slots; the nested fetch below fills
      // these lists.
      final LongSparseArray<ArrayList<AcademicScheduleTimeSlot>> _collectionScheduleTimes = new LongSparseArray<ArrayList<AcademicScheduleTimeSlot>>();
      while (_cursor.moveToNext()) {
        // The first pass collects every non-null nrc, and containsKey makes duplicates share one
        // list.
        final Long _tmpKey = _cursor.isNull(_cursorIndexOfNrc) ? null : _cursor.getLong(_cursorIndexOfNrc);
        if (_tmpKey != null) {
          if (!_collectionScheduleTimes.containsKey(_tmpKey)) {
            _collectionScheduleTimes.put(_tmpKey, new ArrayList<AcademicScheduleTimeSlot>());
          }
        }
      }
      // Rewinds so the second pass can read each experience row again once the time slots are in.
      _cursor.moveToPosition(-1);
      __fetchRelationshipemployeesAcademicScheduleTimeSlotsAsmxUvMiuvCoreModelEntitiesDtoEmployeesAcademicScheduleAcademicScheduleTimeSlot(_collectionScheduleTimes);
      while (_cursor.moveToNext()) {
        // The parent key: schedule_id picks which list in _map receives this experience, and rows
        // whose schedule_id is null or not a key are skipped.
        final Long _tmpKey_1 = _cursor.isNull(_itemKeyIndex) ? null : _cursor.getLong(_itemKeyIndex);
        if (_tmpKey_1 != null) {
          final ArrayList<AcademicEducationalExperienceWithTimes> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final AcademicEducationalExperienceWithTimes _item_1;
            final AcademicEducationalExperience _tmpEducationalExperience = new AcademicEducationalExperience();
            final Long _tmpNrc = _cursor.isNull(_cursorIndexOfNrc) ? null : _cursor.getLong(_cursorIndexOfNrc);
            _tmpEducationalExperience.setNrc(_tmpNrc);
            final Long _tmpScheduleId = _cursor.isNull(_cursorIndexOfScheduleId) ? null : _cursor.getLong(_cursorIndexOfScheduleId);
            _tmpEducationalExperience.setScheduleId(_tmpScheduleId);
            final Long _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId);
            _tmpEducationalExperience.setUserId(_tmpUserId);
            final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            _tmpEducationalExperience.setName(_tmpName);
            final String _tmpProgram = _cursor.isNull(_cursorIndexOfProgram) ? null : _cursor.getString(_cursorIndexOfProgram);
            _tmpEducationalExperience.setProgram(_tmpProgram);
            final ArrayList<AcademicScheduleTimeSlot> _tmpScheduleTimesCollection;
            // An experience with nrc 205, for example, receives the list filled under 205, while a
            // null nrc gets a new empty list.
            final Long _tmpKey_2 = _cursor.isNull(_cursorIndexOfNrc) ? null : _cursor.getLong(_cursorIndexOfNrc);
            if (_tmpKey_2 != null) {
              _tmpScheduleTimesCollection = _collectionScheduleTimes.get(_tmpKey_2);
            } else {
              _tmpScheduleTimesCollection = new ArrayList<AcademicScheduleTimeSlot>();
            }
            _item_1 = new AcademicEducationalExperienceWithTimes(_tmpEducationalExperience,_tmpScheduleTimesCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps the current row to a schedule by column name; getColumnIndexOrThrow throws if a column is
  // missing, and SQL NULL in any column maps to null.
  private AcademicSchedule __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
    final AcademicSchedule _item = new AcademicSchedule();
    final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
    _item.setId(_tmpId);
    final Long _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId);
    _item.setUserId(_tmpUserId);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    _item.setName(_tmpName);
    final String _tmpPeriod = _cursor.isNull(_cursorIndexOfPeriod) ? null : _cursor.getString(_cursorIndexOfPeriod);
    _item.setPeriod(_tmpPeriod);
    return _item;
  }

  // The statement stays open so live callers can reuse it; only the cursor is closed here.
  private List<AcademicSchedule> __query(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AcademicSchedule> _result = new ArrayList<AcademicSchedule>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // For one-shot reads: the statement is released in finally even if the query throws.
  private List<AcademicSchedule> __list(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    try {
      return __query(_statement);
    } finally {
      _statement.release();
    }
  }

  // Null for an empty list, otherwise the first element.
  private static AcademicSchedule __first(final List<AcademicSchedule> _list) {
    return _list.isEmpty() ? null : _list.get(0);
  }

  // Re-runs on any change to the schedules table; the statement serves every re-run and is
  // released only when the callable is finalized.
  private LiveData<List<AcademicSchedule>> __liveList(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_academic_schedules"}, false, new Callable<List<AcademicSchedule>>() {
      @Override
      public List<AcademicSchedule> call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Works like __liveList but emits the first row or null; findOneLive and findScheduleByUserLive
  // both use it.
  private LiveData<AcademicSchedule> __liveOne(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_academic_schedules"}, false, new Callable<AcademicSchedule>() {
      @Override
      public AcademicSchedule call() throws Exception {
        return __first(__query(_statement));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed because every column is a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
