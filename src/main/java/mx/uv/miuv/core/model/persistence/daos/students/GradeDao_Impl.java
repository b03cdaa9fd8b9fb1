/*
 * Stores and reads Grade rows in the students_grade table through Room. The constructor builds one
 * INSERT OR REPLACE adapter and two DELETE statements, and every write reuses them inside its own
 * transaction. Each read builds a pooled query, binds its id, and turns each cursor row into a
 * Grade with the private converter at the end. The plain find methods run on the calling thread
 * and release their query when done. The Live variants hand the same query to Room's invalidation
 * tracker, which re-runs it whenever students_grade changes while the LiveData is observed.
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

import mx.uv.miuv.core.model.entities.dto.students.grades.Grade;

/**
 * Room implementation of GradeDao on the students_grade table, keyed by nrc.
 */
public final class GradeDao_Impl implements GradeDao {
  /**
   * Database that every statement, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once per DAO instance; its bind order must match the column order of the INSERT text.
   */
  private final EntityInsertionAdapter<Grade> __insertionAdapterOfGrade;

  /**
   * Reused for every single-row delete; each acquire must be paired with a release so the next
   * caller can reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GradeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGrade = new EntityInsertionAdapter<Grade>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row whose key already exists is replaced rather than rejected, so
        // inserting two Grades with the same nrc keeps only the second.
        return "INSERT OR REPLACE INTO `students_grade` (`nrc`,`grade_id`,`user_id`,`areaCode`,`className`,`classGrade`,`approvalDate`,`inscription`,`examMode`,`credits`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Grade entity) {
        // Each nullable field is bound as SQL NULL when absent, because bindLong and bindString
        // take plain values; placeholders 1 to 10 follow the column list above.
        if (entity.getNrc() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getNrc());
        }
        if (entity.getGradeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getGradeId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getUserId());
        }
        if (entity.getAreaCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAreaCode());
        }
        if (entity.getClassName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getClassName());
        }
        if (entity.getClassGrade() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getClassGrade());
        }
        if (entity.getApprovalDate() == null) {
          statement.bindNull(7);
        } else {
          // The approval date is stored as a number and read back with getLong in the converter.
          statement.bindLong(7, entity.getApprovalDate());
        }
        if (entity.getInscription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInscription());
        }
        if (entity.getExamMode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getExamMode());
        }
        if (entity.getCredits() == null) {
          statement.bindNull(10);
        } else {
          // Credits are written as a long but read back with getInt into an Integer by the
          // converter.
          statement.bindLong(10, entity.getCredits());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM students_grade WHERE nrc = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM students_grade";
        return _query;
      }
    };
  }

  /**
   * Returns a LiveData holding the whole table, recomputed by the tracker after each change to
   * students_grade; the query is built once here and re-executed on every refresh.
   */
  @Override
  public LiveData<List<Grade>> findAllLive() {
    final String _sql = "SELECT * FROM students_grade";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the callable outside a transaction; the callable runs on Room's
    // background executor, not on the caller's thread.
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_grade"}, false, new Callable<List<Grade>>() {
      @Override
      public List<Grade> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount presizes the list; an empty table yields an empty list, not null.
          final List<Grade> _result = new ArrayList<Grade>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Grade(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when this callable is garbage collected, because every refresh
      // of the LiveData reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Grade> findAll() {
    final String _sql = "SELECT * FROM students_grade";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against making this blocking call while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Grade> _result = new ArrayList<Grade>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Grade(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits null while no row has this nrc, then the matching Grade once such a row is inserted.
   */
  @Override
  public LiveData<Grade> findOneLive(final long id) {
    final String _sql = "SELECT * FROM students_grade WHERE nrc = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_grade"}, false, new Callable<Grade>() {
      @Override
      public Grade call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Grade _result;
          // Only the first row is converted; an nrc with no row yields null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Grade(_cursor);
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
   * Blocking lookup by nrc; on an empty table, findOne(5) returns null.
   */
  @Override
  public Grade findOne(final long id) {
    final String _sql = "SELECT * FROM students_grade WHERE nrc = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Grade _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Grade(_cursor);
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
   * Writes one Grade in its own transaction: if the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the insert back.
   */
  @Override
  public void insert(final Grade item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGrade.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by nrc; an nrc with no row changes nothing and raises no error, and the affected-row
   * count from executeUpdateDelete is discarded.
   */
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The id is bound on the statement just acquired, overwriting whatever the previous call
    // bound.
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
      // The outer finally returns the statement even when beginTransaction itself fails.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Removes the grades of every user, not just one; LiveData from this DAO is refreshed by the
   * tracker and then emits empty results.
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
   * Like findAllLive but filtered on user_id; the id is bound once, so each LiveData follows a
   * single user.
   */
  @Override
  public LiveData<List<Grade>> findByUserLive(final long id) {
    final String _sql = "SELECT * FROM students_grade WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_grade"}, false, new Callable<List<Grade>>() {
      @Override
      public List<Grade> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Grade> _result = new ArrayList<Grade>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Grade(_cursor));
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
   * Blocking list of one user's grades: findByUser(42) with two matching rows returns two Grades,
   * and with no match an empty list.
   */
  @Override
  public List<Grade> findByUser(final long id) {
    final String _sql = "SELECT * FROM students_grade WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Grade> _result = new ArrayList<Grade>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Grade(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the cursor's current row to a new Grade; the caller positions the cursor and closes it.
   * Column indexes are looked up by name on every call, and getColumnIndexOrThrow throws if a
   * column is missing, so the SELECT must return all ten columns.
   */
  private Grade __entityCursorConverter_Grade(final Cursor cursor) {
    final int _cursorIndexOfNrc = CursorUtil.getColumnIndexOrThrow(cursor, "nrc");
    final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(cursor, "grade_id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
    final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(cursor, "areaCode");
    final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(cursor, "className");
    final int _cursorIndexOfClassGrade = CursorUtil.getColumnIndexOrThrow(cursor, "classGrade");
    final int _cursorIndexOfApprovalDate = CursorUtil.getColumnIndexOrThrow(cursor, "approvalDate");
    final int _cursorIndexOfInscription = CursorUtil.getColumnIndexOrThrow(cursor, "inscription");
    final int _cursorIndexOfExamMode = CursorUtil.getColumnIndexOrThrow(cursor, "examMode");
    final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(cursor, "credits");
    final Grade _entity = new Grade();
    final Long _tmpNrc;
    // isNull is checked first because getLong returns a primitive and cannot express a missing
    // value; this keeps NULL as null in the entity.
    if (cursor.isNull(_cursorIndexOfNrc)) {
      _tmpNrc = null;
    } else {
      _tmpNrc = cursor.getLong(_cursorIndexOfNrc);
    }
    _entity.setNrc(_tmpNrc);
    final Long _tmpGradeId;
    if (cursor.isNull(_cursorIndexOfGradeId)) {
      _tmpGradeId = null;
    } else {
      _tmpGradeId = cursor.getLong(_cursorIndexOfGradeId);
    }
    _entity.setGradeId(_tmpGradeId);
    final Long _tmpUserId;
    if (cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
    }
    _entity.setUserId(_tmpUserId);
    final String _tmpAreaCode;
    if (cursor.isNull(_cursorIndexOfAreaCode)) {
      _tmpAreaCode = null;
    } else {
      _tmpAreaCode = cursor.getString(_cursorIndexOfAreaCode);
    }
    _entity.setAreaCode(_tmpAreaCode);
    final String _tmpClassName;
    if (cursor.isNull(_cursorIndexOfClassName)) {
      _tmpClassName = null;
    } else {
      _tmpClassName = cursor.getString(_cursorIndexOfClassName);
    }
    _entity.setClassName(_tmpClassName);
    final String _tmpClassGrade;
    if (cursor.isNull(_cursorIndexOfClassGrade)) {
      _tmpClassGrade = null;
    } else {
      _tmpClassGrade = cursor.getString(_cursorIndexOfClassGrade);
    }
    _entity.setClassGrade(_tmpClassGrade);
    final Long _tmpApprovalDate;
    if (cursor.isNull(_cursorIndexOfApprovalDate)) {
      _tmpApprovalDate = null;
    } else {
      _tmpApprovalDate = cursor.getLong(_cursorIndexOfApprovalDate);
    }
    _entity.setApprovalDate(_tmpApprovalDate);
    final String _tmpInscription;
    if (cursor.isNull(_cursorIndexOfInscription)) {
      _tmpInscription = null;
    } else {
      _tmpInscription = cursor.getString(_cursorIndexOfInscription);
    }
    _entity.setInscription(_tmpInscription);
    final String _tmpExamMode;
    if (cursor.isNull(_cursorIndexOfExamMode)) {
      _tmpExamMode = null;
    } else {
      _tmpExamMode = cursor.getString(_cursorIndexOfExamMode);
    }
    _entity.setExamMode(_tmpExamMode);
    final Integer _tmpCredits;
    if (cursor.isNull(_cursorIndexOfCredits)) {
      _tmpCredits = null;
    } else {
      // Credits come back through getInt, so the field is an Integer even though the adapter binds
      // it with bindLong.
      _tmpCredits = cursor.getInt(_cursorIndexOfCredits);
    }
    _entity.setCredits(_tmpCredits);
    return _entity;
  }

  /**
   * No type converters are needed, because every field is a Long, Integer or String that the
   * cursor reads directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
