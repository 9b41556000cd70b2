/*
 * Reads and writes subway map records in tb_subway and station rows in tb_subway_station through a
 * Room database handle. The constructor prepares two INSERT OR REPLACE adapters and one shared
 * DELETE statement. The write methods wrap these in beginTransaction and endTransaction, so a
 * batch is either fully stored or not stored at all. Each read acquires a pooled RoomSQLiteQuery
 * and binds its arguments in the order the placeholders appear in the SQL. It then maps the first
 * row or every cursor row onto SubwayMapInfo, SubwayStationInfo or SubwayStationEntity, and closes
 * the cursor and releases the query in finally.
 */
package app.alarm.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.skt.tts.bigmac.transport.dto.common.SubwayMapData;

import app.data.IntegerListJsonUtils;
import app.transit.entity.SubwayEntity;
import app.transit.entity.SubwayStationEntity;
import app.widget.model.SubwayMapInfo;
import app.widget.model.SubwayStationInfo;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the abstract SubwayMapCache operations against __db; saveAll adds a transaction
 * around the inherited batch logic.
 */
public final class SubwayDaoImpl extends SubwayMapCache {
  /**
   * Database handle used by every statement here and the owner of the transactions opened by the
   * write methods.
   */
  public final RoomDatabase __db;

  /**
   * Writes one tb_subway row per entity; a row that conflicts with an existing one on a unique
   * constraint replaces it rather than failing.
   */
  public final EntityInsertionAdapter<SubwayEntity> __insertionAdapterOfSubwayEntity;

  /**
   * Writes tb_subway_station rows and stores the lineNumbers list as a JSON string in
   * line_numbers.
   */
  public final EntityInsertionAdapter<SubwayStationEntity> __insertionAdapterOfSubwayStationEntity;

