package com.skt.tts.bigmac.repository.database;

import androidx.room.RoomDatabase;

import e.v.d_2;
import e.v.g_2;
import e.v.n.f_2;

import app.alarm.dao.WidgetDao;
import app.alarm.dao.WidgetDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room implementation of WidgetDatabase with the single table tb_widget.
 */
public final class WidgetDatabase_Impl extends WidgetDatabase {
    public volatile WidgetDao widgetDao;

    @Override // androidx.room.RoomDatabase
    public d_2 f() {
        return new d_2(this, "tb_widget");
    }

    @Override // androidx.room.RoomDatabase
    public e.x.a.c g(e.v.a configuration) {
        g_2 callback = new g_2(configuration, new g_2.a(1) {

            @Override // e.v.g_2.a
            public void a(e.x.a.b db) {
                // Keyed by (widget_id, favorite_id), so a favorite appears at most once per
                // widget. favorite_object is the only nullable column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_widget` (`widget_id` INTEGER NOT NULL, `favorite_id` INTEGER NOT NULL, `favorite_category` INTEGER NOT NULL, `favorite_type` INTEGER NOT NULL, `favorite_order` INTEGER NOT NULL, `update_at` INTEGER NOT NULL, `favorite_object` TEXT, PRIMARY KEY(`widget_id`, `favorite_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same hash as the first string passed with the callback below, and the two are
                // kept identical.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"60feea290cf657a27afaa371aa2d2dfb\")");
            }

            @Override // e.v.g_2.a
            public void b(e.x.a.b db) {
                db.execSQL("DROP TABLE IF EXISTS `tb_widget`");
            }

            @Override // e.v.g_2.a
            public void c(e.x.a.b db) {
                if (WidgetDatabase_Impl.this.g_4 != null) {
                    int _size = WidgetDatabase_Impl.this.g_4.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.b) WidgetDatabase_Impl.this.g_4.get(_i)).a(db);
                    }
                }
            }

            @Override // e.v.g_2.a
            public void d(e.x.a.b db) {
                WidgetDatabase_Impl.this.a_4 = db;
                WidgetDatabase_Impl.this.n(db);
                if (WidgetDatabase_Impl.this.g_4 != null) {
                    int _size = WidgetDatabase_Impl.this.g_4.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.b) WidgetDatabase_Impl.this.g_4.get(_i)).c(db);
                    }
                }
            }

            @Override // e.v.g_2.a
            public void h(e.x.a.b _db) {
                // Seven expected columns matching the CREATE statement: widget_id is key place 1
                // and favorite_id is 2, all others 0.
                HashMap<String, f_2.a> _columnsTbWidget = new HashMap<>(7);
                _columnsTbWidget.put("widget_id", new f_2.a("widget_id", "INTEGER", true, 1));
                _columnsTbWidget.put("favorite_id", new f_2.a("favorite_id", "INTEGER", true, 2));
                _columnsTbWidget.put("favorite_category", new f_2.a("favorite_category", "INTEGER", true, 0));
                _columnsTbWidget.put("favorite_type", new f_2.a("favorite_type", "INTEGER", true, 0));
                _columnsTbWidget.put("favorite_order", new f_2.a("favorite_order", "INTEGER", true, 0));
                _columnsTbWidget.put("update_at", new f_2.a("update_at", "INTEGER", true, 0));
                _columnsTbWidget.put("favorite_object", new f_2.a("favorite_object", "TEXT", false, 0));
                HashSet<f_2.b> _foreignKeysTbWidget = new HashSet<>(0);
                HashSet<f_2.d_2> _indicesTbWidget = new HashSet<>(0);
                f_2 _infoTbWidget = new f_2("tb_widget", _columnsTbWidget, _foreignKeysTbWidget, _indicesTbWidget);
                f_2 _existingTbWidget = f_2.a(_db, "tb_widget");
                // A mismatch with the table on disk throws, listing the expected and found
                // layouts.
                if (!_infoTbWidget.equals(_existingTbWidget)) {
                    throw new IllegalStateException("Migration didn't properly handle tb_widget(com.skt.tts.bigmac.repository.database.entity.WidgetEntity).\n Expected:\n" + _infoTbWidget + "\n Found:\n" + _existingTbWidget);
                }
            }
        }, "60feea290cf657a27afaa371aa2d2dfb", "69719e483f4bc2b61c5e13dfe061ad06");
        e.x.a.c.b.a _sqliteConfigBuilder = e.x.a.c.b.a(configuration.b);
        _sqliteConfigBuilder.c(configuration.c);
        _sqliteConfigBuilder.b(callback);
        return configuration.a.a(_sqliteConfigBuilder.a());
    }

    @Override // com.skt.tts.bigmac.repository.database.WidgetDatabase
    public WidgetDao getWidgetDao() {
        WidgetDao _result;
        // Double-checked creation gives one WidgetDaoImpl per database, built under the lock only
        // on first use.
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
