/*
 * Implements FavoriteDao with Room over tb_favorite and tb_favorite_history. Inserts go through
 * EntityInsertionAdapter objects that bind entity getters to INSERT OR REPLACE statements, and the
 * fixed deletes reuse SharedSQLiteStatement objects that are acquired and released on each call.
 * The id-list delete compiles its SQL on each call. Reads use pooled RoomSQLiteQuery objects and
 * map cursor columns back through entity setters. Reads other than getDefaultCategories run
 * without a transaction of their own.
 */
package app.alarm.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.transit.entity.FavoriteEntity;
import app.transit.entity.FavoriteHistoryEntity;
import app.widget.model.FavoriteUpdateInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Favorites and favorite history over a RoomDatabase. Each write runs between database.beginTransaction() and
 * database.endTransaction(), and setTransactionSuccessful() is reached only when the write completes.
 */
public final class FavoriteDaoImpl extends FavoriteDao {
    /**
     * The database that every adapter, statement and transaction in this class uses.
     */
    public final RoomDatabase database;
    /**
     * Writes FavoriteEntity rows to tb_favorite; a row that conflicts with an existing key
     * replaces it instead of failing.
     */
    public final EntityInsertionAdapter<FavoriteEntity> insertionAdapterFavorite;
    /**
     * Writes history rows with INSERT OR REPLACE as well, so a row that conflicts with an existing
     * key is overwritten.
     */
    public final EntityInsertionAdapter<FavoriteHistoryEntity> insertionAdapterFavoriteHistory;
    /**
     * A reusable DELETE by favorite_category; deleteFavoritesByCategory binds its single
     * parameter.
     */
    public final SharedSQLiteStatement deleteCategoryStatement;
    /**
     * A DELETE with no parameters that empties tb_favorite.
     */
    public final SharedSQLiteStatement deleteAllFavoritesStatement;
    /**
     * A DELETE with no parameters that empties tb_favorite_history.
     */
    public final SharedSQLiteStatement deleteAllHistoryStatement;

