/*
 * Stores and reads employee profile rows in the employee_profiles table through Room. Writes go
 * through one insertion adapter and two reusable delete statements, and each write runs in its own
 * transaction. Reads build a pooled RoomSQLiteQuery and bind the id. They pass it to __list for a
 * one-shot result, or to __liveList and __liveOne for LiveData that reloads when the table
 * changes. Every read goes through __query, which walks the cursor and maps each row with
 * __entityCursorConverter. Single-row lookups keep only the first mapped row through __first and
 * yield null when nothing matches.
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
import mx.uv.miuv.core.model.entities.dto.employees.profile.EmployeeProfile;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmployeeProfileDao_Impl implements EmployeeProfileDao {
  // Every adapter, shared statement and query in this class runs against this one database, so
  // their transactions and invalidation notices all go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EmployeeProfile> __insertionAdapterOfEmployeeProfile;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EmployeeProfileDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The column list and the bind positions below must stay in the same order. INSERT OR REPLACE
    // makes a row that clashes on a key replace the stored row instead of failing the insert.
    this.__insertionAdapterOfEmployeeProfile = new EntityInsertionAdapter<EmployeeProfile>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `employee_profiles` (`id`,`user_id`,`type`,`type_employee`,`hire_day`,`length_of_service`,`educational_level`,`description`,`category`,`current_status`,`program`,`program_description`,`pidm`,`miuv_user`,`nper`,`name`,`curp`,`rfc`,`nationality`,`birthdate`,`civil_status`,`gender`,`email`,`alternate_email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final EmployeeProfile entity) {
        // Each nullable getter is checked first so that a missing value is bound as SQL NULL
        // instead of being unboxed, which would throw. Positions follow the column list, from id
        // at 1 to alternate_email at 24.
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
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          // The type value is written with bindLong but read back as an Integer through getInt in
          // the converter.
          statement.bindLong(3, entity.getType());
        }
        if (entity.getTypeEmployee() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTypeEmployee());
        }
        if (entity.getHireDay() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHireDay());
        }
        if (entity.getLengthOfService() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLengthOfService());
        }
        if (entity.getEducationalLevel() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEducationalLevel());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDescription());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCategory());
        }
        if (entity.getCurrentStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCurrentStatus());
        }
        if (entity.getProgram() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getProgram());
        }
        if (entity.getProgramDescription() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getProgramDescription());
        }
        if (entity.getPidm() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getPidm());
        }
        if (entity.getMiuvUser() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMiuvUser());
        }
        if (entity.getNper() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getNper());
        }
        if (entity.getName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getName());
        }
        if (entity.getCurp() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCurp());
        }
        if (entity.getRfc() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getRfc());
        }
        if (entity.getNationality() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getNationality());
        }
        if (entity.getBirthdate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getBirthdate());
        }
        if (entity.getCivilStatus() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCivilStatus());
        }
        if (entity.getGender() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getGender());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getEmail());
        }
        if (entity.getAlternateEmail() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getAlternateEmail());
        }
      }
    };
    // The statement is compiled once and handed out through acquire and release, so repeated
    // deletes reuse it instead of preparing new SQL each call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employee_profiles WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employee_profiles";
        return _query;
      }
    };
  }

  // Returns the row id that SQLite reports for the written row, as given by insertAndReturnId.
  @Override
  public long insert(final EmployeeProfile item) {
    // Refuses this blocking call while a suspending transaction is open on the database, which
    // this path cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEmployeeProfile.insertAndReturnId(item);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction in the finally block rolls it back.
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
    int _argIndex = 1;
    // The id is bound before the transaction opens, and the shared statement keeps that binding
    // until it is released.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // An id with no matching row deletes nothing and raises no error, because the affected-row
        // count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The release sits in the outer finally, so the shared statement is handed back even when
      // the delete or the commit throws.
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
        // Removes every row in one statement. After the commit, LiveData from __liveList and
        // __liveOne reloads to an empty list or null.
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
  public List<EmployeeProfile> findAll() {
    // The query has no ORDER BY, so rows come back in whatever order SQLite yields them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employee_profiles", 0);
    return __list(_statement);
  }

  @Override
  public EmployeeProfile findOne(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employee_profiles WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // A missing id gives an empty list, which __first turns into null.
    return __first(__list(_statement));
  }

  @Override
  public LiveData<List<EmployeeProfile>> findAllLive() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employee_profiles", 0);
    // The bound query is kept by the LiveData and rerun on each change, so it is not released
    // here.
    return __liveList(_statement);
  }

  @Override
  public LiveData<EmployeeProfile> findOneLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employee_profiles WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return __liveOne(_statement);
  }

  @Override
  public EmployeeProfile findByUser(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employee_profiles WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    // If several profiles share a user_id, only the first row the cursor yields is returned, and
    // without an ORDER BY that choice is not fixed.
    return __first(__list(_statement));
  }

  @Override
  public LiveData<EmployeeProfile> findByUserLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM employee_profiles WHERE user_id = ?", 1);
    _statement.bindLong(1, id);
    // The LiveData emits null while no profile exists for the user and switches to the row once
    // one is inserted.
    return __liveOne(_statement);
  }

  // Column indices are looked up by name, so the order of SELECT * does not matter. A missing
  // column throws an exception. Each isNull check keeps SQL NULL as a null field instead of the 0
  // or null that the typed getters would return.
  private EmployeeProfile __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfTypeEmployee = CursorUtil.getColumnIndexOrThrow(_cursor, "type_employee");
    final int _cursorIndexOfHireDay = CursorUtil.getColumnIndexOrThrow(_cursor, "hire_day");
    final int _cursorIndexOfLengthOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "length_of_service");
    final int _cursorIndexOfEducationalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "educational_level");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
    final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "current_status");
    final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "program");
    final int _cursorIndexOfProgramDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "program_description");
    final int _cursorIndexOfPidm = CursorUtil.getColumnIndexOrThrow(_cursor, "pidm");
    final int _cursorIndexOfMiuvUser = CursorUtil.getColumnIndexOrThrow(_cursor, "miuv_user");
    final int _cursorIndexOfNper = CursorUtil.getColumnIndexOrThrow(_cursor, "nper");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfCurp = CursorUtil.getColumnIndexOrThrow(_cursor, "curp");
    final int _cursorIndexOfRfc = CursorUtil.getColumnIndexOrThrow(_cursor, "rfc");
    final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
    final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
    final int _cursorIndexOfCivilStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "civil_status");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfAlternateEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "alternate_email");
    final EmployeeProfile _item = new EmployeeProfile();
    // For example, a row whose id is NULL yields a null id rather than 0, which getLong would
    // give.
    final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
    _item.setId(_tmpId);
    final Long _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId);
    _item.setUserId(_tmpUserId);
    final Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType);
    _item.setType(_tmpType);
    final String _tmpTypeEmployee = _cursor.isNull(_cursorIndexOfTypeEmployee) ? null : _cursor.getString(_cursorIndexOfTypeEmployee);
    _item.setTypeEmployee(_tmpTypeEmployee);
    final String _tmpHireDay = _cursor.isNull(_cursorIndexOfHireDay) ? null : _cursor.getString(_cursorIndexOfHireDay);
    _item.setHireDay(_tmpHireDay);
    final String _tmpLengthOfService = _cursor.isNull(_cursorIndexOfLengthOfService) ? null : _cursor.getString(_cursorIndexOfLengthOfService);
    _item.setLengthOfService(_tmpLengthOfService);
    final String _tmpEducationalLevel = _cursor.isNull(_cursorIndexOfEducationalLevel) ? null : _cursor.getString(_cursorIndexOfEducationalLevel);
    _item.setEducationalLevel(_tmpEducationalLevel);
    final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
    _item.setDescription(_tmpDescription);
    final String _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
    _item.setCategory(_tmpCategory);
    final String _tmpCurrentStatus = _cursor.isNull(_cursorIndexOfCurrentStatus) ? null : _cursor.getString(_cursorIndexOfCurrentStatus);
    _item.setCurrentStatus(_tmpCurrentStatus);
    final Long _tmpProgram = _cursor.isNull(_cursorIndexOfProgram) ? null : _cursor.getLong(_cursorIndexOfProgram);
    _item.setProgram(_tmpProgram);
    final String _tmpProgramDescription = _cursor.isNull(_cursorIndexOfProgramDescription) ? null : _cursor.getString(_cursorIndexOfProgramDescription);
    _item.setProgramDescription(_tmpProgramDescription);
    final Long _tmpPidm = _cursor.isNull(_cursorIndexOfPidm) ? null : _cursor.getLong(_cursorIndexOfPidm);
    _item.setPidm(_tmpPidm);
    final String _tmpMiuvUser = _cursor.isNull(_cursorIndexOfMiuvUser) ? null : _cursor.getString(_cursorIndexOfMiuvUser);
    _item.setMiuvUser(_tmpMiuvUser);
    final String _tmpNper = _cursor.isNull(_cursorIndexOfNper) ? null : _cursor.getString(_cursorIndexOfNper);
    _item.setNper(_tmpNper);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    _item.setName(_tmpName);
    final String _tmpCurp = _cursor.isNull(_cursorIndexOfCurp) ? null : _cursor.getString(_cursorIndexOfCurp);
    _item.setCurp(_tmpCurp);
    final String _tmpRfc = _cursor.isNull(_cursorIndexOfRfc) ? null : _cursor.getString(_cursorIndexOfRfc);
    _item.setRfc(_tmpRfc);
    final String _tmpNationality = _cursor.isNull(_cursorIndexOfNationality) ? null : _cursor.getString(_cursorIndexOfNationality);
    _item.setNationality(_tmpNationality);
    final String _tmpBirthdate = _cursor.isNull(_cursorIndexOfBirthdate) ? null : _cursor.getString(_cursorIndexOfBirthdate);
    _item.setBirthdate(_tmpBirthdate);
    final String _tmpCivilStatus = _cursor.isNull(_cursorIndexOfCivilStatus) ? null : _cursor.getString(_cursorIndexOfCivilStatus);
    _item.setCivilStatus(_tmpCivilStatus);
    final String _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender);
    _item.setGender(_tmpGender);
    final String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
    _item.setEmail(_tmpEmail);
    final String _tmpAlternateEmail = _cursor.isNull(_cursorIndexOfAlternateEmail) ? null : _cursor.getString(_cursorIndexOfAlternateEmail);
    _item.setAlternateEmail(_tmpAlternateEmail);
    return _item;
  }

  private List<EmployeeProfile> __query(final RoomSQLiteQuery _statement) {
    // The false and null arguments ask for the cursor as-is, not copied, and no cancellation
    // signal. This method neither checks nor releases the statement, so the caller owns it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row count presizes the list. For a query matching 3 rows the list starts with room for
      // 3.
      final List<EmployeeProfile> _result = new ArrayList<EmployeeProfile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed even when mapping a row throws, so a failing converter does not leak
      // it.
      _cursor.close();
    }
  }

  // One-shot path: the statement goes back to the pool after this single run and must not be used
  // again by the caller.
  private List<EmployeeProfile> __list(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    try {
      return __query(_statement);
    } finally {
      _statement.release();
    }
  }

  // An empty result maps to null instead of throwing on get(0).
  private static EmployeeProfile __first(final List<EmployeeProfile> _list) {
    return _list.isEmpty() ? null : _list.get(0);
  }

  private LiveData<List<EmployeeProfile>> __liveList(final RoomSQLiteQuery _statement) {
    // Registers for changes to employee_profiles outside a transaction. Room runs the Callable
    // when the LiveData becomes active and again after each invalidation, so the same bound
    // statement is reused and is only released when the Callable is collected.
    return __db.getInvalidationTracker().createLiveData(new String[] {"employee_profiles"}, false, new Callable<List<EmployeeProfile>>() {
      @Override
      public List<EmployeeProfile> call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private LiveData<EmployeeProfile> __liveOne(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"employee_profiles"}, false, new Callable<EmployeeProfile>() {
      @Override
      public EmployeeProfile call() throws Exception {
        // A lookup that matches no row emits null through __first rather than an error.
        return __first(__query(_statement));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed because every column maps directly to Long, Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
