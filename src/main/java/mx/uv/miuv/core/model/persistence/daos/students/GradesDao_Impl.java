/*
 * Persists Grades records in the students_grades table, looked up by id or by user_id. The
 * constructor prepares an INSERT OR REPLACE adapter and two DELETE statements that every write
 * reuses, each write inside its own transaction. Reads acquire a pooled query, bind the id, and
 * turn cursor rows into Grades with the converter at the end of the class. Blocking reads run on
 * the calling thread and release the query when finished. The Live reads register with Room's
 * invalidation tracker, which re-runs them after any write to students_grades while they are
 * observed.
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

import mx.uv.miuv.core.model.entities.dto.students.grades.Grades;

/**
 * Room implementation of GradesDao on the students_grades table.
 */
public final class GradesDao_Impl implements GradesDao {
  /**
   * Database shared by all statements and transactions of this DAO.
   */
  private final RoomDatabase __db;

  /**
   * Built once; placeholder order in bind must follow the four-column list in its INSERT text.
   */
  private final EntityInsertionAdapter<Grades> __insertionAdapterOfGrades;

  /**
   * Shared delete-by-id statement; acquire and release are paired in delete so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GradesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGrades = new EntityInsertionAdapter<Grades>(__db) {
      @Override
      protected String createQuery() {
        // A Grades whose id already exists replaces the stored row instead of failing.
        return "INSERT OR REPLACE INTO `students_grades` (`id`,`user_id`,`name`,`period`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Grades entity) {
        // A null id is bound as SQL NULL rather than a number; each of the four fields is handled
        // the same way.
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
        final String _query = "DELETE FROM students_grades WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM students_grades";
        return _query;
      }
    };
  }

  /**
   * LiveData of the full table, refreshed by the tracker whenever students_grades is written.
   */
  @Override
  public LiveData<List<Grades>> findAllLive() {
    final String _sql = "SELECT * FROM students_grades";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name listed here is what the tracker watches; a change to any other table does not
    // refresh this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_grades"}, false, new Callable<List<Grades>>() {
      @Override
      public List<Grades> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor count; no rows give an empty list.
          final List<Grades> _result = new ArrayList<Grades>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Grades(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query stays alive for the LiveData's lifetime and returns to the pool only when this
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of every row; the guard stops it from running while a suspending transaction is
   * in progress.
   */
  @Override
  public List<Grades> findAll() {
    final String _sql = "SELECT * FROM students_grades";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Grades> _result = new ArrayList<Grades>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Grades(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the Grades with this id, or null while none exists.
   */
  @Override
  public LiveData<Grades> findOneLive(final long id) {
    final String _sql = "SELECT * FROM students_grades WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_grades"}, false, new Callable<Grades>() {
      @Override
      public Grades call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Grades _result;
          // Only the first matching row is used; with no match the result is null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Grades(_cursor);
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
   * Blocking lookup by id; findOne(7) on a table without id 7 returns null.
   */
  @Override
  public Grades findOne(final long id) {
    final String _sql = "SELECT * FROM students_grades WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Grades _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Grades(_cursor);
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
   * Inserts or replaces one Grades in a transaction and returns the row id SQLite reports for it.
   */
  @Override
  public long insert(final Grades item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls back, so no
      // partial write stays.
      final long _result = __insertionAdapterOfGrades.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with this id; an unknown id affects zero rows without error.
   */
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Bound before the transaction starts, on the statement just acquired from the shared holder.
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
      // Releasing in the outer finally returns the statement even if the transaction could not
      // begin.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Clears the table for all users at once inside one transaction.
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
   * One user's rows as LiveData; the user id is bound once when the LiveData is created.
   */
  @Override
  public LiveData<List<Grades>> findByUserLive(final long id) {
    final String _sql = "SELECT * FROM students_grades WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_grades"}, false, new Callable<List<Grades>>() {
      @Override
      public List<Grades> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Grades> _result = new ArrayList<Grades>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Grades(_cursor));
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
   * Blocking filter on user_id: findByUser(3) with one matching row returns a one-element list,
   * and no match returns an empty list.
   */
  @Override
  public List<Grades> findByUser(final long id) {
    final String _sql = "SELECT * FROM students_grades WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Grades> _result = new ArrayList<Grades>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Grades(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds one Grades from the cursor's current row without moving or closing the cursor.
   * getColumnIndexOrThrow throws when a column is missing, so the query must return id, user_id,
   * name and period.
   */
  private Grades __entityCursorConverter_Grades(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(cursor, "period");
    final Grades _entity = new Grades();
    final Long _tmpId;
    // isNull is checked first because getLong returns a primitive, so a NULL column would
    // otherwise not come back as null.
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    _entity.setId(_tmpId);
    final Long _tmpUserId;
    if (cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
    }
    _entity.setUserId(_tmpUserId);
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    _entity.setName(_tmpName);
    final String _tmpPeriod;
    if (cursor.isNull(_cursorIndexOfPeriod)) {
      _tmpPeriod = null;
    } else {
      _tmpPeriod = cursor.getString(_cursorIndexOfPeriod);
    }
    _entity.setPeriod(_tmpPeriod);
    return _entity;
  }

  /**
   * Empty because every field maps directly to a Long or String column and needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
