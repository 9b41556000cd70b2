/*
 * Stores and reads per-widget favorite rows in tb_widget through Room. The constructor prepares
 * one INSERT OR REPLACE adapter and two shared DELETE statements. Each write method runs in its
 * own transaction and returns any shared statement in finally. getWidgetFavorites instead uses a
 * pooled query that is released after its cursor closes, and it returns the rows of one widget id
 * ordered by favorite_order.
 */
package app.alarm.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.transit.entity.FavoriteDataEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class WidgetDaoImpl extends WidgetDao {
  public final RoomDatabase __db;

  /**
   * Writes each FavoriteDataEntity into the seven tb_widget columns; a row that conflicts on a
   * unique constraint replaces the existing one.
   */
  public final EntityInsertionAdapter<FavoriteDataEntity> __insertionAdapterOfFavoriteDataEntity;

  /**
   * Reusable DELETE keyed by widget_id; deleteWidget pairs each acquire() with a release().
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteWidget;

  /**
   * Reusable unconditional DELETE that clears tb_widget.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WidgetDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteDataEntity = new EntityInsertionAdapter<FavoriteDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_widget`(`widget_id`,`favorite_id`,`favorite_category`,`favorite_type`,`favorite_order`,`update_at`,`favorite_object`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteDataEntity value) {
        // Bind indexes follow the column list in createQuery, 1 through 7. Only the seventh column
        // has a null branch; the other six are always bound as numbers.
        stmt.bindLong(1, value.getRank());
        stmt.bindLong(2, value.getFavoriteId());
        stmt.bindLong(3, value.getFavoriteCategory());
        stmt.bindLong(4, value.getFavoriteType());
        stmt.bindLong(5, value.getIndex());
        stmt.bindLong(6, value.getUpdateAt());
        if (value.getLabel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLabel());
        }
      }
    };
    this.__preparedStmtOfDeleteWidget = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_widget WHERE widget_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_widget";
        return _query;
      }
    };
  }

  /**
   * An empty list opens and commits a transaction with no writes. If any row throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back every row already written in
   * this call.
   */
  @Override
  public void insertWidgets(final List<FavoriteDataEntity> widgets) {
    __db.beginTransaction();
    try {
      // All widgets go through one block. setTransactionSuccessful() is reached only after every row is written without
      // throwing.
      __insertionAdapterOfFavoriteDataEntity.insert(widgets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed for the widget, which is 0 when it had none. The count is
   * taken before commit; finally still ends the transaction and releases the statement after the
   * return value is fixed.
   */
  @Override
  public int deleteWidget(final int appWidgetId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWidget.acquire();
    int _result = 0;
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, appWidgetId);
      _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWidget.release(_stmt);
    }
  }

  /**
   * Removes every tb_widget row and returns how many were removed, which is 0 on an empty table.
   */
  @Override
  public int deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _result = 0;
    __db.beginTransaction();
    try {
      _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the widget's rows sorted by favorite_order ascending, or an empty list when the widget
   * has none. Rows with equal favorite_order come back in an order SQLite chooses.
   */
  @Override
  public List<FavoriteDataEntity> getWidgetFavorites(final int appWidgetId) {
    final String _sql = "SELECT * FROM tb_widget WHERE widget_id = ? ORDER BY favorite_order ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appWidgetId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // With SELECT *, columns are looked up by their table names; renaming a column in the schema
      // makes getColumnIndexOrThrow throw before any row is mapped.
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
        _item.setRank(_tmpAppWidgetId);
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
        _item.setIndex(_tmpGrant);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _item.setUpdateAt(_tmpCreateAt);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setLabel(_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both calls run even if mapping a row throws, so the cursor is closed and the pooled query
      // is returned.
      _cursor.close();
      _statement.release();
    }
  }
}
