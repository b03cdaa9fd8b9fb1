/*
 * Stores and reads Tutored rows in the employees_tutors table through Room. insert, delete and
 * deleteAll each run in their own transaction on statements that are compiled once and reused.
 * Reads either run a pooled query once through __list, or keep it inside a LiveData from
 * __liveList or __liveOne that queries again after the table changes. All reads pass through
 * __query and __entityCursorConverter. findByUser and findByUserLive return every row for a user
 * instead of only the first.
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
import mx.uv.miuv.core.model.entities.dto.employees.academic.tutored.Tutored;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TutoredDao_Impl implements TutoredDao {
  // Database handle shared by the insert adapter, both delete statements and all queries.
  private final RoomDatabase __db;

  // Holds the compiled insert and binds each Tutored into it.
  private final EntityInsertionAdapter<Tutored> __insertionAdapterOfTutored;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TutoredDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTutored = new EntityInsertionAdapter<Tutored>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE overwrites an existing row that has the same key, so inserting a Tutored
        // again updates it. id comes first in the column list, so it binds at index 1.
        return "INSERT OR REPLACE INTO `employees_tutors` (`id`,`user_id`,`order_number`,`period`,`period_code`,`course`,`enrollment`,`pidm`,`name`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Tutored entity) {
        // A null wrapper binds SQL NULL instead of being unboxed, which would throw.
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
        if (entity.getOrderNumber() == null) {
          statement.bindNull(3);
        } else {
          // order_number comes from an Integer getter but is bound with bindLong, which widens it
          // without loss.
          statement.bindLong(3, entity.getOrderNumber());
        }
        if (entity.getPeriod() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPeriod());
        }
        if (entity.getPeriodCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPeriodCode());
        }
        if (entity.getCourse() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCourse());
        }
        if (entity.getEnrollment() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEnrollment());
        }
        if (entity.getPidm() == null) {
          statement.bindNull(8);
        } else {
          // pidm is stored as a 64-bit integer; the converter reads it back with getLong.
          statement.bindLong(8, entity.getPidm());
        }
        if (entity.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEmail());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_tutors WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_tutors";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Tutored item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id from this insert.
      final long _result = __insertionAdapterOfTutored.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      // The value is returned from inside try, so the finally block still calls endTransaction and
      // commits before the caller gets the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the try; the outer finally returns the statement whether or not the
    // transaction commits.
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
        // Removes all rows in one statement; an empty table gives zero affected rows.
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
  public List<Tutored> findAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_tutors", 0);
    return __list(_statement);
  }

  @Override
  public Tutored findOne(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_tutors WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // If no row has this id the list is empty and __first returns null.
    return __first(__list(_statement));
  }

  @Override
  public LiveData<List<Tutored>> findAllLive() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_tutors", 0);
    return __liveList(_statement);
  }

  @Override
  public LiveData<Tutored> findOneLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_tutors WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return __liveOne(_statement);
  }

  @Override
  public List<Tutored> findByUser(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_tutors WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    // Returns all rows for the user in cursor order; an unknown user gives an empty list, never
    // null.
    return __list(_statement);
  }

  @Override
  public LiveData<List<Tutored>> findByUserLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_tutors WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    // Invalidation is tracked per table, so a write for any user makes this LiveData query again
    // and deliver the full list for the bound user.
    return __liveList(_statement);
  }

  // Builds the entity with the no-argument constructor and fills every field through setters.
  // getColumnIndexOrThrow throws if a column is missing from the result.
  private Tutored __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
    final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
    final int _cursorIndexOfPeriodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "period_code");
    final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
    final int _cursorIndexOfEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment");
    final int _cursorIndexOfPidm = CursorUtil.getColumnIndexOrThrow(_cursor, "pidm");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final Tutored _item = new Tutored();
    final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
    _item.setId(_tmpId);
    final Long _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId);
    _item.setUserId(_tmpUserId);
    // order_number is read with getInt into an Integer, while id, user_id and pidm use getLong.
    final Integer _tmpOrderNumber = _cursor.isNull(_cursorIndexOfOrderNumber) ? null : _cursor.getInt(_cursorIndexOfOrderNumber);
    _item.setOrderNumber(_tmpOrderNumber);
    final String _tmpPeriod = _cursor.isNull(_cursorIndexOfPeriod) ? null : _cursor.getString(_cursorIndexOfPeriod);
    _item.setPeriod(_tmpPeriod);
    final String _tmpPeriodCode = _cursor.isNull(_cursorIndexOfPeriodCode) ? null : _cursor.getString(_cursorIndexOfPeriodCode);
    _item.setPeriodCode(_tmpPeriodCode);
    final String _tmpCourse = _cursor.isNull(_cursorIndexOfCourse) ? null : _cursor.getString(_cursorIndexOfCourse);
    _item.setCourse(_tmpCourse);
    final String _tmpEnrollment = _cursor.isNull(_cursorIndexOfEnrollment) ? null : _cursor.getString(_cursorIndexOfEnrollment);
    _item.setEnrollment(_tmpEnrollment);
    final Long _tmpPidm = _cursor.isNull(_cursorIndexOfPidm) ? null : _cursor.getLong(_cursorIndexOfPidm);
    _item.setPidm(_tmpPidm);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    _item.setName(_tmpName);
    final String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
    _item.setEmail(_tmpEmail);
    return _item;
  }

  private List<Tutored> __query(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity equals the row count, so a result of five rows fills the list without it having
      // to grow.
      final List<Tutored> _result = new ArrayList<Tutored>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      // Closes only the cursor; the statement's lifetime belongs to the caller.
      _cursor.close();
    }
  }

  private List<Tutored> __list(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    try {
      return __query(_statement);
    } finally {
      // Returns the query to Room's pool as soon as the one-time read finishes, even if it threw.
      _statement.release();
    }
  }

  private static Tutored __first(final List<Tutored> _list) {
    // An empty list gives null; otherwise element 0.
    return _list.isEmpty() ? null : _list.get(0);
  }

  private LiveData<List<Tutored>> __liveList(final RoomSQLiteQuery _statement) {
    // The LiveData watches employees_tutors and calls back into __query each time the table
    // changes while it has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_tutors"}, false, new Callable<List<Tutored>>() {
      @Override
      public List<Tutored> call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        // Released on garbage collection and not after the first run, because later runs need the
        // bound query.
        _statement.release();
      }
    });
  }

  private LiveData<Tutored> __liveOne(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_tutors"}, false, new Callable<Tutored>() {
      @Override
      public Tutored call() throws Exception {
        return __first(__query(_statement));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed; every field is a Long, Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
