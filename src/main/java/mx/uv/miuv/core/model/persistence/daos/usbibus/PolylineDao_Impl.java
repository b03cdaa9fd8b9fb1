/*
 * Stores and reads usbibus_polylines rows through Room. Each row holds a latitude, a longitude, an
 * orderNumber and a routeId. Writes are a single or batch upsert, delete by id and delete all, and
 * each runs in a transaction. Reads are either blocking one-shot queries or coroutine Flows that
 * re-query whenever the table changes. All reads map rows through one converter, whose column
 * names must match those in the INSERT statement.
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

import mx.uv.miuv.core.model.entities.dto.usbibus.Polyline;

/**
 * Room implementation of PolylineDao on usbibus_polylines.
 */
public final class PolylineDao_Impl implements PolylineDao {
  private final RoomDatabase __db;

  /**
   * The upsert adapter that insert and insertAll share. Its compiled statement is reused for every
   * item.
   */
  private final EntityInsertionAdapter<Polyline> __insertionAdapterOfPolyline;
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PolylineDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPolyline = new EntityInsertionAdapter<Polyline>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, an incoming row that clashes on a unique key overwrites the stored one
        // instead of aborting the batch.
        return "INSERT OR REPLACE INTO `usbibus_polylines` (`id`,`latitude`,`longitude`,`orderNumber`,`routeId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Polyline entity) {
        // Null fields are bound as SQL NULL, and the placeholder numbers follow the column order
        // in the query above.
        if (entity.getId() == null) statement.bindNull(1); else statement.bindLong(1, entity.getId());
        if (entity.getLatitude() == null) statement.bindNull(2); else statement.bindDouble(2, entity.getLatitude());
        if (entity.getLongitude() == null) statement.bindNull(3); else statement.bindDouble(3, entity.getLongitude());
        // orderNumber is bound as an integer, and the converter reads it back as a Long.
        if (entity.getOrderNumber() == null) statement.bindNull(4); else statement.bindLong(4, entity.getOrderNumber());
        if (entity.getRouteId() == null) statement.bindNull(5); else statement.bindLong(5, entity.getRouteId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM usbibus_polylines WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM usbibus_polylines";
      }
    };
  }

  @Override
  public Flow<List<Polyline>> findAllLive() {
    final String _sql = "SELECT * FROM usbibus_polylines";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the DeviceInfo reads, this observes the table through a coroutine Flow. The Flow
    // re-runs the query after each committed change to usbibus_polylines.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"usbibus_polylines"}, new Callable<List<Polyline>>() {
      @Override
      public List<Polyline> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized from the row count. An empty table emits an empty list.
          final List<Polyline> _result = new ArrayList<Polyline>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Polyline(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query lives as long as the callable, because every emission re-runs it.
        _statement.release();
      }
    });
  }

  @Override
  public List<Polyline> findAll() {
    final String _sql = "SELECT * FROM usbibus_polylines";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rejects the call when a coroutine-based transaction is active, since this blocking read must
    // not run there.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Polyline> _result = new ArrayList<Polyline>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Polyline(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // A one-shot read, so the query goes back to the pool as soon as the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public Flow<Polyline> findOneLive(final long id) {
    final String _sql = "SELECT * FROM usbibus_polylines WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"usbibus_polylines"}, new Callable<Polyline>() {
      @Override
      public Polyline call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing id makes the Flow emit null instead of failing.
          final Polyline _result = _cursor.moveToFirst() ? __entityCursorConverter_Polyline(_cursor) : null;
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
  public Polyline findOne(final long id) {
    final String _sql = "SELECT * FROM usbibus_polylines WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Polyline _result = _cursor.moveToFirst() ? __entityCursorConverter_Polyline(_cursor) : null;
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<Polyline>> findByRouteLive(final long id) {
    // There is no ORDER BY, so the query does not fix the order of rows. Each row carries
    // orderNumber for callers that need a sequence.
    final String _sql = "SELECT * FROM usbibus_polylines WHERE routeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The route id is bound once, and every later emission of this Flow uses the same value.
    _statement.bindLong(1, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"usbibus_polylines"}, new Callable<List<Polyline>>() {
      @Override
      public List<Polyline> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A route with no rows emits an empty list, not null.
          final List<Polyline> _result = new ArrayList<Polyline>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Polyline(_cursor));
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
  public void insertAll(final List<Polyline> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the statement once per item inside one transaction. If any
      // item throws, the transaction is not marked successful and none of the items stay written.
      // An empty list commits nothing.
      __insertionAdapterOfPolyline.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Polyline item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row. The single insert still opens its own transaction.
      final long _result = __insertionAdapterOfPolyline.insertAndReturnId(item);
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
    // The id is bound before the transaction opens, and the statement is released in the outer
    // finally.
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        // A missing id deletes nothing and raises no error.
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
        // Clears the whole table in one statement. Flows observing it then emit empty results.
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
   * Column indexes are looked up by name on each call, so a cursor without one of these columns
   * throws instead of reading the wrong field.
   */
  private Polyline __entityCursorConverter_Polyline(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
    final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
    final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(cursor, "routeId");
    final Polyline _entity = new Polyline();
    // isNull is tested first so that NULL columns map to null fields rather than to numeric
    // defaults.
    _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId));
    _entity.setLatitude(cursor.isNull(_cursorIndexOfLatitude) ? null : cursor.getDouble(_cursorIndexOfLatitude));
    _entity.setLongitude(cursor.isNull(_cursorIndexOfLongitude) ? null : cursor.getDouble(_cursorIndexOfLongitude));
    _entity.setOrderNumber(cursor.isNull(_cursorIndexOfOrderNumber) ? null : cursor.getLong(_cursorIndexOfOrderNumber));
    _entity.setRouteId(cursor.isNull(_cursorIndexOfRouteId) ? null : cursor.getLong(_cursorIndexOfRouteId));
    return _entity;
  }

  /**
   * No type converters are needed, because every column is a long or a double.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
