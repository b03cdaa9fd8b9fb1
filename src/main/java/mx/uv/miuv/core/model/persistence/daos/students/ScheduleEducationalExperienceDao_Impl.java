/*
 * Stores, reads and deletes schedule educational experience rows in a Room database, turning each
 * row into a ScheduleEducationalExperience through one private cursor converter that every read
 * uses. Writes go through one insertion adapter and two reusable delete statements, and each write
 * runs in its own transaction, so a write that throws leaves the table as it was. Each read comes
 * in two forms: a blocking one that queries once and releases its statement, and a LiveData one
 * whose query the database's invalidation tracker re-runs whenever an observed table changes. The
 * only state is the database handle and the helpers the constructor builds.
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

import mx.uv.miuv.core.model.entities.dto.students.schedule.ScheduleEducationalExperience;

/**
 * Room implementation of ScheduleEducationalExperienceDao on the
 * students_schedule_educational_experiences table, keyed by nrc. The table has no day column, so the
 * by-day queries take the experiences that have a time slot of that user on that day.
 */
public final class ScheduleEducationalExperienceDao_Impl implements ScheduleEducationalExperienceDao {
  /**
   * Every query, transaction and statement in this class runs against this handle, and the
   * LiveData reads take their invalidation tracker from it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the binding logic that both insert and insertAll
   * use.
   */
  private final EntityInsertionAdapter<ScheduleEducationalExperience> __insertionAdapterOfScheduleEducationalExperience;

