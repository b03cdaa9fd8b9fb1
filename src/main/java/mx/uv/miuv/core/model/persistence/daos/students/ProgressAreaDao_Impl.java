/*
 * Keeps Area records in the students_areas table, read by id or by user_id. The constructor builds
 * an INSERT OR REPLACE adapter used by both insert and insertAll, plus two DELETE statements that
 * are acquired and released on each call. Every write runs in its own transaction, so insertAll
 * commits all areas or none. Reads acquire a pooled query and convert rows with the converter at
 * the end of the class. The Live variants keep their query alive and let Room's invalidation
 * tracker re-run it after each write to students_areas.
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

import mx.uv.miuv.core.model.entities.dto.students.progress.Area;

/**
 * Room implementation of ProgressAreaDao on the students_areas table.
 */
public final class ProgressAreaDao_Impl implements ProgressAreaDao {
  /**
   * Database that every query, statement and transaction here runs against.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll, so both write through the same eleven-column statement.
   */
  private final EntityInsertionAdapter<Area> __insertionAdapterOfArea;

  /**
   * Reusable delete-by-id statement; delete pairs each acquire with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProgressAreaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArea = new EntityInsertionAdapter<Area>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes an Area with an existing key overwrite the stored row, so reinserting a
        // whole list refreshes it instead of failing on duplicates.
        return "INSERT OR REPLACE INTO `students_areas` (`id`,`progress_id`,`user_id`,`area_code`,`area_name`,`name`,`total_requirements_credits`,`obtained_credits`,`receivables_credits`,`percentage`,`area_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Area entity) {
        // Placeholders 1 to 11 follow the column list above; each null field is bound as SQL NULL
        // because the bind calls take plain values.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getProgressId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProgressId());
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
        if (entity.getAreaName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAreaName());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        if (entity.getTotalRequirementsCredits() == null) {
          statement.bindNull(7);
        } else {
          // The three credit counts are bound as longs and read back as Integers with getInt.
          statement.bindLong(7, entity.getTotalRequirementsCredits());
        }
        if (entity.getObtainedCredits() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getObtainedCredits());
        }
        if (entity.getReceivablesCredits() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getReceivablesCredits());
        }
        if (entity.getPercentage() == null) {
          statement.bindNull(10);
        } else {
          // Percentage is kept as text, not as a number.
          statement.bindString(10, entity.getPercentage());
        }
        // The type field is stored in the area_type column; the converter maps it back under that
        // name.
        if (entity.getType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getType());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM students_areas WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM students_areas";
        return _query;
      }
    };
  }

  /**
   * LiveData of every area, refreshed by the tracker whenever students_areas is written.
   */
  @Override
  public LiveData<List<Area>> findAllLive() {
    final String _sql = "SELECT * FROM students_areas";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to students_areas refresh this LiveData; changes to other tables do not.
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_areas"}, false, new Callable<List<Area>>() {
      @Override
      public List<Area> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized from getCount; an empty table yields an empty list, not null.
          final List<Area> _result = new ArrayList<Area>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Area(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused by every refresh, so it returns to the pool only when this callable is
      // garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of all areas; the guard stops it from running while a suspending transaction is
   * in progress.
   */
  @Override
  public List<Area> findAll() {
    final String _sql = "SELECT * FROM students_areas";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Area> _result = new ArrayList<Area>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Area(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the Area with this id, or null while there is none.
   */
  @Override
  public LiveData<Area> findOneLive(final long id) {
    final String _sql = "SELECT * FROM students_areas WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_areas"}, false, new Callable<Area>() {
      @Override
      public Area call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Area _result;
          // Only the first row is converted; no row yields null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Area(_cursor);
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
   * Blocking lookup by id: findOne(4) returns the stored Area or null if id 4 is absent.
   */
  @Override
  public Area findOne(final long id) {
    final String _sql = "SELECT * FROM students_areas WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Area _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Area(_cursor);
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
   * Writes one Area in a transaction; if the adapter throws, endTransaction rolls it back because
   * setTransactionSuccessful was never reached.
   */
  @Override
  public void insert(final Area item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArea.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction: if the third of five areas fails, none of the five
   * are kept. An empty list commits an empty transaction.
   */
  @Override
  public void insertAll(final List<Area> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses the same compiled statement for each element, rebinding all eleven
      // columns per Area.
      __insertionAdapterOfArea.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the area with this id; an unknown id changes nothing, and the affected-row count is
   * discarded.
   */
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Bound on the freshly acquired statement, replacing any id from an earlier call.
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
      // Released in the outer finally so the statement is returned even if beginTransaction fails.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Clears areas for all users at once, inside one transaction.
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
   * One user's areas as LiveData; the user id is bound once, when the LiveData is built.
   */
  @Override
  public LiveData<List<Area>> findByUserLive(final long id) {
    final String _sql = "SELECT * FROM students_areas WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"students_areas"}, false, new Callable<List<Area>>() {
      @Override
      public List<Area> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Area> _result = new ArrayList<Area>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Area(_cursor));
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
   * Blocking filter on user_id: with three areas for user 10, findByUser(10) returns three; with
   * none, an empty list.
   */
  @Override
  public List<Area> findByUser(final long id) {
    final String _sql = "SELECT * FROM students_areas WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Area> _result = new ArrayList<Area>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Area(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Turns the cursor's current row into a new Area; the caller moves and closes the cursor.
   * Indexes are resolved by name on every call, and getColumnIndexOrThrow throws if any of the
   * eleven columns is missing from the result.
   */
  private Area __entityCursorConverter_Area(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfProgressId = CursorUtil.getColumnIndexOrThrow(cursor, "progress_id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
    final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(cursor, "area_code");
    final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(cursor, "area_name");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfTotalRequirementsCredits = CursorUtil.getColumnIndexOrThrow(cursor, "total_requirements_credits");
    final int _cursorIndexOfObtainedCredits = CursorUtil.getColumnIndexOrThrow(cursor, "obtained_credits");
    final int _cursorIndexOfReceivablesCredits = CursorUtil.getColumnIndexOrThrow(cursor, "receivables_credits");
    final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(cursor, "percentage");
    // The column is area_type, but the value goes to the entity's type field.
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "area_type");
    final Area _entity = new Area();
    final Long _tmpId;
    // isNull is checked first because getLong returns a primitive and cannot express a missing
    // value, so NULL stays null in the entity.
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    _entity.setId(_tmpId);
    final Long _tmpProgressId;
    if (cursor.isNull(_cursorIndexOfProgressId)) {
      _tmpProgressId = null;
    } else {
      _tmpProgressId = cursor.getLong(_cursorIndexOfProgressId);
    }
    _entity.setProgressId(_tmpProgressId);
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
    final String _tmpAreaName;
    if (cursor.isNull(_cursorIndexOfAreaName)) {
      _tmpAreaName = null;
    } else {
      _tmpAreaName = cursor.getString(_cursorIndexOfAreaName);
    }
    _entity.setAreaName(_tmpAreaName);
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    _entity.setName(_tmpName);
    final Integer _tmpTotalRequirementsCredits;
    if (cursor.isNull(_cursorIndexOfTotalRequirementsCredits)) {
      _tmpTotalRequirementsCredits = null;
    } else {
      // Credit columns come back through getInt, matching their Integer fields.
      _tmpTotalRequirementsCredits = cursor.getInt(_cursorIndexOfTotalRequirementsCredits);
    }
    _entity.setTotalRequirementsCredits(_tmpTotalRequirementsCredits);
    final Integer _tmpObtainedCredits;
    if (cursor.isNull(_cursorIndexOfObtainedCredits)) {
      _tmpObtainedCredits = null;
    } else {
      _tmpObtainedCredits = cursor.getInt(_cursorIndexOfObtainedCredits);
    }
    _entity.setObtainedCredits(_tmpObtainedCredits);
    final Integer _tmpReceivablesCredits;
    if (cursor.isNull(_cursorIndexOfReceivablesCredits)) {
      _tmpReceivablesCredits = null;
    } else {
      _tmpReceivablesCredits = cursor.getInt(_cursorIndexOfReceivablesCredits);
    }
    _entity.setReceivablesCredits(_tmpReceivablesCredits);
    final String _tmpPercentage;
    if (cursor.isNull(_cursorIndexOfPercentage)) {
      _tmpPercentage = null;
    } else {
      _tmpPercentage = cursor.getString(_cursorIndexOfPercentage);
    }
    _entity.setPercentage(_tmpPercentage);
    final Integer _tmpType;
    if (cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      // The area type comes back as an Integer although the adapter binds it with bindLong.
      _tmpType = cursor.getInt(_cursorIndexOfType);
    }
    _entity.setType(_tmpType);
    return _entity;
  }

  /**
   * No type converters are needed, since every field is a Long, Integer or String the cursor reads
   * directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
