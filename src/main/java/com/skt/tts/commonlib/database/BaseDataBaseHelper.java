package com.skt.tts.commonlib.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Base of the app's hand-written SQLite helpers: subclasses create and upgrade their tables.
 */
public abstract class BaseDataBaseHelper {

    public BaseDataBaseHelper() {
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void executeSql(SQLiteDatabase db, String sql) {
        db.execSQL(sql);
    }

    public void dropTable(SQLiteDatabase db, String tableName) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
    }
}
