package app.alarm.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.transit.entity.FavoriteDataEntity;

import e.v.b;
import e.v.h_2;
import e.v.k_2;
import e.x.a.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the favorites shown by each app widget in tb_widget, keyed by widget_id.
 */
public final class WidgetDaoImpl extends WidgetDao {
  public final RoomDatabase __db;

  public final b<FavoriteDataEntity> __insertionAdapterOfFavoriteDataEntity;

  public final k_2 __preparedStmtOfDeleteWidget;

  public final k_2 __preparedStmtOfDeleteAll;

  public WidgetDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites a row that collides on a unique key instead of failing, so
    // re-inserting the same favorites updates them.
    this.__insertionAdapterOfFavoriteDataEntity = new b<FavoriteDataEntity>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `tb_widget`(`widget_id`,`favorite_id`,`favorite_category`,`favorite_type`,`favorite_order`,`update_at`,`favorite_object`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void g(f_2 stmt, FavoriteDataEntity value) {
        // Positions 1 to 7 follow the column list in the SQL. Only favorite_object can be NULL.
        stmt.bindLong(1, value.getWidgetId());
        stmt.bindLong(2, value.getFavoriteId());
        stmt.bindLong(3, value.getFavoriteCategory());
        stmt.bindLong(4, value.getFavoriteType());
        stmt.bindLong(5, value.getFavoriteOrder());
        stmt.bindLong(6, value.getUpdateAt());
        if (value.getFavoriteObject() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFavoriteObject());
        }
      }
    };
    this.__preparedStmtOfDeleteWidget = new k_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM tb_widget WHERE widget_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new k_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM tb_widget";
        return _query;
      }
    };
  }

  @Override
  public void insertWidgets(final List<FavoriteDataEntity> widgets) {
    __db.c();
    try {
      // All widgets go through one block. s() is reached only after every row is written without
      // throwing.
      __insertionAdapterOfFavoriteDataEntity.h(widgets);
      __db.s();
    } finally {
      __db.h();
    }
  }

  @Override
  public int deleteWidget(final int appWidgetId) {
    final f_2 _stmt = __preparedStmtOfDeleteWidget.a();
    int _result = 0;
    __db.c();
    try {
      _stmt.bindLong(1, appWidgetId);
      // executeUpdateDelete returns the affected row count, which is 0 when no row has this widget
      // id.
      _result = _stmt.executeUpdateDelete();
      __db.s();
      return _result;
    } finally {
      __db.h();
      __preparedStmtOfDeleteWidget.f(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    final f_2 _stmt = __preparedStmtOfDeleteAll.a();
    int _result = 0;
    __db.c();
    try {
      // Removes every row of tb_widget for all widgets and returns how many were deleted.
      _result = _stmt.executeUpdateDelete();
      __db.s();
      return _result;
    } finally {
      __db.h();
      __preparedStmtOfDeleteAll.f(_stmt);
    }
  }

  @Override
  public List<FavoriteDataEntity> getWidgetFavorites(final int appWidgetId) {
    // Rows come back in ascending favorite_order. Rows with equal order have no defined order
    // between them.
    final String _sql = "SELECT * FROM tb_widget WHERE widget_id = ? ORDER BY favorite_order ASC";
    final h_2 _statement = h_2.d(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appWidgetId);
    final Cursor _cursor = __db.q(_statement);
    try {
      // These are raw column names from SELECT *. getColumnIndexOrThrow throws if one is renamed
      // in the table.
      final int _cursorIndexOfAppWidgetId = _cursor.getColumnIndexOrThrow("widget_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("favorite_id");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("favorite_category");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("favorite_type");
      final int _cursorIndexOfGrant = _cursor.getColumnIndexOrThrow("favorite_order");
      final int _cursorIndexOfCreateAt = _cursor.getColumnIndexOrThrow("update_at");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("favorite_object");
      final List<FavoriteDataEntity> _result = new ArrayList<FavoriteDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteDataEntity _item;
        _item = new FavoriteDataEntity();
        final int _tmpAppWidgetId;
        _tmpAppWidgetId = _cursor.getInt(_cursorIndexOfAppWidgetId);
        _item.setWidgetId(_tmpAppWidgetId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setFavoriteId(_tmpId);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _item.setFavoriteCategory(_tmpCategory);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setFavoriteType(_tmpType);
        final int _tmpGrant;
        _tmpGrant = _cursor.getInt(_cursorIndexOfGrant);
        _item.setFavoriteOrder(_tmpGrant);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _item.setUpdateAt(_tmpCreateAt);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setFavoriteObject(_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.o();
    }
  }
}
