/*
 * Implements the AppCommonDatabase Room database over five tables: transit colours, subway crowd
 * colours, city codes, alarms and marketing popups. createOpenHelper plugs a RoomOpenHelper
 * delegate into the configured SQLiteOpenHelper factory. The delegate creates the tables at schema
 * version 5 for a new file and, after migrations, checks each table's live structure against the
 * expected one. On every open it stores the database and starts change tracking before running
 * registered callbacks. The two DAO getters each lazily build one shared instance, and
 * clearAllTables empties all five tables in a single transaction.
 */
package com.skt.tts.bigmac.repository.database;

import app.alarm.dao.AlarmDao;
import app.alarm.dao.MarketingPopupDao;
import app.alarm.dao.PopupCacheImpl;
import app.alarm.dao.TransitDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class AppCommonDatabase_Impl extends AppCommonDatabase {
  /**
   * Cached MarketingPopupDao returned by getCityCodeDao. It is volatile so that an instance
   * written under the lock is visible to callers that read the field without locking.
   */
  public volatile MarketingPopupDao _cityCodeEntityDao;

  /**
   * Cached TransitDao returned by getAlarmDao and filled on the first call. It relies on the same
   * volatile publication as the field above.
   */
  public volatile TransitDao _alarmEntityDao;

  /**
   * Room calls this with the builder's configuration. The returned helper owns the connection, and
   * its callback is the RoomOpenHelper below, which decides on first open whether the file is
   * created, migrated or only checked.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 is the schema version, and an existing file at a lower version is migrated up to it.
    // The two trailing strings are the expected identity hash and a legacy hash. RoomOpenHelper
    // compares them with the row in room_master_table on open and throws IllegalStateException on
    // a mismatch.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs when the file has no schema yet, and after dropAllTables when Room rebuilds instead
        // of migrating; IF NOT EXISTS avoids an error if a table is already present. Column types
        // and NOT NULL flags here must agree with validateMigration, or a migrated database fails
        // the check even though a fresh one works.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_transit_color` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transit_type` TEXT NOT NULL, `bus_type` INTEGER NOT NULL, `subway_line_type_id` INTEGER NOT NULL, `train_type` TEXT, `express_bus_type` TEXT, `intercity_bus_type` TEXT, `type_name` TEXT NOT NULL, `type_color` TEXT, `font_color` TEXT, `etc` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_subway_crowd_color` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `car_crowd_type` TEXT NOT NULL, `crowd_color` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_city_code` (`city_code` INTEGER NOT NULL, `city_name` TEXT, `city_area_name` TEXT, `city_index` INTEGER NOT NULL, PRIMARY KEY(`city_code`))");
        // tb_alarm has a composite key of alarm_id and alarm_on, so the same alarm_id may appear
        // once for each distinct alarm_on value. Key positions 1 and 2 in validateMigration mirror
        // this order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_alarm` (`alarm_id` INTEGER NOT NULL, `alarm_type` TEXT, `station_id` INTEGER NOT NULL, `station_name` TEXT, `station_order` INTEGER NOT NULL, `station_display_id` TEXT, `bus_line_id` INTEGER NOT NULL, `bus_type` INTEGER NOT NULL, `bus_name` TEXT, `bus_line_direction` TEXT, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `alarm_day_of_week` TEXT, `alarm_on` INTEGER NOT NULL, `alarm_min_ago` INTEGER NOT NULL, `alarm_day_term` TEXT, `max_time` INTEGER NOT NULL, `last_station_cnt` INTEGER NOT NULL, `current_cnt` INTEGER NOT NULL, `update_at` INTEGER NOT NULL, `station_via_count` INTEGER NOT NULL, PRIMARY KEY(`alarm_id`, `alarm_on`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_marketing_popup` (`popup_id` INTEGER NOT NULL, `open_time` TEXT, `opened_at` INTEGER NOT NULL, `close_time` TEXT, `closed_at` INTEGER NOT NULL, `image_url` TEXT, `link_url` TEXT, `show_time` INTEGER NOT NULL, `repeat_cnt` INTEGER NOT NULL, `show_cnt` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `display_type` TEXT, `stop_show` INTEGER NOT NULL, `link_text` TEXT, PRIMARY KEY(`popup_id`))");
        // room_master_table holds a single row with id 42 whose identity_hash must equal the first
        // hash passed to RoomOpenHelper. INSERT OR REPLACE overwrites that row instead of adding a
        // second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5bf3c03faaa45dbf825035ad512410f8\")");
      }

      // Drops only the five entity tables, not room_master_table; its hash row is rewritten by the
      // createAllTables that follows.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tb_transit_color`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_subway_crowd_color`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_city_code`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_alarm`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_marketing_popup`");
      }

      // Runs once after createAllTables on a new file, not on later opens, so callback onCreate
      // code sees only freshly created, empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null, and then nothing is called. The size is read once, so entries added
        // during the loop are not visited.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called on each open, after any create or migrate step. internalInitInvalidationTracker
      // prepares change tracking on this connection before the callbacks receive it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before n(_db) and before the mCallbacks loop runs, so both see it already set.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Room calls this after migrations. For each table it builds the expected TableInfo from
      // column name, SQL type, not-null flag and primary-key position (0 means not part of the
      // key), then reads the live table with TableInfo.read. On the first mismatch it throws
      // IllegalStateException listing both versions, so the open fails instead of running on a
      // drifted schema.
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTransitColorEntity = new HashMap<String, TableInfo.Column>(11);
        // id is not-null at key position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL;
        // AUTOINCREMENT itself is not one of the compared fields.
        _columnsTransitColorEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTransitColorEntity.put("transit_type", new TableInfo.Column("transit_type", "TEXT", true, 0));
        _columnsTransitColorEntity.put("bus_type", new TableInfo.Column("bus_type", "INTEGER", true, 0));
        _columnsTransitColorEntity.put("subway_line_type_id", new TableInfo.Column("subway_line_type_id", "INTEGER", true, 0));
        _columnsTransitColorEntity.put("train_type", new TableInfo.Column("train_type", "TEXT", false, 0));
        _columnsTransitColorEntity.put("express_bus_type", new TableInfo.Column("express_bus_type", "TEXT", false, 0));
        _columnsTransitColorEntity.put("intercity_bus_type", new TableInfo.Column("intercity_bus_type", "TEXT", false, 0));
        _columnsTransitColorEntity.put("type_name", new TableInfo.Column("type_name", "TEXT", true, 0));
        _columnsTransitColorEntity.put("type_color", new TableInfo.Column("type_color", "TEXT", false, 0));
        _columnsTransitColorEntity.put("font_color", new TableInfo.Column("font_color", "TEXT", false, 0));
        _columnsTransitColorEntity.put("etc", new TableInfo.Column("etc", "TEXT", false, 0));
        // Empty foreign-key and index sets require the live table to have none either, so an index
        // added in SQL but not here fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransitColorEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransitColorEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransitColorEntity = new TableInfo("tb_transit_color", _columnsTransitColorEntity, _foreignKeysTransitColorEntity, _indicesTransitColorEntity);
        final TableInfo _existingTransitColorEntity = TableInfo.read(_db, "tb_transit_color");
        // TableInfo.read of a missing table yields no columns, so a table that a migration forgot
        // to create also fails this comparison.
        if (! _infoTransitColorEntity.equals(_existingTransitColorEntity)) {
          throw new IllegalStateException("Migration didn't properly handle tb_transit_color(com.skt.tts.bigmac.repository.database.entity.TransitColorEntity).\n"
                  + " Expected:\n" + _infoTransitColorEntity + "\n"
                  + " Found:\n" + _existingTransitColorEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsSubwayCrowdColorEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsSubwayCrowdColorEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSubwayCrowdColorEntity.put("car_crowd_type", new TableInfo.Column("car_crowd_type", "TEXT", true, 0));
        _columnsSubwayCrowdColorEntity.put("crowd_color", new TableInfo.Column("crowd_color", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubwayCrowdColorEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubwayCrowdColorEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubwayCrowdColorEntity = new TableInfo("tb_subway_crowd_color", _columnsSubwayCrowdColorEntity, _foreignKeysSubwayCrowdColorEntity, _indicesSubwayCrowdColorEntity);
        final TableInfo _existingSubwayCrowdColorEntity = TableInfo.read(_db, "tb_subway_crowd_color");
        if (! _infoSubwayCrowdColorEntity.equals(_existingSubwayCrowdColorEntity)) {
          throw new IllegalStateException("Migration didn't properly handle tb_subway_crowd_color(com.skt.tts.bigmac.repository.database.entity.SubwayCrowdColorEntity).\n"
                  + " Expected:\n" + _infoSubwayCrowdColorEntity + "\n"
                  + " Found:\n" + _existingSubwayCrowdColorEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCityCodeEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsCityCodeEntity.put("city_code", new TableInfo.Column("city_code", "INTEGER", true, 1));
        _columnsCityCodeEntity.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0));
        _columnsCityCodeEntity.put("city_area_name", new TableInfo.Column("city_area_name", "TEXT", false, 0));
        _columnsCityCodeEntity.put("city_index", new TableInfo.Column("city_index", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityCodeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityCodeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityCodeEntity = new TableInfo("tb_city_code", _columnsCityCodeEntity, _foreignKeysCityCodeEntity, _indicesCityCodeEntity);
        final TableInfo _existingCityCodeEntity = TableInfo.read(_db, "tb_city_code");
        if (! _infoCityCodeEntity.equals(_existingCityCodeEntity)) {
          throw new IllegalStateException("Migration didn't properly handle tb_city_code(com.skt.tts.bigmac.repository.database.entity.CityCodeEntity).\n"
                  + " Expected:\n" + _infoCityCodeEntity + "\n"
                  + " Found:\n" + _existingCityCodeEntity);
        }
        // The 21 is only a capacity hint equal to the number of columns put below; it does not
        // affect what is compared.
        final HashMap<String, TableInfo.Column> _columnsAlarmEntity = new HashMap<String, TableInfo.Column>(21);
        _columnsAlarmEntity.put("alarm_id", new TableInfo.Column("alarm_id", "INTEGER", true, 1));
        _columnsAlarmEntity.put("alarm_type", new TableInfo.Column("alarm_type", "TEXT", false, 0));
        _columnsAlarmEntity.put("station_id", new TableInfo.Column("station_id", "INTEGER", true, 0));
        _columnsAlarmEntity.put("station_name", new TableInfo.Column("station_name", "TEXT", false, 0));
        _columnsAlarmEntity.put("station_order", new TableInfo.Column("station_order", "INTEGER", true, 0));
        _columnsAlarmEntity.put("station_display_id", new TableInfo.Column("station_display_id", "TEXT", false, 0));
        _columnsAlarmEntity.put("bus_line_id", new TableInfo.Column("bus_line_id", "INTEGER", true, 0));
        _columnsAlarmEntity.put("bus_type", new TableInfo.Column("bus_type", "INTEGER", true, 0));
        _columnsAlarmEntity.put("bus_name", new TableInfo.Column("bus_name", "TEXT", false, 0));
        _columnsAlarmEntity.put("bus_line_direction", new TableInfo.Column("bus_line_direction", "TEXT", false, 0));
        _columnsAlarmEntity.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0));
        _columnsAlarmEntity.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0));
        _columnsAlarmEntity.put("alarm_day_of_week", new TableInfo.Column("alarm_day_of_week", "TEXT", false, 0));
        // alarm_on is key position 2, after alarm_id at position 1. Writing PRIMARY
        // KEY(`alarm_on`, `alarm_id`) in the SQL would fail this check even with identical
        // columns.
        _columnsAlarmEntity.put("alarm_on", new TableInfo.Column("alarm_on", "INTEGER", true, 2));
        _columnsAlarmEntity.put("alarm_min_ago", new TableInfo.Column("alarm_min_ago", "INTEGER", true, 0));
        _columnsAlarmEntity.put("alarm_day_term", new TableInfo.Column("alarm_day_term", "TEXT", false, 0));
        _columnsAlarmEntity.put("max_time", new TableInfo.Column("max_time", "INTEGER", true, 0));
        _columnsAlarmEntity.put("last_station_cnt", new TableInfo.Column("last_station_cnt", "INTEGER", true, 0));
        _columnsAlarmEntity.put("current_cnt", new TableInfo.Column("current_cnt", "INTEGER", true, 0));
        _columnsAlarmEntity.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0));
        _columnsAlarmEntity.put("station_via_count", new TableInfo.Column("station_via_count", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmEntity = new TableInfo("tb_alarm", _columnsAlarmEntity, _foreignKeysAlarmEntity, _indicesAlarmEntity);
        final TableInfo _existingAlarmEntity = TableInfo.read(_db, "tb_alarm");
        if (! _infoAlarmEntity.equals(_existingAlarmEntity)) {
          throw new IllegalStateException("Migration didn't properly handle tb_alarm(com.skt.tts.bigmac.repository.database.entity.AlarmEntity).\n"
                  + " Expected:\n" + _infoAlarmEntity + "\n"
                  + " Found:\n" + _existingAlarmEntity);
        }
        // Every INTEGER column of tb_marketing_popup is NOT NULL and every TEXT column is
        // nullable, and the true/false flags below must match that split exactly.
        final HashMap<String, TableInfo.Column> _columnsMarketingPopUpEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsMarketingPopUpEntity.put("popup_id", new TableInfo.Column("popup_id", "INTEGER", true, 1));
        _columnsMarketingPopUpEntity.put("open_time", new TableInfo.Column("open_time", "TEXT", false, 0));
        _columnsMarketingPopUpEntity.put("opened_at", new TableInfo.Column("opened_at", "INTEGER", true, 0));
        _columnsMarketingPopUpEntity.put("close_time", new TableInfo.Column("close_time", "TEXT", false, 0));
        _columnsMarketingPopUpEntity.put("closed_at", new TableInfo.Column("closed_at", "INTEGER", true, 0));
        _columnsMarketingPopUpEntity.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsMarketingPopUpEntity.put("link_url", new TableInfo.Column("link_url", "TEXT", false, 0));
        _columnsMarketingPopUpEntity.put("show_time", new TableInfo.Column("show_time", "INTEGER", true, 0));
        _columnsMarketingPopUpEntity.put("repeat_cnt", new TableInfo.Column("repeat_cnt", "INTEGER", true, 0));
        _columnsMarketingPopUpEntity.put("show_cnt", new TableInfo.Column("show_cnt", "INTEGER", true, 0));
        _columnsMarketingPopUpEntity.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
        _columnsMarketingPopUpEntity.put("display_type", new TableInfo.Column("display_type", "TEXT", false, 0));
        _columnsMarketingPopUpEntity.put("stop_show", new TableInfo.Column("stop_show", "INTEGER", true, 0));
        _columnsMarketingPopUpEntity.put("link_text", new TableInfo.Column("link_text", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketingPopUpEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketingPopUpEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketingPopUpEntity = new TableInfo("tb_marketing_popup", _columnsMarketingPopUpEntity, _foreignKeysMarketingPopUpEntity, _indicesMarketingPopUpEntity);
        final TableInfo _existingMarketingPopUpEntity = TableInfo.read(_db, "tb_marketing_popup");
        if (! _infoMarketingPopUpEntity.equals(_existingMarketingPopUpEntity)) {
          throw new IllegalStateException("Migration didn't properly handle tb_marketing_popup(com.skt.tts.bigmac.repository.database.entity.MarketingPopUpEntity).\n"
                  + " Expected:\n" + _infoMarketingPopUpEntity + "\n"
                  + " Found:\n" + _existingMarketingPopUpEntity);
        }
      }
    }, "5bf3c03faaa45dbf825035ad512410f8", "e0ded13d7c9e3856a8524663c3e63276");
    // The file name and context come from the Room configuration; the only thing added is the
    // callback that routes open events into the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is the one set on the Room builder, so the concrete helper type depends on how
    // the database was built.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Empties all five tables inside one transaction. If any DELETE throws, setTransactionSuccessful
   * is skipped and endTransaction rolls back every deletion. Table structures, room_master_table
   * and SQLite's AUTOINCREMENT counters are kept. A tb_transit_color row inserted after clearing
   * therefore gets an id above the old maximum, not 1.
   */
  @Override
  public void clearAllTables() {
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    beginTransaction();
    try {
      _db.execSQL("DELETE FROM `tb_transit_color`");
      _db.execSQL("DELETE FROM `tb_subway_crowd_color`");
      _db.execSQL("DELETE FROM `tb_city_code`");
      _db.execSQL("DELETE FROM `tb_alarm`");
      _db.execSQL("DELETE FROM `tb_marketing_popup`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Only these five tables are observed. A table added to createAllTables must also be listed
    // here, or observers of queries on it are never notified of writes.
    return new InvalidationTracker(this, "tb_transit_color","tb_subway_crowd_color","tb_city_code","tb_alarm","tb_marketing_popup");
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached TransitDao quickly, and the
   * second null check under the lock on this stops two racing threads from each building an
   * AlarmDao, so every caller shares one instance.
   */
  @Override
  public TransitDao getAlarmDao() {
    if (_alarmEntityDao != null) {
      return _alarmEntityDao;
    } else {
      synchronized(this) {
        if(_alarmEntityDao == null) {
          _alarmEntityDao = new AlarmDao(this);
        }
        return _alarmEntityDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getAlarmDao, but it builds a PopupCacheImpl cached in
   * _cityCodeEntityDao. Both getters lock on the database object, so the two creations never run
   * at the same time.
   */
  @Override
  public MarketingPopupDao getCityCodeDao() {
    if (_cityCodeEntityDao != null) {
      return _cityCodeEntityDao;
    } else {
      synchronized(this) {
        if(_cityCodeEntityDao == null) {
          _cityCodeEntityDao = new PopupCacheImpl(this);
        }
        return _cityCodeEntityDao;
      }
    }
  }
}
