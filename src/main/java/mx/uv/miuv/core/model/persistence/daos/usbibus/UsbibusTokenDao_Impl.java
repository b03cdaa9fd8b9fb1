/*
 * Persists UsbibusToken rows in usbibus_tokens and reads them back, with the same insert, lookup
 * and delete pattern as the other DAOs in this package. A Converters instance held by this class
 * translates downloadedAt between LocalDateTime and a long in both directions, so that the value
 * is stored in the downloaded_at column. The constructor prepares the insert adapter and both
 * delete statements on the given database. Blocking reads query once. The LiveData reads keep
 * their query and re-run it on each change to the table. Writes each commit in their own
 * transaction.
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

import mx.uv.miuv.core.model.entities.dto.usbibus.UsbibusToken;
import mx.uv.miuv.core.model.persistence.db.converters.Converters;

/**
 * Room implementation of UsbibusTokenDao on usbibus_tokens; downloaded_at goes through Converters.
 */
public final class UsbibusTokenDao_Impl implements UsbibusTokenDao {
  /**
   * Every query, transaction and invalidation subscription below uses this database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UsbibusToken> __insertionAdapterOfUsbibusToken;
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  /**
   * Converter instance used both when binding inserts and when reading rows; it is created here
   * rather than supplied from outside.
   */
  private final Converters __converters = new Converters();

  public UsbibusTokenDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsbibusToken = new EntityInsertionAdapter<UsbibusToken>(__db) {
      @Override
      protected String createQuery() {
        // Nine placeholders, in this column order; downloaded_at is the only column whose name
        // differs from its field, and OR REPLACE replaces a row that collides on a key instead of
        // failing.
        return "INSERT OR REPLACE INTO `usbibus_tokens` (`id`,`accessToken`,`type`,`refreshToken`,`expiresIn`,`scope`,`createdAt`,`updatedAt`,`downloaded_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UsbibusToken entity) {
        // Absent values are bound as SQL NULL instead of being unboxed; strings and longs go in as
        // text and integers unchanged.
        if (entity.getId() == null) statement.bindNull(1); else statement.bindLong(1, entity.getId());
        if (entity.getAccessToken() == null) statement.bindNull(2); else statement.bindString(2, entity.getAccessToken());
        if (entity.getType() == null) statement.bindNull(3); else statement.bindString(3, entity.getType());
        if (entity.getRefreshToken() == null) statement.bindNull(4); else statement.bindString(4, entity.getRefreshToken());
        if (entity.getExpiresIn() == null) statement.bindNull(5); else statement.bindLong(5, entity.getExpiresIn());
        if (entity.getScope() == null) statement.bindNull(6); else statement.bindString(6, entity.getScope());
        if (entity.getCreatedAt() == null) statement.bindNull(7); else statement.bindLong(7, entity.getCreatedAt());
        if (entity.getUpdatedAt() == null) statement.bindNull(8); else statement.bindLong(8, entity.getUpdatedAt());
        // downloadedAt is first converted to a Long through Converters; only the converted value
        // decides between binding NULL and binding the number.
        final Long _tmpDownloadedAt = __converters.longFromLocalDateTime(entity.getDownloadedAt());
        if (_tmpDownloadedAt == null) statement.bindNull(9); else statement.bindLong(9, _tmpDownloadedAt);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM usbibus_tokens WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM usbibus_tokens";
      }
    };
  }

  @Override
  public LiveData<List<UsbibusToken>> findAllLive() {
    final String _sql = "SELECT * FROM usbibus_tokens";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While observed, the LiveData re-runs the callable whenever usbibus_tokens is invalidated,
    // for example after insert or deleteAll.
    return __db.getInvalidationTracker().createLiveData(new String[] {"usbibus_tokens"}, false, new Callable<List<UsbibusToken>>() {
      @Override
      public List<UsbibusToken> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table produces an empty list; getCount is only a capacity hint.
          final List<UsbibusToken> _result = new ArrayList<UsbibusToken>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_UsbibusToken(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query must outlive many re-runs of the callable, so it is released only when the
      // callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<UsbibusToken> findAll() {
    final String _sql = "SELECT * FROM usbibus_tokens";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called inside a suspending coroutine transaction, where this blocking read is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // Reads directly from the cursor, with no in-memory copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UsbibusToken> _result = new ArrayList<UsbibusToken>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_UsbibusToken(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the one-shot query are freed even if converting a row throws.
      _statement.release();
    }
  }

  @Override
  public LiveData<UsbibusToken> findOneLive(final long id) {
    final String _sql = "SELECT * FROM usbibus_tokens WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"usbibus_tokens"}, false, new Callable<UsbibusToken>() {
      @Override
      public UsbibusToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // moveToFirst returns false when no token has this id, so the LiveData emits null; extra
          // matching rows are ignored.
          final UsbibusToken _result = _cursor.moveToFirst() ? __entityCursorConverter_UsbibusToken(_cursor) : null;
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
  public UsbibusToken findOne(final long id) {
    final String _sql = "SELECT * FROM usbibus_tokens WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Blocking lookup by id; null means no row was found.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UsbibusToken _result = _cursor.moveToFirst() ? __entityCursorConverter_UsbibusToken(_cursor) : null;
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final UsbibusToken item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row; a throw skips
      // setTransactionSuccessful, so endTransaction rolls back.
      final long _result = __insertionAdapterOfUsbibusToken.insertAndReturnId(item);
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
    // The outer finally always hands the shared statement back after the transaction ends.
    try {
      __db.beginTransaction();
      try {
        // An id that matches no row deletes nothing and raises no error.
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
        // Clears the token table in one transaction; live queries on usbibus_tokens then run
        // again.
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
   * Looks up all nine column indexes by name for each row; getColumnIndexOrThrow throws if the
   * cursor lacks any of them.
   */
  private UsbibusToken __entityCursorConverter_UsbibusToken(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(cursor, "accessToken");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(cursor, "refreshToken");
    final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(cursor, "expiresIn");
    final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(cursor, "scope");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
    final int _cursorIndexOfDownloadedAt = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded_at");
    final UsbibusToken _entity = new UsbibusToken();
    // isNull keeps missing values null; reading a NULL column directly could return 0 or an empty
    // value instead.
    _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId));
    _entity.setAccessToken(cursor.isNull(_cursorIndexOfAccessToken) ? null : cursor.getString(_cursorIndexOfAccessToken));
    _entity.setType(cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType));
    _entity.setRefreshToken(cursor.isNull(_cursorIndexOfRefreshToken) ? null : cursor.getString(_cursorIndexOfRefreshToken));
    _entity.setExpiresIn(cursor.isNull(_cursorIndexOfExpiresIn) ? null : cursor.getLong(_cursorIndexOfExpiresIn));
    _entity.setScope(cursor.isNull(_cursorIndexOfScope) ? null : cursor.getString(_cursorIndexOfScope));
    _entity.setCreatedAt(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt));
    _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt));
    // The stored long, or null for a NULL column, is passed through localDateTimeFromLong, the
    // reverse of the conversion used when binding.
    _entity.setDownloadedAt(__converters.localDateTimeFromLong(cursor.isNull(_cursorIndexOfDownloadedAt) ? null : cursor.getLong(_cursorIndexOfDownloadedAt)));
    return _entity;
  }

  /**
   * Declares no converter classes to be supplied for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
