/*
 * Reads and writes rows of usbibus_usbitos as Usbito objects. Unlike the LiveData-based DAOs, its
 * three observable queries are Kotlin Flows: by route, all rows and one row by id. The constructor
 * prepares an insert adapter and two shared delete statements on the given database. Blocking
 * reads and all writes check that no suspending transaction is active. Each write commits in its
 * own transaction, and that commit triggers the Flows to query again. The visibility Boolean is
 * stored as the integer 1 or 0 and turned back into a Boolean when read.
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

import mx.uv.miuv.core.model.entities.dto.usbibus.Usbito;

/**
 * Room implementation of UsbitoDao on usbibus_usbitos.
 */
public final class UsbitoDao_Impl implements UsbitoDao {
  /**
   * Database that every query, transaction and Flow subscription below runs against.
   */
  private final RoomDatabase __db;

  /**
   * Binds a Usbito's seven fields into a single compiled INSERT OR REPLACE statement for each
   * insert.
   */
  private final EntityInsertionAdapter<Usbito> __insertionAdapterOfUsbito;
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UsbitoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsbito = new EntityInsertionAdapter<Usbito>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders follow this column order; OR REPLACE makes a row colliding on a key
        // overwrite the existing row instead of failing.
        return "INSERT OR REPLACE INTO `usbibus_usbitos` (`id`,`name`,`carPlate`,`capacity`,`price`,`visibility`,`routeId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Usbito entity) {
        // Null fields are bound as SQL NULL; price is bound as a double, and capacity and routeId
        // as integers.
        if (entity.getId() == null) statement.bindNull(1); else statement.bindLong(1, entity.getId());
        if (entity.getName() == null) statement.bindNull(2); else statement.bindString(2, entity.getName());
        if (entity.getCarPlate() == null) statement.bindNull(3); else statement.bindString(3, entity.getCarPlate());
        if (entity.getCapacity() == null) statement.bindNull(4); else statement.bindLong(4, entity.getCapacity());
        if (entity.getPrice() == null) statement.bindNull(5); else statement.bindDouble(5, entity.getPrice());
        // visibility is stored as an integer, so true becomes 1 and false becomes 0.
        if (entity.getVisibility() == null) statement.bindNull(6); else statement.bindLong(6, entity.getVisibility() ? 1 : 0);
        if (entity.getRouteId() == null) statement.bindNull(7); else statement.bindLong(7, entity.getRouteId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM usbibus_usbitos WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM usbibus_usbitos";
      }
    };
  }

  @Override
  public Flow<List<Usbito>> findByRouteLive(final long id) {
    final String _sql = "SELECT * FROM usbibus_usbitos WHERE routeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // The Flow queries on collection and again after every invalidation of usbibus_usbitos,
    // emitting all usbitos whose routeId equals id; a route with none emits an empty list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"usbibus_usbitos"}, new Callable<List<Usbito>>() {
      @Override
      public List<Usbito> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list starts sized to the row count; zero rows give an empty list rather than null.
          final List<Usbito> _result = new ArrayList<Usbito>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Usbito(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Flow may reuse this bound query for every re-run, so it is released only when the
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Usbito>> findAllLive() {
    final String _sql = "SELECT * FROM usbibus_usbitos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the whole table on collection and again after each change to it, through the same
    // pattern as findByRouteLive with no bound argument.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"usbibus_usbitos"}, new Callable<List<Usbito>>() {
      @Override
      public List<Usbito> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Usbito> _result = new ArrayList<Usbito>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Usbito(_cursor));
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

  @Override
  public List<Usbito> findAll() {
    final String _sql = "SELECT * FROM usbibus_usbitos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called from inside a suspending coroutine transaction, since this read blocks the
    // thread.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied, and null means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Usbito> _result = new ArrayList<Usbito>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Usbito(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and pooled query are freed even when converting a row fails.
      _statement.release();
    }
  }

  @Override
  public Flow<Usbito> findOneLive(final long id) {
    final String _sql = "SELECT * FROM usbibus_usbitos WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"usbibus_usbitos"}, new Callable<Usbito>() {
      @Override
      public Usbito call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An unknown id makes moveToFirst false and the Flow emits null; with several matching
          // rows only the first is used.
          final Usbito _result = _cursor.moveToFirst() ? __entityCursorConverter_Usbito(_cursor) : null;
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
  public Usbito findOne(final long id) {
    final String _sql = "SELECT * FROM usbibus_usbitos WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Blocking single-row lookup; returns null when no row matches.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Usbito _result = _cursor.moveToFirst() ? __entityCursorConverter_Usbito(_cursor) : null;
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final Usbito item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row; if the insert throws, no commit is marked and
      // endTransaction rolls back.
      final long _result = __insertionAdapterOfUsbito.insertAndReturnId(item);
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
    _stmt.bindLong(1, id);
    // The outer finally returns the shared statement whether or not the transaction commits.
    try {
      __db.beginTransaction();
      try {
        // Deleting an id that matches no row changes nothing and is not reported.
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
        // Empties usbibus_usbitos in one transaction; collecting Flows then query again and emit
        // empty results.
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
   * Column indexes are resolved by name for each row; getColumnIndexOrThrow throws if any of the
   * seven columns is missing.
   */
  private Usbito __entityCursorConverter_Usbito(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfCarPlate = CursorUtil.getColumnIndexOrThrow(cursor, "carPlate");
    final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(cursor, "capacity");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
    final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
    final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(cursor, "routeId");
    final Usbito _entity = new Usbito();
    _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId));
    _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    _entity.setCarPlate(cursor.isNull(_cursorIndexOfCarPlate) ? null : cursor.getString(_cursorIndexOfCarPlate));
    // capacity is read back with getInt, not getLong.
    _entity.setCapacity(cursor.isNull(_cursorIndexOfCapacity) ? null : cursor.getInt(_cursorIndexOfCapacity));
    _entity.setPrice(cursor.isNull(_cursorIndexOfPrice) ? null : cursor.getDouble(_cursorIndexOfPrice));
    // The stored integer is compared with 0: 0 reads as false, 1 or any other nonzero value reads
    // as true, and NULL stays null.
    _entity.setVisibility(cursor.isNull(_cursorIndexOfVisibility) ? null : cursor.getInt(_cursorIndexOfVisibility) != 0);
    _entity.setRouteId(cursor.isNull(_cursorIndexOfRouteId) ? null : cursor.getLong(_cursorIndexOfRouteId));
    return _entity;
  }

  /**
   * No type converters are declared for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
