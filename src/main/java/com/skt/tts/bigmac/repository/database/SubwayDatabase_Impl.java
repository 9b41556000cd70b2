/*
 * A concrete Room database for tb_subway and tb_subway_station. Room calls createOpenHelper to get
 * a SQLite helper. Its delegate creates the schema, turns on foreign keys when the database opens
 * and checks the stored schema against the expected one. The invalidation tracker and
 * clearAllTables cover the same two tables, and getSubwayDao lazily hands out one SubwayDaoImpl
 * per database instance.
 */
package com.skt.tts.bigmac.repository.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.alarm.dao.SubwayDaoImpl;
import app.alarm.dao.SubwayMapCache;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class SubwayDatabase_Impl extends SubwayDatabase {
    /**
     * This is volatile so that the unlocked read in getSubwayDao sees a fully built instance.
     */
    public volatile SubwayMapCache subwayDao;

    @Override
    public void clearAllTables() {
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        // Both deletes run in one transaction, so a failure leaves both tables unchanged. With
        // foreign keys on, deleting tb_subway first also removes the matching station rows through
        // ON DELETE CASCADE.
        try {
            _db.execSQL("DELETE FROM `tb_subway`");
            _db.execSQL("DELETE FROM `tb_subway_station`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Observers are told about changes to these two tables only, so a new table must be listed
        // here too.
        return new InvalidationTracker(this, "tb_subway", "tb_subway_station");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version. The two trailing strings are the identity hash
        // and the legacy hash, which Room compares with room_master_table to detect a file whose
        // schema does not match.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override // RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_subway` (`subway_city` TEXT NOT NULL, `image_url` TEXT, `svg_image_url` TEXT, `express_image_url` TEXT, `express_svg_image_url` TEXT, `last_update_at` INTEGER NOT NULL, PRIMARY KEY(`subway_city`))");
                // Stations are keyed by city, subway type and station id together, so the same
                // station_id may repeat across types or cities. Deleting or renaming a city in
                // tb_subway cascades to its stations.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_subway_station` (`subway_city` TEXT NOT NULL, `line_type_id` INTEGER NOT NULL, `line_name` TEXT, `subway_type` TEXT NOT NULL, `station_id` INTEGER NOT NULL, `station_name` TEXT, `pos_x` INTEGER NOT NULL, `pos_y` INTEGER NOT NULL, `city_code` INTEGER NOT NULL, `line_numbers` TEXT, PRIMARY KEY(`subway_city`, `subway_type`, `station_id`), FOREIGN KEY(`subway_city`) REFERENCES `tb_subway`(`subway_city`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash, which must equal the one passed to
                // RoomOpenHelper, or Room rejects the file when it is reopened.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ed9da7e10a8bd9cefa38de39d0ea7354\")");
            }

            @Override // RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `tb_subway`");
                db.execSQL("DROP TABLE IF EXISTS `tb_subway_station`");
            }

            @Override // RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                // Callbacks added on the builder are optional, hence the null check. Each one runs
                // in list order after the tables exist.
                if (SubwayDatabase_Impl.this.mCallbacks != null) {
                    int _size = SubwayDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        SubwayDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                SubwayDatabase_Impl.this.mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                SubwayDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (SubwayDatabase_Impl.this.mCallbacks != null) {
                    int _size = SubwayDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        SubwayDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public void validateMigration(SupportSQLiteDatabase _db) {
                // Each Column takes a name, a type, a not-null flag and a primary key position,
                // where 0 means the column is not part of the key. subway_city is position 1 as
                // the only key column.
                HashMap<String, TableInfo.Column> _columnsTbSubway = new HashMap<>(6);
                _columnsTbSubway.put("subway_city", new TableInfo.Column("subway_city", "TEXT", true, 1));
                _columnsTbSubway.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
                _columnsTbSubway.put("svg_image_url", new TableInfo.Column("svg_image_url", "TEXT", false, 0));
                _columnsTbSubway.put("express_image_url", new TableInfo.Column("express_image_url", "TEXT", false, 0));
                _columnsTbSubway.put("express_svg_image_url", new TableInfo.Column("express_svg_image_url", "TEXT", false, 0));
                _columnsTbSubway.put("last_update_at", new TableInfo.Column("last_update_at", "INTEGER", true, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysTbSubway = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTbSubway = new HashSet<>(0);
                TableInfo _infoTbSubway = new TableInfo("tb_subway", _columnsTbSubway, _foreignKeysTbSubway, _indicesTbSubway);
                TableInfo _existingTbSubway = TableInfo.read(_db, "tb_subway");
                // Any difference in columns, keys or indices between the expected table and the
                // one on disk stops the open, and the message shows both layouts.
                if (!_infoTbSubway.equals(_existingTbSubway)) {
                    throw new IllegalStateException("Migration didn't properly handle tb_subway(com.skt.tts.bigmac.repository.database.entity.SubwayEntity).\n Expected:\n" + _infoTbSubway + "\n Found:\n" + _existingTbSubway);
                }
                HashMap<String, TableInfo.Column> _columnsTbSubwayStation = new HashMap<>(10);
                _columnsTbSubwayStation.put("subway_city", new TableInfo.Column("subway_city", "TEXT", true, 1));
                _columnsTbSubwayStation.put("line_type_id", new TableInfo.Column("line_type_id", "INTEGER", true, 0));
                _columnsTbSubwayStation.put("line_name", new TableInfo.Column("line_name", "TEXT", false, 0));
                // Positions 1, 2 and 3 for subway_city, subway_type and station_id must follow the
                // PRIMARY KEY order in the CREATE statement.
                _columnsTbSubwayStation.put("subway_type", new TableInfo.Column("subway_type", "TEXT", true, 2));
                _columnsTbSubwayStation.put("station_id", new TableInfo.Column("station_id", "INTEGER", true, 3));
                _columnsTbSubwayStation.put("station_name", new TableInfo.Column("station_name", "TEXT", false, 0));
                _columnsTbSubwayStation.put("pos_x", new TableInfo.Column("pos_x", "INTEGER", true, 0));
                _columnsTbSubwayStation.put("pos_y", new TableInfo.Column("pos_y", "INTEGER", true, 0));
                _columnsTbSubwayStation.put("city_code", new TableInfo.Column("city_code", "INTEGER", true, 0));
                _columnsTbSubwayStation.put("line_numbers", new TableInfo.Column("line_numbers", "TEXT", false, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysTbSubwayStation = new HashSet<>(1);
                // This mirrors the FOREIGN KEY clause: subway_city refers to
                // tb_subway.subway_city, with CASCADE on both delete and update.
                _foreignKeysTbSubwayStation.add(new TableInfo.ForeignKey("tb_subway", "CASCADE", "CASCADE", Arrays.asList("subway_city"), Arrays.asList("subway_city")));
                HashSet<TableInfo.Index> _indicesTbSubwayStation = new HashSet<>(0);
                TableInfo _infoTbSubwayStation = new TableInfo("tb_subway_station", _columnsTbSubwayStation, _foreignKeysTbSubwayStation, _indicesTbSubwayStation);
                TableInfo _existingTbSubwayStation = TableInfo.read(_db, "tb_subway_station");
                if (!_infoTbSubwayStation.equals(_existingTbSubwayStation)) {
                    throw new IllegalStateException("Migration didn't properly handle tb_subway_station(com.skt.tts.bigmac.repository.database.entity.SubwayStationEntity).\n Expected:\n" + _infoTbSubwayStation + "\n Found:\n" + _existingTbSubwayStation);
                }
            }
        }, "ed9da7e10a8bd9cefa38de39d0ea7354", "890a6059cf425705d6180986e38d9fc5");
        SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(callback);
        // The helper opens the file named in the configuration, which is the path given to
        // Room.databaseBuilder, and sends create, open and upgrade events to the callback above.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
    }

    @Override // com.skt.tts.bigmac.repository.database.SubwayDatabase
    public SubwayMapCache getSubwayDao() {
        SubwayMapCache _result;
        // Once the DAO exists this path skips locking. The synchronized block checks again, so two
        // threads racing on the first call still get the same instance.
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
