/*
 * Persists usbibus_routes rows through Room, mapping each to a Route with an id, a campus id, a
 * name and a visibility flag. The visibility flag is stored as an integer 1 or 0. Writes are an
 * upsert, delete by id and delete all, and each runs in a transaction using statements built once
 * in the constructor. Reads are blocking one-shot queries or Flows that re-query whenever the
 * table changes. Every read goes through a single row converter.
 */
package mx.uv.miuv.core.model.persistence.daos.usbibus;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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

import kotlinx.coroutines.flow.Flow;

import mx.uv.miuv.core.model.entities.dto.usbibus.Route;

/**
 * Room implementation of RouteDao on usbibus_routes.
 */
public final class RouteDao_Impl implements RouteDao {
  private final RoomDatabase __db;

  /**
   * Upsert adapter used by insert. It binds its fields into four numbered placeholders.
   */
  private final EntityInsertionAdapter<Route> __insertionAdapterOfRoute;
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RouteDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoute = new EntityInsertionAdapter<Route>(__db) {
      @Override
      protected String createQuery() {
        // The table column is campus_id while the field is campusId, so the converter must look up
        // this exact column name.
        return "INSERT OR REPLACE INTO `usbibus_routes` (`id`,`campus_id`,`name`,`visibility`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Route entity) {
        if (entity.getId() == null) statement.bindNull(1); else statement.bindLong(1, entity.getId());
        if (entity.getCampusId() == null) statement.bindNull(2); else statement.bindLong(2, entity.getCampusId());
        if (entity.getName() == null) statement.bindNull(3); else statement.bindString(3, entity.getName());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. A null visibility
        // stays NULL.
        if (entity.getVisibility() == null) statement.bindNull(4); else statement.bindLong(4, entity.getVisibility() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM usbibus_routes WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM usbibus_routes";
      }
    };
  }

  @Override
  public Flow<List<Route>> findAllLive() {
    final String _sql = "SELECT * FROM usbibus_routes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-runs this query after each committed change to usbibus_routes. It emits an empty
    // list when there are no routes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"usbibus_routes"}, new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Route(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, because each emission reuses the same
        // query.
        _statement.release();
      }
    });
  }

  @Override
  public List<Route> findAll() {
    final String _sql = "SELECT * FROM usbibus_routes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refuses to run inside a coroutine-based transaction, where this blocking read must not run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Route(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<Route> findOneLive(final long id) {
    final String _sql = "SELECT * FROM usbibus_routes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound once for the life of this Flow, which emits null while no row has that id.
    _statement.bindLong(1, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"usbibus_routes"}, new Callable<Route>() {
      @Override
      public Route call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Route _result = _cursor.moveToFirst() ? __entityCursorConverter_Route(_cursor) : null;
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
  public Route findOne(final long id) {
    final String _sql = "SELECT * FROM usbibus_routes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns null for an unknown id. Only the first row is read.
      final Route _result = _cursor.moveToFirst() ? __entityCursorConverter_Route(_cursor) : null;
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final Route item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row. The commit happens only if
      // setTransactionSuccessful is reached.
      final long _result = __insertionAdapterOfRoute.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // Binding happens before the transaction. The outer finally frees the shared statement even if
    // the delete throws.
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        // Deleting an absent id affects no rows and is not an error.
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
        // Removes every route row in one statement. Flows observing the table then emit empty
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

  /**
   * Column indexes are resolved by name on each call, so column order in the cursor does not
   * matter. A missing column throws.
   */
  private Route __entityCursorConverter_Route(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfCampusId = CursorUtil.getColumnIndexOrThrow(cursor, "campus_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
    final Route _entity = new Route();
    _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId));
    _entity.setCampusId(cursor.isNull(_cursorIndexOfCampusId) ? null : cursor.getLong(_cursorIndexOfCampusId));
    _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    // Any non-zero integer reads back as true, which reverses the bind: 1 becomes true, 0 becomes
    // false, and NULL becomes null.
    _entity.setVisibility(cursor.isNull(_cursorIndexOfVisibility) ? null : cursor.getInt(_cursorIndexOfVisibility) != 0);
    return _entity;
  }

  /**
   * No type converters are needed, because the boolean is mapped inline in the adapter and the
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
