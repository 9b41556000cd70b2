/*
 * Wraps one SQLiteOpenHelper, its writable database and a single shared cursor for the
 * table-specific accessors. open stores the file name and listener and builds the helper and
 * database once; the helper then forwards create and upgrade callbacks to that listener. query
 * fills the shared cursor, which the move, column and count methods read until closeCursor
 * releases it. Each query, read and close cycle therefore has to finish before the next query
 * starts.
 */
package com.skt.tts.mobility.repository.database.legacy;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BaseDatabaseAccessor {

    public Context context = null;

    public SQLiteDatabase database = null;
    public BaseDatabaseHelper helper = null;
    public Cursor cursor = null;

    public OnDatabaseListener listener = null;
    /**
     * Holds the database file name passed to open, which the helper uses as its SQLiteOpenHelper
     * name.
     */
    public String tableName = null;

    public interface OnDatabaseListener {
        void onCreate(SQLiteDatabase database);
        void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion);
    }

    /**
     * An inner class rather than a static one, so it reads the accessor's current tableName and
     * listener when it is constructed and called.
     */
    public class BaseDatabaseHelper extends SQLiteOpenHelper {
        public BaseDatabaseHelper(Context context, int databaseVersion) {
            super(context, tableName, null, databaseVersion);
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            if (listener != null) {
                listener.onCreate(database);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            if (listener != null) {
                listener.onUpgrade(database, oldVersion, newVersion);
            }
        }
    }

    public BaseDatabaseAccessor(Context context) {
        this.context = context;
    }

    /*
     *  public method
     */
    public void open(String dbName, int version, OnDatabaseListener listener) throws Exception {
        try {
            // The helper and database are created only on the first call; later calls replace the
            // listener and name but keep the database already open.
            this.listener = listener;
            this.tableName = dbName;

            if (helper == null) {
                helper = new BaseDatabaseHelper(context, version);
            }

            if (database == null) {
                // getWritableDatabase is where onCreate or onUpgrade runs, through the listener
                // just stored.
                database = helper.getWritableDatabase();
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void execSql(String query) throws Exception {
        try {
            // Does nothing when open has not succeeded.
            if (database != null) {
                database.execSQL(query);
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns true only when rows exist. For zero rows the cursor is closed but left in the field,
     * so getCount then reports -1. Each call replaces the shared cursor.
     */
    public boolean query(String query) throws Exception {
        if (database == null) {
            return false;
        }

        try {
            cursor = database.rawQuery(query, null);

            if (cursor == null) {
                return false;
            }

            if (cursor.getCount() == 0) {
                cursor.close();
                return false;
            }

            return true;
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }

            throw e;
        }
    }

    public Cursor getCursor() {
        return cursor;
    }

    public int getCount() {
        // -1 covers three cases: no cursor, a closed cursor and a count that throws.
        if (cursor == null || cursor.isClosed() == true) {
            return -1;
        }

        try {
            return cursor.getCount();
        } catch (Exception e) {
            return -1;
        }
    }

    public String getStringColumn(String column) {
        String result = null;
        if (column == null || column.length() <= 0 || cursor == null) {
            return null;
        }

        result = cursor.getString(cursor.getColumnIndex(column));

        return result;
    }

    public int getIntColumn(String column) throws Exception {
        // The -1 returned for bad input cannot be told apart from a stored -1, and a null or
        // non-numeric column value throws NumberFormatException.
        if (column == null || column.length() <= 0 || cursor == null) {
            return -1;
        }

        return Integer.parseInt(cursor.getString(cursor.getColumnIndex(column)));
    }

    public boolean moveToFirst() {
        if (cursor != null) {
            return cursor.moveToFirst();
        } else {
            return false;
        }
    }

    public boolean moveToNext() {
        if (cursor != null) {
            return cursor.moveToNext();
        } else {
            return false;
        }
    }


    public void closeCursor() {
        if (cursor != null) {
            cursor.close();
        }

        // Setting the field to null lets getCount and the move methods report that there is no
        // cursor.
        cursor = null;
    }

    public void createTable(String tableName, String query) throws Exception {
        if (query == null || tableName == null) {
            return;
        }

        // Every table gets an autoincrement _id first: createTable("t", "a TEXT") runs CREATE
        // TABLE t ( _id INTEGER PRIMARY KEY AUTOINCREMENT, a TEXT);. There is no IF NOT EXISTS, so
        // an existing table makes execSQL throw.
        String tempQuery = "CREATE TABLE " + tableName + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT, " + query + ");";

        try {
            if (database != null) {
                database.execSQL(tempQuery);
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public void dropTable(String tableName) throws Exception {
        try {
            if (database != null) {
                // IF EXISTS makes dropping an absent table a no-op rather than an error.
                String query = "DROP TABLE IF EXISTS " + tableName;
                database.execSQL(query);
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
