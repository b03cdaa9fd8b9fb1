/*
 * Stores and reads employee academic educational experiences, found by nrc or by user_id, and
 * writes links to time slots into the AcademicEducationalExperienceTimesCrossRef table. Each write
 * runs alone in a transaction. The reads share small helpers: __query maps rows with
 * __entityCursorConverter, __list adds the thread check and releases the statement, and __first
 * reduces a list to its first item or null. __liveList and __liveOne wrap __query in LiveData that
 * re-runs whenever the experiences table changes.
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
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicEducationalExperience;
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicEducationalExperienceTimesCrossRef;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AcademicEducationalExperienceDao_Impl implements AcademicEducationalExperienceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AcademicEducationalExperience> __insertionAdapterOfAcademicEducationalExperience;

  private final EntityInsertionAdapter<AcademicEducationalExperienceTimesCrossRef> __insertionAdapterOfAcademicEducationalExperienceTimesCrossRef;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AcademicEducationalExperienceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAcademicEducationalExperience = new EntityInsertionAdapter<AcademicEducationalExperience>(__db) {
      @Override
      protected String createQuery() {
        // A row that conflicts with an existing key is replaced, so inserting an experience with
        // an existing nrc overwrites it.
        return "INSERT OR REPLACE INTO `employees_academic_educational_experiences` (`nrc`,`schedule_id`,`user_id`,`name`,`program`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AcademicEducationalExperience entity) {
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
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getProgram() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProgram());
        }
      }
    };
    this.__insertionAdapterOfAcademicEducationalExperienceTimesCrossRef = new EntityInsertionAdapter<AcademicEducationalExperienceTimesCrossRef>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips a link that conflicts with an existing row instead of replacing it. Both
        // values are bound with bindLong and no null branch, so both must be present.
        return "INSERT OR IGNORE INTO `AcademicEducationalExperienceTimesCrossRef` (`id`,`nrc`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AcademicEducationalExperienceTimesCrossRef entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getNrc());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_academic_educational_experiences WHERE nrc = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_academic_educational_experiences";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AcademicEducationalExperience item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAcademicEducationalExperience.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final AcademicEducationalExperienceTimesCrossRef item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAcademicEducationalExperienceTimesCrossRef.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AcademicEducationalExperience> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAcademicEducationalExperience.insert(items);
      __db.setTransactionSuccessful();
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
  public List<AcademicEducationalExperience> findAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_educational_experiences", 0);
    return __list(_statement);
  }

  @Override
  public AcademicEducationalExperience findOne(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_educational_experiences WHERE nrc = ?", 1);
    _statement.bindLong(1, id);
    return __first(__list(_statement));
  }

  @Override
  public LiveData<List<AcademicEducationalExperience>> findAllLive() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_educational_experiences", 0);
    return __liveList(_statement);
  }

  @Override
  public LiveData<AcademicEducationalExperience> findOneLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_educational_experiences WHERE nrc = ?", 1);
    _statement.bindLong(1, id);
    return __liveOne(_statement);
  }

  @Override
  public List<AcademicEducationalExperience> findByUser(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_educational_experiences WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    return __list(_statement);
  }

  @Override
  public LiveData<List<AcademicEducationalExperience>> findByUserLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_academic_educational_experiences WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    return __liveList(_statement);
  }

  // Column indices are resolved by name for each row, and a missing column makes
  // getColumnIndexOrThrow throw. Every column is nullable here, so SQL NULL maps to null, not 0.
  private AcademicEducationalExperience __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfNrc = CursorUtil.getColumnIndexOrThrow(_cursor, "nrc");
    final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "program");
    final AcademicEducationalExperience _item = new AcademicEducationalExperience();
    final Long _tmpNrc = _cursor.isNull(_cursorIndexOfNrc) ? null : _cursor.getLong(_cursorIndexOfNrc);
    _item.setNrc(_tmpNrc);
    final Long _tmpScheduleId = _cursor.isNull(_cursorIndexOfScheduleId) ? null : _cursor.getLong(_cursorIndexOfScheduleId);
    _item.setScheduleId(_tmpScheduleId);
    final Long _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId);
    _item.setUserId(_tmpUserId);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    _item.setName(_tmpName);
    final String _tmpProgram = _cursor.isNull(_cursorIndexOfProgram) ? null : _cursor.getString(_cursorIndexOfProgram);
    _item.setProgram(_tmpProgram);
    return _item;
  }

  // The statement is left unreleased so live callers can run it again; only the cursor is closed
  // here.
  private List<AcademicEducationalExperience> __query(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AcademicEducationalExperience> _result = new ArrayList<AcademicEducationalExperience>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Wraps __query for one-shot reads: the statement goes back to the pool after a single use, even
  // if the query throws.
  private List<AcademicEducationalExperience> __list(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    try {
      return __query(_statement);
    } finally {
      _statement.release();
    }
  }

  // Null for an empty list, otherwise the first element; any further rows are dropped.
  private static AcademicEducationalExperience __first(final List<AcademicEducationalExperience> _list) {
    return _list.isEmpty() ? null : _list.get(0);
  }

  // false runs each query outside a transaction. The statement serves every re-run and is released
  // only when the callable is finalized.
  private LiveData<List<AcademicEducationalExperience>> __liveList(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_academic_educational_experiences"}, false, new Callable<List<AcademicEducationalExperience>>() {
      @Override
      public List<AcademicEducationalExperience> call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Works like __liveList, but each run emits the first row or null.
  private LiveData<AcademicEducationalExperience> __liveOne(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_academic_educational_experiences"}, false, new Callable<AcademicEducationalExperience>() {
      @Override
      public AcademicEducationalExperience call() throws Exception {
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
