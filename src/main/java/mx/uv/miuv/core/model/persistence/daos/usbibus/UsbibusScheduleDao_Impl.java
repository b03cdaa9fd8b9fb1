/*
 * Stores and reads rows of usbibus_schedules as UsbibusSchedule objects, with four integer
 * columns: id, time, orderNumber and stopId. One insert adapter and two shared delete statements
 * are built in the constructor over the given database. Plain reads run once on the caller's
 * thread. The LiveData reads re-query whenever the table changes. Every read builds objects
 * through the private cursor converter, and each insert or delete commits in its own transaction.
 */
package mx.uv.miuv.core.model.persistence.daos.usbibus;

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

import mx.uv.miuv.core.model.entities.dto.usbibus.UsbibusSchedule;

/**
 * Room implementation of UsbibusScheduleDao on usbibus_schedules.
 */
public final class UsbibusScheduleDao_Impl implements UsbibusScheduleDao {
  /**
   * Database shared by every query, transaction and LiveData subscription below.
   */
  private final RoomDatabase __db;

  /**
   * Binds the four fields of a UsbibusSchedule into the INSERT OR REPLACE statement, compiling
   * that statement once.
   */
  private final EntityInsertionAdapter<UsbibusSchedule> __insertionAdapterOfUsbibusSchedule;
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UsbibusScheduleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsbibusSchedule = new EntityInsertionAdapter<UsbibusSchedule>(__db) {
      @Override
      protected String createQuery() {
        // A row whose key collides with an existing row replaces that row instead of failing; the
        // four placeholders follow the listed column order.
        return "INSERT OR REPLACE INTO `usbibus_schedules` (`id`,`time`,`orderNumber`,`stopId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UsbibusSchedule entity) {
        // Every field is bound with bindLong, or as NULL when absent, so time is stored as a plain
        // integer with no converter.
        if (entity.getId() == null) statement.bindNull(1); else statement.bindLong(1, entity.getId());
        if (entity.getTime() == null) statement.bindNull(2); else statement.bindLong(2, entity.getTime());
        if (entity.getOrderNumber() == null) statement.bindNull(3); else statement.bindLong(3, entity.getOrderNumber());
        if (entity.getStopId() == null) statement.bindNull(4); else statement.bindLong(4, entity.getStopId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM usbibus_schedules WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM usbibus_schedules";
      }
    };
  }

  @Override
  public LiveData<List<UsbibusSchedule>> findAllLive() {
    final String _sql = "SELECT * FROM usbibus_schedules";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The returned LiveData runs the callable again after each invalidation of usbibus_schedules
    // while it is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"usbibus_schedules"}, false, new Callable<List<UsbibusSchedule>>() {
      @Override
      public List<UsbibusSchedule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No rows yield an empty list; the cursor count only sets the starting capacity.
          final List<UsbibusSchedule> _result = new ArrayList<UsbibusSchedule>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_UsbibusSchedule(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the pooled query alive for as long as the LiveData can re-run it, and releases it
      // once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<UsbibusSchedule> findAll() {
    final String _sql = "SELECT * FROM usbibus_schedules";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rejects the call when it is made inside a suspending coroutine transaction, since this read
    // blocks.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UsbibusSchedule> _result = new ArrayList<UsbibusSchedule>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_UsbibusSchedule(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query in finally returns it to the pool even when a row fails to convert.
      _statement.release();
    }
  }

  @Override
  public LiveData<UsbibusSchedule> findOneLive(final long id) {
    final String _sql = "SELECT * FROM usbibus_schedules WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"usbibus_schedules"}, false, new Callable<UsbibusSchedule>() {
      @Override
      public UsbibusSchedule call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With no row for this id the LiveData emits null; with more than one, only the first
          // row is used.
          final UsbibusSchedule _result = _cursor.moveToFirst() ? __entityCursorConverter_UsbibusSchedule(_cursor) : null;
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
  public UsbibusSchedule findOne(final long id) {
    final String _sql = "SELECT * FROM usbibus_schedules WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // The blocking single-row lookup; returns null when nothing matches.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UsbibusSchedule _result = _cursor.moveToFirst() ? __entityCursorConverter_UsbibusSchedule(_cursor) : null;
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final UsbibusSchedule item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes the schedule and returns its row id; commit happens only if no exception came
      // before setTransactionSuccessful.
      final long _result = __insertionAdapterOfUsbibusSchedule.insertAndReturnId(item);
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
    // The shared delete statement is released in the outer finally, after the transaction ends
    // either way.
    try {
      __db.beginTransaction();
      try {
        // Deletes at most the rows with this id; an unknown id changes nothing and is not
        // reported.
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
        // Removes every schedule row; observers of the table are notified through invalidation and
        // query again.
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
   * Resolves the four column indexes by name for each row, so a cursor missing any of these
   * columns makes getColumnIndexOrThrow throw.
   */
  private UsbibusSchedule __entityCursorConverter_UsbibusSchedule(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
    final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
    final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(cursor, "stopId");
    final UsbibusSchedule _entity = new UsbibusSchedule();
    // NULL columns become null fields instead of being read as a number, which getLong might
    // return as 0.
    _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId));
    _entity.setTime(cursor.isNull(_cursorIndexOfTime) ? null : cursor.getLong(_cursorIndexOfTime));
    _entity.setOrderNumber(cursor.isNull(_cursorIndexOfOrderNumber) ? null : cursor.getLong(_cursorIndexOfOrderNumber));
    _entity.setStopId(cursor.isNull(_cursorIndexOfStopId) ? null : cursor.getLong(_cursorIndexOfStopId));
    return _entity;
  }

  /**
   * No type converters are required by this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
