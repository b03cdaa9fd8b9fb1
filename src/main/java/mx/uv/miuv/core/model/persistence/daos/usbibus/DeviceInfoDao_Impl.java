/*
 * Reads and writes rows of the usbibus_device_info table through Room, and maps each row to a
 * DeviceInfo and back. The constructor builds the write statements once: an upsert adapter and two
 * shared delete statements. Each write method wraps its statement in a database transaction. Reads
 * come in two kinds: blocking calls that run a query once and release it, and observable calls
 * (LiveData or a coroutine Flow) that re-run the same bound query whenever the table changes.
 * Every read passes its cursor rows through one private converter.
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

import mx.uv.miuv.core.model.entities.dto.usbibus.DeviceInfo;

/**
 * Room implementation of DeviceInfoDao on usbibus_device_info.
 */
public final class DeviceInfoDao_Impl implements DeviceInfoDao {
  /**
   * The database whose connection, transactions and invalidation tracker every method here shares.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the upsert used by insert. INSERT OR REPLACE replaces a row that clashes on a
   * unique key instead of failing.
   */
  private final EntityInsertionAdapter<DeviceInfo> __insertionAdapterOfDeviceInfo;
  /**
   * A compiled delete-by-id statement that is reused across calls. Each acquire must be paired
   * with a release, which delete does in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DeviceInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceInfo = new EntityInsertionAdapter<DeviceInfo>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 10 follow this column order, and bind below must use the same
        // numbering.
        return "INSERT OR REPLACE INTO `usbibus_device_info` (`id`,`deviceId`,`registerId`,`name`,`latitude`,`longitude`,`date`,`accuracy`,`accuracyType`,`usbibusId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DeviceInfo entity) {
        // Each nullable getter is tested first, so a null field is written as SQL NULL instead of
        // being unboxed into a NullPointerException.
        if (entity.getId() == null) statement.bindNull(1); else statement.bindLong(1, entity.getId());
        if (entity.getDeviceId() == null) statement.bindNull(2); else statement.bindLong(2, entity.getDeviceId());
        if (entity.getRegisterId() == null) statement.bindNull(3); else statement.bindString(3, entity.getRegisterId());
        if (entity.getName() == null) statement.bindNull(4); else statement.bindString(4, entity.getName());
        if (entity.getLatitude() == null) statement.bindNull(5); else statement.bindDouble(5, entity.getLatitude());
        if (entity.getLongitude() == null) statement.bindNull(6); else statement.bindDouble(6, entity.getLongitude());
        // The date is stored as an integer, and findByBusLive sorts on this column to pick the
        // latest row.
        if (entity.getDate() == null) statement.bindNull(7); else statement.bindLong(7, entity.getDate());
        if (entity.getAccuracy() == null) statement.bindNull(8); else statement.bindDouble(8, entity.getAccuracy());
        if (entity.getAccuracyType() == null) statement.bindNull(9); else statement.bindString(9, entity.getAccuracyType());
        if (entity.getUsbibusId() == null) statement.bindNull(10); else statement.bindLong(10, entity.getUsbibusId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM usbibus_device_info WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM usbibus_device_info";
      }
    };
  }

  @Override
  public LiveData<List<DeviceInfo>> findAllLive() {
    final String _sql = "SELECT * FROM usbibus_device_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData has observers, Room runs the callable on a background executor and
    // re-runs it after any committed write to usbibus_device_info. The false argument means the
    // read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"usbibus_device_info"}, false, new Callable<List<DeviceInfo>>() {
      @Override
      public List<DeviceInfo> call() throws Exception {
        // The bound statement is kept across re-runs, so only the cursor is closed after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count. An empty table yields an empty list, not null.
          final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_DeviceInfo(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when the callable is finalized, because every re-run
        // reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public List<DeviceInfo> findAll() {
    final String _sql = "SELECT * FROM usbibus_device_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when called inside a coroutine-based transaction, where this blocking query must
    // not run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_DeviceInfo(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs only once, so it is released at once, unlike the observable reads.
      _statement.release();
    }
  }

  @Override
  public LiveData<DeviceInfo> findOneLive(final long id) {
    final String _sql = "SELECT * FROM usbibus_device_info WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound once here and stays fixed for every re-run of this LiveData.
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"usbibus_device_info"}, false, new Callable<DeviceInfo>() {
      @Override
      public DeviceInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An id with no row gives null rather than an exception, so observers must accept a null
          // value.
          final DeviceInfo _result = _cursor.moveToFirst() ? __entityCursorConverter_DeviceInfo(_cursor) : null;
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
  public DeviceInfo findOne(final long id) {
    final String _sql = "SELECT * FROM usbibus_device_info WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DeviceInfo _result = _cursor.moveToFirst() ? __entityCursorConverter_DeviceInfo(_cursor) : null;
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<DeviceInfo> findByBusLive(final long id) {
    // Selects the newest row for one bus: rows are filtered by usbibusId, sorted by date
    // descending and cut to one. For example, if bus 7 has rows dated 100 and 250, the 250 row is
    // returned. SQLite sorts NULL dates last under DESC.
    final String _sql = "SELECT * FROM usbibus_device_info WHERE usbibusId = ? ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // The Flow emits when it is collected and again after each change to the table. It emits null
    // while the bus has no row.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"usbibus_device_info"}, new Callable<DeviceInfo>() {
      @Override
      public DeviceInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DeviceInfo _result = _cursor.moveToFirst() ? __entityCursorConverter_DeviceInfo(_cursor) : null;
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
  public long insert(final DeviceInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted or replacing row.
      final long _result = __insertionAdapterOfDeviceInfo.insertAndReturnId(item);
      // Without this mark, endTransaction rolls the insert back.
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
    // The id is bound before the transaction opens. The shared statement keeps this binding until
    // it is released.
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        // An id that does not exist deletes zero rows, which is not an error. The returned count
        // is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, so the shared statement is freed even if beginning or
      // ending the transaction throws.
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
        // Removes every row. Observers of the table re-query after the commit and then see empty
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
   * Looks up each column by name on every call, so it works with any SELECT * cursor on this table
   * whatever the column order. A missing column makes CursorUtil throw.
   */
  private DeviceInfo __entityCursorConverter_DeviceInfo(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
    final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(cursor, "registerId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
    final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(cursor, "accuracy");
    final int _cursorIndexOfAccuracyType = CursorUtil.getColumnIndexOrThrow(cursor, "accuracyType");
    final int _cursorIndexOfUsbibusId = CursorUtil.getColumnIndexOrThrow(cursor, "usbibusId");
    final DeviceInfo _entity = new DeviceInfo();
    // isNull is checked before each typed read, so NULL columns come back as null fields rather
    // than as a typed value such as 0.
    _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId));
    _entity.setDeviceId(cursor.isNull(_cursorIndexOfDeviceId) ? null : cursor.getLong(_cursorIndexOfDeviceId));
    _entity.setRegisterId(cursor.isNull(_cursorIndexOfRegisterId) ? null : cursor.getString(_cursorIndexOfRegisterId));
    _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    _entity.setLatitude(cursor.isNull(_cursorIndexOfLatitude) ? null : cursor.getDouble(_cursorIndexOfLatitude));
    _entity.setLongitude(cursor.isNull(_cursorIndexOfLongitude) ? null : cursor.getDouble(_cursorIndexOfLongitude));
    _entity.setDate(cursor.isNull(_cursorIndexOfDate) ? null : cursor.getLong(_cursorIndexOfDate));
    _entity.setAccuracy(cursor.isNull(_cursorIndexOfAccuracy) ? null : cursor.getDouble(_cursorIndexOfAccuracy));
    _entity.setAccuracyType(cursor.isNull(_cursorIndexOfAccuracyType) ? null : cursor.getString(_cursorIndexOfAccuracyType));
    _entity.setUsbibusId(cursor.isNull(_cursorIndexOfUsbibusId) ? null : cursor.getLong(_cursorIndexOfUsbibusId));
    return _entity;
  }

  /**
   * Reports that this DAO needs no type converters, since every column is read as a long, double
   * or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