  /**
   * Compiled once and reused across deleteCityData calls; each acquire() must be paired with
   * release() so that later calls can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteSubway;

  public SubwayDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubwayEntity = new EntityInsertionAdapter<SubwayEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 6 used in bind(); adding or moving a
        // column means updating both places together.
        return "INSERT OR REPLACE INTO `tb_subway`(`subway_city`,`image_url`,`svg_image_url`,`express_image_url`,`express_svg_image_url`,`last_update_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubwayEntity value) {
        // Each nullable string gets an explicit bindNull branch, because bindString rejects a null
        // value.
        if (value.getSubwayCity() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubwayCity());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageUrl());
        }
        if (value.getSvgImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSvgImageUrl());
        }
        if (value.getExpressImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpressImageUrl());
        }
        if (value.getExpressSvgImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExpressSvgImageUrl());
        }
        // Bound with bindLong and no null branch, so last_update_at always receives a number.
        stmt.bindLong(6, value.getLastUpdateAt());
      }
    };
    this.__insertionAdapterOfSubwayStationEntity = new EntityInsertionAdapter<SubwayStationEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders map to bind indexes 1 to 10 below, with line_numbers at index 10
        // receiving the serialized list.
        return "INSERT OR REPLACE INTO `tb_subway_station`(`subway_city`,`line_type_id`,`line_name`,`subway_type`,`station_id`,`station_name`,`pos_x`,`pos_y`,`city_code`,`line_numbers`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubwayStationEntity value) {
        if (value.getSubwayCity() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubwayCity());
        }
        // The numeric fields (line type, station id, positions, city code) are bound as longs with
        // no null branch; int values widen to long.
        stmt.bindLong(2, value.getLineTypeId());
        if (value.getLineName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLineName());
        }
        if (value.getSubwayType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubwayType());
        }
        stmt.bindLong(5, value.getStationId());
        if (value.getStationName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStationName());
        }
        stmt.bindLong(7, value.getPosX());
        stmt.bindLong(8, value.getPosY());
        stmt.bindLong(9, value.getCityCode());
        final String _tmp;
        // The list becomes a JSON text column. When the helper returns null, the column is stored
        // as SQL NULL, and the read methods parse it back with fromJsonIntegerList.
        _tmp = IntegerListJsonUtils.toJsonIntegerList(value.getLineNumbers());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteSubway = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the tb_subway row for a city; rows in tb_subway_station are not touched by
        // this statement.
        final String _query = "DELETE FROM tb_subway WHERE subway_city = ?";
        return _query;
      }
    };
  }

  /**
   * Writes the map row and all station rows in one block. setTransactionSuccessful() is reached only when both inserts
   * complete without throwing, and endTransaction() in finally runs on every exit.
   */
  @Override
  public void saveStationData(final SubwayEntity subwayEntity,
      final List<SubwayStationEntity> subwayStationEntities) {
    __db.beginTransaction();
    try {
      // The map row goes in before the station rows. If either insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back both inserts.
      __insertionAdapterOfSubwayEntity.insert(subwayEntity);
      __insertionAdapterOfSubwayStationEntity.insert(subwayStationEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes tb_subway rows whose subway_city equals the exact string given, in its own
   * transaction. Unlike the read queries, no UPPER() is applied, so "seoul" does not remove a row
   * stored as "SEOUL". A null city binds NULL, and because subway_city = NULL is never true,
   * nothing is deleted.
   */
  @Override
  public void deleteCityData(final String subwayCity) {
    // The statement from acquire() is passed back to release() in finally, whether or not the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubway.acquire();
    __db.beginTransaction();
    try {
      if (subwayCity == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, subwayCity);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSubway.release(_stmt);
    }
  }

  /**
   * Returns the city's map record, or null when no tb_subway row matches. SQL uppercases the
   * argument before comparing, so "seoul" and "Seoul" both find a row stored as "SEOUL", while a
   * stored mixed-case value is never matched. A null argument matches nothing, and GROUP BY with
   * LIMIT 1 caps the result at one row.
   */
  @Override
  public SubwayMapInfo getCityInfo(final String subwayCity) {
    final String _sql = "SELECT subway_city AS subwayCity, last_update_at AS lastUpdateAt, image_url AS imageUrl, svg_image_url AS svgImageUrl, express_image_url AS expressImageUrl, express_svg_image_url AS expressSvgImageUrl FROM tb_subway WHERE subway_city = UPPER(?) GROUP BY subway_city LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subwayCity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subwayCity);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Cursor columns are found by the AS aliases in the SQL; renaming an alias without updating
      // these strings makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfSubwayCity = _cursor.getColumnIndexOrThrow("subwayCity");
      final int _cursorIndexOfLastUpdateAt = _cursor.getColumnIndexOrThrow("lastUpdateAt");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
      final int _cursorIndexOfSvgImageUrl = _cursor.getColumnIndexOrThrow("svgImageUrl");
      final int _cursorIndexOfExpressImageUrl = _cursor.getColumnIndexOrThrow("expressImageUrl");
      final int _cursorIndexOfExpressSvgImageUrl = _cursor.getColumnIndexOrThrow("expressSvgImageUrl");
      final SubwayMapInfo _result;
      // Only the first row is read; on an empty cursor moveToFirst returns false and the method
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new SubwayMapInfo();
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfSubwayCity);
        _result.setCity(_tmpCity);
        final long _tmpLastUpdateAt;
        _tmpLastUpdateAt = _cursor.getLong(_cursorIndexOfLastUpdateAt);
        _result.setLastUpdateAt(_tmpLastUpdateAt);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpSvgImageUrl;
        _tmpSvgImageUrl = _cursor.getString(_cursorIndexOfSvgImageUrl);
        _result.setSvgImageUrl(_tmpSvgImageUrl);
        final String _tmpExpressImageUrl;
        _tmpExpressImageUrl = _cursor.getString(_cursorIndexOfExpressImageUrl);
        _result.setExpressImageUrl(_tmpExpressImageUrl);
        final String _tmpExpressSvgImageUrl;
        _tmpExpressSvgImageUrl = _cursor.getString(_cursorIndexOfExpressSvgImageUrl);
        _result.setExpressSvgImageUrl(_tmpExpressSvgImageUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both calls run on every exit, including a throw from getColumnIndexOrThrow, so the cursor
      // is closed and the pooled query object is returned for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one station by id and subway type and maps it to SubwayStationInfo, or returns null
   * if none matches. Arguments bind in placeholder order: station_id comes first in the WHERE
   * clause, so stationId takes index 1 and subwayType takes index 2.
   */
  @Override
  public SubwayStationInfo findStationInfo(final String subwayType, final long stationId) {
    final String _sql = "SELECT subway_city AS subwayCity, station_id AS stationId, station_name AS stationName, pos_x AS posX, pos_y AS posY, line_type_id AS lineTypeId, line_numbers AS lineNumbers FROM tb_subway_station WHERE station_id = ? AND subway_type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stationId);
    _argIndex = 2;
    if (subwayType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subwayType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubwayCity = _cursor.getColumnIndexOrThrow("subwayCity");
      final int _cursorIndexOfStationId = _cursor.getColumnIndexOrThrow("stationId");
      final int _cursorIndexOfStationName = _cursor.getColumnIndexOrThrow("stationName");
      final int _cursorIndexOfPosX = _cursor.getColumnIndexOrThrow("posX");
      final int _cursorIndexOfPosY = _cursor.getColumnIndexOrThrow("posY");
      final int _cursorIndexOfLineTypeId = _cursor.getColumnIndexOrThrow("lineTypeId");
      final int _cursorIndexOfLineNumbers = _cursor.getColumnIndexOrThrow("lineNumbers");
      final SubwayStationInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new SubwayStationInfo();
        final String _tmpSubwayCity;
        _tmpSubwayCity = _cursor.getString(_cursorIndexOfSubwayCity);
        _result.setSubwayCity(_tmpSubwayCity);
        final long _tmpStationId;
        _tmpStationId = _cursor.getLong(_cursorIndexOfStationId);
        _result.setStationId(_tmpStationId);
        final String _tmpStationName;
        _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
        _result.setStationName(_tmpStationName);
        final int _tmpPosX;
        _tmpPosX = _cursor.getInt(_cursorIndexOfPosX);
        _result.setPosX(_tmpPosX);
        final int _tmpPosY;
        _tmpPosY = _cursor.getInt(_cursorIndexOfPosY);
        _result.setPosY(_tmpPosY);
        final long _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfLineTypeId);
        _result.setUpdateAt(_tmpUpdateAt);
        final ArrayList<Integer> _tmpLineNumbers;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLineNumbers);
        // The line_numbers text is parsed back into an ArrayList by the same helper class that
        // serialized it on insert.
        _tmpLineNumbers = IntegerListJsonUtils.fromJsonIntegerList(_tmp);
        _result.setLineNumbers(_tmpLineNumbers);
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
   * Returns line_type_id from the first grouped row for this station and type, or 0 when no row
   * matches. A station on several line types yields one row per line_type_id, and only the first
   * is read. There is no ORDER BY, so SQLite decides which row comes first.
   */
  @Override
  public long getLastUpdate(final String subwayType, final long stationId) {
    final String _sql = "SELECT line_type_id FROM tb_subway_station WHERE station_id = ? AND subway_type = ? GROUP BY line_type_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stationId);
    _argIndex = 2;
    if (subwayType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subwayType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns line_name from the first grouped row for the station and type, or null when none
   * matches. As in getLastUpdate, only the first of possibly several line_type_id groups is read.
   */
  @Override
  public String getStationCode(final String subwayType, final long stationId) {
    final String _sql = "SELECT line_name FROM tb_subway_station WHERE station_id = ? AND subway_type = ? GROUP BY line_type_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stationId);
    _argIndex = 2;
    if (subwayType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subwayType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
   * Keyed by line type instead of by station. It returns line_name for lineTypeId within the
   * subway type, or null when there is no such line. With a fixed line_type_id, GROUP BY
   * line_type_id leaves at most one group.
   */
  @Override
  public String getLineName(final String subwayType, final long lineTypeId) {
    final String _sql = "SELECT line_name FROM tb_subway_station WHERE line_type_id = ? AND subway_type = ? GROUP BY line_type_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lineTypeId);
    _argIndex = 2;
    if (subwayType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subwayType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
   * Here subway_type comes before station_id in the WHERE clause, so the bind order is the reverse
   * of the neighbouring lookups: subwayType at 1 and stationId at 2. There is no LIMIT, so several
   * matching rows can come back, and only the first name is returned.
   */
  @Override
  public String getStationName(final String subwayType, final long stationId) {
    final String _sql = "SELECT station_name FROM tb_subway_station WHERE subway_type = ? AND station_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (subwayType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subwayType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, stationId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
   * Maps every tb_subway_station column onto a full SubwayStationEntity, the same shape
   * saveStationData writes, or returns null when nothing matches. Because the query uses SELECT *,
   * columns are found by their table names rather than by aliases.
   */
  @Override
  public SubwayStationEntity getStationInfo(final String subwayType, final long stationId) {
    final String _sql = "SELECT * FROM tb_subway_station WHERE station_id = ? AND subway_type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stationId);
    _argIndex = 2;
    if (subwayType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subwayType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubwayCity = _cursor.getColumnIndexOrThrow("subway_city");
      final int _cursorIndexOfLineTypeId = _cursor.getColumnIndexOrThrow("line_type_id");
      final int _cursorIndexOfLineName = _cursor.getColumnIndexOrThrow("line_name");
      final int _cursorIndexOfSubwayType = _cursor.getColumnIndexOrThrow("subway_type");
      final int _cursorIndexOfStationId = _cursor.getColumnIndexOrThrow("station_id");
      final int _cursorIndexOfStationName = _cursor.getColumnIndexOrThrow("station_name");
      final int _cursorIndexOfPosX = _cursor.getColumnIndexOrThrow("pos_x");
      final int _cursorIndexOfPosY = _cursor.getColumnIndexOrThrow("pos_y");
      final int _cursorIndexOfCityCode = _cursor.getColumnIndexOrThrow("city_code");
      final int _cursorIndexOfLineNumbers = _cursor.getColumnIndexOrThrow("line_numbers");
      final SubwayStationEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new SubwayStationEntity();
        final String _tmpSubwayCity;
        _tmpSubwayCity = _cursor.getString(_cursorIndexOfSubwayCity);
        _result.setSubwayCity(_tmpSubwayCity);
        final long _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfLineTypeId);
        _result.setLineTypeId(_tmpUpdateAt);
        final String _tmpLineName;
        _tmpLineName = _cursor.getString(_cursorIndexOfLineName);
        _result.setLineName(_tmpLineName);
        final String _tmpSubwayType;
        _tmpSubwayType = _cursor.getString(_cursorIndexOfSubwayType);
        _result.setSubwayType(_tmpSubwayType);
        final long _tmpStationId;
        _tmpStationId = _cursor.getLong(_cursorIndexOfStationId);
        _result.setStationId(_tmpStationId);
        final String _tmpStationName;
        _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
        _result.setStationName(_tmpStationName);
        final int _tmpPosX;
        _tmpPosX = _cursor.getInt(_cursorIndexOfPosX);
        _result.setPosX(_tmpPosX);
        final int _tmpPosY;
        _tmpPosY = _cursor.getInt(_cursorIndexOfPosY);
        _result.setPosY(_tmpPosY);
        final int _tmpCityCode;
        _tmpCityCode = _cursor.getInt(_cursorIndexOfCityCode);
        _result.setCityCode(_tmpCityCode);
        final ArrayList<Integer> _tmpLineNumbers;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLineNumbers);
        _tmpLineNumbers = IntegerListJsonUtils.fromJsonIntegerList(_tmp);
        _result.setLineNumbers(_tmpLineNumbers);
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
   * Returns the stations of one city and type whose position lies strictly inside the given box.
   * With minPosX 100 and maxPosX 200, a station at pos_x 150 is kept, but stations at exactly 100
   * or 200 are left out. A box such as minPosX 5 and maxPosX 6 matches no integer position, and
   * the city argument is uppercased as in getCityInfo.
   */
  @Override
  public List<SubwayStationInfo> searchStations(final String subwayCity, final String subwayType,
      final int minPosX, final int maxPosX, final int minPosY, final int maxPosY) {
    final String _sql = "SELECT subway_city AS subwayCity, station_id AS stationId, station_name AS stationName, pos_x AS posX, pos_y AS posY, line_type_id AS lineTypeId, line_numbers AS lineNumbers FROM tb_subway_station WHERE CAST(pos_x AS integer) > ? AND CAST(pos_x as integer) < ? AND CAST(pos_y AS integer) > ? AND CAST(pos_y AS integer) < ? AND subway_city = UPPER(?) AND subway_type = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minPosX);
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxPosX);
    _argIndex = 3;
    _statement.bindLong(_argIndex, minPosY);
    _argIndex = 4;
    _statement.bindLong(_argIndex, maxPosY);
    _argIndex = 5;
    if (subwayCity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subwayCity);
    }
    _argIndex = 6;
    if (subwayType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subwayType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubwayCity = _cursor.getColumnIndexOrThrow("subwayCity");
      final int _cursorIndexOfStationId = _cursor.getColumnIndexOrThrow("stationId");
      final int _cursorIndexOfStationName = _cursor.getColumnIndexOrThrow("stationName");
      final int _cursorIndexOfPosX = _cursor.getColumnIndexOrThrow("posX");
      final int _cursorIndexOfPosY = _cursor.getColumnIndexOrThrow("posY");
      final int _cursorIndexOfLineTypeId = _cursor.getColumnIndexOrThrow("lineTypeId");
      final int _cursorIndexOfLineNumbers = _cursor.getColumnIndexOrThrow("lineNumbers");
      // The list capacity comes from the row count; an empty cursor gives an empty list, never
      // null.
      final List<SubwayStationInfo> _result = new ArrayList<SubwayStationInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubwayStationInfo _item;
        _item = new SubwayStationInfo();
        final String _tmpSubwayCity;
        _tmpSubwayCity = _cursor.getString(_cursorIndexOfSubwayCity);
        _item.setSubwayCity(_tmpSubwayCity);
        final long _tmpStationId;
        _tmpStationId = _cursor.getLong(_cursorIndexOfStationId);
        _item.setStationId(_tmpStationId);
        final String _tmpStationName;
        _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
        _item.setStationName(_tmpStationName);
        final int _tmpPosX;
        _tmpPosX = _cursor.getInt(_cursorIndexOfPosX);
        _item.setPosX(_tmpPosX);
        final int _tmpPosY;
        _tmpPosY = _cursor.getInt(_cursorIndexOfPosY);
        _item.setPosY(_tmpPosY);
        final long _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfLineTypeId);
        _item.setUpdateAt(_tmpUpdateAt);
        final ArrayList<Integer> _tmpLineNumbers;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLineNumbers);
        _tmpLineNumbers = IntegerListJsonUtils.fromJsonIntegerList(_tmp);
        _item.setLineNumbers(_tmpLineNumbers);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same filters as searchStations, but the bounds are inclusive: with minPosX 100 and
   * maxPosX 200, stations at exactly 100 and 200 are kept. Only station ids are returned, in the
   * order SQLite produces them.
   */
  @Override
  public List<Long> searchStationIds(final String subwayCity, final String subwayType, final int minPosX,
      final int maxPosX, final int minPosY, final int maxPosY) {
    final String _sql = "SELECT station_id FROM tb_subway_station WHERE CAST(pos_x AS integer) >= ? AND CAST(pos_x as integer) <= ? AND CAST(pos_y AS integer) >= ? AND CAST(pos_y AS integer) <= ? AND subway_city = UPPER(?) AND subway_type = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minPosX);
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxPosX);
    _argIndex = 3;
    _statement.bindLong(_argIndex, minPosY);
    _argIndex = 4;
    _statement.bindLong(_argIndex, maxPosY);
    _argIndex = 5;
    if (subwayCity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subwayCity);
    }
    _argIndex = 6;
    if (subwayType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subwayType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL station_id becomes a null element rather than 0, so callers unboxing the list
        // must expect nulls if such rows exist.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists one SubwayMapInfo per distinct subway_city in tb_subway; an empty table gives an empty
   * list.
   */
  @Override
  public List<SubwayMapInfo> getAllCityInfos() {
    final String _sql = "SELECT subway_city AS subwayCity, last_update_at AS lastUpdateAt, image_url AS imageUrl, svg_image_url AS svgImageUrl, express_image_url AS expressImageUrl, express_svg_image_url AS expressSvgImageUrl FROM tb_subway GROUP BY subway_city";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubwayCity = _cursor.getColumnIndexOrThrow("subwayCity");
      final int _cursorIndexOfLastUpdateAt = _cursor.getColumnIndexOrThrow("lastUpdateAt");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
      final int _cursorIndexOfSvgImageUrl = _cursor.getColumnIndexOrThrow("svgImageUrl");
      final int _cursorIndexOfExpressImageUrl = _cursor.getColumnIndexOrThrow("expressImageUrl");
      final int _cursorIndexOfExpressSvgImageUrl = _cursor.getColumnIndexOrThrow("expressSvgImageUrl");
      final List<SubwayMapInfo> _result = new ArrayList<SubwayMapInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubwayMapInfo _item;
        _item = new SubwayMapInfo();
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfSubwayCity);
        _item.setCity(_tmpCity);
        final long _tmpLastUpdateAt;
        _tmpLastUpdateAt = _cursor.getLong(_cursorIndexOfLastUpdateAt);
        _item.setLastUpdateAt(_tmpLastUpdateAt);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpSvgImageUrl;
        _tmpSvgImageUrl = _cursor.getString(_cursorIndexOfSvgImageUrl);
        _item.setSvgImageUrl(_tmpSvgImageUrl);
        final String _tmpExpressImageUrl;
        _tmpExpressImageUrl = _cursor.getString(_cursorIndexOfExpressImageUrl);
        _item.setExpressImageUrl(_tmpExpressImageUrl);
        final String _tmpExpressSvgImageUrl;
        _tmpExpressSvgImageUrl = _cursor.getString(_cursorIndexOfExpressSvgImageUrl);
        _item.setExpressSvgImageUrl(_tmpExpressSvgImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * If super.saveAll throws, setTransactionSuccessful is never reached, and endTransaction rolls
   * back every write made inside the block.
   */
  @Override
  public void saveAll(final List<SubwayMapData> subwayMapDataList) {
    // Runs the base implementation inside a single transaction.
    __db.beginTransaction();
    try {
      // setTransactionSuccessful() is reached only when the base implementation returns without throwing.
      super.saveAll(subwayMapDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
