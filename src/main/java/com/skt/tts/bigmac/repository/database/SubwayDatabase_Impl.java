package com.skt.tts.bigmac.repository.database;

import androidx.room.RoomDatabase;

import e.v.d_2;
import e.v.g_2;
import e.v.n.f_2;

import app.alarm.dao.SubwayDaoImpl;
import app.alarm.dao.SubwayMapCache;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room implementation of SubwayDatabase with the two tables tb_subway and tb_subway_station.
 */
public final class SubwayDatabase_Impl extends SubwayDatabase {
    public volatile SubwayMapCache subwayDao;

    @Override // androidx.room.RoomDatabase
    public d_2 f() {
        // Names the same two tables that the schema below creates.
        return new d_2(this, "tb_subway", "tb_subway_station");
    }

    @Override // androidx.room.RoomDatabase
    public e.x.a.c g(e.v.a configuration) {
        g_2 callback = new g_2(configuration, new g_2.a(1) {

            @Override // e.v.g_2.a
            public void a(e.x.a.b db) {
                // The city name is the primary key, so each city has at most one row of map image
                // URLs.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_subway` (`subway_city` TEXT NOT NULL, `image_url` TEXT, `svg_image_url` TEXT, `express_image_url` TEXT, `express_svg_image_url` TEXT, `last_update_at` INTEGER NOT NULL, PRIMARY KEY(`subway_city`))");
                // Stations are keyed by city, subway type and station id, so one station id may
                // repeat across cities or types. Renaming or deleting a city cascades to its
                // stations.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_subway_station` (`subway_city` TEXT NOT NULL, `line_type_id` INTEGER NOT NULL, `line_name` TEXT, `subway_type` TEXT NOT NULL, `station_id` INTEGER NOT NULL, `station_name` TEXT, `pos_x` INTEGER NOT NULL, `pos_y` INTEGER NOT NULL, `city_code` INTEGER NOT NULL, `line_numbers` TEXT, PRIMARY KEY(`subway_city`, `subway_type`, `station_id`), FOREIGN KEY(`subway_city`) REFERENCES `tb_subway`(`subway_city`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash equals the first string passed with the callback at the end of g, and
                // the two are kept identical.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ed9da7e10a8bd9cefa38de39d0ea7354\")");
            }

            @Override // e.v.g_2.a
            public void b(e.x.a.b db) {
                // Only the two data tables are dropped; room_master_table stays in place.
                db.execSQL("DROP TABLE IF EXISTS `tb_subway`");
                db.execSQL("DROP TABLE IF EXISTS `tb_subway_station`");
            }

            @Override // e.v.g_2.a
            public void c(e.x.a.b db) {
                // Nothing runs when the list is null. Otherwise each entry is called in list
                // order.
                if (SubwayDatabase_Impl.this.g_4 != null) {
                    int _size = SubwayDatabase_Impl.this.g_4.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.b) SubwayDatabase_Impl.this.g_4.get(_i)).a(db);
                    }
                }
            }