    public FavoriteDaoImpl(RoomDatabase _db) {
        this.database = _db;
        this.insertionAdapterFavorite = new EntityInsertionAdapter<FavoriteEntity>(_db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tb_favorite`(`favorite_id`,`favorite_category`,`favorite_type`,`favorite_order`,`update_at`,`favorite_object`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
                // Parameters 1 to 6 follow the column order of the INSERT in createQuery, and
                // getIndex() supplies favorite_order.
                stmt.bindLong(1, value.getFavoriteId());
                stmt.bindLong(2, value.getFavoriteCategory());
                stmt.bindLong(3, value.getFavoriteType());
                stmt.bindLong(4, value.getIndex());
                stmt.bindLong(5, value.getUpdateAt());
                if (value.getJsonData() == null) {
                    stmt.bindNull(6);
                } else {
                    // favorite_object holds getJsonData(); a null name is bound as SQL NULL.
                    stmt.bindString(6, value.getJsonData());
                }

            }
        };
        this.insertionAdapterFavoriteHistory = new EntityInsertionAdapter<FavoriteHistoryEntity>(_db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tb_favorite_history`(`favorite_category`,`update_at`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteHistoryEntity value) {
                // A history row stores only the category and its update_at.
                stmt.bindLong(1, value.getFavoriteCategory());
                stmt.bindLong(2, value.getUpdateAt());
            }
        };
        this.deleteCategoryStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                return "DELETE FROM tb_favorite WHERE favorite_category = ?";
            }
        };
        new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                return "DELETE FROM tb_favorite WHERE favorite_type = ?";
            }
        };
        this.deleteAllFavoritesStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                return "DELETE FROM tb_favorite";
            }
        };
        this.deleteAllHistoryStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                return "DELETE FROM tb_favorite_history";
            }
        };
    }

    @Override
    public void insertFavorite(FavoriteEntity favoriteEntity) {
        // endTransaction() is in finally, so it runs even when the insert throws; setTransactionSuccessful() is skipped in that case.
        this.database.beginTransaction();

        try {
            this.insertionAdapterFavorite.insert(favoriteEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void insertFavorites(List<FavoriteEntity> favoriteEntities) {
        this.database.beginTransaction();

        try {
            // The whole list is inserted inside one transaction, so a failure partway through
            // rolls back the rows already written.
            this.insertionAdapterFavorite.insert(favoriteEntities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void insertHistory(FavoriteHistoryEntity favoriteHistoryEntity) {
        this.database.beginTransaction();

        try {
            this.insertionAdapterFavoriteHistory.insert(favoriteHistoryEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void insertHistories(List<FavoriteHistoryEntity> favoriteHistoryEntities) {
        this.database.beginTransaction();

        try {
            // As with insertFavorites, every history row in the list commits or rolls back
            // together.
            this.insertionAdapterFavoriteHistory.insert(favoriteHistoryEntities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public int deleteFavoritesByCategory(int category) {
        // The statement comes from acquire() before beginTransaction(). It is passed to release() in finally, whether or not
        // the update throws.
        SupportSQLiteStatement _stmt = this.deleteCategoryStatement.acquire();
        this.database.beginTransaction();

        int result;
        try {
            long _argIndex = category;
            _stmt.bindLong(1, _argIndex);
            // Returns the number of rows removed: 3 if the category held three favorites, 0 if
            // none matched.
            result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteCategoryStatement.release(_stmt);
        }

        return result;
    }

    @Override
    public int deleteAllFavorites() {
        SupportSQLiteStatement _stmt = this.deleteAllFavoritesStatement.acquire();
        this.database.beginTransaction();

        int result;
        try {
            // Returns how many favorites were deleted.
            result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllFavoritesStatement.release(_stmt);
        }

        return result;
    }

    @Override
    public int deleteAllHistories() {
        SupportSQLiteStatement _stmt = this.deleteAllHistoryStatement.acquire();
        this.database.beginTransaction();

        int result;
        try {
            // Returns how many history rows were deleted.
            result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllHistoryStatement.release(_stmt);
        }

        return result;
    }

    @Override
    public int deleteFavoritesByIds(List<Long> ids) {
        // The SQL is built on each call with one placeholder per list element, so a shared
        // statement cannot be used; for example, ids [5, 9, 12] give "... IN (?,?,?)".
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM tb_favorite WHERE favorite_id IN (");
        int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        int _argIndex = 1;
        Iterator<Long> iterator = ids.iterator();

        while (iterator.hasNext()) {
            Long _item = iterator.next();
            // A null element is bound as SQL NULL, which never matches in an IN comparison, so it
            // deletes nothing; the placeholder count still equals the list size.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }

            ++_argIndex;
        }

        // Only execution runs inside the transaction; compiling and binding happen before it.
        this.database.beginTransaction();

        int result;
        try {
            result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return result;
    }

    @Override
    public FavoriteEntity getFavorite(long id) {
        // The query returns at most one row, and null is returned when no favorite has this id.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_favorite WHERE favorite_id = ? LIMIT 1", 1);
        _statement.bindLong(1, id);
        Cursor _cursor = this.database.query(_statement);

        FavoriteEntity result;
        try {
            // Columns are looked up by name, so the mapping does not depend on the column order of
            // SELECT *; a missing column throws IllegalArgumentException.
            int _cursorIndexOfFavoriteId = _cursor.getColumnIndexOrThrow("favorite_id");
            int _cursorIndexOfFavoriteCategory = _cursor.getColumnIndexOrThrow("favorite_category");
            int _cursorIndexOfFavoriteType = _cursor.getColumnIndexOrThrow("favorite_type");
            int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("favorite_order");
            int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("update_at");
            int _cursorIndexOfFavoriteName = _cursor.getColumnIndexOrThrow("favorite_object");
            FavoriteEntity _result;
            if (_cursor.moveToFirst()) {
                _result = new FavoriteEntity();
                long _tmpFavoriteId = _cursor.getLong(_cursorIndexOfFavoriteId);
                _result.setFavoriteId(_tmpFavoriteId);
                int _tmpFavoriteCategory = _cursor.getInt(_cursorIndexOfFavoriteCategory);
                _result.setFavoriteCategory(_tmpFavoriteCategory);
                int _tmpFavoriteType = _cursor.getInt(_cursorIndexOfFavoriteType);
                _result.setFavoriteType(_tmpFavoriteType);
                int _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                _result.setIndex(_tmpIndex);
                long _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                _result.setUpdateAt(_tmpUpdateAt);
                // favorite_object is read back into jsonData, mirroring bind(); a NULL column
                // gives a null string.
                String _tmpFavoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
                _result.setJsonData(_tmpFavoriteName);
            } else {
                _result = null;
            }

            result = _result;
        } finally {
            // The cursor is closed and release() is called in finally, even if mapping throws.
            _cursor.close();
            _statement.release();
        }

        return result;
    }

    @Override
    public List<FavoriteEntity> getFavoritesByCategory(int category) {
        // Rows come back with the highest favorite_order first, so orders 1, 2, 3 are listed as 3,
        // 2, 1. A category with no rows yields an empty list, never null.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_favorite WHERE favorite_category = ? ORDER BY favorite_order DESC", 1);
        _statement.bindLong(1, category);
        Cursor _cursor = this.database.query(_statement);

        List<FavoriteEntity> result;
        try {
            int _cursorIndexOfFavoriteId = _cursor.getColumnIndexOrThrow("favorite_id");
            int _cursorIndexOfFavoriteCategory = _cursor.getColumnIndexOrThrow("favorite_category");
            int _cursorIndexOfFavoriteType = _cursor.getColumnIndexOrThrow("favorite_type");
            int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("favorite_order");
            int _cursorIndexOfUpdateAt = _cursor.getColumnIndexOrThrow("update_at");
            int _cursorIndexOfFavoriteName = _cursor.getColumnIndexOrThrow("favorite_object");
            // Sizes the list to the cursor's row count before filling it.
            List<FavoriteEntity> _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                FavoriteEntity _item = new FavoriteEntity();
                long _tmpFavoriteId = _cursor.getLong(_cursorIndexOfFavoriteId);
                _item.setFavoriteId(_tmpFavoriteId);
                int _tmpFavoriteCategory = _cursor.getInt(_cursorIndexOfFavoriteCategory);
                _item.setFavoriteCategory(_tmpFavoriteCategory);
                int _tmpFavoriteType = _cursor.getInt(_cursorIndexOfFavoriteType);
                _item.setFavoriteType(_tmpFavoriteType);
                int _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                _item.setIndex(_tmpIndex);
                long _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                _item.setUpdateAt(_tmpUpdateAt);
                String _tmpFavoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
                _item.setJsonData(_tmpFavoriteName);
                _result.add(_item);
            }

            result = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return result;
    }

    @Override
    public int getNextOrder(int category) {
        // MAX over no rows is NULL, which IFNULL turns into 0, so an empty category gives 1 and a
        // category whose highest order is 4 gives 5.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT IFNULL(MAX(favorite_order), 0) + 1 FROM tb_favorite WHERE favorite_category = ?", 1);
        _statement.bindLong(1, category);
        Cursor _cursor = this.database.query(_statement);

        int result;
        try {
            int _result;
            // The 0 fallback applies only if the cursor returns no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }

            result = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return result;
    }

    @Override
    public long getLastUpdateAt(int favoriteCategory) {
        // Takes the newest update_at in history for the category; with no history rows the result
        // is 0.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT IFNULL(MAX(update_at), 0) FROM tb_favorite_history WHERE favorite_category = ?", 1);
        _statement.bindLong(1, favoriteCategory);
        Cursor _cursor = this.database.query(_statement);

        long result;
        try {
            long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0L;
            }

            result = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return result;
    }

    @Override
    public List<FavoriteUpdateInfo> getDefaultCategories() {
        // The seven base-class reads run inside one beginTransaction()/endTransaction() bracket.
        this.database.beginTransaction();

        List<FavoriteUpdateInfo> result;
        try {
            // The base method calls getLastUpdateAt seven times, and all seven reads share this
            // transaction.
            result = super.getDefaultCategories();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return result;
    }

    @Override
    public void replaceCategoryFavorites(int favoriteCategory, List<FavoriteEntity> newFavorites) {
        // Delete and insert run inside this bracket. The nested calls make their own beginTransaction()/setTransactionSuccessful()/endTransaction()
        // calls within it.
        this.database.beginTransaction();

        try {
            // If the delete or the insert throws, setTransactionSuccessful below is skipped and
            // the outer endTransaction rolls back both, so the category keeps its previous
            // favorites.
            super.replaceCategoryFavorites(favoriteCategory, newFavorites);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }
}