  /**
   * Cached delete-by-nrc statement: acquire hands it out with fresh bindings, and every use must
   * end with release so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Cached statement that empties the table; it follows the same acquire and release rule as the
   * delete-by-nrc statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wraps the database here; the SQL strings below are compiled when the helpers are first
   * used.
   */
  public ScheduleEducationalExperienceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduleEducationalExperience = new EntityInsertionAdapter<ScheduleEducationalExperience>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that clashes with an existing key, such as the same nrc, replaces
        // the old row instead of failing. Saving nrc 5 twice therefore keeps only the second set
        // of values.
        return "INSERT OR REPLACE INTO `students_schedule_educational_experiences` (`nrc`,`schedule_id`,`user_id`,`course`,`program`,`building`,`classroom`,`credits`,`areaCode`,`campus`,`period`,`situation`,`name`,`teacher`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions must follow the column list in createQuery: nrc is 1 and teacher is
      // 14. Changing the order on only one side writes values into the wrong columns without any
      // error. Each null field binds SQL NULL, because a null boxed Long can't be unboxed for
      // bindLong and bindString rejects null.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final ScheduleEducationalExperience entity) {
        if (entity.getNrc() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getNrc());
        }
        if (entity.getScheduleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getScheduleId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getUserId());
        }
        if (entity.getCourse() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCourse());
        }
        if (entity.getProgram() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProgram());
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
        // Credits are bound as text, to match the String getter, and the converter reads them back
        // with getString.
        if (entity.getCredits() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCredits());
        }
        if (entity.getAreaCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAreaCode());
        }
        if (entity.getCampus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCampus());
        }
        if (entity.getPeriod() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPeriod());
        }
        if (entity.getSituation() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSituation());
        }
        if (entity.getName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getName());
        }
        if (entity.getTeacher() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTeacher());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An nrc that matches no row removes nothing and raises no error.
        final String _query = "DELETE FROM students_schedule_educational_experiences WHERE nrc = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears the experiences of every user.
        final String _query = "DELETE FROM students_schedule_educational_experiences";
        return _query;
      }
    };
  }

  /**
   * The statement is acquired once here and reused by every re-run of call(). That is why it is
   * released only in finalize, while the cursor is closed after each run. The false argument means
   * the query isn't wrapped in a transaction.
   */
  @Override
  public LiveData<List<ScheduleEducationalExperience>> findAllLive() {
    final String _sql = "SELECT * FROM students_schedule_educational_experiences";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_schedule_educational_experiences"}, false, new Callable<List<ScheduleEducationalExperience>>() {
      @Override
      public List<ScheduleEducationalExperience> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sizing the list to the row count avoids regrowth. An empty table yields an empty list,
          // never null.
          final List<ScheduleEducationalExperience> _result = new ArrayList<ScheduleEducationalExperience>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ScheduleEducationalExperience(_cursor));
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
   * Blocking one-shot read. Room rejects it on the main thread unless the database allows
   * main-thread queries.
   */
  @Override
  public List<ScheduleEducationalExperience> findAll() {
    final String _sql = "SELECT * FROM students_schedule_educational_experiences";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called inside a suspending transaction, which this blocking path doesn't join.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ScheduleEducationalExperience> _result = new ArrayList<ScheduleEducationalExperience>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ScheduleEducationalExperience(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits null while no row has this nrc, and emits the experience once one is written. Any change
   * to the table re-runs the query, even changes to rows with other nrc values.
   */
  @Override
  public LiveData<ScheduleEducationalExperience> findOneLive(final long id) {
    final String _sql = "SELECT * FROM students_schedule_educational_experiences WHERE nrc = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_schedule_educational_experiences"}, false, new Callable<ScheduleEducationalExperience>() {
      @Override
      public ScheduleEducationalExperience call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ScheduleEducationalExperience _result;
          // Only the first row is read. Since the table is keyed by nrc, at most one row can
          // match.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_ScheduleEducationalExperience(_cursor);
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
   * Returns null when the nrc is absent, so callers must check before using the result.
   */
  @Override
  public ScheduleEducationalExperience findOne(final long id) {
    final String _sql = "SELECT * FROM students_schedule_educational_experiences WHERE nrc = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ScheduleEducationalExperience _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ScheduleEducationalExperience(_cursor);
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
   * Returns the SQLite row id from insertAndReturnId. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  @Override
  public long insert(final ScheduleEducationalExperience item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfScheduleEducationalExperience.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All items go in one transaction: if the third of five throws, none of the five are kept. Items
   * that share an nrc replace each other in list order, so the last one wins. An empty list
   * commits nothing.
   */
  @Override
  public void insertAll(final List<ScheduleEducationalExperience> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheduleEducationalExperience.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The inner finally ends the transaction first, rolling back if the delete threw. Only then does
   * the outer finally return the statement for the next call.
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
   * Uses the same transaction and release order as delete, but removes every row regardless of
   * user.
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
   * Lists the experiences whose user_id equals the argument. Rows with a NULL user_id never match,
   * and with no ORDER BY the order is whatever SQLite returns.
   */
  @Override
  public LiveData<List<ScheduleEducationalExperience>> findByUserLive(final long id) {
    final String _sql = "SELECT * FROM students_schedule_educational_experiences WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_schedule_educational_experiences"}, false, new Callable<List<ScheduleEducationalExperience>>() {
      @Override
      public List<ScheduleEducationalExperience> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScheduleEducationalExperience> _result = new ArrayList<ScheduleEducationalExperience>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ScheduleEducationalExperience(_cursor));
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
   * Blocking form of findByUserLive. It returns an empty list when the user has no rows.
   */
  @Override
  public List<ScheduleEducationalExperience> findByUser(final long id) {
    final String _sql = "SELECT * FROM students_schedule_educational_experiences WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ScheduleEducationalExperience> _result = new ArrayList<ScheduleEducationalExperience>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ScheduleEducationalExperience(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The user id fills two placeholders, the outer user_id and the one in the subquery, so indexes
   * 1 and 2 both get id and index 3 gets dayId. For user 7 on day 2, the subquery collects the nrc
   * values of user 7's slots with day_number 2, and the outer query returns user 7's experiences
   * among them. An experience with two slots that day still appears once, because IN only tests
   * membership.
   */
  @Override
  public LiveData<List<ScheduleEducationalExperience>> findByUserAndDayLive(final long id, final int dayId) {
    final String _sql = "SELECT * FROM students_schedule_educational_experiences WHERE user_id = ? AND nrc IN (SELECT nrc FROM students_schedule_time_slots WHERE user_id = ? AND day_number = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dayId);
    // Both tables are observed because editing only time slots can change which experiences fall
    // on a day, so the result must refresh then too.
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_schedule_educational_experiences", "students_schedule_time_slots"}, false, new Callable<List<ScheduleEducationalExperience>>() {
      @Override
      public List<ScheduleEducationalExperience> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScheduleEducationalExperience> _result = new ArrayList<ScheduleEducationalExperience>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ScheduleEducationalExperience(_cursor));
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
   * Blocking form of the same query. An experience with no slot on that day, or with a NULL nrc,
   * is left out.
   */
  @Override
  public List<ScheduleEducationalExperience> findByUserAndDay(final long id, final int dayId) {
    final String _sql = "SELECT * FROM students_schedule_educational_experiences WHERE user_id = ? AND nrc IN (SELECT nrc FROM students_schedule_time_slots WHERE user_id = ? AND day_number = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dayId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ScheduleEducationalExperience> _result = new ArrayList<ScheduleEducationalExperience>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ScheduleEducationalExperience(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the row the cursor currently points at, without moving the cursor. Column indices are
   * found by name on each call, so the SELECT * column order doesn't matter, and a missing column
   * makes getColumnIndexOrThrow throw. Each isNull check keeps NULL as null, which getLong alone
   * would turn into 0.
   */
  private ScheduleEducationalExperience __entityCursorConverter_ScheduleEducationalExperience(final Cursor cursor) {
    final int _cursorIndexOfNrc = CursorUtil.getColumnIndexOrThrow(cursor, "nrc");
    final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(cursor, "schedule_id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
    final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(cursor, "course");
    final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(cursor, "program");
    final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(cursor, "building");
    final int _cursorIndexOfClassroom = CursorUtil.getColumnIndexOrThrow(cursor, "classroom");
    final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(cursor, "credits");
    final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(cursor, "areaCode");
    final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(cursor, "campus");
    final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(cursor, "period");
    final int _cursorIndexOfSituation = CursorUtil.getColumnIndexOrThrow(cursor, "situation");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(cursor, "teacher");
    // The entity starts empty and is filled only through setters, so each column in the cursor
    // must have a matching setter call below.
    final ScheduleEducationalExperience _entity = new ScheduleEducationalExperience();
    final Long _tmpNrc;
    if (cursor.isNull(_cursorIndexOfNrc)) {
      _tmpNrc = null;
    } else {
      _tmpNrc = cursor.getLong(_cursorIndexOfNrc);
    }
    _entity.setNrc(_tmpNrc);
    final Long _tmpScheduleId;
    if (cursor.isNull(_cursorIndexOfScheduleId)) {
      _tmpScheduleId = null;
    } else {
      _tmpScheduleId = cursor.getLong(_cursorIndexOfScheduleId);
    }
    _entity.setScheduleId(_tmpScheduleId);
    final Long _tmpUserId;
    if (cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
    }
    _entity.setUserId(_tmpUserId);
    final String _tmpCourse;
    if (cursor.isNull(_cursorIndexOfCourse)) {
      _tmpCourse = null;
    } else {
      _tmpCourse = cursor.getString(_cursorIndexOfCourse);
    }
    _entity.setCourse(_tmpCourse);
    final String _tmpProgram;
    if (cursor.isNull(_cursorIndexOfProgram)) {
      _tmpProgram = null;
    } else {
      _tmpProgram = cursor.getString(_cursorIndexOfProgram);
    }
    _entity.setProgram(_tmpProgram);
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
    final String _tmpCredits;
    if (cursor.isNull(_cursorIndexOfCredits)) {
      _tmpCredits = null;
    } else {
      _tmpCredits = cursor.getString(_cursorIndexOfCredits);
    }
    _entity.setCredits(_tmpCredits);
    final String _tmpAreaCode;
    if (cursor.isNull(_cursorIndexOfAreaCode)) {
      _tmpAreaCode = null;
    } else {
      _tmpAreaCode = cursor.getString(_cursorIndexOfAreaCode);
    }
    _entity.setAreaCode(_tmpAreaCode);
    final String _tmpCampus;
    if (cursor.isNull(_cursorIndexOfCampus)) {
      _tmpCampus = null;
    } else {
      _tmpCampus = cursor.getString(_cursorIndexOfCampus);
    }
    _entity.setCampus(_tmpCampus);
    final String _tmpPeriod;
    if (cursor.isNull(_cursorIndexOfPeriod)) {
      _tmpPeriod = null;
    } else {
      _tmpPeriod = cursor.getString(_cursorIndexOfPeriod);
    }
    _entity.setPeriod(_tmpPeriod);
    final String _tmpSituation;
    if (cursor.isNull(_cursorIndexOfSituation)) {
      _tmpSituation = null;
    } else {
      _tmpSituation = cursor.getString(_cursorIndexOfSituation);
    }
    _entity.setSituation(_tmpSituation);
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    _entity.setName(_tmpName);
    final String _tmpTeacher;
    if (cursor.isNull(_cursorIndexOfTeacher)) {
      _tmpTeacher = null;
    } else {
      _tmpTeacher = cursor.getString(_cursorIndexOfTeacher);
    }
    _entity.setTeacher(_tmpTeacher);
    return _entity;
  }

  /**
   * Returns an empty list because every column maps straight to a Long or String, so no type
   * converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
