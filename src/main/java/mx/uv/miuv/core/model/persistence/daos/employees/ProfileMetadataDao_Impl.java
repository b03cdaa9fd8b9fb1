/*
 * Stores and reads ProfileMetadata rows in the employees_profile_metadata table through Room.
 * Writes go through a reusable INSERT OR REPLACE adapter or two shared delete statements, and each
 * write runs in its own transaction. Reads build a pooled RoomSQLiteQuery and pass it either to
 * __list, which runs it once and releases it, or to __liveList or __liveOne, which keep it so the
 * query can run again whenever the table changes. Every read goes through __query and
 * __entityCursorConverter, so the mapping from columns to fields lives in one place. Single-row
 * lookups reuse the list path and take the first element through __first.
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
import mx.uv.miuv.core.model.entities.dto.employees.profile.ProfileMetadata;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileMetadataDao_Impl implements ProfileMetadataDao {
  // Database handle behind every statement, query and transaction in this class.
  private final RoomDatabase __db;

  // Compiles the insert statement once and binds each entity into it.
  private final EntityInsertionAdapter<ProfileMetadata> __insertionAdapterOfProfileMetadata;

  // Shared statements are compiled lazily and reused, so every acquire must be matched by a
  // release, as delete and deleteAll do.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProfileMetadataDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileMetadata = new EntityInsertionAdapter<ProfileMetadata>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes an insert whose key already exists overwrite the stored row instead of
        // failing, so insert also updates. The order of the placeholders must match the indexes
        // used in bind below.
        return "INSERT OR REPLACE INTO `employees_profile_metadata` (`name`,`nper`,`username`,`academicProfile`,`adminProfile`,`directorProfile`,`zone`,`zoneCode`,`id`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ProfileMetadata entity) {
        // Each nullable getter binds SQL NULL instead of being unboxed, because unboxing a null
        // wrapper would throw; for example, a profile with no zone stores NULL at index 7.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getNper() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getNper());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUsername());
        }
        if (entity.getAcademicProfile() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getAcademicProfile());
        }
        if (entity.getAdminProfile() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getAdminProfile());
        }
        if (entity.getDirectorProfile() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDirectorProfile());
        }
        if (entity.getZone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getZone());
        }
        if (entity.getZoneCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getZoneCode());
        }
        // id and user_id bind at 9 and 10 to match their position at the end of the column list
        // above.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getUserId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_profile_metadata WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_profile_metadata";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ProfileMetadata item) {
    // Throws if the calling thread is inside one of Room's suspending transactions, where this
    // blocking call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileMetadata.insert(item);
      // Marking success before endTransaction commits the insert; if insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if another caller is holding
    // it; the outer finally always gives it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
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
      // Released even when the delete throws, so the shared statement is not left marked as in
      // use.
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
        // Removes every row in one statement; on an empty table it affects zero rows and does not
        // fail.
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
  public List<ProfileMetadata> findAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_profile_metadata", 0);
    return __list(_statement);
  }

  @Override
  public ProfileMetadata findOne(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_profile_metadata WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // The id lookup goes through the list path and __first keeps element 0, so an id with no match
    // yields null rather than an exception.
    return __first(__list(_statement));
  }

  @Override
  public LiveData<List<ProfileMetadata>> findAllLive() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_profile_metadata", 0);
    // The query is not released here; the returned LiveData keeps it for every later run.
    return __liveList(_statement);
  }

  @Override
  public LiveData<ProfileMetadata> findOneLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_profile_metadata WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return __liveOne(_statement);
  }

  @Override
  public ProfileMetadata findByUser(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_profile_metadata WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    // delete keys on id, not user_id, so several rows can share a user_id; only the first row the
    // cursor yields is returned, and with no ORDER BY SQLite decides which row that is.
    return __first(__list(_statement));
  }

  @Override
  public LiveData<ProfileMetadata> findByUserLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_profile_metadata WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    return __liveOne(_statement);
  }

  @Override
  public ProfileMetadata findByUserName(final String username) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_profile_metadata WHERE username = ?", 1);
    // A null username binds SQL NULL, and username = NULL is never true in SQL, so this returns
    // null even when rows with a NULL username exist.
    if (username == null) {
    _statement.bindNull(1);
    } else {
    _statement.bindString(1, username);
    }
    return __first(__list(_statement));
  }

  @Override
  public LiveData<ProfileMetadata> findByUserNameLive(final String username) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_profile_metadata WHERE username = ?", 1);
    if (username == null) {
    _statement.bindNull(1);
    } else {
    _statement.bindString(1, username);
    }
    return __liveOne(_statement);
  }

  // Columns are found by name, so their order in the SELECT * result does not matter, and a
  // missing column throws. The first eight values go to the constructor; id and user_id are set
  // afterwards through setters.
  private ProfileMetadata __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfNper = CursorUtil.getColumnIndexOrThrow(_cursor, "nper");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    final int _cursorIndexOfAcademicProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "academicProfile");
    final int _cursorIndexOfAdminProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "adminProfile");
    final int _cursorIndexOfDirectorProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "directorProfile");
    final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
    final int _cursorIndexOfZoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneCode");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final ProfileMetadata _item;
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    final Long _tmpNper = _cursor.isNull(_cursorIndexOfNper) ? null : _cursor.getLong(_cursorIndexOfNper);
    final String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
    // nper is read with getLong, while the three profile flags and zoneCode are read with getInt
    // into Integer.
    final Integer _tmpAcademicProfile = _cursor.isNull(_cursorIndexOfAcademicProfile) ? null : _cursor.getInt(_cursorIndexOfAcademicProfile);
    final Integer _tmpAdminProfile = _cursor.isNull(_cursorIndexOfAdminProfile) ? null : _cursor.getInt(_cursorIndexOfAdminProfile);
    final Integer _tmpDirectorProfile = _cursor.isNull(_cursorIndexOfDirectorProfile) ? null : _cursor.getInt(_cursorIndexOfDirectorProfile);
    final String _tmpZone = _cursor.isNull(_cursorIndexOfZone) ? null : _cursor.getString(_cursorIndexOfZone);
    final Integer _tmpZoneCode = _cursor.isNull(_cursorIndexOfZoneCode) ? null : _cursor.getInt(_cursorIndexOfZoneCode);
    _item = new ProfileMetadata(_tmpName,_tmpNper,_tmpUsername,_tmpAcademicProfile,_tmpAdminProfile,_tmpDirectorProfile,_tmpZone,_tmpZoneCode);
    final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
    _item.setId(_tmpId);
    final Long _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId);
    _item.setUserId(_tmpUserId);
    return _item;
  }

  private List<ProfileMetadata> __query(final RoomSQLiteQuery _statement) {
    // false skips copying the cursor, and null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presizing to the row count avoids growing the list; three matching rows give a list of
      // capacity 3, filled by three passes of the loop.
      final List<ProfileMetadata> _result = new ArrayList<ProfileMetadata>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      // Only the cursor is closed here; releasing the statement is left to __list or to the
      // LiveData's finalize.
      _cursor.close();
    }
  }

  private List<ProfileMetadata> __list(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    try {
      return __query(_statement);
    } finally {
      // Releasing returns the query to Room's pool, so callers must not touch _statement after
      // __list returns.
      _statement.release();
    }
  }

  private static ProfileMetadata __first(final List<ProfileMetadata> _list) {
    // A list of two profiles returns the first one; an empty list returns null.
    return _list.isEmpty() ? null : _list.get(0);
  }

  private LiveData<List<ProfileMetadata>> __liveList(final RoomSQLiteQuery _statement) {
    // The LiveData runs the callable again each time employees_profile_metadata is invalidated, so
    // insert, delete and deleteAll all refresh its observers; false runs the query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_profile_metadata"}, false, new Callable<List<ProfileMetadata>>() {
      @Override
      public List<ProfileMetadata> call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is garbage collected, because each new run
        // needs it still bound.
        _statement.release();
      }
    });
  }

  private LiveData<ProfileMetadata> __liveOne(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_profile_metadata"}, false, new Callable<ProfileMetadata>() {
      @Override
      public ProfileMetadata call() throws Exception {
        return __first(__query(_statement));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every column maps directly to String, Long or Integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
