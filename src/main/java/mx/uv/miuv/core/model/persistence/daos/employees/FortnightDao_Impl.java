/*
 * Keeps per-user description rows in the employees_fortnights table through Room. Writes go
 * through an insertion adapter and two reusable delete statements, each in its own transaction.
 * Reads bind an id or user_id into a pooled RoomSQLiteQuery. They run it once through __list, or
 * keep it inside LiveData through __liveList and __liveOne so that it reruns when the table
 * changes. All reads map rows in __query with __entityCursorConverter.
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
import mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.Fortnight;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FortnightDao_Impl implements FortnightDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a row that clashes on a key overwrites the stored one. Positions 1 to
  // 3 follow the column order id, user_id, description.
  private final EntityInsertionAdapter<Fortnight> __insertionAdapterOfFortnight;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FortnightDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFortnight = new EntityInsertionAdapter<Fortnight>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `employees_fortnights` (`id`,`user_id`,`description`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Fortnight entity) {
        // Null values are bound as SQL NULL so that a Fortnight with an unset id or user_id does
        // not throw while being unboxed.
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
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_fortnights WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_fortnights";
        return _query;
      }
    };
  }

  // Unlike the profile insert, this one discards the row id. Any exception rolls back the
  // transaction through endTransaction in the finally block.
  @Override
  public void insert(final Fortnight item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFortnight.insert(item);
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
        // A missing id deletes nothing and is not reported, because the row count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement is handed back even if the transaction throws, so later deletes can
      // acquire it again.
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
        // Clears every fortnight for all users. Any live queries on the table then reload to empty
        // results.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row for the user, or an empty list, never null, when the user has none.
  @Override
  public List<Fortnight> findByUser(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_fortnights WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    return __list(_statement);
  }

  @Override
  public LiveData<List<Fortnight>> findByUserLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_fortnights WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    // The statement stays bound to this user for the life of the LiveData and reruns after each
    // change to the table.
    return __liveList(_statement);
  }

  @Override
  public List<Fortnight> findAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_fortnights", 0);
    return __list(_statement);
  }

  @Override
  public Fortnight findOne(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_fortnights WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // If no row has this id the result is null. If more than one matched, only the first the
    // cursor yields would be kept.
    return __first(__list(_statement));
  }

  @Override
  public LiveData<List<Fortnight>> findAllLive() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_fortnights", 0);
    return __liveList(_statement);
  }

  @Override
  public LiveData<Fortnight> findOneLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_fortnights WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return __liveOne(_statement);
  }

  // Columns are found by name, so SELECT * ordering does not matter, and a missing column throws.
  // The isNull checks keep NULL values as null fields rather than 0.
  private Fortnight __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final Fortnight _item = new Fortnight();
    final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
    _item.setId(_tmpId);
    final Long _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId);
    _item.setUserId(_tmpUserId);
    final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
    _item.setDescription(_tmpDescription);
    return _item;
  }

  private List<Fortnight> __query(final RoomSQLiteQuery _statement) {
    // The cursor is not copied and has no cancellation signal. The statement's lifetime is left to
    // the caller.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Fortnight> _result = new ArrayList<Fortnight>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The statement returns to the pool after this one run, whether the query succeeds or throws.
  private List<Fortnight> __list(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    try {
      return __query(_statement);
    } finally {
      _statement.release();
    }
  }

  private static Fortnight __first(final List<Fortnight> _list) {
    // An empty list gives null rather than an IndexOutOfBoundsException.
    return _list.isEmpty() ? null : _list.get(0);
  }

  private LiveData<List<Fortnight>> __liveList(final RoomSQLiteQuery _statement) {
    // Room reruns the Callable when the LiveData becomes active and after each invalidation of
    // employees_fortnights. The bound statement is released only when the Callable is collected.
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_fortnights"}, false, new Callable<List<Fortnight>>() {
      @Override
      public List<Fortnight> call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private LiveData<Fortnight> __liveOne(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_fortnights"}, false, new Callable<Fortnight>() {
      @Override
      public Fortnight call() throws Exception {
        return __first(__query(_statement));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No converters are needed because all three columns map directly to Long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
