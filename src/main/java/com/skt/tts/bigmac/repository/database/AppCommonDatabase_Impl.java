package com.skt.tts.bigmac.repository.database;

import app.alarm.dao.AlarmDao;
import app.alarm.dao.MarketingPopupDao;
import app.alarm.dao.PopupCacheImpl;
import app.alarm.dao.TransitDao;

import e.v.d_2;
import e.v.g_2;
import e.v.n.f_2;

import java.util.HashMap;
import java.util.HashSet;

public final class AppCommonDatabase_Impl extends AppCommonDatabase {
  public volatile MarketingPopupDao _cityCodeEntityDao;

  public volatile TransitDao _alarmEntityDao;

  @Override
  public e.x.a.c g(e.v.a configuration) {
    final g_2 _openCallback = new g_2(configuration, new g_2.a(5) {
      @Override
      public void a(e.x.a.b _db) {
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row. tb_subway_crowd_color
        // below does the same.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_transit_color` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transit_type` TEXT NOT NULL, `bus_type` INTEGER NOT NULL, `subway_line_type_id` INTEGER NOT NULL, `train_type` TEXT, `express_bus_type` TEXT, `intercity_bus_type` TEXT, `type_name` TEXT NOT NULL, `type_color` TEXT, `font_color` TEXT, `etc` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_subway_crowd_color` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `car_crowd_type` TEXT NOT NULL, `crowd_color` TEXT)");
        // The caller supplies city_code; it is not generated. Inserting a code that is already
        // stored conflicts with that row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_city_code` (`city_code` INTEGER NOT NULL, `city_name` TEXT, `city_area_name` TEXT, `city_index` INTEGER NOT NULL, PRIMARY KEY(`city_code`))");
        // The key spans alarm_id and alarm_on, so one alarm_id can appear twice. For example,
        // alarm_id 7 with alarm_on 0 and alarm_id 7 with alarm_on 1 are two separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_alarm` (`alarm_id` INTEGER NOT NULL, `alarm_type` TEXT, `station_id` INTEGER NOT NULL, `station_name` TEXT, `station_order` INTEGER NOT NULL, `station_display_id` TEXT, `bus_line_id` INTEGER NOT NULL, `bus_type` INTEGER NOT NULL, `bus_name` TEXT, `bus_line_direction` TEXT, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `alarm_day_of_week` TEXT, `alarm_on` INTEGER NOT NULL, `alarm_min_ago` INTEGER NOT NULL, `alarm_day_term` TEXT, `max_time` INTEGER NOT NULL, `last_station_cnt` INTEGER NOT NULL, `current_cnt` INTEGER NOT NULL, `update_at` INTEGER NOT NULL, `station_via_count` INTEGER NOT NULL, PRIMARY KEY(`alarm_id`, `alarm_on`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_marketing_popup` (`popup_id` INTEGER NOT NULL, `open_time` TEXT, `opened_at` INTEGER NOT NULL, `close_time` TEXT, `closed_at` INTEGER NOT NULL, `image_url` TEXT, `link_url` TEXT, `show_time` INTEGER NOT NULL, `repeat_cnt` INTEGER NOT NULL, `show_cnt` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `display_type` TEXT, `stop_show` INTEGER NOT NULL, `link_text` TEXT, PRIMARY KEY(`popup_id`))");
        // The statement below needs this table, so it is created here if absent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps this table at one row however often it
        // runs. The string is the same one passed as the first hash after the callback; change
        // both together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5bf3c03faaa45dbf825035ad512410f8\")");
      }

      @Override
      public void b(e.x.a.b _db) {
        // Only the five entity tables are dropped. room_master_table and its row stay.
        _db.execSQL("DROP TABLE IF EXISTS `tb_transit_color`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_subway_crowd_color`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_city_code`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_alarm`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_marketing_popup`");
      }

      @Override
      public void c(e.x.a.b _db) {
        // g_4 may be null, and then nothing is called. The size is read once, so entries added
        // during the loop are not visited.
        if (g_4 != null) {
          for (int _i = 0, _size = g_4.size(); _i < _size; _i++) {
            g_4.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(e.x.a.b _db) {
        // a_4 is assigned before n(_db) and before the g_4 loop runs, so both see it already set.
        a_4 = _db;
        n(_db);
        if (g_4 != null) {
          for (int _i = 0, _size = g_4.size(); _i < _size; _i++) {
            g_4.get(_i).c(_db);
          }
        }
      }

      @Override
      public void h(e.x.a.b _db) {
        // Each expected column repeats the CREATE statement above. The third argument is true
        // exactly where that statement says NOT NULL. The last argument is the column's place in
        // the primary key, or 0 outside it. If one side changes without the other, the check below
        // throws.
        final HashMap<String, f_2.a> _columnsTransitColorEntity = new HashMap<String, f_2.a>(11);
        _columnsTransitColorEntity.put("id", new f_2.a("id", "INTEGER", true, 1));
        _columnsTransitColorEntity.put("transit_type", new f_2.a("transit_type", "TEXT", true, 0));
        _columnsTransitColorEntity.put("bus_type", new f_2.a("bus_type", "INTEGER", true, 0));
        _columnsTransitColorEntity.put("subway_line_type_id", new f_2.a("subway_line_type_id", "INTEGER", true, 0));
        _columnsTransitColorEntity.put("train_type", new f_2.a("train_type", "TEXT", false, 0));
        _columnsTransitColorEntity.put("express_bus_type", new f_2.a("express_bus_type", "TEXT", false, 0));
        _columnsTransitColorEntity.put("intercity_bus_type", new f_2.a("intercity_bus_type", "TEXT", false, 0));
        _columnsTransitColorEntity.put("type_name", new f_2.a("type_name", "TEXT", true, 0));
        _columnsTransitColorEntity.put("type_color", new f_2.a("type_color", "TEXT", false, 0));
        _columnsTransitColorEntity.put("font_color", new f_2.a("font_color", "TEXT", false, 0));
        _columnsTransitColorEntity.put("etc", new f_2.a("etc", "TEXT", false, 0));
        final HashSet<f_2.b> _foreignKeysTransitColorEntity = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesTransitColorEntity = new HashSet<f_2.d_2>(0);
        final f_2 _infoTransitColorEntity = new f_2("tb_transit_color", _columnsTransitColorEntity, _foreignKeysTransitColorEntity, _indicesTransitColorEntity);
        // The table as it exists in _db is compared with the expected form. Any difference throws
        // an exception that names the table and shows both forms.
        final f_2 _existingTransitColorEntity = f_2.a(_db, "tb_transit_color");
        if (! _infoTransitColorEntity.equals(_existingTransitColorEntity)) {
          throw new IllegalStateException("Migration didn't properly handle tb_transit_color(com.skt.tts.bigmac.repository.database.entity.TransitColorEntity).\n"
                  + " Expected:\n" + _infoTransitColorEntity + "\n"
                  + " Found:\n" + _existingTransitColorEntity);
        }
        final HashMap<String, f_2.a> _columnsSubwayCrowdColorEntity = new HashMap<String, f_2.a>(3);
        _columnsSubwayCrowdColorEntity.put("id", new f_2.a("id", "INTEGER", true, 1));
        _columnsSubwayCrowdColorEntity.put("car_crowd_type", new f_2.a("car_crowd_type", "TEXT", true, 0));
        _columnsSubwayCrowdColorEntity.put("crowd_color", new f_2.a("crowd_color", "TEXT", false, 0));
        final HashSet<f_2.b> _foreignKeysSubwayCrowdColorEntity = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesSubwayCrowdColorEntity = new HashSet<f_2.d_2>(0);
        final f_2 _infoSubwayCrowdColorEntity = new f_2("tb_subway_crowd_color", _columnsSubwayCrowdColorEntity, _foreignKeysSubwayCrowdColorEntity, _indicesSubwayCrowdColorEntity);
        final f_2 _existingSubwayCrowdColorEntity = f_2.a(_db, "tb_subway_crowd_color");
        if (! _infoSubwayCrowdColorEntity.equals(_existingSubwayCrowdColorEntity)) {
          throw new IllegalStateException("Migration didn't properly handle tb_subway_crowd_color(com.skt.tts.bigmac.repository.database.entity.SubwayCrowdColorEntity).\n"
                  + " Expected:\n" + _infoSubwayCrowdColorEntity + "\n"
                  + " Found:\n" + _existingSubwayCrowdColorEntity);
        }
        final HashMap<String, f_2.a> _columnsCityCodeEntity = new HashMap<String, f_2.a>(4);
        _columnsCityCodeEntity.put("city_code", new f_2.a("city_code", "INTEGER", true, 1));
        _columnsCityCodeEntity.put("city_name", new f_2.a("city_name", "TEXT", false, 0));
        _columnsCityCodeEntity.put("city_area_name", new f_2.a("city_area_name", "TEXT", false, 0));
        _columnsCityCodeEntity.put("city_index", new f_2.a("city_index", "INTEGER", true, 0));
        final HashSet<f_2.b> _foreignKeysCityCodeEntity = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesCityCodeEntity = new HashSet<f_2.d_2>(0);
        final f_2 _infoCityCodeEntity = new f_2("tb_city_code", _columnsCityCodeEntity, _foreignKeysCityCodeEntity, _indicesCityCodeEntity);
        final f_2 _existingCityCodeEntity = f_2.a(_db, "tb_city_code");
        if (! _infoCityCodeEntity.equals(_existingCityCodeEntity)) {
          throw new IllegalStateException("Migration didn't properly handle tb_city_code(com.skt.tts.bigmac.repository.database.entity.CityCodeEntity).\n"
                  + " Expected:\n" + _infoCityCodeEntity + "\n"
                  + " Found:\n" + _existingCityCodeEntity);
        }
        // 21 equals the number of columns put below. It only sizes the map and does not limit it.
        final HashMap<String, f_2.a> _columnsAlarmEntity = new HashMap<String, f_2.a>(21);
        _columnsAlarmEntity.put("alarm_id", new f_2.a("alarm_id", "INTEGER", true, 1));
        _columnsAlarmEntity.put("alarm_type", new f_2.a("alarm_type", "TEXT", false, 0));
        _columnsAlarmEntity.put("station_id", new f_2.a("station_id", "INTEGER", true, 0));
        _columnsAlarmEntity.put("station_name", new f_2.a("station_name", "TEXT", false, 0));
        _columnsAlarmEntity.put("station_order", new f_2.a("station_order", "INTEGER", true, 0));
        _columnsAlarmEntity.put("station_display_id", new f_2.a("station_display_id", "TEXT", false, 0));
        _columnsAlarmEntity.put("bus_line_id", new f_2.a("bus_line_id", "INTEGER", true, 0));
        _columnsAlarmEntity.put("bus_type", new f_2.a("bus_type", "INTEGER", true, 0));
        _columnsAlarmEntity.put("bus_name", new f_2.a("bus_name", "TEXT", false, 0));
        _columnsAlarmEntity.put("bus_line_direction", new f_2.a("bus_line_direction", "TEXT", false, 0));
        _columnsAlarmEntity.put("hour", new f_2.a("hour", "INTEGER", true, 0));
        _columnsAlarmEntity.put("minute", new f_2.a("minute", "INTEGER", true, 0));
        _columnsAlarmEntity.put("alarm_day_of_week", new f_2.a("alarm_day_of_week", "TEXT", false, 0));
        // This is 2 because alarm_on is the second column of the composite key, after alarm_id at
        // 1.
        _columnsAlarmEntity.put("alarm_on", new f_2.a("alarm_on", "INTEGER", true, 2));
        _columnsAlarmEntity.put("alarm_min_ago", new f_2.a("alarm_min_ago", "INTEGER", true, 0));
        _columnsAlarmEntity.put("alarm_day_term", new f_2.a("alarm_day_term", "TEXT", false, 0));
        _columnsAlarmEntity.put("max_time", new f_2.a("max_time", "INTEGER", true, 0));
        _columnsAlarmEntity.put("last_station_cnt", new f_2.a("last_station_cnt", "INTEGER", true, 0));
        _columnsAlarmEntity.put("current_cnt", new f_2.a("current_cnt", "INTEGER", true, 0));
        _columnsAlarmEntity.put("update_at", new f_2.a("update_at", "INTEGER", true, 0));
        _columnsAlarmEntity.put("station_via_count", new f_2.a("station_via_count", "INTEGER", true, 0));
        final HashSet<f_2.b> _foreignKeysAlarmEntity = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesAlarmEntity = new HashSet<f_2.d_2>(0);
        final f_2 _infoAlarmEntity = new f_2("tb_alarm", _columnsAlarmEntity, _foreignKeysAlarmEntity, _indicesAlarmEntity);
        final f_2 _existingAlarmEntity = f_2.a(_db, "tb_alarm");
        if (! _infoAlarmEntity.equals(_existingAlarmEntity)) {
          throw new IllegalStateException("Migration didn't properly handle tb_alarm(com.skt.tts.bigmac.repository.database.entity.AlarmEntity).\n"
                  + " Expected:\n" + _infoAlarmEntity + "\n"
                  + " Found:\n" + _existingAlarmEntity);
        }
        final HashMap<String, f_2.a> _columnsMarketingPopUpEntity = new HashMap<String, f_2.a>(14);
        _columnsMarketingPopUpEntity.put("popup_id", new f_2.a("popup_id", "INTEGER", true, 1));
        _columnsMarketingPopUpEntity.put("open_time", new f_2.a("open_time", "TEXT", false, 0));
        _columnsMarketingPopUpEntity.put("opened_at", new f_2.a("opened_at", "INTEGER", true, 0));
        _columnsMarketingPopUpEntity.put("close_time", new f_2.a("close_time", "TEXT", false, 0));
        _columnsMarketingPopUpEntity.put("closed_at", new f_2.a("closed_at", "INTEGER", true, 0));
        _columnsMarketingPopUpEntity.put("image_url", new f_2.a("image_url", "TEXT", false, 0));
        _columnsMarketingPopUpEntity.put("link_url", new f_2.a("link_url", "TEXT", false, 0));
        _columnsMarketingPopUpEntity.put("show_time", new f_2.a("show_time", "INTEGER", true, 0));
        _columnsMarketingPopUpEntity.put("repeat_cnt", new f_2.a("repeat_cnt", "INTEGER", true, 0));
        _columnsMarketingPopUpEntity.put("show_cnt", new f_2.a("show_cnt", "INTEGER", true, 0));
        _columnsMarketingPopUpEntity.put("priority", new f_2.a("priority", "INTEGER", true, 0));
        _columnsMarketingPopUpEntity.put("display_type", new f_2.a("display_type", "TEXT", false, 0));
        _columnsMarketingPopUpEntity.put("stop_show", new f_2.a("stop_show", "INTEGER", true, 0));
        _columnsMarketingPopUpEntity.put("link_text", new f_2.a("link_text", "TEXT", false, 0));
        final HashSet<f_2.b> _foreignKeysMarketingPopUpEntity = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesMarketingPopUpEntity = new HashSet<f_2.d_2>(0);
        final f_2 _infoMarketingPopUpEntity = new f_2("tb_marketing_popup", _columnsMarketingPopUpEntity, _foreignKeysMarketingPopUpEntity, _indicesMarketingPopUpEntity);
        final f_2 _existingMarketingPopUpEntity = f_2.a(_db, "tb_marketing_popup");
        if (! _infoMarketingPopUpEntity.equals(_existingMarketingPopUpEntity)) {
          throw new IllegalStateException("Migration didn't properly handle tb_marketing_popup(com.skt.tts.bigmac.repository.database.entity.MarketingPopUpEntity).\n"
                  + " Expected:\n" + _infoMarketingPopUpEntity + "\n"
                  + " Found:\n" + _existingMarketingPopUpEntity);
        }
      }
    }, "5bf3c03faaa45dbf825035ad512410f8", "e0ded13d7c9e3856a8524663c3e63276");
    final e.x.a.c.b _sqliteConfig = e.x.a.c.b.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    final e.x.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public d_2 f() {
    // These are the same five tables created above. A table added there belongs here too.
    return new d_2(this, "tb_transit_color","tb_subway_crowd_color","tb_city_code","tb_alarm","tb_marketing_popup");
  }

  @Override
  public TransitDao getAlarmDao() {
    // Once the DAO exists, this read skips the lock. The second null check inside the lock stops
    // two threads that both saw null from each building an AlarmDao.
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

  @Override
  public MarketingPopupDao getCityCodeDao() {
    // This uses the same double-checked pattern as getAlarmDao, but builds a PopupCacheImpl.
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
