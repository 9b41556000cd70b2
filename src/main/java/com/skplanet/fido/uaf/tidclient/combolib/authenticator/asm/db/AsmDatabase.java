/*
 * Stores per-authenticator key records in one SQLite table, key_information, through an Android
 * SQLiteOpenHelper reached as a lazily created shared instance. insertKey turns a KeyInformation
 * into ContentValues keyed by column name, and queryKeys maps each cursor row back by column
 * position. The column order in onCreate and the getString indexes in queryKeys must therefore
 * stay in step. Each public method gets its own database handle for one statement, and the write
 * paths close it afterwards. The authenticator index is stored as decimal text and parsed back to
 * an int on read.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.model.KeyInformation;

import java.util.ArrayList;
import java.util.List;

public class AsmDatabase extends SQLiteOpenHelper {
    public static AsmDatabase instance;

    public AsmDatabase(Context context) {
        super(context, "asm", null, 1);
    }

    /**
     * Builds the helper on the first call and returns that same object after that. A context
     * passed on later calls is not used.
     */
    public static AsmDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new AsmDatabase(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The primary key spans authenticatoridx, appid and keyid, so two rows with the same three
        // values cannot coexist. callerid, keyhandle, timestamp and userName may be null.
        db.execSQL("CREATE TABLE key_information(authenticatoridx TEXT NOT NULL,appid TEXT NOT NULL,keyid TEXT NOT NULL,callerid TEXT,keyhandle TEXT,timestamp TEXT,userName TEXT, PRIMARY KEY (authenticatoridx, appid, keyid))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every version change drops the table and recreates it empty, so all stored key records
        // are lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS key_information");
        onCreate(db);
    }

    public void insertKey(KeyInformation keyInformation) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // The int index is written as text, for example 3 becomes "3", which queryKeys later reads
        // back with Integer.parseInt.
        contentValues.put("authenticatoridx", Integer.toString(keyInformation.getAuthenticatorIndex()));
        contentValues.put("appid", keyInformation.getAppId());
        contentValues.put("keyid", keyInformation.getKeyId());
        contentValues.put("callerid", keyInformation.getCallerId());
        contentValues.put("keyhandle", keyInformation.getKeyHandle());
        contentValues.put("timestamp", keyInformation.getTimestamp());
        contentValues.put("userName", keyInformation.getUserName());
        // The return value of insert is not checked. SQLiteDatabase.insert returns -1 instead of
        // throwing on a constraint failure, so a duplicate primary key leaves the existing row
        // unchanged and the caller is not told.
        writableDatabase.insert("key_information", null, contentValues);
        writableDatabase.close();
    }

    public List<KeyInformation> queryByAuthenticatorIndex(int authenticatorIndex) {
        // The int is concatenated into the SQL, so the query text holds only digits and an
        // optional minus sign.
        return queryKeys("SELECT * FROM key_information WHERE authenticatoridx = " + authenticatorIndex);
    }

    public List<KeyInformation> queryAll() {
        return queryKeys("SELECT * FROM key_information");
    }

    /**
     * Runs the given SELECT and builds one KeyInformation per row. When there are no rows,
     * moveToFirst is false and an empty list is returned.
     */
    private List<KeyInformation> queryKeys(String sql) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        ArrayList arrayList = new ArrayList();
        Cursor rawQuery = readableDatabase.rawQuery(sql, null);
        if (rawQuery.moveToFirst()) {
            do {
                KeyInformation keyInformation = new KeyInformation();
                // Column 0 is the text written by insertKey. A value that is not a decimal integer
                // would make parseInt throw NumberFormatException.
                keyInformation.setAuthenticatorIndex(Integer.parseInt(rawQuery.getString(0)));
                keyInformation.setAppId(rawQuery.getString(1));
                keyInformation.setKeyId(rawQuery.getString(2));
                keyInformation.setCallerId(rawQuery.getString(3));
                keyInformation.setKeyHandle(rawQuery.getString(4));
                keyInformation.setTimestamp(rawQuery.getString(5));
                keyInformation.setUserName(rawQuery.getString(6));
                arrayList.add(keyInformation);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    public boolean deleteKey(int authenticatorIndex, String appId, String keyId, String callerId) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // values are bound as text; a null value matches the literal text "null"
        int delete = writableDatabase.delete("key_information", "authenticatoridx = ? AND appid = ? AND keyid = ? AND callerid = ?",
                new String[]{String.valueOf(authenticatorIndex), String.valueOf(appId), String.valueOf(keyId), String.valueOf(callerId)});
        writableDatabase.close();
        // callerid is not part of the primary key, so at most one row can match. The result is
        // true only when that row existed with the same callerid.
        if (delete > 0) {
            return true;
        }
        return false;
    }

    public boolean deleteByAuthenticatorIndex(int authenticatorIndex) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // The index is quoted as a text literal, which matches the text form written by insertKey,
        // for example authenticatoridx = '3'.
        int delete = writableDatabase.delete("key_information", "authenticatoridx = '" + authenticatorIndex + "'", null);
        writableDatabase.close();
        if (delete > 0) {
            return true;
        }
        return false;
    }

    /**
     * Removes every key row of that authenticator stored under userName. Returns true when one or
     * more rows were deleted.
     */
    public boolean deleteByUserName(int authenticatorIndex, String userName) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        int delete = writableDatabase.delete("key_information", "authenticatoridx = ? AND userName = ?",
                new String[]{String.valueOf(authenticatorIndex), String.valueOf(userName)});
        writableDatabase.close();
        if (delete > 0) {
            return true;
        }
        return false;
    }
}
