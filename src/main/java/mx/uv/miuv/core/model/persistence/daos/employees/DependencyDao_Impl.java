/*
 * Persists dependency rows in the employees_dependencies table and maps them to Dependency objects
 * with id, profile_id, user_id, key and four text fields. Unlike the other lookups here, findOne,
 * findOneLive and delete match their argument against profile_id, and two methods filter on
 * user_id and profile_id together. Writes run inside their own transaction through an INSERT OR
 * REPLACE adapter or two shared delete statements; insert returns nothing. Reads bind arguments
 * into a pooled RoomSQLiteQuery and either run it once through __list or keep it inside LiveData
 * that re-queries when the table changes, and both paths use the same cursor converter.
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
import mx.uv.miuv.core.model.entities.dto.employees.profile.Dependency;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DependencyDao_Impl implements DependencyDao {
  // Database used for the statements, transactions and invalidation tracking in this class.
  private final RoomDatabase __db;

  // Holds the compiled insert and binds each Dependency into it.
  private final EntityInsertionAdapter<Dependency> __insertionAdapterOfDependency;

  // Reused delete statement whose single argument is matched against profile_id.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DependencyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Eight values are bound in column order: id, profile_id, user_id and key as longs, then
    // description, location, phone and city as strings. A null field binds SQL NULL; the SQL, this
    // binding and the converter must change together.
    this.__insertionAdapterOfDependency = new EntityInsertionAdapter<Dependency>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE turns a clash on a key or unique constraint into an overwrite of the stored
        // row.
        return "INSERT OR REPLACE INTO `employees_dependencies` (`id`,`profile_id`,`user_id`,`key`,`description`,`location`,`phone`,`city`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Dependency entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getProfileId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProfileId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getUserId());
        }
        if (entity.getKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getKey());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLocation());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPhone());
        }
        if (entity.getCity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCity());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_dependencies WHERE profile_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_dependencies";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Dependency item) {
    // Room's guard against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert discards the row id, so callers get no way to tell a new row from a replaced one.
      __insertionAdapterOfDependency.insert(item);
      // Without this mark endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Gets the compiled statement, or a fresh one if another caller still holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The id argument fills the profile_id placeholder, so every row with that profile_id is
    // deleted, not the row with that id.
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
      // Released in finally so a failed delete still frees the statement for reuse.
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
        // Clears the table; the affected-row count is ignored.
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
  public List<Dependency> findAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_dependencies", 0);
    // One-off read; __list releases the pooled query after reading.
    return __list(_statement);
  }

  @Override
  public Dependency findOne(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_dependencies WHERE profile_id = ?", 1);
    _statement.bindLong(1, id);
    // Matches on profile_id; with several rows for one profile only the first one SQLite returns
    // is kept, and null comes back when there are none.
    return __first(__list(_statement));
  }

  @Override
  public LiveData<List<Dependency>> findAllLive() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_dependencies", 0);
    return __liveList(_statement);
  }

  @Override
  public LiveData<Dependency> findOneLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_dependencies WHERE profile_id = ?", 1);
    _statement.bindLong(1, id);
    // Same SQL and argument as findByProfileLive, so both emit the first row for that profile_id
    // and refresh on table changes.
    return __liveOne(_statement);
  }

  @Override
  public LiveData<Dependency> findByProfileLive(final long profileID) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_dependencies WHERE profile_id = ?", 1);
    _statement.bindLong(1, profileID);
    return __liveOne(_statement);
  }

  @Override
  public List<Dependency> findByUser(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_dependencies WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    // All dependencies for the user, or an empty list.
    return __list(_statement);
  }

  @Override
  public Dependency findByUserAndProfile(final long id, final long profileID) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_dependencies WHERE user_id = ? AND profile_id = ?", 2);
    _statement.bindLong(1, id);
    _statement.bindLong(2, profileID);
    // Both filters must match; arguments are bound in the order of the placeholders, user_id
    // first, then profile_id.
    return __first(__list(_statement));
  }

  @Override
  public LiveData<Dependency> findByUserAndProfileLive(final long id, final long profileID) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_dependencies WHERE user_id = ? AND profile_id = ?", 2);
    _statement.bindLong(1, id);
    _statement.bindLong(2, profileID);
    // Live form of findByUserAndProfile; emits null while no row matches and updates when one is
    // written.
    return __liveOne(_statement);
  }

  @Override
  public LiveData<List<Dependency>> findByUserLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_dependencies WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    return __liveList(_statement);
  }

  private Dependency __entityCursorConverter(final Cursor _cursor) {
    // Indexes are resolved by name on each row, so the column order of SELECT * does not matter;
    // an absent column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
    final Dependency _item = new Dependency();
    final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
    _item.setId(_tmpId);
    final Long _tmpProfileId = _cursor.isNull(_cursorIndexOfProfileId) ? null : _cursor.getLong(_cursorIndexOfProfileId);
    _item.setProfileId(_tmpProfileId);
    final Long _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId);
    _item.setUserId(_tmpUserId);
    // key is read as a Long like the id columns; the isNull test keeps a NULL from reading as 0.
    final Long _tmpKey = _cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getLong(_cursorIndexOfKey);
    _item.setKey(_tmpKey);
    final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
    _item.setDescription(_tmpDescription);
    final String _tmpLocation = _cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation);
    _item.setLocation(_tmpLocation);
    final String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
    _item.setPhone(_tmpPhone);
    final String _tmpCity = _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity);
    _item.setCity(_tmpCity);
    return _item;
  }

  private List<Dependency> __query(final RoomSQLiteQuery _statement) {
    // Runs the bound query and reads the cursor directly, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the row count; no rows gives an empty list.
      final List<Dependency> _result = new ArrayList<Dependency>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      // Closed in finally, so a failing conversion does not leak the cursor.
      _cursor.close();
    }
  }

  private List<Dependency> __list(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    try {
      return __query(_statement);
    } finally {
      // Returns the query object to Room's pool; callers must not reuse it.
      _statement.release();
    }
  }

  private static Dependency __first(final List<Dependency> _list) {
    // The first row SQLite returns, or null for an empty list; no ORDER BY fixes which row comes
    // first.
    return _list.isEmpty() ? null : _list.get(0);
  }

  private LiveData<List<Dependency>> __liveList(final RoomSQLiteQuery _statement) {
    // The table name array tells the tracker which writes trigger a refresh, and false runs each
    // refresh outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_dependencies"}, false, new Callable<List<Dependency>>() {
      @Override
      public List<Dependency> call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        // Kept alive for repeated refreshes, the query is released only when this callable is
        // garbage collected.
        _statement.release();
      }
    });
  }

  private LiveData<Dependency> __liveOne(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_dependencies"}, false, new Callable<Dependency>() {
      @Override
      public Dependency call() throws Exception {
        return __first(__query(_statement));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed since every column is a Long or a String.
    return Collections.emptyList();
  }
}
