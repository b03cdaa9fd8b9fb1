/*
 * Persists Exam rows in the students_exam table, using nrc as the key for single-row lookups and
 * deletes. Each read method builds its own pooled query and maps rows inline through
 * __entityCursorConverter_Exam instead of sharing a query helper. The blocking reads run once and
 * release the query in their finally block, while the Live reads give the query to a LiveData that
 * runs it again after the table changes. Writes use one reusable INSERT OR REPLACE adapter and two
 * shared delete statements, and each write runs in its own transaction.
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

import mx.uv.miuv.core.model.entities.dto.students.exams.Exam;

/**
 * Room implementation of ExamDao on the students_exam table, keyed by nrc.
 */
public final class ExamDao_Impl implements ExamDao {
  /**
   * Database handle used by every query, statement and transaction in this class.
   */
  private final RoomDatabase __db;

  /**
   * Binds each Exam into one compiled insert statement.
   */
  private final EntityInsertionAdapter<Exam> __insertionAdapterOfExam;

  /**
   * Acquired and released around each call to delete; the matching column is nrc.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ExamDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExam = new EntityInsertionAdapter<Exam>(__db) {
      @Override
      protected String createQuery() {
        // The 17 placeholders are filled in this exact order by bind below. The entity's name is
        // stored in the educational_experience column.
        return "INSERT OR REPLACE INTO `students_exam` (`nrc`,`user_id`,`educational_experience`,`date`,`hour`,`ordinary_date`,`extraordinary_date`,`certificate_of_proficiency_date`,`ordinary_hour`,`extraordinary_hour`,`certificate_of_proficiency_hour`,`building`,`classroom`,`teacher`,`mode`,`type`,`area_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Exam entity) {
        // Null wrappers bind SQL NULL; for example, an Exam with no nrc binds NULL at index 1.
        if (entity.getNrc() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getNrc());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUserId());
        }
        // getName goes into educational_experience, the third column, and the converter reads it
        // back from the same column.
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // Each date field is bound with bindLong; each hour field is bound as a string.
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDate());
        }
        if (entity.getHour() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHour());
        }
        if (entity.getOrdinaryDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getOrdinaryDate());
        }
        if (entity.getExtraOrdinaryDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getExtraOrdinaryDate());
        }
        if (entity.getCertificateOfProficiencyDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCertificateOfProficiencyDate());
        }
        if (entity.getOrdinaryHour() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOrdinaryHour());
        }
        if (entity.getExtraOrdinaryHour() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getExtraOrdinaryHour());
        }
        if (entity.getCertificateOfProficiencyHour() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCertificateOfProficiencyHour());
        }
        if (entity.getBuilding() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBuilding());
        }
        if (entity.getClassroom() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getClassroom());
        }
        if (entity.getTeacher() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTeacher());
        }
        // mode and type are bound with bindLong here and read back with getInt into Integer.
        if (entity.getMode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getMode());
        }
        if (entity.getType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getType());
        }
        if (entity.getAreaCode() == null) {
          statement.bindNull(17);
        } else {
          // area_code is stored as text, unlike the numeric mode and type before it.
          statement.bindString(17, entity.getAreaCode());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM students_exam WHERE nrc = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM students_exam";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<Exam>> findAllLive() {
    final String _sql = "SELECT * FROM students_exam";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array is what invalidation watches: any insert, delete or deleteAll on
    // students_exam makes active observers run call again.
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_exam"}, false, new Callable<List<Exam>>() {
      @Override
      public List<Exam> call() throws Exception {
        // Each run opens a new cursor on the same bound query, so data written since the last run
        // is seen.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity is set from the row count, so the loop adds rows without the list growing.
          final List<Exam> _result = new ArrayList<Exam>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Exam(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor closes here; the query must stay valid for later runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to Room's pool only when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<Exam> findAll() {
    final String _sql = "SELECT * FROM students_exam";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Cursor close and query release both sit in the finally, so a converter that throws still
    // frees them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Exam> _result = new ArrayList<Exam>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Exam(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes; the pooled query may then be reused by another call, so
      // it must not be touched again.
      _statement.release();
    }
  }

  @Override
  public LiveData<Exam> findOneLive(final long id) {
    final String _sql = "SELECT * FROM students_exam WHERE nrc = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is matched against nrc, so callers pass an exam's nrc.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_exam"}, false, new Callable<Exam>() {
      @Override
      public Exam call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Exam _result;
          // Only the first row is mapped; an empty result gives null and any further rows are
          // ignored.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Exam(_cursor);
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
        // Released with the callable, since each re-run reuses the bound nrc.
        _statement.release();
      }
    });
  }

  @Override
  public Exam findOne(final long id) {
    final String _sql = "SELECT * FROM students_exam WHERE nrc = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Exam _result;
      // Same first-row rule as findOneLive, but run once on the calling thread.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Exam(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after close in every case, including when no row matched.
      _statement.release();
    }
  }

  @Override
  public void insert(final Exam item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id from the insert is not returned; callers get nothing back.
      __insertionAdapterOfExam.insert(item);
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
    // Binds the nrc to delete; an nrc with no row deletes nothing and does not throw.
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
      // Always returned to the shared pool, even if the transaction rolled back.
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
        // Clears the whole table at once; afterwards every Live query re-runs and sees an empty
        // result.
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
  public LiveData<List<Exam>> findByUserLive(final long id) {
    final String _sql = "SELECT * FROM students_exam WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Invalidation is per table, so a write for any user makes this query run again for the bound
    // user.
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_exam"}, false, new Callable<List<Exam>>() {
      @Override
      public List<Exam> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Exam> _result = new ArrayList<Exam>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Exam(_cursor));
          }
          // An unknown user gives an empty list, never null.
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

  @Override
  public List<Exam> findByUser(final long id) {
    final String _sql = "SELECT * FROM students_exam WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The user id is bound before the query runs, and the query is released in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Exam> _result = new ArrayList<Exam>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Exam(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Each column is found by name, so a renamed or missing column throws here and not when a field
   * is read.
   */
  private Exam __entityCursorConverter_Exam(final Cursor cursor) {
    final int _cursorIndexOfNrc = CursorUtil.getColumnIndexOrThrow(cursor, "nrc");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
    // The index variable is named for the name field, but the column it reads is
    // educational_experience.
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "educational_experience");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
    final int _cursorIndexOfOrdinaryDate = CursorUtil.getColumnIndexOrThrow(cursor, "ordinary_date");
    final int _cursorIndexOfExtraOrdinaryDate = CursorUtil.getColumnIndexOrThrow(cursor, "extraordinary_date");
    final int _cursorIndexOfCertificateOfProficiencyDate = CursorUtil.getColumnIndexOrThrow(cursor, "certificate_of_proficiency_date");
    final int _cursorIndexOfOrdinaryHour = CursorUtil.getColumnIndexOrThrow(cursor, "ordinary_hour");
    final int _cursorIndexOfExtraOrdinaryHour = CursorUtil.getColumnIndexOrThrow(cursor, "extraordinary_hour");
    final int _cursorIndexOfCertificateOfProficiencyHour = CursorUtil.getColumnIndexOrThrow(cursor, "certificate_of_proficiency_hour");
    final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(cursor, "building");
    final int _cursorIndexOfClassroom = CursorUtil.getColumnIndexOrThrow(cursor, "classroom");
    final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(cursor, "teacher");
    final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(cursor, "mode");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(cursor, "area_code");
    final Exam _entity = new Exam();
    final Long _tmpNrc;
    // Each block checks isNull first because getLong cannot represent NULL and would return a
    // number instead.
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
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    _entity.setName(_tmpName);
    final Long _tmpDate;
    if (cursor.isNull(_cursorIndexOfDate)) {
      _tmpDate = null;
    } else {
      _tmpDate = cursor.getLong(_cursorIndexOfDate);
    }
    _entity.setDate(_tmpDate);
    final String _tmpHour;
    if (cursor.isNull(_cursorIndexOfHour)) {
      _tmpHour = null;
    } else {
      _tmpHour = cursor.getString(_cursorIndexOfHour);
    }
    _entity.setHour(_tmpHour);
    final Long _tmpOrdinaryDate;
    if (cursor.isNull(_cursorIndexOfOrdinaryDate)) {
      _tmpOrdinaryDate = null;
    } else {
      _tmpOrdinaryDate = cursor.getLong(_cursorIndexOfOrdinaryDate);
    }
    _entity.setOrdinaryDate(_tmpOrdinaryDate);
    final Long _tmpExtraOrdinaryDate;
    if (cursor.isNull(_cursorIndexOfExtraOrdinaryDate)) {
      _tmpExtraOrdinaryDate = null;
    } else {
      _tmpExtraOrdinaryDate = cursor.getLong(_cursorIndexOfExtraOrdinaryDate);
    }
    _entity.setExtraOrdinaryDate(_tmpExtraOrdinaryDate);
    final Long _tmpCertificateOfProficiencyDate;
    if (cursor.isNull(_cursorIndexOfCertificateOfProficiencyDate)) {
      _tmpCertificateOfProficiencyDate = null;
    } else {
      // The three date columns are read with getLong to match the bindLong used when they are
      // written.
      _tmpCertificateOfProficiencyDate = cursor.getLong(_cursorIndexOfCertificateOfProficiencyDate);
    }
    _entity.setCertificateOfProficiencyDate(_tmpCertificateOfProficiencyDate);
    final String _tmpOrdinaryHour;
    if (cursor.isNull(_cursorIndexOfOrdinaryHour)) {
      _tmpOrdinaryHour = null;
    } else {
      _tmpOrdinaryHour = cursor.getString(_cursorIndexOfOrdinaryHour);
    }
    _entity.setOrdinaryHour(_tmpOrdinaryHour);
    final String _tmpExtraOrdinaryHour;
    if (cursor.isNull(_cursorIndexOfExtraOrdinaryHour)) {
      _tmpExtraOrdinaryHour = null;
    } else {
      _tmpExtraOrdinaryHour = cursor.getString(_cursorIndexOfExtraOrdinaryHour);
    }
    _entity.setExtraOrdinaryHour(_tmpExtraOrdinaryHour);
    final String _tmpCertificateOfProficiencyHour;
    if (cursor.isNull(_cursorIndexOfCertificateOfProficiencyHour)) {
      _tmpCertificateOfProficiencyHour = null;
    } else {
      _tmpCertificateOfProficiencyHour = cursor.getString(_cursorIndexOfCertificateOfProficiencyHour);
    }
    _entity.setCertificateOfProficiencyHour(_tmpCertificateOfProficiencyHour);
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
    final String _tmpTeacher;
    if (cursor.isNull(_cursorIndexOfTeacher)) {
      _tmpTeacher = null;
    } else {
      _tmpTeacher = cursor.getString(_cursorIndexOfTeacher);
    }
    _entity.setTeacher(_tmpTeacher);
    final Integer _tmpMode;
    if (cursor.isNull(_cursorIndexOfMode)) {
      _tmpMode = null;
    } else {
      // mode and type are read with getInt into Integer, matching the Integer setters.
      _tmpMode = cursor.getInt(_cursorIndexOfMode);
    }
    _entity.setMode(_tmpMode);
    final Integer _tmpType;
    if (cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getInt(_cursorIndexOfType);
    }
    _entity.setType(_tmpType);
    final String _tmpAreaCode;
    if (cursor.isNull(_cursorIndexOfAreaCode)) {
      _tmpAreaCode = null;
    } else {
      _tmpAreaCode = cursor.getString(_cursorIndexOfAreaCode);
    }
    _entity.setAreaCode(_tmpAreaCode);
    // All 17 columns have been copied, so the entity matches what bind wrote for the same row.
    return _entity;
  }

  /**
   * Empty because every column maps directly to Long, Integer or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
