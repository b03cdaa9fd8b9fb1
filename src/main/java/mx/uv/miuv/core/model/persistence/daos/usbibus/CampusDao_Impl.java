/*
 * Stores and reads Campus rows in usbibus_campus through Room, each with a name, an order number
 * and coordinates. It can also load each campus together with its Route rows from usbibus_routes.
 * Queries come as blocking calls or as Kotlin Flows that emit again when a watched table changes.
 * Writes reuse one insertion adapter and two shared delete statements, each run in its own
 * transaction. The campus-with-routes path reads every campus, collects their ids as keys of a map
 * of empty route sets, and fills those sets with IN queries over the ids. It then walks the campus
 * rows again and pairs each one with its set.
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
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import mx.uv.miuv.core.model.entities.dto.usbibus.Campus;
import mx.uv.miuv.core.model.entities.dto.usbibus.Route;
import mx.uv.miuv.core.model.entities.dto.usbibus.relations.CampusWithRoutes;

/**
 * Room implementation of CampusDao on usbibus_campus, with each campus's routes from usbibus_routes.
 */
public final class CampusDao_Impl implements CampusDao {
  private final RoomDatabase __db;

  /**
   * Binds six columns with INSERT OR REPLACE, so an existing id is overwritten. The coordinates
   * are bound as doubles and the order number as a long.
   */
  private final EntityInsertionAdapter<Campus> __insertionAdapterOfCampus;
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CampusDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCampus = new EntityInsertionAdapter<Campus>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `usbibus_campus` (`id`,`name`,`order_number`,`latitude`,`longitude`,`altitude`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Campus entity) {
        // Each nullable getter is checked first and bound as NULL rather than unboxed. Each bind
        // index matches that column's position in the INSERT list.
        if (entity.getId() == null) statement.bindNull(1); else statement.bindLong(1, entity.getId());
        if (entity.getName() == null) statement.bindNull(2); else statement.bindString(2, entity.getName());
        if (entity.getOrderNumber() == null) statement.bindNull(3); else statement.bindLong(3, entity.getOrderNumber());
        if (entity.getLatitude() == null) statement.bindNull(4); else statement.bindDouble(4, entity.getLatitude());
        if (entity.getLongitude() == null) statement.bindNull(5); else statement.bindDouble(5, entity.getLongitude());
        if (entity.getAltitude() == null) statement.bindNull(6); else statement.bindDouble(6, entity.getAltitude());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM usbibus_campus WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM usbibus_campus";
      }
    };
  }

  @Override
  public Flow<List<CampusWithRoutes>> findAllWithRoutesLive() {
    final String _sql = "SELECT * FROM usbibus_campus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches both tables, so adding, moving or deleting a route also re-emits the campus
    // list. The true flag runs the callable in a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"usbibus_routes", "usbibus_campus"}, new Callable<List<CampusWithRoutes>>() {
      @Override
      public List<CampusWithRoutes> call() throws Exception {
        // One transaction covers the campus query and the route fetch in __readCampusWithRoutes,
        // so both see the same data.
        __db.beginTransaction();
        try {
          // Copying is allowed for this cursor because __readCampusWithRoutes walks it twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<CampusWithRoutes> _result = __readCampusWithRoutes(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Campus>> findAllLive() {
    final String _sql = "SELECT * FROM usbibus_campus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only usbibus_campus is watched and no transaction is used, since this Flow reads plain
    // campus rows without routes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"usbibus_campus"}, new Callable<List<Campus>>() {
      @Override
      public List<Campus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Campus> _result = new ArrayList<Campus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Campus(_cursor));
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
  public List<Campus> findAll() {
    final String _sql = "SELECT * FROM usbibus_campus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called from inside a suspending transaction, because this query blocks.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Campus> _result = new ArrayList<Campus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Campus(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<Campus> findOneLive(final long id) {
    final String _sql = "SELECT * FROM usbibus_campus WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"usbibus_campus"}, new Callable<Campus>() {
      @Override
      public Campus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Emits null when no campus has this id.
          final Campus _result = _cursor.moveToFirst() ? __entityCursorConverter_Campus(_cursor) : null;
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
  public Campus findOne(final long id) {
    final String _sql = "SELECT * FROM usbibus_campus WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Campus _result = _cursor.moveToFirst() ? __entityCursorConverter_Campus(_cursor) : null;
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<Campus> findOneByRouteLive(final long id) {
    // Finds the campus that owns the route with the given id. The result is null if that route
    // does not exist or its campus_id matches no campus.
    final String _sql = "SELECT usbibus_campus.* FROM usbibus_campus JOIN usbibus_routes ON usbibus_campus.id = usbibus_routes.campus_id WHERE usbibus_routes.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Watches both tables because a change to either the route's campus_id or the campus row can
    // change the result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"usbibus_campus", "usbibus_routes"}, new Callable<Campus>() {
      @Override
      public Campus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Campus _result = _cursor.moveToFirst() ? __entityCursorConverter_Campus(_cursor) : null;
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
  public long insert(final Campus item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written campus. An exception before setTransactionSuccessful
      // rolls the insert back in endTransaction.
      final long _result = __insertionAdapterOfCampus.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it is always handed back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, id);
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
    // Removes every campus in one statement and one transaction. Route rows are not touched by
    // this statement.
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

  private Campus __entityCursorConverter_Campus(final Cursor cursor) {
    // Every column is looked up by name and a missing one throws. A NULL cell becomes a null field
    // rather than 0 or 0.0.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(cursor, "order_number");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
    final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(cursor, "altitude");
    final Campus _entity = new Campus();
    _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId));
    _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    _entity.setOrderNumber(cursor.isNull(_cursorIndexOfOrderNumber) ? null : cursor.getLong(_cursorIndexOfOrderNumber));
    _entity.setLatitude(cursor.isNull(_cursorIndexOfLatitude) ? null : cursor.getDouble(_cursorIndexOfLatitude));
    _entity.setLongitude(cursor.isNull(_cursorIndexOfLongitude) ? null : cursor.getDouble(_cursorIndexOfLongitude));
    _entity.setAltitude(cursor.isNull(_cursorIndexOfAltitude) ? null : cursor.getDouble(_cursorIndexOfAltitude));
    return _entity;
  }

  private Route __entityCursorConverter_Route(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfCampusId = CursorUtil.getColumnIndexOrThrow(cursor, "campus_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
    final Route _entity = new Route();
    _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId));
    _entity.setCampusId(cursor.isNull(_cursorIndexOfCampusId) ? null : cursor.getLong(_cursorIndexOfCampusId));
    _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    // The visibility value is stored as an integer. Any nonzero value maps to true: 2 gives true,
    // 0 gives false and NULL gives null.
    _entity.setVisibility(cursor.isNull(_cursorIndexOfVisibility) ? null : cursor.getInt(_cursorIndexOfVisibility) != 0);
    return _entity;
  }

  /**
   * The first pass collects the campus ids. The route fetch fills their sets, and the second pass
   * builds one CampusWithRoutes per campus row. For example, campuses 1 and 2 plus two routes with
   * campus_id 1 give campus 1 a set of two routes and campus 2 an empty set.
   */
  private List<CampusWithRoutes> __readCampusWithRoutes(final Cursor _cursor) {
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final HashMap<Long, HashSet<Route>> _collection = new HashMap<Long, HashSet<Route>>();
    while (_cursor.moveToNext()) {
      // Rows with a null id are skipped, and a repeated id keeps the one set already in the map.
      if (!_cursor.isNull(_cursorIndexOfKey) && !_collection.containsKey(_cursor.getLong(_cursorIndexOfKey))) {
        _collection.put(_cursor.getLong(_cursorIndexOfKey), new HashSet<Route>());
      }
    }
    // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
    _cursor.moveToPosition(-1);
    __fetchRelationshipRoute(_collection);
    final List<CampusWithRoutes> _result = new ArrayList<CampusWithRoutes>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // A campus with a null id gets a fresh empty set. Any other campus gets the set created in
      // the first pass, which stays empty if it has no routes.
      final HashSet<Route> _tmpCollection = _cursor.isNull(_cursorIndexOfKey) ? new HashSet<Route>() : _collection.get(_cursor.getLong(_cursorIndexOfKey));
      _result.add(new CampusWithRoutes(__entityCursorConverter_Campus(_cursor), _tmpCollection));
    }
    return _result;
  }

  /**
   * Fills the sets in the given map in place, keyed by campus id, and returns nothing.
   */
  private void __fetchRelationshipRoute(final HashMap<Long, HashSet<Route>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // With no campus ids there is nothing to look up, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More ids than SQLite's bind-parameter limit cannot fit in one IN list. RelationUtil splits
    // the map into smaller maps within the limit and calls this method on each.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipRoute(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`campus_id`,`name`,`visibility` FROM `usbibus_routes` WHERE `campus_id` IN (");
    // Writes one placeholder per key, so three ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, __mapKeySet.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), __mapKeySet.size());
    int _argIndex = 1;
    // Binds the ids in key-set order starting at index 1, filling the placeholders written above.
    for (Long _item : __mapKeySet) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looks up campus_id without throwing. If the column is absent the method returns and every
      // set stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "campus_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final HashSet<Route> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
          // Routes whose campus_id is null or not among the keys are skipped, so only requested
          // campuses receive routes.
          if (_tmpRelation != null) {
            _tmpRelation.add(__entityCursorConverter_Route(_cursor));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because no column needs a type converter; visibility is mapped from an
   * integer directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
