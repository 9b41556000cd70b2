/*
 * Stores marketing popup rows in the tb_marketing_popup table through Room and reads them back as
 * MarketingPopupEntity objects. The constructor builds one insertion adapter and two shared
 * statements on the same database. The write methods run them inside a transaction that commits
 * only when the work returns without throwing, and they hand pooled statements back in finally
 * blocks. The two list queries map each cursor row to an entity column by column, turning SQL NULL
 * text into null fields. findPopups selects rows still allowed to show at a given time, and
 * updatePopup changes the stop_show value of one row.
 */
package app.alarm.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.transit.entity.MarketingPopupEntity;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class PopupCacheImpl extends MarketingPopupDao {
  /**
   * Database that every statement, query and transaction here runs against; the adapter and both
   * shared statements are created from it in the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Writes one entity or a list with INSERT OR REPLACE, so a row that clashes with an existing one
   * on a unique key replaces it instead of failing the insert.
   */
  public final EntityInsertionAdapter<MarketingPopupEntity> __insertionAdapterOfMarketingPopupEntity;

  /**
   * Compiled once and reused; each use must pair acquire with release so the statement goes back
   * to its pool.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reused for every stop_show change; its two placeholders are bound fresh on each updatePopup
   * call.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateStopShow;

  public PopupCacheImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarketingPopupEntity = new EntityInsertionAdapter<MarketingPopupEntity>(__db) {
      @Override
      public String createQuery() {
        // The fourteen placeholders follow this column order, and bind below fills them by that
        // same position.
        return "INSERT OR REPLACE INTO `tb_marketing_popup`(`popup_id`,`open_time`,`opened_at`,`close_time`,`closed_at`,`image_url`,`link_url`,`show_time`,`repeat_cnt`,`show_cnt`,`priority`,`display_type`,`stop_show`,`link_text`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MarketingPopupEntity entity) {
        // Indexes are 1-based and must match the column list in createQuery, so moving a column
        // there means renumbering here. Text fields get bindNull when null and are stored as SQL
        // NULL, while numeric getters are bound directly.
        statement.bindLong(1, entity.getPopupId());
        if (entity.getOpenTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOpenTime());
        }
        statement.bindLong(3, entity.getOpenedAt());
        if (entity.getCloseTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCloseTime());
        }
        statement.bindLong(5, entity.getClosedAt());
        if (entity.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImageUrl());
        }
        if (entity.getLinkUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLinkUrl());
        }
        statement.bindLong(8, entity.getShowTime());
        statement.bindLong(9, entity.getRepeatCount());
        statement.bindLong(10, entity.getShowCount());
        statement.bindLong(11, entity.getPriority());
        if (entity.getDisplayType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDisplayType());
        }
        statement.bindLong(13, entity.getStopShow());
        if (entity.getLinkText() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLinkText());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_marketing_popup";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStopShow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_marketing_popup SET stop_show = ? WHERE popup_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // The superclass call runs inside a transaction: setTransactionSuccessful is reached only if
    // it returns, so an exception lets endTransaction roll everything back.
    __db.beginTransaction();
    try {
      super.deleteAll();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Runs after endTransaction so the statement returns to its pool even when the statement
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MarketingPopupEntity> getAllPopups() {
    final String _sql = "SELECT * FROM tb_marketing_popup";
    // Takes a pooled query object with zero arguments; it must be released, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop rather than per row;
      // getColumnIndexOrThrow throws if the table lacks a column, before any row is read.
      final int _cursorIndexOfPopupId = _cursor.getColumnIndexOrThrow("popup_id");
      final int _cursorIndexOfOpenTime = _cursor.getColumnIndexOrThrow("open_time");
      final int _cursorIndexOfOpenedAt = _cursor.getColumnIndexOrThrow("opened_at");
      final int _cursorIndexOfCloseTime = _cursor.getColumnIndexOrThrow("close_time");
      final int _cursorIndexOfClosedAt = _cursor.getColumnIndexOrThrow("closed_at");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final int _cursorIndexOfLinkUrl = _cursor.getColumnIndexOrThrow("link_url");
      final int _cursorIndexOfShowTime = _cursor.getColumnIndexOrThrow("show_time");
      final int _cursorIndexOfRepeatCount = _cursor.getColumnIndexOrThrow("repeat_cnt");
      final int _cursorIndexOfShowCount = _cursor.getColumnIndexOrThrow("show_cnt");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfDisplayType = _cursor.getColumnIndexOrThrow("display_type");
      final int _cursorIndexOfStopShow = _cursor.getColumnIndexOrThrow("stop_show");
      final int _cursorIndexOfLinkText = _cursor.getColumnIndexOrThrow("link_text");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<MarketingPopupEntity> _result = new ArrayList<MarketingPopupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MarketingPopupEntity _item;
        _item = new MarketingPopupEntity();
        final long _tmpPopupId;
        _tmpPopupId = _cursor.getLong(_cursorIndexOfPopupId);
        _item.setPopupId(_tmpPopupId);
        final String _tmpOpenTime;
        // Text columns are checked for NULL first so a missing value becomes a null field on the
        // entity.
        if (_cursor.isNull(_cursorIndexOfOpenTime)) {
          _tmpOpenTime = null;
        } else {
          _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
        }
        _item.setOpenTime(_tmpOpenTime);
        final long _tmpOpenedAt;
        _tmpOpenedAt = _cursor.getLong(_cursorIndexOfOpenedAt);
        _item.setOpenedAt(_tmpOpenedAt);
        final String _tmpCloseTime;
        if (_cursor.isNull(_cursorIndexOfCloseTime)) {
          _tmpCloseTime = null;
        } else {
          _tmpCloseTime = _cursor.getString(_cursorIndexOfCloseTime);
        }
        _item.setCloseTime(_tmpCloseTime);
        final long _tmpClosedAt;
        _tmpClosedAt = _cursor.getLong(_cursorIndexOfClosedAt);
        _item.setClosedAt(_tmpClosedAt);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        _item.setLinkUrl(_tmpLinkUrl);
        final long _tmpShowTime;
        _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
        _item.setShowTime(_tmpShowTime);
        final int _tmpRepeatCount;
        _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
        _item.setRepeatCount(_tmpRepeatCount);
        final int _tmpShowCount;
        _tmpShowCount = _cursor.getInt(_cursorIndexOfShowCount);
        _item.setShowCount(_tmpShowCount);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpDisplayType;
        if (_cursor.isNull(_cursorIndexOfDisplayType)) {
          _tmpDisplayType = null;
        } else {
          _tmpDisplayType = _cursor.getString(_cursorIndexOfDisplayType);
        }
        _item.setDisplayType(_tmpDisplayType);
        final int _tmpStopShow;
        _tmpStopShow = _cursor.getInt(_cursorIndexOfStopShow);
        _item.setStopShow(_tmpStopShow);
        final String _tmpLinkText;
        if (_cursor.isNull(_cursorIndexOfLinkText)) {
          _tmpLinkText = null;
        } else {
          _tmpLinkText = _cursor.getString(_cursorIndexOfLinkText);
        }
        _item.setLinkText(_tmpLinkText);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to the pool on both the normal return and
      // an exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MarketingPopupEntity> findPopups(final int stopShow, final long currentTime) {
    // Keeps rows whose stop_show differs from the argument, that have shows left, and whose window
    // holds the time. For example, with currentTime 1000, a row with opened_at 1000, closed_at
    // 2000, repeat_cnt 3 and show_cnt 2 passes. The same row with show_cnt 3 fails unless
    // repeat_cnt is -1, which removes the count limit.
    final String _sql = "SELECT * FROM tb_marketing_popup WHERE stop_show != ? AND (show_cnt < repeat_cnt OR repeat_cnt == -1) AND opened_at <= ? AND closed_at >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stopShow);
    _argIndex = 2;
    // currentTime is bound twice, at positions 2 and 3, once for each bound of the inclusive
    // opened_at and closed_at window.
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPopupId = _cursor.getColumnIndexOrThrow("popup_id");
      final int _cursorIndexOfOpenTime = _cursor.getColumnIndexOrThrow("open_time");
      final int _cursorIndexOfOpenedAt = _cursor.getColumnIndexOrThrow("opened_at");
      final int _cursorIndexOfCloseTime = _cursor.getColumnIndexOrThrow("close_time");
      final int _cursorIndexOfClosedAt = _cursor.getColumnIndexOrThrow("closed_at");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final int _cursorIndexOfLinkUrl = _cursor.getColumnIndexOrThrow("link_url");
      final int _cursorIndexOfShowTime = _cursor.getColumnIndexOrThrow("show_time");
      final int _cursorIndexOfRepeatCount = _cursor.getColumnIndexOrThrow("repeat_cnt");
      final int _cursorIndexOfShowCount = _cursor.getColumnIndexOrThrow("show_cnt");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfDisplayType = _cursor.getColumnIndexOrThrow("display_type");
      final int _cursorIndexOfStopShow = _cursor.getColumnIndexOrThrow("stop_show");
      final int _cursorIndexOfLinkText = _cursor.getColumnIndexOrThrow("link_text");
      // Rows are mapped exactly as in getAllPopups; a column change has to be made in both loops.
      final List<MarketingPopupEntity> _result = new ArrayList<MarketingPopupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MarketingPopupEntity _item;
        _item = new MarketingPopupEntity();
        final long _tmpPopupId;
        _tmpPopupId = _cursor.getLong(_cursorIndexOfPopupId);
        _item.setPopupId(_tmpPopupId);
        final String _tmpOpenTime;
        if (_cursor.isNull(_cursorIndexOfOpenTime)) {
          _tmpOpenTime = null;
        } else {
          _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
        }
        _item.setOpenTime(_tmpOpenTime);
        final long _tmpOpenedAt;
        _tmpOpenedAt = _cursor.getLong(_cursorIndexOfOpenedAt);
        _item.setOpenedAt(_tmpOpenedAt);
        final String _tmpCloseTime;
        if (_cursor.isNull(_cursorIndexOfCloseTime)) {
          _tmpCloseTime = null;
        } else {
          _tmpCloseTime = _cursor.getString(_cursorIndexOfCloseTime);
        }
        _item.setCloseTime(_tmpCloseTime);
        final long _tmpClosedAt;
        _tmpClosedAt = _cursor.getLong(_cursorIndexOfClosedAt);
        _item.setClosedAt(_tmpClosedAt);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        _item.setLinkUrl(_tmpLinkUrl);
        final long _tmpShowTime;
        _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
        _item.setShowTime(_tmpShowTime);
        final int _tmpRepeatCount;
        _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
        _item.setRepeatCount(_tmpRepeatCount);
        final int _tmpShowCount;
        _tmpShowCount = _cursor.getInt(_cursorIndexOfShowCount);
        _item.setShowCount(_tmpShowCount);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpDisplayType;
        if (_cursor.isNull(_cursorIndexOfDisplayType)) {
          _tmpDisplayType = null;
        } else {
          _tmpDisplayType = _cursor.getString(_cursorIndexOfDisplayType);
        }
        _item.setDisplayType(_tmpDisplayType);
        final int _tmpStopShow;
        _tmpStopShow = _cursor.getInt(_cursorIndexOfStopShow);
        _item.setStopShow(_tmpStopShow);
        final String _tmpLinkText;
        if (_cursor.isNull(_cursorIndexOfLinkText)) {
          _tmpLinkText = null;
        } else {
          _tmpLinkText = _cursor.getString(_cursorIndexOfLinkText);
        }
        _item.setLinkText(_tmpLinkText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertPopup(final MarketingPopupEntity popupEntity) {
    // A single insert still runs in a transaction, so a failure leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMarketingPopupEntity.insert(popupEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPopups(final List<MarketingPopupEntity> popupEntityList) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction: if any row fails, setTransactionSuccessful
      // is skipped and none of the rows are kept.
      __insertionAdapterOfMarketingPopupEntity.insert(popupEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int executeQuery(final SupportSQLiteQuery query) {
    // Runs the caller's query as given, outside any transaction, and only closes the cursor
    // afterwards.
    final Cursor cursor = __db.query(query);
    try {
      final int result;
      // Reads the first column of the first row as an int, so a query such as SELECT COUNT(*)
      // yields its count; no rows gives 0, and any other rows or columns are ignored.
      if (cursor.moveToFirst()) {
        result = cursor.getInt(0);
      } else {
        result = 0;
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public void updatePopup(final int stopShow, final long popUpId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStopShow.acquire();
    __db.beginTransaction();
    try {
      // Argument 1 is the new stop_show value and argument 2 the popup_id, matching the
      // placeholder order in the UPDATE; an id with no row changes nothing and raises no error.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, stopShow);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, popUpId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStopShow.release(_stmt);
    }
  }
}
