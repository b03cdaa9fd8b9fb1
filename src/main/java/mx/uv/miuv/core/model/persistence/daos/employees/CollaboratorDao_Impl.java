/*
 * Persists collaborator records in the employees_collaborators table and rebuilds Collaborator
 * objects from it, thirteen columns per row. Inserts bind every field by position through an
 * INSERT OR REPLACE adapter, and deletes reuse two shared compiled statements; each write is
 * wrapped in a transaction that commits only when it reaches setTransactionSuccessful. Lookups by
 * id, by user_id or over the whole table all build a pooled RoomSQLiteQuery and pass it to __list,
 * for a one-off result, or to __liveList and __liveOne, which return LiveData that re-queries when
 * the table is invalidated. Both paths share __query and __entityCursorConverter, so a column
 * change must be made in the insert SQL, the bind method and the converter at once.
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
import mx.uv.miuv.core.model.entities.dto.employees.director.Collaborator;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollaboratorDao_Impl implements CollaboratorDao {
  // Room database owning the connection, the transactions and the invalidation tracker used by the
  // live queries.
  private final RoomDatabase __db;

  // Holds the compiled insert statement so repeated inserts do not recompile the SQL.
  private final EntityInsertionAdapter<Collaborator> __insertionAdapterOfCollaborator;

  // Reused DELETE by id; callers must pair each acquire with a release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CollaboratorDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions 1 to 13 follow the column list exactly, for example position 3 is np
    // and position 13 is phone; reordering one without the other would store values in the wrong
    // columns.
    this.__insertionAdapterOfCollaborator = new EntityInsertionAdapter<Collaborator>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE turns a clash on an existing key or unique constraint into an overwrite, so
        // inserting an edited Collaborator replaces the stored row.
        return "INSERT OR REPLACE INTO `employees_collaborators` (`id`,`user_id`,`np`,`name`,`personnel_type_id`,`personnel_type`,`dependency_id`,`dependency_name`,`category_id`,`category`,`program`,`email`,`phone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Collaborator entity) {
        // Each nullable Long or String field is checked before binding, so a null becomes SQL NULL
        // rather than making the bind call throw on unboxing.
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
        if (entity.getNp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNp());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getPersonnelTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getPersonnelTypeId());
        }
        if (entity.getPersonnelType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPersonnelType());
        }
        if (entity.getDependencyId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDependencyId());
        }
        if (entity.getDependencyName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDependencyName());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCategoryId());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCategory());
        }
        if (entity.getProgram() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getProgram());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getEmail());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPhone());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_collaborators WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_collaborators";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Collaborator item) {
    // Room's guard against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic; if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // The returned value is SQLite's row id for the new or replacing row, or -1 when nothing was
      // inserted.
      final long _result = __insertionAdapterOfCollaborator.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Takes the compiled statement if no other caller holds it; a concurrent caller gets a freshly
    // compiled one instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Bound before the transaction starts; only the placeholder's value changes between calls.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Removes at most the rows whose id equals the argument; an id with no row simply deletes
        // nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement even after a failure, so the next delete can reuse it.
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
        // Unconditional delete of every collaborator row, inside the same commit-or-rollback
        // pattern as the other writes.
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
  public List<Collaborator> findAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_collaborators", 0);
    // Pool-acquired query with no arguments; __list releases it after reading.
    return __list(_statement);
  }

  @Override
  public Collaborator findOne(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_collaborators WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // Null when no row has this id; if the query somehow matches more than one, only the first is
    // returned.
    return __first(__list(_statement));
  }

  @Override
  public LiveData<List<Collaborator>> findAllLive() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_collaborators", 0);
    // Nothing runs here; the query first runs when the LiveData becomes active and again after
    // each change to employees_collaborators.
    return __liveList(_statement);
  }

  @Override
  public LiveData<Collaborator> findOneLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_collaborators WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // Emits null while no row with this id exists and updates once one is inserted.
    return __liveOne(_statement);
  }

  @Override
  public List<Collaborator> findByUser(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_collaborators WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    // Returns every collaborator whose user_id matches, possibly none.
    return __list(_statement);
  }

  @Override
  public LiveData<List<Collaborator>> findByUserLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_collaborators WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    return __liveList(_statement);
  }

  private Collaborator __entityCursorConverter(final Cursor _cursor) {
    // Column positions are looked up by name for every row, so the converter works with any column
    // order SELECT * produces; a column missing from the table throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfNp = CursorUtil.getColumnIndexOrThrow(_cursor, "np");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfPersonnelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "personnel_type_id");
    final int _cursorIndexOfPersonnelType = CursorUtil.getColumnIndexOrThrow(_cursor, "personnel_type");
    final int _cursorIndexOfDependencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "dependency_id");
    final int _cursorIndexOfDependencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "dependency_name");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
    final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "program");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
    final Collaborator _item = new Collaborator();
    // Each column is tested with isNull before reading, because getLong and getString on NULL
    // would not give null; a NULL np would otherwise read as 0.
    final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
    _item.setId(_tmpId);
    final Long _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId);
    _item.setUserId(_tmpUserId);
    final Long _tmpNp = _cursor.isNull(_cursorIndexOfNp) ? null : _cursor.getLong(_cursorIndexOfNp);
    _item.setNp(_tmpNp);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    _item.setName(_tmpName);
    final Long _tmpPersonnelTypeId = _cursor.isNull(_cursorIndexOfPersonnelTypeId) ? null : _cursor.getLong(_cursorIndexOfPersonnelTypeId);
    _item.setPersonnelTypeId(_tmpPersonnelTypeId);
    final String _tmpPersonnelType = _cursor.isNull(_cursorIndexOfPersonnelType) ? null : _cursor.getString(_cursorIndexOfPersonnelType);
    _item.setPersonnelType(_tmpPersonnelType);
    final Long _tmpDependencyId = _cursor.isNull(_cursorIndexOfDependencyId) ? null : _cursor.getLong(_cursorIndexOfDependencyId);
    _item.setDependencyId(_tmpDependencyId);
    final String _tmpDependencyName = _cursor.isNull(_cursorIndexOfDependencyName) ? null : _cursor.getString(_cursorIndexOfDependencyName);
    _item.setDependencyName(_tmpDependencyName);
    final Long _tmpCategoryId = _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getLong(_cursorIndexOfCategoryId);
    _item.setCategoryId(_tmpCategoryId);
    final String _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
    _item.setCategory(_tmpCategory);
    final String _tmpProgram = _cursor.isNull(_cursorIndexOfProgram) ? null : _cursor.getString(_cursorIndexOfProgram);
    _item.setProgram(_tmpProgram);
    final String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
    _item.setEmail(_tmpEmail);
    final String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
    _item.setPhone(_tmpPhone);
    return _item;
  }

  private List<Collaborator> __query(final RoomSQLiteQuery _statement) {
    // Runs the bound query on the database and reads its cursor directly, without copying it
    // first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity comes from the row count; no rows yields an empty list.
      final List<Collaborator> _result = new ArrayList<Collaborator>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so a row that fails to convert does not leak it.
      _cursor.close();
    }
  }

  private List<Collaborator> __list(final RoomSQLiteQuery _statement) {
    // This check sits here rather than in __query because the live paths run __query from the
    // invalidation tracker instead.
    __db.assertNotSuspendingTransaction();
    try {
      return __query(_statement);
    } finally {
      // After this the query object belongs to Room's pool again and must not be reused by the
      // caller.
      _statement.release();
    }
  }

  private static Collaborator __first(final List<Collaborator> _list) {
    // Picks the first row in the order SQLite returns it, or null for an empty list.
    return _list.isEmpty() ? null : _list.get(0);
  }

  private LiveData<List<Collaborator>> __liveList(final RoomSQLiteQuery _statement) {
    // false means the callable runs without a wrapping transaction; the table name array tells the
    // tracker which writes invalidate the result.
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_collaborators"}, false, new Callable<List<Collaborator>>() {
      @Override
      public List<Collaborator> call() throws Exception {
        // Runs on each refresh with the same bound arguments, so the statement must stay alive
        // across calls.
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage collected, since live
        // refreshes keep needing it.
        _statement.release();
      }
    });
  }

  private LiveData<Collaborator> __liveOne(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_collaborators"}, false, new Callable<Collaborator>() {
      @Override
      public Collaborator call() throws Exception {
        return __first(__query(_statement));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps directly to Long or String and no type converters are
    // involved.
    return Collections.emptyList();
  }
}
