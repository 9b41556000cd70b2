package com.skt.tts.bigmac.repository.database;

import app.alarm.dao.FavoriteDao;
import app.alarm.dao.FavoriteDaoImpl;

import e.v.d_2;
import e.v.g_2;
import e.v.n.f_2;

import java.util.HashMap;
import java.util.HashSet;

public final class FavoriteDatabase_Impl extends FavoriteDatabase {
  /**
   * This is written once under the lock in getFavoriteDao. volatile lets the unlocked read there
   * see a fully constructed instance.
   */
  public volatile FavoriteDao _favoriteDao;

  @Override
  public e.x.a.c g(e.v.a configuration) {
    final g_2 _openCallback = new g_2(configuration, new g_2.a(2) {
      @Override
      public void a(e.x.a.b _db) {
        // favorite_id has no AUTOINCREMENT, so callers must provide it. A second row with the same
        // id conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_favorite` (`favorite_id` INTEGER NOT NULL, `favorite_category` INTEGER NOT NULL, `favorite_type` INTEGER NOT NULL, `favorite_order` INTEGER NOT NULL, `update_at` INTEGER NOT NULL, `favorite_object` TEXT, PRIMARY KEY(`favorite_id`))");
        // The key is favorite_category alone, so there is one row per category. For example,
        // category 3 holds only a single update_at.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_favorite_history` (`favorite_category` INTEGER NOT NULL, `update_at` INTEGER NOT NULL, PRIMARY KEY(`favorite_category`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps one row. This string equals the first hash
        // passed after the callback; change both together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"15024b77ad80f8eea6fe0eb070f71fc0\")");
      }

      @Override
      public void b(e.x.a.b _db) {
        // Only the two entity tables are dropped. room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `tb_favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_favorite_history`");
      }

      @Override
      public void c(e.x.a.b _db) {
        // g_4 may be null, and then nothing is called. The size is read once, so entries added
        // during the loop are skipped.
        if (g_4 != null) {
          for (int _i = 0, _size = g_4.size(); _i < _size; _i++) {
            g_4.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(e.x.a.b _db) {
        // a_4 is set before n(_db) and before the g_4 loop, so both see it assigned.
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
        // These entries mirror the CREATE statement for tb_favorite. The third argument is true
        // where a column is NOT NULL, and the last argument is its primary key position. Edit both
        // sides together or the check below throws.
        final HashMap<String, f_2.a> _columnsFavoriteEntity = new HashMap<String, f_2.a>(6);
        _columnsFavoriteEntity.put("favorite_id", new f_2.a("favorite_id", "INTEGER", true, 1));
        _columnsFavoriteEntity.put("favorite_category", new f_2.a("favorite_category", "INTEGER", true, 0));
        _columnsFavoriteEntity.put("favorite_type", new f_2.a("favorite_type", "INTEGER", true, 0));
        _columnsFavoriteEntity.put("favorite_order", new f_2.a("favorite_order", "INTEGER", true, 0));
        _columnsFavoriteEntity.put("update_at", new f_2.a("update_at", "INTEGER", true, 0));
        _columnsFavoriteEntity.put("favorite_object", new f_2.a("favorite_object", "TEXT", false, 0));
        final HashSet<f_2.b> _foreignKeysFavoriteEntity = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesFavoriteEntity = new HashSet<f_2.d_2>(0);
        final f_2 _infoFavoriteEntity = new f_2("tb_favorite", _columnsFavoriteEntity, _foreignKeysFavoriteEntity, _indicesFavoriteEntity);
        // If the stored table differs from the expected form, this throws with both forms in the
        // message.
        final f_2 _existingFavoriteEntity = f_2.a(_db, "tb_favorite");
        if (! _infoFavoriteEntity.equals(_existingFavoriteEntity)) {
          throw new IllegalStateException("Migration didn't properly handle tb_favorite(com.skt.tts.bigmac.repository.database.entity.FavoriteEntity).\n"
                  + " Expected:\n" + _infoFavoriteEntity + "\n"
                  + " Found:\n" + _existingFavoriteEntity);
        }
        final HashMap<String, f_2.a> _columnsFavoriteHistoryEntity = new HashMap<String, f_2.a>(2);
        // favorite_category gets 1 here because it is this table's only key column. In tb_favorite
        // the same column is outside the key and gets 0.
        _columnsFavoriteHistoryEntity.put("favorite_category", new f_2.a("favorite_category", "INTEGER", true, 1));
        _columnsFavoriteHistoryEntity.put("update_at", new f_2.a("update_at", "INTEGER", true, 0));
        final HashSet<f_2.b> _foreignKeysFavoriteHistoryEntity = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesFavoriteHistoryEntity = new HashSet<f_2.d_2>(0);
        final f_2 _infoFavoriteHistoryEntity = new f_2("tb_favorite_history", _columnsFavoriteHistoryEntity, _foreignKeysFavoriteHistoryEntity, _indicesFavoriteHistoryEntity);
        final f_2 _existingFavoriteHistoryEntity = f_2.a(_db, "tb_favorite_history");
        if (! _infoFavoriteHistoryEntity.equals(_existingFavoriteHistoryEntity)) {
          throw new IllegalStateException("Migration didn't properly handle tb_favorite_history(com.skt.tts.bigmac.repository.database.entity.FavoriteHistoryEntity).\n"
                  + " Expected:\n" + _infoFavoriteHistoryEntity + "\n"
                  + " Found:\n" + _existingFavoriteHistoryEntity);
        }
      }
    }, "15024b77ad80f8eea6fe0eb070f71fc0", "9099a80e70f12ebd43b992e1103f243f");
    final e.x.a.c.b _sqliteConfig = e.x.a.c.b.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    final e.x.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public d_2 f() {
    // These must name the same two tables created above.
    return new d_2(this, "tb_favorite","tb_favorite_history");
  }

  @Override
  public FavoriteDao getFavoriteDao() {
    // Double-checked creation. The second null check inside the lock ensures only one
    // FavoriteDaoImpl is built when threads race.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDaoImpl(this);
        }
        return _favoriteDao;
      }
    }
  }
}
