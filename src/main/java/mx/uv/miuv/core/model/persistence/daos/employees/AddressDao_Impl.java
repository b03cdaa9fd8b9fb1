/*
 * Stores and reads employee address rows in the employees_addresses table through a RoomDatabase.
 * insert writes through a REPLACE adapter and the two deletes use shared statements, each inside
 * its own transaction. Most lookups filter on profile_id or user_id rather than the id column;
 * delete, findOne, findOneLive and findByUserProfileLive all filter on profile_id. Blocking reads
 * run through __list, which releases the query once it is done, while live reads give the query to
 * __liveList or __liveOne, which rerun it whenever the table changes. Both paths turn rows into
 * objects with __entityCursorConverter.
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
import mx.uv.miuv.core.model.entities.dto.employees.profile.Address;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDao_Impl implements AddressDao {
  // Database behind every call; it provides transactions, query execution and the invalidation
  // tracker for the live reads.
  private final RoomDatabase __db;

  // Binds an Address to the 14-placeholder REPLACE insert that insert uses.
  private final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

  // Shared statements are built once and reused, so each caller must acquire, bind and then
  // release them.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AddressDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE overwrites a row that clashes on a key constraint instead of failing. The
        // column order sets placeholder positions 1 to 14 in bind below.
        return "INSERT OR REPLACE INTO `employees_addresses` (`id`,`profile_id`,`user_id`,`street`,`external_number`,`internal_number`,`district`,`city`,`county`,`state`,`country`,`zip_code`,`telephone`,`cellphone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Address entity) {
        // Placeholder numbers follow the column list: id is 1, profile_id 2, user_id 3 and so on
        // up to cellphone at 14. A null field binds SQL NULL; from street onward every value,
        // including external_number and zip_code, is bound as a string.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getProfileId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProfileId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getUserId());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStreet());
        }
        if (entity.getExternalNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getExternalNumber());
        }
        if (entity.getInternalNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getInternalNumber());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDistrict());
        }
        if (entity.getCity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCity());
        }
        if (entity.getCounty() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCounty());
        }
        if (entity.getState() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getState());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCountry());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getZipCode());
        }
        if (entity.getTelephone() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTelephone());
        }
        if (entity.getCellphone() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCellphone());
        }
      }
    };
    // Filters on profile_id, not id, so one call removes every address row of that profile.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_addresses WHERE profile_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employees_addresses";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Address item) {
    // Rejects calls made from inside a suspending transaction, since this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id is discarded; the write commits only if the adapter does not throw.
      __insertionAdapterOfAddress.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The profile id is bound after each acquire because the statement is shared, and the outer
    // finally releases it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // A profile id with no rows deletes nothing and raises no error.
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
    // Nothing to bind: this clears the whole table, across all users and profiles.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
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
  public List<Address> findAll() {
    // No ORDER BY, so the row order is whatever SQLite returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_addresses", 0);
    return __list(_statement);
  }

  @Override
  public Address findOne(final long id) {
    // Although the parameter is named id, the lookup is on profile_id; the result is null when
    // nothing matches and the first returned row when several do.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_addresses WHERE profile_id = ?", 1);
    _statement.bindLong(1, id);
    return __first(__list(_statement));
  }

  @Override
  public LiveData<List<Address>> findAllLive() {
    // Kept open by the LiveData and rerun after every change to employees_addresses.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_addresses", 0);
    return __liveList(_statement);
  }

  @Override
  public LiveData<Address> findOneLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_addresses WHERE profile_id = ?", 1);
    _statement.bindLong(1, id);
    return __liveOne(_statement);
  }

  @Override
  public LiveData<Address> findByUserProfileLive(final long profileID) {
    // Runs the same profile_id query as findOneLive, so both emit the same row for the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_addresses WHERE profile_id = ?", 1);
    _statement.bindLong(1, profileID);
    return __liveOne(_statement);
  }

  @Override
  public List<Address> findByUser(final long id) {
    // Returns every address of the user, in no set order; an unknown user gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_addresses WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    return __list(_statement);
  }

  @Override
  public Address findByUserAndProfile(final long id, final long profileID) {
    // Both conditions must hold: user 7 with profile 3 does not match a row stored with user 7 and
    // profile 4. Returns null when no row matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_addresses WHERE user_id = ? AND profile_id = ?", 2);
    _statement.bindLong(1, id);
    _statement.bindLong(2, profileID);
    return __first(__list(_statement));
  }

  @Override
  public LiveData<Address> findByUserAndProfileLive(final long id, final long profileID) {
    // Live form of findByUserAndProfile; emits null until a matching row exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_addresses WHERE user_id = ? AND profile_id = ?", 2);
    _statement.bindLong(1, id);
    _statement.bindLong(2, profileID);
    return __liveOne(_statement);
  }

  @Override
  public LiveData<List<Address>> findByUserLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employees_addresses WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    return __liveList(_statement);
  }

  // Builds one Address from the cursor's current row. Each of the fourteen columns is looked up by
  // name and must be present, or the lookup throws; the lookups are repeated for every row.
  private Address __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
    final int _cursorIndexOfExternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "external_number");
    final int _cursorIndexOfInternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_number");
    final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
    final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
    final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
    final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
    final int _cursorIndexOfCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphone");
    final Address _item = new Address();
    // Checking isNull first keeps a NULL column as a null field instead of a numeric value from
    // getLong; every column below follows the same pattern.
    final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
    _item.setId(_tmpId);
    final Long _tmpProfileId = _cursor.isNull(_cursorIndexOfProfileId) ? null : _cursor.getLong(_cursorIndexOfProfileId);
    _item.setProfileId(_tmpProfileId);
    final Long _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId);
    _item.setUserId(_tmpUserId);
    final String _tmpStreet = _cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet);
    _item.setStreet(_tmpStreet);
    final String _tmpExternalNumber = _cursor.isNull(_cursorIndexOfExternalNumber) ? null : _cursor.getString(_cursorIndexOfExternalNumber);
    _item.setExternalNumber(_tmpExternalNumber);
    final String _tmpInternalNumber = _cursor.isNull(_cursorIndexOfInternalNumber) ? null : _cursor.getString(_cursorIndexOfInternalNumber);
    _item.setInternalNumber(_tmpInternalNumber);
    final String _tmpDistrict = _cursor.isNull(_cursorIndexOfDistrict) ? null : _cursor.getString(_cursorIndexOfDistrict);
    _item.setDistrict(_tmpDistrict);
    final String _tmpCity = _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity);
    _item.setCity(_tmpCity);
    final String _tmpCounty = _cursor.isNull(_cursorIndexOfCounty) ? null : _cursor.getString(_cursorIndexOfCounty);
    _item.setCounty(_tmpCounty);
    final String _tmpState = _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState);
    _item.setState(_tmpState);
    final String _tmpCountry = _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry);
    _item.setCountry(_tmpCountry);
    final String _tmpZipCode = _cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode);
    _item.setZipCode(_tmpZipCode);
    final String _tmpTelephone = _cursor.isNull(_cursorIndexOfTelephone) ? null : _cursor.getString(_cursorIndexOfTelephone);
    _item.setTelephone(_tmpTelephone);
    final String _tmpCellphone = _cursor.isNull(_cursorIndexOfCellphone) ? null : _cursor.getString(_cursorIndexOfCellphone);
    _item.setCellphone(_tmpCellphone);
    return _item;
  }

  // Converts each row, with the list presized to the cursor's count. The cursor is closed in
  // finally, but the statement stays open so the live readers can reuse it.
  private List<Address> __query(final RoomSQLiteQuery _statement) {
    // The trailing arguments request no in-memory cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // One-shot read: runs the query on the calling thread and always releases the statement
  // afterwards, so it cannot be reused once this returns.
  private List<Address> __list(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    try {
      return __query(_statement);
    } finally {
      _statement.release();
    }
  }

  // Yields null for an empty list, which is how the single-row finders signal no match.
  private static Address __first(final List<Address> _list) {
    return _list.isEmpty() ? null : _list.get(0);
  }

  private LiveData<List<Address>> __liveList(final RoomSQLiteQuery _statement) {
    // Each write to employees_addresses makes the tracker rerun this callable with the same bound
    // statement; false keeps the callable outside a database transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_addresses"}, false, new Callable<List<Address>>() {
      @Override
      public List<Address> call() throws Exception {
        return __query(_statement);
      }

      // The statement is held for the LiveData's whole life and released only when the garbage
      // collector finalizes this callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live single-row variant: emits null while nothing matches, otherwise the first matching row.
  private LiveData<Address> __liveOne(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"employees_addresses"}, false, new Callable<Address>() {
      @Override
      public Address call() throws Exception {
        return __first(__query(_statement));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every column is bound and read as Long or String, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
