/*
 * Builds an app database holding a station table filled from a station coordinate database shipped
 * in the assets, plus four favorite tables. On creation it makes the station and region tables,
 * then copies the asset file into the app's files directory. It reads one table per region from
 * that copy into the station table, closes and deletes the copy, and then creates the favorite
 * tables. Upgrades step through version methods inside transactions and fall back to dropping and
 * recreating every table when a step throws or the old version is unknown. The context field must
 * be assigned before any path, asset or open call, because the constructor leaves it null.
 */
package com.skt.tts.mobility.repository.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.skt.tts.commonlib.database.BaseDataBaseHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SolvaTecDatabaseHelper extends BaseDataBaseHelper {

    /**
     * Must be set by the caller; getStationDbPath, openDatabase and copyAssetDatabase all
     * dereference it.
     */
    public Context context = null;

    /**
     * Removes the temporary copy made by copyAssetDatabase; the result of File.delete is ignored.
     */
    public final void deleteStationDb(){
        File file = new File(getStationDbPath());
        if(file.exists()) {
            file.delete();
        }
    }

    /**
     * These names are also the table names read from the copied asset database, one table per
     * region, in this order.
     */
    public final static String[] regionNames            = new String[] { "seoul", "daejeon", "gwangju", "daegu", "busan" };

    private final static String SEOUL                   = "seoul";
    private final static String DAEJEON                 = "daejeon";
    private final static String GWANGJU                 = "gwangju";
    private final static String DAEGU                   = "daegu";
    private final static String BUSAN                   = "busan";

    private final static String TABLE_STATION           = "station";
    private final static String TABLE_REGION            = "region";

    private final static String STATION_DB_NAME         = "station_coord.db";
    /**
     * Target columns in the station table. Index 0 holds the region, and each later index i takes
     * its value from stationColumns[i - 1].
     */
    private final static String[] stationDetailFields   = { "region", "station_id", "station_name", "lane_id", "lane_name", "pos_x", "pos_y"};
    /**
     * Source columns in each region table of the asset database.
     */
    public final static String[] stationColumns         = { "stn_id", "stn_name", "lane_id", "lane_name", "pos_x", "pos_y" };

    public SolvaTecDatabaseHelper() {
    }

    public final SQLiteDatabase openDatabase(String dbName) throws SQLException {
        // Opens by absolute path under the files directory, without localized collators, and
        // throws if the file is missing or cannot be opened.
        return SQLiteDatabase.openDatabase(context.getFilesDir().getPath() + "/" + dbName, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }


    /**
     * Maps a region name to its matching constant: "busan" gives BUSAN, while an unlisted name
     * such as "incheon" gives SEOUL. A null region throws NullPointerException.
     */
    public final String normalizeRegion(String region){
        if(region.equals("seoul")) {
            return SEOUL;
        } else if(region.equals(DAEJEON)) {
            return DAEJEON;
        } else if(region.equals(GWANGJU)) {
            return GWANGJU;
        } else if(region.equals(DAEGU)) {
            return DAEGU;
        } else if(region.equals(BUSAN)) {
            return BUSAN;
        } else {
            return SEOUL;
        }
    }

    public final void importStations(SQLiteDatabase db) {
        // If the asset cannot be copied, the import is skipped and the station table stays empty,
        // with no error passed back to onCreate.
        try {
            copyAssetDatabase();
        } catch (IOException e) {
            return;
        }

        SQLiteDatabase stationSqliteDb = openDatabase(STATION_DB_NAME);

        int length = regionNames.length;
        for(int i = 0; i < length; i++ ) {
            // Each region's rows come from the table named after that region in the copy.
            Cursor cursor = stationSqliteDb.query(regionNames[i], stationColumns, null, null, null, null, null, null);
            if(cursor != null) {
                try {
                    stationSqliteDb.beginTransaction();
                    while (cursor.moveToNext()) {
                        ContentValues newStationValues = new ContentValues();
                        newStationValues.put(stationDetailFields[0], normalizeRegion(regionNames[i]));
                        // station_id, pos_x and pos_y are read as text and parsed, so a null or
                        // non-numeric value throws NumberFormatException and aborts onCreate;
                        // lane_id is read directly as an int.
                        newStationValues.put(stationDetailFields[1], Integer.valueOf(cursor.getString(cursor.getColumnIndex(stationColumns[0]))));
                        newStationValues.put(stationDetailFields[2], cursor.getString(cursor.getColumnIndex(stationColumns[1])));
                        newStationValues.put(stationDetailFields[3], Integer.valueOf(cursor.getInt(cursor.getColumnIndex(stationColumns[2]))));
                        newStationValues.put(stationDetailFields[4], cursor.getString(cursor.getColumnIndex(stationColumns[3])));
                        newStationValues.put(stationDetailFields[5], Integer.valueOf(cursor.getString(cursor.getColumnIndex(stationColumns[4]))));
                        newStationValues.put(stationDetailFields[6], Integer.valueOf(cursor.getString(cursor.getColumnIndex(stationColumns[5]))));
                        // Rows go into the helper's own database passed in as db, not into the
                        // copy.
                        db.insert(TABLE_STATION, null, newStationValues);
                    }
                    stationSqliteDb.setTransactionSuccessful();
                } finally {
                    // The cursor is closed and the transaction ended even when a parse or insert
                    // throws, and the exception then continues upward.
                    cursor.close();
                    stationSqliteDb.endTransaction();
                }
            }
        }
        // Closes the copy before its file is deleted, so the next import starts from a fresh copy
        // of the asset.
        stationSqliteDb.close();
        deleteStationDb();
    }

    public final String getStationDbPath() {
        String outFileName = context.getFilesDir().getPath() + "/" + STATION_DB_NAME;
        return outFileName;
    }

    public final void copyAssetDatabase() throws IOException {
        // Path relative to the assets root.
        final String assetDBPath = "subway_data/" + STATION_DB_NAME;

        AssetManager assetManager = context.getAssets();
        InputStream myInput = assetManager.open(assetDBPath);
        OutputStream myOutput = null;
        try {
            String appLibPath1 = context.getFilesDir().getPath();
            File dbDir = new File(appLibPath1);
            // Creates the files directory if needed, so that the output stream can be opened.
            if(!dbDir.exists()) {
                dbDir.mkdirs();
            }

            String stationDBPath = getStationDbPath();
            File f = new File(stationDBPath);
            // Replaces any earlier copy with an empty file before writing.
            if(f.exists()) {
                f.delete();
                f.createNewFile();
            }

            // Open the empty db as the output stream
            myOutput = new FileOutputStream(stationDBPath);

            // transfer byte to inputfile to outputfile
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read signals end of stream; a 3000-byte asset takes
            // reads of 1024, 1024 and 952 bytes.
            while ((length = myInput.read(buffer))>0){
                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();
        } finally {
            //Close the streams
            try {
                // The output is closed first, and the nested finally still closes the input if
                // that close throws.
                if (myOutput != null) {
                    myOutput.close();
                }
            } finally {
                myInput.close();
            }
        }
    }

    public final void createFavoriteTables(SQLiteDatabase db) {
        // Each create_at column defaults to the insertion time from SQLite datetime('now'), which
        // is UTC.
        executeSql(db, "CREATE TABLE favorite_site (_id INTEGER PRIMARY KEY AUTOINCREMENT, poi_id INTEGER, site_name TEXT, longitude REAL, latitude REAL, address TEXT NOT NULL, type INTEGER DEFAULT 0, create_at TEXT DEFAULT (datetime('now')));");
        executeSql(db, "CREATE TABLE favorite_bus (_id INTEGER PRIMARY KEY AUTOINCREMENT, from_name TEXT NOT NULL, from_longitude DOUBLE DEFAULT 0, from_latitude DOUBLE DEFAULT 0, to_name TEXT NOT NULL, to_longitude DOUBLE DEFAULT 0, to_latitude DOUBLE DEFAULT 0, distance INTEGER NOT NULL, type INTEGER DEFAULT 0, create_at TEXT DEFAULT (datetime('now')));");
        executeSql(db, "CREATE TABLE favorite_route (_id INTEGER PRIMARY KEY AUTOINCREMENT, station_id INTEGER, station_name TEXT, service_direction INTEGER, bus_id INTEGER, bus_kind INTEGER, bus_name TEXT, type INTEGER DEFAULT 0, create_at TEXT DEFAULT (datetime('now')));");
        executeSql(db, "CREATE TABLE favorite_subway (_id INTEGER PRIMARY KEY AUTOINCREMENT, station_id INTEGER, fromStation_id TEXT, toStation_id INTEGER, type INTEGER DEFAULT 0, create_at TEXT DEFAULT (datetime('now')));");
    }

    public final void createStationTables(SQLiteDatabase db) {
        // The trailing numbers are the column positions, with _id at 0.
        final String stationTableFormat      =" (_id INTEGER PRIMARY KEY AUTOINCREMENT,"   // 0
                                              +"region TEXT NOT NULL,"                     // 1
                                              +" station_id INTEGER DEFAULT 0,"            // 2
                                              +" station_name TEXT NOT NULL,"              // 3
                                              +" lane_id INTEGER  DEFAULT 0,"              // 4
                                              +" lane_name TEXT NOT NULL,"                 // 5
                                              +" pos_x INTEGER DEFAULT 0,"                 // 6
                                              +" pos_y INTEGER DEFAULT 0);";               // 7

        final String regionTableFormat      =" (_id INTEGER PRIMARY KEY AUTOINCREMENT,"     // 0
                                             +"name TEXT NOT NULL,"                         // 1
                                             +" version TEXT NOT NULL );";                  // 2


        // A plain CREATE TABLE throws if the table already exists, so this must run against a
        // database without these tables, as in onCreate or after dropAllTables.
        db.execSQL("CREATE TABLE " + TABLE_STATION + stationTableFormat);
        db.execSQL("CREATE TABLE " + TABLE_REGION + regionTableFormat);

        // The import runs after the station table exists, because it inserts into that table.
        importStations(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Station tables come first, so an exception during the import stops onCreate before the
        // favorite tables are made.
        createStationTables(db);
        createFavoriteTables(db);
    }

    public final void upgradeToVersion2(SQLiteDatabase db) {

    }

    public final void upgradeToVersion3(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Example: going from old 1 to new 3 runs upgradeToVersion2, falls into case 2 and runs
        // upgradeToVersion3; old 2 to new 3 runs only the second step; any other old version drops
        // and recreates every table.
        switch (oldVersion) {
            case 1:
                if (newVersion > 1) {
                    db.beginTransaction();
                    try {
                        upgradeToVersion2(db);
                        db.setTransactionSuccessful();
                    } catch (Throwable e) {
                        // don't print stack. just delete existing database and recreate it
                        db.endTransaction();
                        // Ending the transaction without setTransactionSuccessful rolls the step
                        // back; the tables are then rebuilt from scratch outside any transaction.
                        dropAllTables(db);
                        onCreate(db);
                        return;
                    }
                    db.endTransaction();
                } else {
                    // When newVersion is 1, no further step runs.
                    return;
                }
                // fall through to the next upgrade step
            case 2:
                if (newVersion > 2) {
                    db.beginTransaction();
                    try {
                        upgradeToVersion3(db);
                        db.setTransactionSuccessful();
                    } catch (Throwable e) {
                        // don't print stack. just delete existing database and recreate it
                        db.endTransaction();
                        dropAllTables(db);
                        onCreate(db);
                        return;
                    }
                    db.endTransaction();
                }
                break;

            default:
                dropAllTables(db);
                onCreate(db);
                break;
        }
    }

    public final void dropStationTables(SQLiteDatabase db) {
        dropTable(db, TABLE_STATION);
        dropTable(db, TABLE_REGION);
    }

    public final void dropFavoriteTables(SQLiteDatabase db) {
        dropTable(db, "favorite_site");
        dropTable(db, "favorite_bus");
        dropTable(db, "favorite_route");
        dropTable(db, "favorite_subway");
    }

    /**
     * Drops the station tables before the favorite tables; it is used before onCreate so that its
     * CREATE TABLE statements do not collide with existing tables.
     */
    public final void dropAllTables(SQLiteDatabase db) {
        dropStationTables(db);
        dropFavoriteTables(db);
    }
}
