/*
 * Stores bus arrival entries keyed by sid and blid in the bus_arrival table of their own database
 * file, through one BaseDatabaseAccessor. createTable opens the database at version 3 with
 * upgradeListener and then issues the CREATE statement. Every other method expects that open to
 * have happened. Reads go through the shared cursor and map each row into a BusArrivalData, while
 * writes build SQL strings with the quotes in sid and blid doubled. Failures become false or null
 * returns rather than exceptions.
 */
package com.skt.tts.mobility.repository.database.legacy;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.skt.tts.mobility.datas.BusArrivalData;

import java.util.ArrayList;

public class BusArrivalDatabaseAccessor {

    public BaseDatabaseAccessor baseAccessor = null;

    public boolean debug = false;
    /**
     * Set by upgradeListener when the stored database version is below 3.
     */
    public boolean tableUpgraded;

    public BusArrivalDatabaseAccessor(Context context, boolean debug) {
        this.debug = debug;
        baseAccessor = new BaseDatabaseAccessor(context);
    }

    /**
     * onCreate is empty because a new database file starts without tables and createTable adds
     * bus_arrival right after open.
     */
    public BaseDatabaseAccessor.OnDatabaseListener upgradeListener = new BaseDatabaseAccessor.OnDatabaseListener() {
        @Override
        public void onCreate(SQLiteDatabase database) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            String query = null;
            // Adds the four newer columns, then marks every row in use and fills day_of_week from
            // term. The REPLACE calls run in order: term 2 becomes '0111110' and term 3 becomes
            // '1000001'. Replacing '1' first keeps the 1s produced by the later replacements from
            // being expanded again.
            if (oldVersion < 2) {
                // These statements need the bus_arrival table from the older version; if one
                // throws, the exception leaves getWritableDatabase, passes through open, and
                // createTable returns false.
                query = "ALTER TABLE bus_arrival ADD COLUMN day_of_week TEXT";
                database.execSQL(query);
                query = "ALTER TABLE bus_arrival ADD COLUMN in_use INTEGER DEFAULT 0";
                database.execSQL(query);
                query = "ALTER TABLE bus_arrival ADD COLUMN max_time INTEGER DEFAULT 30";
                database.execSQL(query);
                query = "ALTER TABLE bus_arrival ADD COLUMN last_station_cnt TEXT";
                database.execSQL(query);
                query = "UPDATE bus_arrival SET in_use = 1 , day_of_week = REPLACE(REPLACE(REPLACE(term,'1','1111111'), '2','0111110') , '3','1000001')";
                database.execSQL(query);
            }
            // The step from version 2 to 3 changes no schema and only raises tableUpgraded;
            // baseAccessor is assigned in the constructor, before any callback can run.
            if (oldVersion < 3) {
                if (baseAccessor != null) {
                    tableUpgraded = true;
                }
            }
        }
    };

    /**
     * Returns true also when baseAccessor is null; only a drop that throws gives false.
     */
    public boolean dropTable() {
        if (baseAccessor != null) {
            try {
                baseAccessor.dropTable("bus_arrival");
            } catch (Exception e) {
                e.printStackTrace();

                return false;
            }
        }

        return true;
    }

    public boolean exists(String sid, String blid) {
        if (baseAccessor == null) {
            return false;
        }

        String query = null;
        query = " SELECT * FROM bus_arrival WHERE sid = '" + escapeQuote(sid) + "' AND blid = '" + escapeQuote(blid) + "' ;";

        try {
            // For zero matches, query closes its cursor and returns false, so getCount sees a
            // closed cursor and returns -1, and the method falls through to return false.
            baseAccessor.query(query);

            int count = baseAccessor.getCount();
            if (count > 0) {
                baseAccessor.closeCursor();
                return true;
            }

        } catch (Exception e) {
            if (debug == true) {
                e.getMessage();
            }
            return false;
        }

        baseAccessor.closeCursor();

        return false;
    }

    /**
     * On the first run, open creates the file and this call creates the table. On later runs the
     * table already exists, so the CREATE throws and this returns false while the database stays
     * open and usable.
     */
    public boolean createTable() {
        try {
            if (baseAccessor != null) {
                baseAccessor.open("public_transportation_bus_arrival.db", 3, upgradeListener);
                // The column list already holds the four columns that onUpgrade adds to older
                // tables, so new tables and upgraded tables have the same columns.
                baseAccessor.createTable("bus_arrival", "sid TEXT NOT NULL, blid TEXT NOT NULL, bus_type INTEGER, date_time INTEGER, term INTEGER, hour INTEGER, minute INTEGER, gap INTEGER, day_of_week TEXT, in_use INTEGER, max_time INTEGER, last_station_cnt TEXT");
            }
            return true;
        } catch (Exception e) {
            if (debug == true) {
                e.getMessage();
            }
            return false;
        }
    }

    /**
     * Collects every matching row but returns only the first. It returns null when no row matches
     * or the read throws; a null baseAccessor also ends as null, through the catch of the
     * NullPointerException.
     */
    public BusArrivalData getArrival(String sid, String blid) {
        BusArrivalData busArrivalData = null;
        String query = null;

        ArrayList<BusArrivalData> busArrivalList = new ArrayList<BusArrivalData>();

        query = " SELECT * FROM bus_arrival WHERE sid = '" + escapeQuote(sid) + "' AND blid = '" + escapeQuote(blid) + "'";
        try {
            if (baseAccessor.query(query) == true) {
                Cursor cursor = baseAccessor.getCursor();
                // query has already confirmed at least one row, so moveToFirst lands on it.
                if (baseAccessor.moveToFirst()) {
                    do {
                        busArrivalData = new BusArrivalData();

                        busArrivalData.setSid(cursor.getString(cursor
                                .getColumnIndex("sid")));
                        busArrivalData.setBlid(cursor.getString(cursor
                                .getColumnIndex("blid")));
                        busArrivalData.setBusType(cursor.getInt(cursor
                                .getColumnIndex("bus_type")));
                        busArrivalData.setDateTime(cursor.getInt(cursor
                                .getColumnIndex("date_time")));
                        busArrivalData.setTerm(cursor.getInt(cursor
                                .getColumnIndex("term")));
                        busArrivalData.setHour(cursor.getInt(cursor
                                .getColumnIndex("hour")));
                        busArrivalData.setMinute(cursor.getInt(cursor
                                .getColumnIndex("minute")));
                        busArrivalData.setGap(cursor.getInt(cursor
                                .getColumnIndex("gap")));
                        busArrivalData.setDayOfWeek(cursor.getString(cursor
                                .getColumnIndex("day_of_week")));
                        busArrivalData.setInUse(cursor.getInt(cursor
                                .getColumnIndex("in_use")));
                        busArrivalData
                                .setMaxTime(cursor.getInt(cursor
                                        .getColumnIndex("max_time")));
                        busArrivalData.setLastStationCnt(cursor.getString(cursor
                                .getColumnIndex("last_station_cnt")));

                        busArrivalList.add(busArrivalData);
                    } while (baseAccessor.moveToNext());
                }
            }

            baseAccessor.closeCursor();
        } catch (Exception e) {
            if (debug == true) {
                e.getMessage();
            }
            return null;
        }

        if (busArrivalList.size() > 0) {
            return busArrivalList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Returns an empty list when no row matches, and null only when an exception is thrown.
     */
    public ArrayList<BusArrivalData> getAllArrivals() {
        BusArrivalData busArrivalData = null;
        String query = null;

        ArrayList<BusArrivalData> busArrivalList = new ArrayList<BusArrivalData>();

        // Selects only rows with in_use 1 or -1, oldest date_time first, at most 10.
        query = " SELECT * FROM bus_arrival WHERE in_use = 1 OR in_use = -1 ORDER BY date_time ASC LIMIT 10;";
        try {
            if (baseAccessor.query(query) == true) {
                Cursor cursor = baseAccessor.getCursor();
                if (baseAccessor.moveToFirst()) {
                    do {
                        busArrivalData = new BusArrivalData();

                        busArrivalData.setSid(cursor.getString(cursor
                                .getColumnIndex("sid")));
                        busArrivalData.setBlid(cursor.getString(cursor
                                .getColumnIndex("blid")));
                        busArrivalData.setBusType(cursor.getInt(cursor
                                .getColumnIndex("bus_type")));
                        busArrivalData.setDateTime(cursor.getInt(cursor
                                .getColumnIndex("date_time")));
                        busArrivalData.setTerm(cursor.getInt(cursor
                                .getColumnIndex("term")));
                        busArrivalData.setHour(cursor.getInt(cursor
                                .getColumnIndex("hour")));
                        busArrivalData.setMinute(cursor.getInt(cursor
                                .getColumnIndex("minute")));
                        busArrivalData.setGap(cursor.getInt(cursor
                                .getColumnIndex("gap")));
                        busArrivalData.setDayOfWeek(cursor.getString(cursor
                                .getColumnIndex("day_of_week")));
                        busArrivalData.setInUse(cursor.getInt(cursor
                                .getColumnIndex("in_use")));
                        busArrivalData
                                .setMaxTime(cursor.getInt(cursor
                                        .getColumnIndex("max_time")));
                        busArrivalData.setLastStationCnt(cursor.getString(cursor
                                .getColumnIndex("last_station_cnt")));

                        busArrivalList.add(busArrivalData);
                    } while (baseAccessor.moveToNext());
                }
            }

            baseAccessor.closeCursor();

            return busArrivalList;
        } catch (Exception e) {
            if (debug == true) {
                e.getMessage();
            }
            return null;
        }
    }

    public boolean updateMaxTime(String sid, String blid, int maxTime) {
        if (baseAccessor == null) {
            return false;
        }
        boolean result = false;
        String query = null;
        // maxTime is an int, so concatenating it into the statement cannot break the quoting.
        query = " UPDATE bus_arrival SET max_time = " + maxTime + " WHERE sid = '" + escapeQuote(sid) + "' AND blid = '" + escapeQuote(blid) + "';";

        try {
            // Reports true even when the database was never opened, because execSql then does
            // nothing.
            baseAccessor.execSql(query);
            result = true;
        } catch (Exception e) {
            if (debug == true) {
                e.getMessage();
            }
        }

        return result;
    }

    public boolean updateLastStationCnt(String sid, String blid,
                                        String lastStationCnt) {
        if (baseAccessor == null) {
            return false;
        }
        boolean result = false;
        String query = null;
        // The new value is bound to the placeholder, so unlike sid and blid it needs no escaping.
        query = " UPDATE bus_arrival SET last_station_cnt = ?"
                + " WHERE sid = '" + escapeQuote(sid) + "' AND blid = '" + escapeQuote(blid) + "';";

        try {
            SQLiteDatabase database = baseAccessor.getDatabase();
            if (database != null) {
                database.execSQL(query, new Object[] { lastStationCnt });
            }
            // Also true when the database is null and no statement ran.
            result = true;
        } catch (Exception e) {
            if (debug == true) {
                e.getMessage();
            }
        }

        return result;
    }

    /**
     * Deletes every row matching the pair, and returns true also when no row matched or the
     * database was never opened.
     */
    public boolean delete(String sid, String blid) {
        if (baseAccessor == null) {
            return false;
        }
        boolean result = false;
        String query = null;
        query = " DELETE FROM bus_arrival WHERE sid = '" + escapeQuote(sid) + "' AND blid = '" + escapeQuote(blid) + "';";

        try {
            baseAccessor.execSql(query);
            result = true;
        } catch (Exception e) {
            if (debug == true) {
                e.getMessage();
            }
        }

        return result;
    }

    // Doubles single quotes so a value stays inside its SQL string literal
    private static String escapeQuote(String value) {
        // Example: O'Neil becomes O''Neil. Null stays null, and the callers then concatenate it as
        // the text null inside the quotes.
        return value == null ? null : value.replace("'", "''");
    }
}
