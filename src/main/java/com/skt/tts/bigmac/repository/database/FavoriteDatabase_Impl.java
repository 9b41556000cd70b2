/*
 * Implements FavoriteDatabase at schema version 2 over tb_favorite and tb_favorite_history.
 * createOpenHelper hands Room a delegate that creates both tables for a new file and checks their
 * live structure after migrations such as migration1To2. On each open, the delegate stores the
 * database and starts change tracking before running callbacks. getFavoriteDao lazily builds one
 * FavoriteDaoImpl shared by all callers, and clearAllTables empties both tables in one
 * transaction.
 */
package com.skt.tts.bigmac.repository.database;

import app.alarm.dao.FavoriteDao;
import app.alarm.dao.FavoriteDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class FavoriteDatabase_Impl extends FavoriteDatabase {
  /**
   * Cached DAO, volatile so that the instance created under the lock in getFavoriteDao is visible
   * to unlocked reads.
   */
  public volatile FavoriteDao _favoriteDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 must match the target of migration1To2, so opening a version-1 file runs that
    // migration and then validateMigration. The first trailing hash must equal the value written
    // into room_master_table below.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // favorite_object is the only nullable column; every other column is a NOT NULL integer,
        // matching the true flags in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_favorite` (`favorite_id` INTEGER NOT NULL, `favorite_category` INTEGER NOT NULL, `favorite_type` INTEGER NOT NULL, `favorite_order` INTEGER NOT NULL, `update_at` INTEGER NOT NULL, `favorite_object` TEXT, PRIMARY KEY(`favorite_id`))");
        // Keyed on favorite_category alone, so the history table holds at most one update_at per
        // category.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_favorite_history` (`favorite_category` INTEGER NOT NULL, `update_at` INTEGER NOT NULL, PRIMARY KEY(`favorite_category`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"15024b77ad80f8eea6fe0eb070f71fc0\")");
      }

      // Leaves room_master_table in place; the createAllTables that follows rewrites its hash row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tb_favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_favorite_history`");
      }

      // Runs only after createAllTables on a new file, so callback onCreate code never sees a
      // migrated database.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null, and then nothing is called. The size is read once, so entries added
        // during the loop are skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open after any create or migrate step. internalInitInvalidationTracker
      // prepares change tracking on this connection before the callbacks receive it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before n(_db) and before the mCallbacks loop, so both see it assigned.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // For each table, compares the expected columns (type, not-null flag, primary-key position,
      // with 0 meaning not in the key) and empty index and foreign-key sets with what
      // TableInfo.read finds. On a mismatch it throws IllegalStateException showing both. Because
      // migration1To2 only deletes rows, a version-1 file passes only if its tables already have
      // exactly these columns.
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFavoriteEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsFavoriteEntity.put("favorite_id", new TableInfo.Column("favorite_id", "INTEGER", true, 1));
        _columnsFavoriteEntity.put("favorite_category", new TableInfo.Column("favorite_category", "INTEGER", true, 0));
        _columnsFavoriteEntity.put("favorite_type", new TableInfo.Column("favorite_type", "INTEGER", true, 0));
        _columnsFavoriteEntity.put("favorite_order", new TableInfo.Column("favorite_order", "INTEGER", true, 0));
        _columnsFavoriteEntity.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0));
        _columnsFavoriteEntity.put("favorite_object", new TableInfo.Column("favorite_object", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteEntity = new TableInfo("tb_favorite", _columnsFavoriteEntity, _foreignKeysFavoriteEntity, _indicesFavoriteEntity);
        final TableInfo _existingFavoriteEntity = TableInfo.read(_db, "tb_favorite");
        if (! _infoFavoriteEntity.equals(_existingFavoriteEntity)) {
          throw new IllegalStateException("Migration didn't properly handle tb_favorite(com.skt.tts.bigmac.repository.database.entity.FavoriteEntity).\n"
                  + " Expected:\n" + _infoFavoriteEntity + "\n"
                  + " Found:\n" + _existingFavoriteEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteHistoryEntity = new HashMap<String, TableInfo.Column>(2);
        // favorite_category is key position 1 here, while in tb_favorite it has position 0 and is
        // an ordinary column.
        _columnsFavoriteHistoryEntity.put("favorite_category", new TableInfo.Column("favorite_category", "INTEGER", true, 1));
        _columnsFavoriteHistoryEntity.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteHistoryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteHistoryEntity = new TableInfo("tb_favorite_history", _columnsFavoriteHistoryEntity, _foreignKeysFavoriteHistoryEntity, _indicesFavoriteHistoryEntity);
        final TableInfo _existingFavoriteHistoryEntity = TableInfo.read(_db, "tb_favorite_history");
        if (! _infoFavoriteHistoryEntity.equals(_existingFavoriteHistoryEntity)) {
          throw new IllegalStateException("Migration didn't properly handle tb_favorite_history(com.skt.tts.bigmac.repository.database.entity.FavoriteHistoryEntity).\n"
                  + " Expected:\n" + _infoFavoriteHistoryEntity + "\n"
                  + " Found:\n" + _existingFavoriteHistoryEntity);
        }
      }
    }, "15024b77ad80f8eea6fe0eb070f71fc0", "9099a80e70f12ebd43b992e1103f243f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Deletes the rows of both tables in one transaction. If either DELETE throws, endTransaction
   * runs without setTransactionSuccessful and rolls back, leaving both tables intact.
   */
  @Override
  public void clearAllTables() {
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    beginTransaction();
    try {
      _db.execSQL("DELETE FROM `tb_favorite`");
      _db.execSQL("DELETE FROM `tb_favorite_history`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Only these two tables are observed, so writes to any other table never notify observers of
    // this database.
    return new InvalidationTracker(this, "tb_favorite","tb_favorite_history");
  }

  /**
   * Double-checked creation locked on this. The second null check under the lock keeps racing
   * threads from building two FavoriteDaoImpl instances.
   */
  @Override
  public FavoriteDao getFavoriteDao() {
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
