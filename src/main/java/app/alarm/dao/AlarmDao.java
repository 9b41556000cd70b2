/*
 * Reads and writes alarm rows and three lookup tables through one RoomDatabase. Writes take one of
 * two paths: an EntityInsertionAdapter that runs INSERT OR REPLACE inside a transaction per call,
 * or a fixed SharedSQLiteStatement that execute binds with long arguments in order and runs inside
 * its own transaction. Reads acquire a RoomSQLiteQuery, bind it, map cursor columns found by name,
 * then close the cursor and release the query; every alarm read ends in queryAlarms. The adapters
 * and statements are created once in the constructor and reused by all later calls, and the four
 * update...Priority methods each set one tb_alarm column by alarm_id.
 */
package app.alarm.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.JsonUtils;
import app.transit.entity.AlarmEntity;
import app.transit.entity.CityCodeEntity;
import app.transit.entity.SubwayCrowdColorEntity;
import app.transit.entity.TransitColorEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style data access for tb_alarm, tb_city_code, tb_subway_crowd_color and tb_transit_color.
 * The column lists follow the schema created in AppCommonDatabase_Impl.
 */
public final class AlarmDao extends TransitDao {
  /**
   * The one database every adapter, shared statement and query here runs against; insert,
   * insertAlarm and execute begin and end their transactions on it.
   */
  public final RoomDatabase __db;

  /**
   * Writes AlarmEntity rows for both insertAlarm and insertAlarms; built once in the constructor.
   */
  public final EntityInsertionAdapter<AlarmEntity> __insertionAdapterOfAlarmEntity;

  public final EntityInsertionAdapter<CityCodeEntity> __insertionAdapterOfCityCodeEntity;

  public final EntityInsertionAdapter<SubwayCrowdColorEntity> __insertionAdapterOfSubwayCrowdColorEntity;

  public final EntityInsertionAdapter<TransitColorEntity> __insertionAdapterOfTransitColorEntity;