            @Override // e.v.g_2.a
            public void d(e.x.a.b db) {
                SubwayDatabase_Impl.this.a_4 = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                SubwayDatabase_Impl.this.n(db);
                if (SubwayDatabase_Impl.this.g_4 != null) {
                    int _size = SubwayDatabase_Impl.this.g_4.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.b) SubwayDatabase_Impl.this.g_4.get(_i)).c(db);
                    }
                }
            }

            @Override // e.v.g_2.a
            public void h(e.x.a.b _db) {
                // The boolean mirrors NOT NULL and the last number is the column's place in the
                // primary key, or 0 outside it. Any edit to the CREATE statement needs the same
                // edit here.
                HashMap<String, f_2.a> _columnsTbSubway = new HashMap<>(6);
                _columnsTbSubway.put("subway_city", new f_2.a("subway_city", "TEXT", true, 1));
                _columnsTbSubway.put("image_url", new f_2.a("image_url", "TEXT", false, 0));
                _columnsTbSubway.put("svg_image_url", new f_2.a("svg_image_url", "TEXT", false, 0));
                _columnsTbSubway.put("express_image_url", new f_2.a("express_image_url", "TEXT", false, 0));
                _columnsTbSubway.put("express_svg_image_url", new f_2.a("express_svg_image_url", "TEXT", false, 0));
                _columnsTbSubway.put("last_update_at", new f_2.a("last_update_at", "INTEGER", true, 0));
                HashSet<f_2.b> _foreignKeysTbSubway = new HashSet<>(0);
                HashSet<f_2.d_2> _indicesTbSubway = new HashSet<>(0);
                f_2 _infoTbSubway = new f_2("tb_subway", _columnsTbSubway, _foreignKeysTbSubway, _indicesTbSubway);
                f_2 _existingTbSubway = f_2.a(_db, "tb_subway");
                // Any difference from the table found on disk throws, listing both the expected
                // and the found layout.
                if (!_infoTbSubway.equals(_existingTbSubway)) {
                    throw new IllegalStateException("Migration didn't properly handle tb_subway(com.skt.tts.bigmac.repository.database.entity.SubwayEntity).\n Expected:\n" + _infoTbSubway + "\n Found:\n" + _existingTbSubway);
                }
                // Ten columns, for example station_id at key place 3 in (subway_city, subway_type,
                // station_id).
                HashMap<String, f_2.a> _columnsTbSubwayStation = new HashMap<>(10);
                _columnsTbSubwayStation.put("subway_city", new f_2.a("subway_city", "TEXT", true, 1));
                _columnsTbSubwayStation.put("line_type_id", new f_2.a("line_type_id", "INTEGER", true, 0));
                _columnsTbSubwayStation.put("line_name", new f_2.a("line_name", "TEXT", false, 0));
                _columnsTbSubwayStation.put("subway_type", new f_2.a("subway_type", "TEXT", true, 2));
                _columnsTbSubwayStation.put("station_id", new f_2.a("station_id", "INTEGER", true, 3));
                _columnsTbSubwayStation.put("station_name", new f_2.a("station_name", "TEXT", false, 0));
                _columnsTbSubwayStation.put("pos_x", new f_2.a("pos_x", "INTEGER", true, 0));
                _columnsTbSubwayStation.put("pos_y", new f_2.a("pos_y", "INTEGER", true, 0));
                _columnsTbSubwayStation.put("city_code", new f_2.a("city_code", "INTEGER", true, 0));
                _columnsTbSubwayStation.put("line_numbers", new f_2.a("line_numbers", "TEXT", false, 0));
                HashSet<f_2.b> _foreignKeysTbSubwayStation = new HashSet<>(1);
                // Mirrors the FOREIGN KEY clause: subway_city references tb_subway, cascading on
                // update and delete.
                _foreignKeysTbSubwayStation.add(new f_2.b("tb_subway", "CASCADE", "CASCADE", Arrays.asList("subway_city"), Arrays.asList("subway_city")));
                HashSet<f_2.d_2> _indicesTbSubwayStation = new HashSet<>(0);
                f_2 _infoTbSubwayStation = new f_2("tb_subway_station", _columnsTbSubwayStation, _foreignKeysTbSubwayStation, _indicesTbSubwayStation);
                f_2 _existingTbSubwayStation = f_2.a(_db, "tb_subway_station");
                if (!_infoTbSubwayStation.equals(_existingTbSubwayStation)) {
                    throw new IllegalStateException("Migration didn't properly handle tb_subway_station(com.skt.tts.bigmac.repository.database.entity.SubwayStationEntity).\n Expected:\n" + _infoTbSubwayStation + "\n Found:\n" + _existingTbSubwayStation);
                }
            }
        }, "ed9da7e10a8bd9cefa38de39d0ea7354", "890a6059cf425705d6180986e38d9fc5");
        e.x.a.c.b.a _sqliteConfigBuilder = e.x.a.c.b.a(configuration.b);
        _sqliteConfigBuilder.c(configuration.c);
        _sqliteConfigBuilder.b(callback);
        return configuration.a.a(_sqliteConfigBuilder.a());
    }

    @Override // com.skt.tts.bigmac.repository.database.SubwayDatabase
    public SubwayMapCache getSubwayDao() {
        SubwayMapCache _result;
        // Double-checked creation on the volatile field gives at most one SubwayDaoImpl per
        // database instance. Later calls skip the lock.
        if (this.subwayDao != null) {
            return this.subwayDao;
        }
        synchronized (this) {
            if (this.subwayDao == null) {
                this.subwayDao = new SubwayDaoImpl(this);
            }
            _result = this.subwayDao;
        }
        return _result;
    }
}
