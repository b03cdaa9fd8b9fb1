/*
 * Maps rows of the usbibus_stops table to Stop objects and back for the DAO's reads, inserts and
 * deletes. The constructor builds one insert adapter and two reusable delete statements on the
 * given database, and every method works through that same database. The blocking reads query once
 * and release everything before returning. The LiveData and Flow reads instead keep their bound
 * query and re-run it whenever usbibus_stops is invalidated. All reads build objects through the
 * one private cursor converter, and each write runs in its own transaction.
 */
package mx.uv.miuv.core.model.persistence.daos.usbibus;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import mx.uv.miuv.core.model.entities.dto.usbibus.Stop;

/**
 * Room implementation of StopDao on usbibus_stops.
 */
public final class StopDao_Impl implements StopDao {
  /**
   * Database given at construction; every query, transaction and invalidation subscription in this
   * class goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once, then reused: for each insert it binds a Stop's seven fields into the INSERT OR
   * REPLACE statement.
   */
  private final EntityInsertionAdapter<Stop> __insertionAdapterOfStop;
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StopDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStop = new EntityInsertionAdapter<Stop>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that collides with an existing row on a primary key or unique
        // constraint replaces that row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `usbibus_stops` (`id`,`name`,`latitude`,`longitude`,`altitude`,`orderNumber`,`routeId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Stop entity) {
        // Nullable boxed fields are bound as SQL NULL when absent instead of being unboxed, which
        // would throw; positions 1 to 7 must follow the column order written in the query above.
        if (entity.getId() == null) statement.bindNull(1); else statement.bindLong(1, entity.getId());
        if (entity.getName() == null) statement.bindNull(2); else statement.bindString(2, entity.getName());
        if (entity.getLatitude() == null) statement.bindNull(3); else statement.bindDouble(3, entity.getLatitude());
        if (entity.getLongitude() == null) statement.bindNull(4); else statement.bindDouble(4, entity.getLongitude());
        if (entity.getAltitude() == null) statement.bindNull(5); else statement.bindDouble(5, entity.getAltitude());
        if (entity.getOrderNumber() == null) statement.bindNull(6); else statement.bindLong(6, entity.getOrderNumber());
        if (entity.getRouteId() == null) statement.bindNull(7); else statement.bindLong(7, entity.getRouteId());
      }
    };
    // One compiled DELETE by id, handed out by acquire and taken back by release, so repeated
    // deletes reuse the same statement.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM usbibus_stops WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM usbibus_stops";
      }
    };
  }

  @Override
  public LiveData<List<Stop>> findAllLive() {
    final String _sql = "SELECT * FROM usbibus_stops";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData has active observers, it re-runs the callable each time usbibus_stops is
    // invalidated; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"usbibus_stops"}, false, new Callable<List<Stop>>() {
      @Override
      public List<Stop> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor's row count presizes the list; an empty table gives an empty list, never
          // null.
          final List<Stop> _result = new ArrayList<Stop>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Stop(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is garbage collected, because the
      // LiveData may run the same bound query many times during its life.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Stop> findAll() {
    final String _sql = "SELECT * FROM usbibus_stops";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called from inside a suspending coroutine transaction, where this blocking read
    // must not run.
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null gives no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Stop> _result = new ArrayList<Stop>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Stop(_cursor));
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released even if conversion throws; here the
      // query is used only once.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Stop> findOneLive(final long id) {
    final String _sql = "SELECT * FROM usbibus_stops WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"usbibus_stops"}, false, new Callable<Stop>() {
      @Override
      public Stop call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // moveToFirst is false on an empty result, so an unknown id emits null; if several rows
          // matched, only the first is converted.
          final Stop _result = _cursor.moveToFirst() ? __entityCursorConverter_Stop(_cursor) : null;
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
  public Stop findOne(final long id) {
    final String _sql = "SELECT * FROM usbibus_stops WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Runs the lookup once on the calling thread; returns null when no row has this id.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Stop _result = _cursor.moveToFirst() ? __entityCursorConverter_Stop(_cursor) : null;
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<Stop>> findByRouteLive(final long id) {
    final String _sql = "SELECT * FROM usbibus_stops WHERE routeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // The Flow queries when it is collected and again after each invalidation of usbibus_stops,
    // emitting every stop whose routeId equals id; a route with no stops emits an empty list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"usbibus_stops"}, new Callable<List<Stop>>() {
      @Override
      public List<Stop> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Stop> _result = new ArrayList<Stop>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Stop(_cursor));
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
  public long insert(final Stop item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row; if the insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the change back.
      final long _result = __insertionAdapterOfStop.insertAndReturnId(item);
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
    // The outer finally returns the shared statement whether the delete commits or throws.
    try {
      __db.beginTransaction();
      try {
        // An id with no matching row deletes nothing and raises no error; the count of affected
        // rows is dropped.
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
        // Empties the whole table in one transaction; committing it invalidates usbibus_stops, so
        // live queries on the table run again.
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
   * Column indexes are looked up by name for every row converted, so the result does not rely on
   * column order; getColumnIndexOrThrow fails if any of the seven columns is absent from the
   * cursor.
   */
  private Stop __entityCursorConverter_Stop(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
    final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(cursor, "altitude");
    final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
    final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(cursor, "routeId");
    final Stop _entity = new Stop();
    // The isNull check keeps missing values null; reading a NULL column with getLong or getDouble
    // could instead give a number such as 0.
    _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId));
    _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    _entity.setLatitude(cursor.isNull(_cursorIndexOfLatitude) ? null : cursor.getDouble(_cursorIndexOfLatitude));
    _entity.setLongitude(cursor.isNull(_cursorIndexOfLongitude) ? null : cursor.getDouble(_cursorIndexOfLongitude));
    _entity.setAltitude(cursor.isNull(_cursorIndexOfAltitude) ? null : cursor.getDouble(_cursorIndexOfAltitude));
    _entity.setOrderNumber(cursor.isNull(_cursorIndexOfOrderNumber) ? null : cursor.getLong(_cursorIndexOfOrderNumber));
    _entity.setRouteId(cursor.isNull(_cursorIndexOfRouteId) ? null : cursor.getLong(_cursorIndexOfRouteId));
    return _entity;
  }

  /**
   * Declares no type converter classes for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
