/*
 * Keeps collaborator personnel-type rows in the employees_collaborator_personal_types table and
 * maps them to CollaboratorPersonnelType objects with id, user_id and name. An INSERT OR REPLACE
 * adapter writes rows, and two shared statements delete one row by id or all rows, each inside a
 * transaction that rolls back unless marked successful. Reads bind their id or user_id into a
 * pooled RoomSQLiteQuery and either run it once and release it, or wrap it in LiveData that
 * re-runs it on every change to the table. All reads share one cursor-to-object converter that
 * keeps NULL columns as null fields.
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
import mx.uv.miuv.core.model.entities.dto.employees.director.CollaboratorPersonnelType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollaboratorPersonalTypeDao_Impl implements CollaboratorPersonalTypeDao {
  // The database used for every statement, transaction and live-query invalidation in this class.
  private final RoomDatabase __db;

  // Builds the insert statement once and binds each entity into it on every insert.
  private final EntityInsertionAdapter<CollaboratorPersonnelType> __insertionAdapterOfCollaboratorPersonnelType;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Whole-table delete statement, reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CollaboratorPersonalTypeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds id, user_id and name to positions 1, 2 and 3 in the column order of the SQL. Nulls are
    // bound as SQL NULL. The SQL, this binding and __entityCursorConverter must change together
    // when a column is added.
    this.__insertionAdapterOfCollaboratorPersonnelType = new EntityInsertionAdapter<CollaboratorPersonnelType>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE overwrites a row that clashes on a key or unique constraint instead of
        // raising a constraint error.
        return "INSERT OR REPLACE INTO `employees_collaborator_personal_types` (`id`,`user_id`,`name`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CollaboratorPersonnelType entity) {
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
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_collaborator_personal_types WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_collaborator_personal_types";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CollaboratorPersonnelType item) {
    // Room's guard against calling this blocking write from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite row id of the inserted row, or -1 when the insert did not happen.
      final long _result = __insertionAdapterOfCollaboratorPersonnelType.insertAndReturnId(item);
      // Marking success is what lets endTransaction commit; skipping it on an exception makes
      // endTransaction roll back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Gets the compiled statement, or a new one if another caller is still using it.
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
      // In finally so the statement goes back for reuse even if the delete fails.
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
        // Deletes all rows; the row count is ignored, so an empty table is fine.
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
  public List<CollaboratorPersonnelType> findAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_collaborator_personal_types", 0);
    // __list runs the query and releases the pooled object straight after reading.
    return __list(_statement);
  }

  @Override
  public CollaboratorPersonnelType findOne(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_collaborator_personal_types WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // Null when nothing matches this id, through __first on an empty list.
    return __first(__list(_statement));
  }

  @Override
  public LiveData<List<CollaboratorPersonnelType>> findAllLive() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_collaborator_personal_types", 0);
    // The query is kept by the LiveData and repeated after every write to the table while
    // observed.
    return __liveList(_statement);
  }

  @Override
  public LiveData<CollaboratorPersonnelType> findOneLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_collaborator_personal_types WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return __liveOne(_statement);
  }

  @Override
  public List<CollaboratorPersonnelType> findByUser(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_collaborator_personal_types WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    // May return several personnel types for one user, or an empty list.
    return __list(_statement);
  }

  @Override
  public LiveData<List<CollaboratorPersonnelType>> findByUserLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_collaborator_personal_types WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    return __liveList(_statement);
  }

  private CollaboratorPersonnelType __entityCursorConverter(final Cursor _cursor) {
    // Indexes are found by column name on each row, so SELECT * column order does not matter; an
    // absent column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final CollaboratorPersonnelType _item = new CollaboratorPersonnelType();
    // Without the isNull test a NULL id would read as 0 from getLong, so the test keeps it null.
    final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
    _item.setId(_tmpId);
    final Long _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId);
    _item.setUserId(_tmpUserId);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    _item.setName(_tmpName);
    return _item;
  }

  private List<CollaboratorPersonnelType> __query(final RoomSQLiteQuery _statement) {
    // The cursor is used directly, not copied first, and the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from getCount; with no rows the result is an empty list.
      final List<CollaboratorPersonnelType> _result = new ArrayList<CollaboratorPersonnelType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      // Always closed, even when a row conversion throws.
      _cursor.close();
    }
  }

  private List<CollaboratorPersonnelType> __list(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    try {
      return __query(_statement);
    } finally {
      // Hands the query object back to Room's pool once the cursor is done.
      _statement.release();
    }
  }

  private static CollaboratorPersonnelType __first(final List<CollaboratorPersonnelType> _list) {
    // With more than one row only the first SQLite returns is used; the query has no ORDER BY to
    // fix which.
    return _list.isEmpty() ? null : _list.get(0);
  }

  private LiveData<List<CollaboratorPersonnelType>> __liveList(final RoomSQLiteQuery _statement) {
    // false runs each refresh outside a transaction, and the table name tells the tracker which
    // writes trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_collaborator_personal_types"}, false, new Callable<List<CollaboratorPersonnelType>>() {
      @Override
      public List<CollaboratorPersonnelType> call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        // Live refreshes reuse the bound query, so it goes back to the pool only once the callable
        // is garbage collected.
        _statement.release();
      }
    });
  }

  private LiveData<CollaboratorPersonnelType> __liveOne(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_collaborator_personal_types"}, false, new Callable<CollaboratorPersonnelType>() {
      @Override
      public CollaboratorPersonnelType call() throws Exception {
        return __first(__query(_statement));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column is a Long or a String, so no type converters are required.
    return Collections.emptyList();
  }
}
