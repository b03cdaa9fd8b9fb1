/*
 * Reads and writes the users table through Room. Adapters and shared statements are built once in
 * the constructor and reused by every call. Plain finders run their query at once on the calling
 * thread and map each row with __entityCursorConverter_User. The Live variants hand the same query
 * to the invalidation tracker, which reruns it whenever the users table changes. Every write runs
 * inside its own transaction. The current flag marks one row: updateCurrentUsers sets it and the
 * findCurrentUser methods read it back, while booleans are stored as 1 or 0 and the user type
 * passes through Converters in both directions.
 */
package mx.uv.miuv.core.model.persistence.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import mx.uv.miuv.core.model.entities.dto.User;
import mx.uv.miuv.core.model.persistence.db.converters.Converters;

/**
 * Room implementation of UsersDao on the users table.
 */
public final class UsersDao_Impl implements UsersDao {
  /**
   * Database that supplies the connection, the transactions and the invalidation tracker used by
   * every method.
   */
  private final RoomDatabase __db;

  /**
   * Binds one User's 13 columns into the INSERT; reused for each insert call.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Binds a User into the UPDATE, 13 column values plus the id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * Shared statements are compiled once; acquire hands one out and release returns it for the next
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentUsers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Turns UserType into the integer kept in user_type and back.
   */
  private final Converters __converters = new Converters();