  /**
   * Each of these nine statements wraps one fixed SQL string made by statement() and is run only
   * through execute, which binds its placeholders as longs in order.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAlarm;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllAlarms;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllCityCodes;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllCrowdColors;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllTransitColors;

  /**
   * The four UPDATE statements take the new value as ?1 and the alarm_id as ?2, so callers of
   * execute must pass the value first, then the id.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCurrentCnt;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLastStationCnt;

  public final SharedSQLiteStatement __preparedStmtOfUpdateMaxTime;

  public final SharedSQLiteStatement __preparedStmtOfUpdateAlarmOn;

  /**
   * Only creates the adapters and statements; no SQL is run here, and the same objects serve every
   * later call on this instance.
   */
  public AlarmDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmEntity = new EntityInsertionAdapter<AlarmEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty-one placeholders in the listed column order; bind must put the n-th listed column
        // at index n, or values land in the wrong columns. OR REPLACE makes an insert with an
        // existing alarm_id overwrite that row.
        return "INSERT OR REPLACE INTO `tb_alarm`(`alarm_id`,`alarm_type`,`station_id`,`station_name`,`station_order`,`station_display_id`,`bus_line_id`,`bus_type`,`bus_name`,`bus_line_direction`,`hour`,`minute`,`alarm_day_of_week`,`alarm_on`,`alarm_min_ago`,`alarm_day_term`,`max_time`,`last_station_cnt`,`current_cnt`,`update_at`,`station_via_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmEntity value) {
        stmt.bindLong(1, value.getAlarmId());
        // Text fields go through bindText so a null string becomes SQL NULL; numeric getters are
        // bound directly.
        bindText(stmt, 2, value.getAlarmType());
        stmt.bindLong(3, value.getStationId());
        bindText(stmt, 4, value.getStationName());
        stmt.bindLong(5, value.getStationOrder());
        // The display ids are kept as a JSON string list.
        bindText(stmt, 6, JsonUtils.toJsonStringList(value.getStationDisplayIds()));
        stmt.bindLong(7, value.getBusLineId());
        stmt.bindLong(8, value.getBusType());
        bindText(stmt, 9, value.getBusName());
        bindText(stmt, 10, value.getBusLineDirection());
        stmt.bindLong(11, value.getHour());
        stmt.bindLong(12, value.getMinute());
        bindText(stmt, 13, value.getAlarmDayOfWeek());
        stmt.bindLong(14, value.getAlarmOn());
        stmt.bindLong(15, value.getMinAgo());
        bindText(stmt, 16, value.getAlarmDayTerm());
        stmt.bindLong(17, value.getMaxTime());
        stmt.bindLong(18, value.getLastStationCnt());
        stmt.bindLong(19, value.getCurrentCnt());
        stmt.bindLong(20, value.getUpdateAt());
        stmt.bindLong(21, value.getStationViaCount());
      }
    };
    this.__insertionAdapterOfCityCodeEntity = new EntityInsertionAdapter<CityCodeEntity>(__db) {
      @Override
      public String createQuery() {
        // city_code goes to index 1 and city_index to index 4; getCityCodes later sorts by
        // city_index.
        return "INSERT OR REPLACE INTO `tb_city_code`(`city_code`,`city_name`,`city_area_name`,`city_index`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityCodeEntity value) {
        stmt.bindLong(1, value.getCityCode());
        bindText(stmt, 2, value.getCityName());
        bindText(stmt, 3, value.getCityAreaName());
        stmt.bindLong(4, value.getCityIndex());
      }
    };
    // id is AUTOINCREMENT: an entity whose id is still 0 gets a new id.
    this.__insertionAdapterOfSubwayCrowdColorEntity = new EntityInsertionAdapter<SubwayCrowdColorEntity>(__db) {
      @Override
      public String createQuery() {
        // Any id other than 0 is kept as given, so with OR REPLACE it overwrites the row holding
        // that id, e.g. an entity with id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `tb_subway_crowd_color`(`id`,`car_crowd_type`,`crowd_color`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubwayCrowdColorEntity value) {
        stmt.bindLong(1, value.getId());
        bindText(stmt, 2, value.getCarCrowdType());
        bindText(stmt, 3, value.getColor());
      }
    };
    this.__insertionAdapterOfTransitColorEntity = new EntityInsertionAdapter<TransitColorEntity>(__db) {
      @Override
      public String createQuery() {
        // Same nullif(?, 0) rule as the crowd color table: id 0 becomes NULL, any other id
        // overwrites its own row.
        return "INSERT OR REPLACE INTO `tb_transit_color`(`id`,`transit_type`,`bus_type`,`subway_line_type_id`,`train_type`,`express_bus_type`,`intercity_bus_type`,`type_name`,`type_color`,`font_color`,`etc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransitColorEntity value) {
        stmt.bindLong(1, value.getId());
        // transit_type and type_name are NOT NULL columns; a null is stored as an empty string.
        stmt.bindString(2, value.getTransitType() == null ? "" : value.getTransitType());
        // bus_type and subway_line_type_id always get a number; the text columns from train_type
        // on may hold NULL through bindText.
        stmt.bindLong(3, value.getBusType());
        stmt.bindLong(4, value.getSubwayLineTypeId());
        bindText(stmt, 5, value.getTrainType());
        bindText(stmt, 6, value.getExpressBusType());
        bindText(stmt, 7, value.getIntercityBusType());
        stmt.bindString(8, value.getTypeName() == null ? "" : value.getTypeName());
        bindText(stmt, 9, value.getTypeColor());
        bindText(stmt, 10, value.getFontColor());
        bindText(stmt, 11, value.getEtc());
      }
    };
    // Deleting one alarm binds alarmId as ?1; the four delete-all statements have no placeholders
    // and are run with no arguments.
    this.__preparedStmtOfDeleteAlarm = statement(__db, "DELETE FROM tb_alarm WHERE alarm_id = ?");
    this.__preparedStmtOfDeleteAllAlarms = statement(__db, "DELETE FROM tb_alarm");
    this.__preparedStmtOfDeleteAllCityCodes = statement(__db, "DELETE FROM tb_city_code");
    this.__preparedStmtOfDeleteAllCrowdColors = statement(__db, "DELETE FROM tb_subway_crowd_color");
    this.__preparedStmtOfDeleteAllTransitColors = statement(__db, "DELETE FROM tb_transit_color");
    this.__preparedStmtOfUpdateCurrentCnt = statement(__db, "UPDATE tb_alarm SET current_cnt = ? WHERE alarm_id = ?");
    this.__preparedStmtOfUpdateLastStationCnt = statement(__db, "UPDATE tb_alarm SET last_station_cnt = ? WHERE alarm_id = ?");
    this.__preparedStmtOfUpdateMaxTime = statement(__db, "UPDATE tb_alarm SET max_time = ? WHERE alarm_id = ?");
    this.__preparedStmtOfUpdateAlarmOn = statement(__db, "UPDATE tb_alarm SET alarm_on = ? WHERE alarm_id = ?");
  }

  /**
   * Wraps fixed SQL in a SharedSQLiteStatement, whose compiled form is handed out by acquire and
   * must be given back with release.
   */
  private static SharedSQLiteStatement statement(RoomDatabase db, final String sql) {
    return new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return sql;
      }
    };
  }

  /**
   * bindString does not take null, so null text is bound as SQL NULL instead; every nullable text
   * column written by the adapters relies on this.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Runs a prepared update or delete in a transaction. args are bound in order as longs.
   */
  private int execute(SharedSQLiteStatement statement, long... args) {
    // Acquired before the transaction and released in finally, after endTransaction, so the shared
    // statement goes back for reuse even when binding or execution throws.
    final SupportSQLiteStatement _stmt = statement.acquire();
    __db.beginTransaction();
    try {
      // Placeholders are 1-based, so args[0] goes to ?1; with no args nothing is bound. Int values
      // such as priority are widened to long at the call.
      for (int i = 0; i < args.length; i++) {
        _stmt.bindLong(i + 1, args[i]);
      }
      // Returns the number of rows changed; if this throws, setTransactionSuccessful is skipped
      // and endTransaction rolls the change back.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  /**
   * All entities go into one transaction: if any row fails, none of the batch is kept; an empty
   * Iterable commits nothing.
   */
  private <T> void insert(EntityInsertionAdapter<T> adapter, Iterable<T> entities) {
    __db.beginTransaction();
    try {
      adapter.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with this alarm_id; an unknown id changes nothing. The row count from execute
   * is dropped here and in the other delete methods.
   */
  @Override
  public void deleteAlarm(final long alarmId) {
    execute(__preparedStmtOfDeleteAlarm, alarmId);
  }

  @Override
  public void deleteAllAlarms() {
    execute(__preparedStmtOfDeleteAllAlarms);
  }

  @Override
  public void deleteAllCityCodes() {
    execute(__preparedStmtOfDeleteAllCityCodes);
  }

  @Override
  public void deleteAllCrowdColors() {
    execute(__preparedStmtOfDeleteAllCrowdColors);
  }

  @Override
  public void deleteAllTransitColors() {
    execute(__preparedStmtOfDeleteAllTransitColors);
  }

  /**
   * Counts the alarms of one type set for the same time, lead minutes and days.
   */
  @Override
  public int countAlarms(final String alarmType, final int hour, final int minute, final int minAgo, final String dayOfWeek) {
    // Every condition is an equality, so a null alarmType or dayOfWeek, bound as NULL, matches no
    // row and the count is 0.
    final String _sql = "SELECT COUNT(*) FROM tb_alarm WHERE alarm_type = ? AND hour = ? AND minute = ? AND alarm_min_ago = ? AND alarm_day_of_week = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    bindArg(_statement, 1, alarmType);
    _statement.bindLong(2, hour);
    _statement.bindLong(3, minute);
    _statement.bindLong(4, minAgo);
    bindArg(_statement, 5, dayOfWeek);
    final Cursor _cursor = __db.query(_statement);
    try {
      // COUNT(*) with no GROUP BY yields exactly one row; the 0 fallback only covers a cursor with
      // no rows.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      // The cursor is closed before the query is released, the same order every read here uses.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same null rule as bindText, for arguments of a RoomSQLiteQuery.
   */
  private static void bindArg(RoomSQLiteQuery statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public List<AlarmEntity> getAllAlarms() {
    // The repeating bus boarding alarms (a one-time one has alarm_on 2), most recently updated first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_alarm WHERE alarm_type = ? AND alarm_on != ? ORDER BY update_at DESC", 2);
    // ?1 is the type string and ?2 the value alarm_on must differ from; rows with NULL in alarm_on
    // are left out too, since NULL != 2 is not true.
    bindArg(_statement, 1, "GET_ON_BUS_ALARM");
    _statement.bindLong(2, 2);
    return queryAlarms(_statement);
  }

  @Override
  public List<AlarmEntity> getAlarms() {
    // No WHERE and no ORDER BY: every alarm of any type, in whatever order SQLite returns them.
    return queryAlarms(RoomSQLiteQuery.acquire("SELECT * FROM tb_alarm", 0));
  }

  @Override
  public AlarmEntity getAlarm(final long alarmId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_alarm WHERE alarm_id = ? LIMIT 1", 1);
    _statement.bindLong(1, alarmId);
    final List<AlarmEntity> _list = queryAlarms(_statement);
    // LIMIT 1 keeps the list at one entry at most; no match gives null rather than an exception.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<AlarmEntity> getAlarmsByType(final String type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_alarm WHERE alarm_type = ?", 1);
    // A null type binds NULL and so matches no row.
    bindArg(_statement, 1, type);
    return queryAlarms(_statement);
  }

  /**
   * Alarms whose station or bus name contains the keyword.
   */
  @Override
  public List<AlarmEntity> getAlarmsByGroup(final String group) {
    // The keyword is bound twice, once per LIKE, and wrapped in % on both sides, so % or _ inside
    // it act as wildcards and SQLite's LIKE ignores ASCII case. A null keyword matches nothing; an
    // empty one matches every row where either name is non-null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_alarm WHERE station_name LIKE '%' || ? || '%' OR bus_name LIKE '%' || ? || '%'", 2);
    bindArg(_statement, 1, group);
    bindArg(_statement, 2, group);
    return queryAlarms(_statement);
  }

  /**
   * The boarding alarm of one bus line at one stop of its route.
   */
  @Override
  public AlarmEntity findAlarm(final long stationId, final long busLineId, final int stationOrder) {
    // All three keys must match; with no ORDER BY, if several rows share them, which one LIMIT 1
    // returns is not fixed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_alarm WHERE station_id = ? AND bus_line_id = ? AND station_order = ? LIMIT 1", 3);
    _statement.bindLong(1, stationId);
    _statement.bindLong(2, busLineId);
    _statement.bindLong(3, stationOrder);
    final List<AlarmEntity> _list = queryAlarms(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public void insertAlarm(final AlarmEntity alarmEntity) {
    __db.beginTransaction();
    try {
      // One entity in its own transaction; OR REPLACE overwrites an alarm with the same alarm_id.
      __insertionAdapterOfAlarmEntity.insert(alarmEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAlarms(final List<AlarmEntity> entities) {
    insert(__insertionAdapterOfAlarmEntity, entities);
  }

  @Override
  public int executeStatement(final SupportSQLiteQuery supportSQLquery) {
    // Runs whatever query the caller passes and reads an int from column 0 of the first row, or 0
    // when there is no row. Only the cursor is closed here; the query object stays with the
    // caller.
    final Cursor _cursor = __db.query(supportSQLquery);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<CityCodeEntity> getCityCodes() {
    // The list comes back sorted by city_index, lowest first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_city_code ORDER BY city_index ASC", 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column.
      final int _cursorIndexOfCityCode = _cursor.getColumnIndexOrThrow("city_code");
      final int _cursorIndexOfCityName = _cursor.getColumnIndexOrThrow("city_name");
      final int _cursorIndexOfCityAreaName = _cursor.getColumnIndexOrThrow("city_area_name");
      final int _cursorIndexOfCityIndex = _cursor.getColumnIndexOrThrow("city_index");
      // Sized from getCount so the list does not grow while filling; an empty table gives an empty
      // list, never null.
      final List<CityCodeEntity> _result = new ArrayList<CityCodeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CityCodeEntity _item = new CityCodeEntity();
        _item.setCityCode(_cursor.getInt(_cursorIndexOfCityCode));
        _item.setCityName(_cursor.getString(_cursorIndexOfCityName));
        _item.setCityAreaName(_cursor.getString(_cursorIndexOfCityAreaName));
        _item.setCityIndex(_cursor.getInt(_cursorIndexOfCityIndex));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertCityCodes(final List<CityCodeEntity> cityCodeEntities) {
    insert(__insertionAdapterOfCityCodeEntity, cityCodeEntities);
  }

  @Override
  public List<SubwayCrowdColorEntity> getCrowdColors() {
    // No ORDER BY, so the colors come in whatever order SQLite returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_subway_crowd_color", 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCarCrowdType = _cursor.getColumnIndexOrThrow("car_crowd_type");
      final int _cursorIndexOfCrowdColor = _cursor.getColumnIndexOrThrow("crowd_color");
      final List<SubwayCrowdColorEntity> _result = new ArrayList<SubwayCrowdColorEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubwayCrowdColorEntity _item = new SubwayCrowdColorEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setCarCrowdType(_cursor.getString(_cursorIndexOfCarCrowdType));
        _item.setColor(_cursor.getString(_cursorIndexOfCrowdColor));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertCrowdColors(final List<SubwayCrowdColorEntity> subwayCrowdColorEntities) {
    insert(__insertionAdapterOfSubwayCrowdColorEntity, subwayCrowdColorEntities);
  }

  @Override
  public List<TransitColorEntity> getTransitColors() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_transit_color", 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTransitType = _cursor.getColumnIndexOrThrow("transit_type");
      final int _cursorIndexOfBusType = _cursor.getColumnIndexOrThrow("bus_type");
      final int _cursorIndexOfSubwayLineTypeId = _cursor.getColumnIndexOrThrow("subway_line_type_id");
      final int _cursorIndexOfTrainType = _cursor.getColumnIndexOrThrow("train_type");
      final int _cursorIndexOfExpressBusType = _cursor.getColumnIndexOrThrow("express_bus_type");
      final int _cursorIndexOfIntercityBusType = _cursor.getColumnIndexOrThrow("intercity_bus_type");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("type_name");
      final int _cursorIndexOfTypeColor = _cursor.getColumnIndexOrThrow("type_color");
      final int _cursorIndexOfFontColor = _cursor.getColumnIndexOrThrow("font_color");
      final int _cursorIndexOfEtc = _cursor.getColumnIndexOrThrow("etc");
      final List<TransitColorEntity> _result = new ArrayList<TransitColorEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransitColorEntity _item = new TransitColorEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        // Rows stored through this class hold "" here rather than null, since the insert binds an
        // empty string for a null transit_type or type_name.
        _item.setTransitType(_cursor.getString(_cursorIndexOfTransitType));
        _item.setBusType(_cursor.getLong(_cursorIndexOfBusType));
        _item.setSubwayLineTypeId(_cursor.getLong(_cursorIndexOfSubwayLineTypeId));
        _item.setTrainType(_cursor.getString(_cursorIndexOfTrainType));
        _item.setExpressBusType(_cursor.getString(_cursorIndexOfExpressBusType));
        _item.setIntercityBusType(_cursor.getString(_cursorIndexOfIntercityBusType));
        _item.setTypeName(_cursor.getString(_cursorIndexOfTypeName));
        _item.setTypeColor(_cursor.getString(_cursorIndexOfTypeColor));
        _item.setFontColor(_cursor.getString(_cursorIndexOfFontColor));
        _item.setEtc(_cursor.getString(_cursorIndexOfEtc));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertTransitColors(final List<TransitColorEntity> transitColorEntities) {
    insert(__insertionAdapterOfTransitColorEntity, transitColorEntities);
  }

  /**
   * Stores the worker's run count of the alarm's current window.
   */
  @Override
  public void updateCityCodePriority(final long id, final int priority) {
    // Sets tb_alarm.current_cnt on the row whose alarm_id is id; e.g. id 12 and priority 3 bind ?1
    // = 3 and ?2 = 12, giving current_cnt 3 on alarm 12.
    execute(__preparedStmtOfUpdateCurrentCnt, priority, id);
  }

  /**
   * Stores the last known number of stops left before the bus arrives.
   */
  @Override
  public void updateCrowdColorPriority(final long id, final int priority) {
    // Sets tb_alarm.last_station_cnt; priority is bound as ?1 and id as ?2, so an unknown id
    // updates no row.
    execute(__preparedStmtOfUpdateLastStationCnt, priority, id);
  }

  /**
   * Stores the length of the alarm's window in minutes.
   */
  @Override
  public void updateTransitColorPriority(final long id, final int priority) {
    // Sets tb_alarm.max_time on the row with alarm_id = id, using the same value-then-id binding
    // as the other updates.
    execute(__preparedStmtOfUpdateMaxTime, priority, id);
  }

  /**
   * Switches the alarm on (1) or off (0).
   */
  @Override
  public void updateAlarmPriority(final long id, final int priority) {
    // Sets tb_alarm.alarm_on; e.g. id 7 and priority 0 bind ?1 = 0 and ?2 = 7, so alarm 7 is
    // stored with alarm_on 0.
    execute(__preparedStmtOfUpdateAlarmOn, priority, id);
  }

  /**
   * Shared row mapper of every alarm read: runs the query, maps each row to an AlarmEntity and
   * releases the statement in finally, so each caller acquires a fresh RoomSQLiteQuery per call
   * and must not use it afterwards.
   */
  private List<AlarmEntity> queryAlarms(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      // Positions are found by name, so the mapping holds whatever column order SELECT * returns.
      final int _cursorIndexOfAlarmId = _cursor.getColumnIndexOrThrow("alarm_id");
      final int _cursorIndexOfAlarmType = _cursor.getColumnIndexOrThrow("alarm_type");
      final int _cursorIndexOfStationId = _cursor.getColumnIndexOrThrow("station_id");
      final int _cursorIndexOfStationName = _cursor.getColumnIndexOrThrow("station_name");
      final int _cursorIndexOfStationOrder = _cursor.getColumnIndexOrThrow("station_order");
      final int _cursorIndexOfStationDisplayIds = _cursor.getColumnIndexOrThrow("station_display_id");
      final int _cursorIndexOfBusLineId = _cursor.getColumnIndexOrThrow("bus_line_id");
      final int _cursorIndexOfBusType = _cursor.getColumnIndexOrThrow("bus_type");
      final int _cursorIndexOfBusName = _cursor.getColumnIndexOrThrow("bus_name");
      final int _cursorIndexOfBusLineDirection = _cursor.getColumnIndexOrThrow("bus_line_direction");
      final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("hour");
      final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("minute");
      final int _cursorIndexOfAlarmDayOfWeek = _cursor.getColumnIndexOrThrow("alarm_day_of_week");
      final int _cursorIndexOfAlarmOn = _cursor.getColumnIndexOrThrow("alarm_on");
      final int _cursorIndexOfMinAgo = _cursor.getColumnIndexOrThrow("alarm_min_ago");
      final int _cursorIndexOfAlarmDayTerm = _cursor.getColumnIndexOrThrow("alarm_day_term");
      final int _cursorIndexOfMaxTime = _cursor.getColumnIndexOrThrow("max_time");
      final int _cursorIndexOfLastStationCnt = _cursor.getColumnIndexOrThrow("last_station_cnt");
      final int _cursorIndexOfCurrentCnt = _cursor.getColumnIndexOrThrow("current_cnt");
      final int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("update_at");
      final int _cursorIndexOfStationViaCount = _cursor.getColumnIndexOrThrow("station_via_count");
      final List<AlarmEntity> _result = new ArrayList<AlarmEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AlarmEntity _item = new AlarmEntity();
        _item.setAlarmId(_cursor.getLong(_cursorIndexOfAlarmId));
        _item.setAlarmType(_cursor.getString(_cursorIndexOfAlarmType));
        _item.setStationId(_cursor.getLong(_cursorIndexOfStationId));
        _item.setStationName(_cursor.getString(_cursorIndexOfStationName));
        _item.setStationOrder(_cursor.getInt(_cursorIndexOfStationOrder));
        // Reverses the JSON encoding applied when the row was bound.
        _item.setStationDisplayIds(JsonUtils.fromJsonStringList(_cursor.getString(_cursorIndexOfStationDisplayIds)));
        _item.setBusLineId(_cursor.getLong(_cursorIndexOfBusLineId));
        _item.setBusType(_cursor.getInt(_cursorIndexOfBusType));
        _item.setBusName(_cursor.getString(_cursorIndexOfBusName));
        _item.setBusLineDirection(_cursor.getString(_cursorIndexOfBusLineDirection));
        _item.setHour(_cursor.getInt(_cursorIndexOfHour));
        _item.setMinute(_cursor.getInt(_cursorIndexOfMinute));
        _item.setAlarmDayOfWeek(_cursor.getString(_cursorIndexOfAlarmDayOfWeek));
        _item.setAlarmOn(_cursor.getInt(_cursorIndexOfAlarmOn));
        _item.setMinAgo(_cursor.getInt(_cursorIndexOfMinAgo));
        _item.setAlarmDayTerm(_cursor.getString(_cursorIndexOfAlarmDayTerm));
        _item.setMaxTime(_cursor.getInt(_cursorIndexOfMaxTime));
        _item.setLastStationCnt(_cursor.getInt(_cursorIndexOfLastStationCnt));
        _item.setCurrentCnt(_cursor.getInt(_cursorIndexOfCurrentCnt));
        _item.setUpdateAt(_cursor.getLong(_cursorIndexOfUpdateAt));
        _item.setStationViaCount(_cursor.getInt(_cursorIndexOfStationViaCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
