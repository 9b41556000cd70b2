/*
 * A concrete Room database for the single tb_widget table. Room calls createOpenHelper to get a
 * SQLite helper. Its delegate creates the table and the master row, records the open connection
 * and checks the stored schema. clearAllTables and the invalidation tracker act on the same table,
 * and getWidgetDao lazily shares one WidgetDaoImpl per database instance.
 */
package com.skt.tts.bigmac.repository.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.alarm.dao.WidgetDao;
import app.alarm.dao.WidgetDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public final class WidgetDatabase_Impl extends WidgetDatabase {
    /**
     * This is volatile so that the unlocked first check in getWidgetDao sees a fully built DAO.
     */
    public volatile WidgetDao widgetDao;

    @Override
    public void clearAllTables() {
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        // The delete runs inside a transaction, so it either completes or leaves the table
        // untouched.
        try {
            _db.execSQL("DELETE FROM `tb_widget`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Only tb_widget is observed, so a new table must be added here for its changes to reach
        // observers.
        return new InvalidationTracker(this, "tb_widget");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. The trailing identity and legacy hashes are compared with
        // room_master_table to detect a file whose schema does not match.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override // RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // The composite key lets one widget hold several favorites, but each favorite_id
                // can appear only once per widget_id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_widget` (`widget_id` INTEGER NOT NULL, `favorite_id` INTEGER NOT NULL, `favorite_category` INTEGER NOT NULL, `favorite_type` INTEGER NOT NULL, `favorite_order` INTEGER NOT NULL, `update_at` INTEGER NOT NULL, `favorite_object` TEXT, PRIMARY KEY(`widget_id`, `favorite_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written here must equal the one passed to RoomOpenHelper, or
                // the file is rejected when it is reopened.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"60feea290cf657a27afaa371aa2d2dfb\")");
            }

            @Override // RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `tb_widget`");
            }

            @Override // RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                // Builder callbacks are optional, hence the null check. Each runs in list order
                // once the table exists.
                if (WidgetDatabase_Impl.this.mCallbacks != null) {
                    int _size = WidgetDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        WidgetDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                WidgetDatabase_Impl.this.mDatabase = db;
                WidgetDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (WidgetDatabase_Impl.this.mCallbacks != null) {
                    int _size = WidgetDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        WidgetDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public void validateMigration(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsTbWidget = new HashMap<>(7);
                // Key positions 1 and 2 mirror PRIMARY KEY(widget_id, favorite_id), and columns
                // outside the key use 0.
                _columnsTbWidget.put("widget_id", new TableInfo.Column("widget_id", "INTEGER", true, 1));
                _columnsTbWidget.put("favorite_id", new TableInfo.Column("favorite_id", "INTEGER", true, 2));
                _columnsTbWidget.put("favorite_category", new TableInfo.Column("favorite_category", "INTEGER", true, 0));
                _columnsTbWidget.put("favorite_type", new TableInfo.Column("favorite_type", "INTEGER", true, 0));
                _columnsTbWidget.put("favorite_order", new TableInfo.Column("favorite_order", "INTEGER", true, 0));
                _columnsTbWidget.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0));
                _columnsTbWidget.put("favorite_object", new TableInfo.Column("favorite_object", "TEXT", false, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysTbWidget = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTbWidget = new HashSet<>(0);
                TableInfo _infoTbWidget = new TableInfo("tb_widget", _columnsTbWidget, _foreignKeysTbWidget, _indicesTbWidget);
                TableInfo _existingTbWidget = TableInfo.read(_db, "tb_widget");
                // A mismatch in columns, keys or indices stops the open, and the message shows
                // both layouts.
                if (!_infoTbWidget.equals(_existingTbWidget)) {
                    throw new IllegalStateException("Migration didn't properly handle tb_widget(com.skt.tts.bigmac.repository.database.entity.WidgetEntity).\n Expected:\n" + _infoTbWidget + "\n Found:\n" + _existingTbWidget);
                }
            }
        }, "60feea290cf657a27afaa371aa2d2dfb", "69719e483f4bc2b61c5e13dfe061ad06");
        SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(callback);
        // The helper opens the file named in the configuration, which is the path given to
        // Room.databaseBuilder, and sends lifecycle events to the callback above.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
    }

    @Override // com.skt.tts.bigmac.repository.database.WidgetDatabase
    public WidgetDao getWidgetDao() {
        WidgetDao _result;
        // This is the unlocked fast path. The synchronized block checks again so that first
        // callers racing each other share one WidgetDaoImpl.
        if (this.widgetDao != null) {
            return this.widgetDao;
        }
        synchronized (this) {
            if (this.widgetDao == null) {
                this.widgetDao = new WidgetDaoImpl(this);
            }
            _result = this.widgetDao;
        }
        return _result;
    }
}