  public UsersDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The INSERT text is compiled once and each call binds a single User into it.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and undo its change rather than
        // replace or skip the row; the column order here fixes the bind indexes 1 to 13 below.
        return "INSERT OR ABORT INTO `users` (`id`,`username`,`password`,`token`,`fullName`,`email`,`current`,`student`,`director`,`admin`,`academic`,`nper`,`user_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final User entity) {
        // Nullable values bind NULL explicitly; each index follows the column order in
        // createQuery, so adding a column shifts every later index.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUsername());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPassword());
        }
        if (entity.getToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getToken());
        }
        if (entity.getFullName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFullName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEmail());
        }
        // Flags are written as 1 or 0, and __entityCursorConverter_User reads any nonzero value
        // back as true.
        final int _tmpCurrent = entity.getCurrent() ? 1 : 0;
        statement.bindLong(7, _tmpCurrent);
        final int _tmpStudent = entity.getStudent() ? 1 : 0;
        statement.bindLong(8, _tmpStudent);
        final int _tmpDirector = entity.getDirector() ? 1 : 0;
        statement.bindLong(9, _tmpDirector);
        final int _tmpAdmin = entity.getAdmin() ? 1 : 0;
        statement.bindLong(10, _tmpAdmin);
        final int _tmpAcademic = entity.getAcademic() ? 1 : 0;
        statement.bindLong(11, _tmpAcademic);
        if (entity.getNper() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getNper());
        }
        // The converter picks the integer for the user type; a null result leaves user_type NULL.
        final Integer _tmpUserType = __converters.intFromUserType(entity.getUserType());
        if (_tmpUserType == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmpUserType);
        }
      }
    };
    // Rewrites every column, id included, of the row whose id matches the entity's id.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        // The id appears twice: first as the value written, then in the WHERE that picks the row,
        // bound at index 14.
        return "UPDATE OR ABORT `users` SET `id` = ?,`username` = ?,`password` = ?,`token` = ?,`fullName` = ?,`email` = ?,`current` = ?,`student` = ?,`director` = ?,`admin` = ?,`academic` = ?,`nper` = ?,`user_type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final User entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUsername());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPassword());
        }
        if (entity.getToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getToken());
        }
        if (entity.getFullName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFullName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEmail());
        }
        final int _tmpCurrent = entity.getCurrent() ? 1 : 0;
        statement.bindLong(7, _tmpCurrent);
        final int _tmpStudent = entity.getStudent() ? 1 : 0;
        statement.bindLong(8, _tmpStudent);
        final int _tmpDirector = entity.getDirector() ? 1 : 0;
        statement.bindLong(9, _tmpDirector);
        final int _tmpAdmin = entity.getAdmin() ? 1 : 0;
        statement.bindLong(10, _tmpAdmin);
        final int _tmpAcademic = entity.getAcademic() ? 1 : 0;
        statement.bindLong(11, _tmpAcademic);
        if (entity.getNper() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getNper());
        }
        final Integer _tmpUserType = __converters.intFromUserType(entity.getUserType());
        if (_tmpUserType == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmpUserType);
        }
        // Index 14 is the WHERE id; with a null id the test id = NULL is never true, so no row
        // changes.
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getId());
        }
      }
    };
    // Deletes one row by id; delete binds the id each time it acquires the statement.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCurrentUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One statement rewrites every row: the row whose username equals the argument gets
        // current 1 and all others 0. With rows a (current 1) and b (current 0), passing "b"
        // leaves a at 0 and b at 1; a name that matches nothing leaves every row at 0.
        final String _query = "UPDATE users SET current = CASE WHEN username = ? THEN 1 ELSE 0 END";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every user row.
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  /**
   * Runs the query at once and maps each row in cursor order; an empty table gives an empty list,
   * never null.
   */
  @Override
  public List<User> findAll() {
    final String _sql = "SELECT * FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking call is not made inside a suspending transaction; it throws
    // instead of running the query.
    __db.assertNotSuspendingTransaction();
    // false asks for the plain cursor rather than a copied one, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count so the list does not grow while it fills.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_User(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The LiveData runs the query off the caller's thread while observed and again after each write
   * to users; no thread check is made here because this method itself never queries.
   */
  @Override
  public LiveData<List<User>> findAllLive() {
    final String _sql = "SELECT * FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the tracker which writes make this result stale; false means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"users"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_User(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query must stay acquired for as long as the LiveData may rerun it, so it is released
      // only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A null id binds NULL, which matches no row, so the result is null; it is also null when no row
   * has that id.
   */
  @Override
  public User findOne(final Long id) {
    final String _sql = "SELECT * FROM users WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final User _result;
      // moveToFirst is false on an empty result, which yields null instead of an exception.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_User(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live form of findOne(id): emits null while no row matches, and the matching row again after
   * each change to users.
   */
  @Override
  public LiveData<User> findOneLive(final Long id) {
    final String _sql = "SELECT * FROM users WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"users"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_User(_cursor);
          } else {
            _result = null;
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

  /**
   * Returns one row with no ORDER BY, so which row it is when several exist is up to the database;
   * null when the table is empty.
   */
  @Override
  public User findOne() {
    final String _sql = "SELECT * FROM users LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_User(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live form of findOne(): emits null for an empty table and a row again after each change to
   * users.
   */
  @Override
  public LiveData<User> findOneLive() {
    final String _sql = "SELECT * FROM users LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"users"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_User(_cursor);
          } else {
            _result = null;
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

  /**
   * Returns at most one row; if several rows share the username, it is whichever the database
   * yields first, and null when none matches.
   */
  @Override
  public User findByUsername(final String username) {
    final String _sql = "SELECT * FROM users WHERE username = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, username);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_User(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live form of findByUsername; the username is bound once when the LiveData is created.
   */
  @Override
  public LiveData<User> findByUsernameLive(final String username) {
    final String _sql = "SELECT * FROM users WHERE username = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, username);
    return __db.getInvalidationTracker().createLiveData(new String[] {"users"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_User(_cursor);
          } else {
            _result = null;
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

  /**
   * Returns the first row with current = 1, or null when no row is flagged, for example after
   * updateCurrentUsers with a name that matches nothing.
   */
  @Override
  public User findCurrentUser(final Long id) {
    final String _sql = "SELECT * FROM users WHERE current = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_User(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live form: emits the flagged row, or null, after each change to users, such as an
   * updateCurrentUsers call.
   */
  @Override
  public LiveData<User> findCurrentUserLive(final Long id) {
    final String _sql = "SELECT * FROM users WHERE current = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"users"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_User(_cursor);
          } else {
            _result = null;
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

  /**
   * Same query as findCurrentUser(Long), taking no argument.
   */
  @Override
  public User findCurrentUser() {
    final String _sql = "SELECT * FROM users WHERE current = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_User(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live form of findCurrentUser(); the result changes whenever the current flag moves to another
   * row.
   */
  @Override
  public LiveData<User> findCurrentUserLive() {
    final String _sql = "SELECT * FROM users WHERE current = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"users"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_User(_cursor);
          } else {
            _result = null;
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

  /**
   * Null unless the named user is also the row flagged current, so it tells whether a given
   * username is the active one.
   */
  @Override
  public User findCurrentUserByUsername(final String username) {
    final String _sql = "SELECT * FROM users WHERE current = 1 AND username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, username);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_User(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live form; it emits null whenever the current flag moves away from this username.
   */
  @Override
  public LiveData<User> findCurrentUserByUsernameLive(final String username) {
    final String _sql = "SELECT * FROM users WHERE current = 1 AND username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, username);
    return __db.getInvalidationTracker().createLiveData(new String[] {"users"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_User(_cursor);
          } else {
            _result = null;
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

  /**
   * Inserts in its own transaction; if OR ABORT fails, the exception skips
   * setTransactionSuccessful and endTransaction rolls back.
   */
  @Override
  public void insert(final User item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All users are updated in one transaction, so a failure on any one rolls back the rest; an
   * empty array commits without changes.
   */
  @Override
  public void update(final User... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the UPDATE once per user, each matched by its id.
      __updateAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An id with no row changes nothing and raises no error.
   */
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding; the id is a primitive long, so there is no null
    // case to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    // The outer try returns the statement even if the transaction throws; the inner one ends the
    // transaction either way.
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

  /**
   * Runs the CASE update in a transaction so every row's current flag changes together.
   */
  @Override
  public void updateCurrentUsers(final String username) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentUsers.acquire();
    int _argIndex = 1;
    // The username is compared against each row by the CASE expression, not used to filter rows.
    _stmt.bindString(_argIndex, username);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCurrentUsers.release(_stmt);
    }
  }

  /**
   * Removes all users, the current one included, so the findCurrentUser methods then return null.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Maps the cursor's current row to a new User by column name, so it works for any SELECT * on
   * users; getColumnIndexOrThrow throws IllegalArgumentException if a column is absent.
   */
  private User __entityCursorConverter_User(final Cursor cursor) {
    // Column indexes are looked up again on every call, that is, once per row in the list queries.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(cursor, "password");
    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(cursor, "token");
    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
    final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(cursor, "current");
    final int _cursorIndexOfStudent = CursorUtil.getColumnIndexOrThrow(cursor, "student");
    final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(cursor, "director");
    final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(cursor, "admin");
    final int _cursorIndexOfAcademic = CursorUtil.getColumnIndexOrThrow(cursor, "academic");
    final int _cursorIndexOfNper = CursorUtil.getColumnIndexOrThrow(cursor, "nper");
    final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(cursor, "user_type");
    final User _entity = new User();
    final Long _tmpId;
    // Nullable columns check isNull first, so a NULL stays null instead of being read as a number.
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    _entity.setId(_tmpId);
    final String _tmpUsername;
    if (cursor.isNull(_cursorIndexOfUsername)) {
      _tmpUsername = null;
    } else {
      _tmpUsername = cursor.getString(_cursorIndexOfUsername);
    }
    _entity.setUsername(_tmpUsername);
    final String _tmpPassword;
    if (cursor.isNull(_cursorIndexOfPassword)) {
      _tmpPassword = null;
    } else {
      _tmpPassword = cursor.getString(_cursorIndexOfPassword);
    }
    _entity.setPassword(_tmpPassword);
    final String _tmpToken;
    if (cursor.isNull(_cursorIndexOfToken)) {
      _tmpToken = null;
    } else {
      _tmpToken = cursor.getString(_cursorIndexOfToken);
    }
    _entity.setToken(_tmpToken);
    final String _tmpFullName;
    if (cursor.isNull(_cursorIndexOfFullName)) {
      _tmpFullName = null;
    } else {
      _tmpFullName = cursor.getString(_cursorIndexOfFullName);
    }
    _entity.setFullName(_tmpFullName);
    final String _tmpEmail;
    if (cursor.isNull(_cursorIndexOfEmail)) {
      _tmpEmail = null;
    } else {
      _tmpEmail = cursor.getString(_cursorIndexOfEmail);
    }
    _entity.setEmail(_tmpEmail);
    // Any nonzero value reads as true, matching the 1 or 0 written by the adapters.
    final int _tmpCurrent = cursor.getInt(_cursorIndexOfCurrent);
    _entity.setCurrent(_tmpCurrent != 0);
    final int _tmpStudent = cursor.getInt(_cursorIndexOfStudent);
    _entity.setStudent(_tmpStudent != 0);
    final int _tmpDirector = cursor.getInt(_cursorIndexOfDirector);
    _entity.setDirector(_tmpDirector != 0);
    final int _tmpAdmin = cursor.getInt(_cursorIndexOfAdmin);
    _entity.setAdmin(_tmpAdmin != 0);
    final int _tmpAcademic = cursor.getInt(_cursorIndexOfAcademic);
    _entity.setAcademic(_tmpAcademic != 0);
    final Long _tmpNper;
    if (cursor.isNull(_cursorIndexOfNper)) {
      _tmpNper = null;
    } else {
      _tmpNper = cursor.getLong(_cursorIndexOfNper);
    }
    _entity.setNper(_tmpNper);
    final Integer _tmpUserType;
    if (cursor.isNull(_cursorIndexOfUserType)) {
      _tmpUserType = null;
    } else {
      // The raw integer, or null, goes through the converter to become a UserType.
      _tmpUserType = cursor.getInt(_cursorIndexOfUserType);
    }
    _entity.setUserType(__converters.userTypeFromInt(_tmpUserType));
    return _entity;
  }

  /**
   * Reports no converters for the database to supply; this class creates Converters itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
