/*
 * Keeps commute preferences in a SQLite file through a BaseDatabaseAccessor, in three tables:
 * per-type time and alarm settings, home/office locations and favorite routes. createTables has to
 * run first. It opens the file with VERSION and upgradeListener, creates the tables, and calls
 * insertDefaultSetup for both commute types, which replaces that type's setting rows.
 * getHomeOfficeCursor, getHomeOffice, getFavoriteRoutes and getAllCommuteSetups read through the
 * accessor's current cursor while holding a lock on the accessor. The upgrade listener works on
 * the SQLiteDatabase handle it receives, so getCommuteSetting, loadSetupList and saveSetupListTo
 * take that handle instead of going through the accessor.
 */
package com.skt.tts.mobility.repository.database.legacy;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.util.Log;

import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.datas.CommuteData;
import com.skt.tts.mobility.datas.CommuteSettingData;
import com.skt.tts.mobility.datas.CommuteSetupData;
import com.skt.tts.mobility.datas.FavoriteRouteData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommuteDatabaseAccessor {
    private static final String DB_NAME = "public_transportation_commute.db";

    /**
     * saveSetupList and saveSetupListTo reject any commute type other than these two and return
     * false before touching the table.
     */
    private static final int COMMUTE_TYPE_GOTOWORK = 1;
    private static final int COMMUTE_TYPE_GOTOHOME = 2;

    // 출퇴근 : commuteTimeSetting
    private static final String DB_COMMUTE_TIME_SETTING_TABLE = "commute_setting";
    private static final String KEY_COMMUTE_TYPE = "commute_type"; //출근 / 퇴근
    private static final String KEY_TIME = "time";   // 시
    private static final String KEY_MINUTE = "minute";   // 분
    private static final String KEY_NOTIFY = "noti";   // 노티
    private static final String KEY_NOTIFY_KIND = "noti_kind";   // 노티종류
    private static final String KEY_WEEK = "week";   // 요일설정 : 월/화/수/목/금/토/일
    private static final String KEY_INDIVIDUAL_SETTING = "individual_setting";   // 개별설정여부

    // 출퇴근 : commuteTimeHomeOfficeSetting
    private static final String DB_COMMUTE_HOMEOFFICE_TABLE = "commute_homeoffice";
    private static final String KEY_OFFICETYPE = "officetype";
    private static final String KEY_HOMENAME = "homename";
    private static final String KEY_OFFICENAME = "officename";
    private static final String KEY_HOME_X = "home_coord_x";
    private static final String KEY_HOME_Y = "home_coord_y";
    private static final String KEY_OFFICE_X = "office_coord_x";
    private static final String KEY_OFFICE_Y = "office_coord_y";
    private static final String KEY_HOME_POI_ID = "home_poi_id";
    private static final String KEY_HOME_RP_FLAG = "home_rp_flag";
    private static final String KEY_OFFICE_POI_ID = "office_poi_id";
    private static final String KEY_OFFICE_RP_FLAG = "office_rp_flag";


    // 출퇴근 : commute Favorite
    private static final String DB_COMMUTE_ROUTEFAVORITE_TABLE = "commute_route";
    /**
     * Holds the same column name as KEY_COMMUTE_TYPE. getFavoriteRoutes both filters and reads the
     * route table through KEY_COMMUTE_TYPE, so the two values must stay equal.
     */
    private static final String KEY_COMMUTE_TYPE_FAVORITE = "commute_type";
    private static final String KEY_DOWNTOWN_CHECK = "downtown_check";
    private static final String KEY_LANE_VAL = "lane_val";
    private static final String KEY_ISMYLANE_VAL = "is_my_lane_val";
    private static final String KEY_PATTERN_TIME = "pattern_time";
    /**
     * Defaults to -1 both in createTables and in the column that onUpgrade adds, so a route row
     * with no explicit order reads back -1.
     */
    private static final String KEY_FAVORITE_SORT_NUMBER = "sort_number";

    /**
     * Built in the constructor but only opened when createTables calls open. The four
     * cursor-reading query methods synchronize on this object; the save and drop methods do not.
     */
    public BaseDatabaseAccessor databaseAccessor = null;
    /**
     * In getHomeOffice this decides whether a query failure is reported to Crashlytics.
     */
    public boolean debugMode = false;
    /**
     * Set by onUpgrade when an upgrade crosses version 8. It is never reset by this class.
     */
    public boolean migrated;


    /**
     * Only builds the accessor. createTables is what opens the file, so it has to run before the
     * query and save methods.
     */
    public CommuteDatabaseAccessor(Context context, boolean debug){
        debugMode = debug;
        databaseAccessor = new BaseDatabaseAccessor(context);
    }


    /**
     * 전체 테이블 삭제
     *
     * @return 성공 여부
     */
    public boolean dropAllTables() {
        // A null accessor counts as nothing to drop and still reports success. An exception stops
        // at the table that threw and leaves the tables after it in place.
        if (null != databaseAccessor) {
            try {
                databaseAccessor.dropTable(DB_COMMUTE_HOMEOFFICE_TABLE);
                databaseAccessor.dropTable(DB_COMMUTE_ROUTEFAVORITE_TABLE);
                databaseAccessor.dropTable(DB_COMMUTE_TIME_SETTING_TABLE);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }

    /**
     * Expands the single row that getCommuteSetting reads through mDatabase into the eight-entry
     * list that saveSetupList stores. onUpgrade calls it before dropping commute_setting, so the
     * row is read in that table's previous column layout. It relies on getCommuteSetting returning
     * a value, which happens only when mDatabase is non-null and the query succeeds.
     */
    public ArrayList<CommuteSetupData> loadSetupList(final SQLiteDatabase mDatabase, int commuteType) {
        ArrayList<CommuteSetupData> settingList = new ArrayList<>();
        CommuteSettingData tData = getCommuteSetting(mDatabase, commuteType);

        // 0번째 데이터를 기본으로 1주일간 데이터를 만든다
        int weekArray[] = new int[7];
        // Sunday comes first here, so weekArray[0] is Sunday and weekArray[6] is Saturday.
        // getCommuteSetting reads the days Monday first.
        weekArray[0] = tData.getSun();
        weekArray[1] = tData.getMon();
        weekArray[2] = tData.getTue();
        weekArray[3] = tData.getWen();
        weekArray[4] = tData.getThu();
        weekArray[5] = tData.getFri();
        weekArray[6] = tData.getSat();

        // Eight passes: index 0 is the summary entry and indexes 1 to 7 are one entry per weekday.
        // For example, nIndex 1 takes weekArray[0], the Sunday flag, and nIndex 7 takes the
        // Saturday flag.
        for(int nIndex =0;nIndex < 8;nIndex++){
            CommuteSetupData tmpData = null;
            // The summary entry carries the alarm on/off value and alarm kind, with week 0 and
            // individual setting 1. Arguments follow the order saveSetupList writes: type, hour,
            // minute, alarm, alarm kind, week, individual setting.
            if(nIndex == 0){
                tmpData =  new CommuteSetupData(commuteType,
                        tData.getTime(),tData.getMinute(),
                        tData.getAlarmOnOff(),
                        tData.getAlarmType() ,
                        nIndex,
                        1);
            }
            else{
                // Each day entry copies the shared hour and minute and passes that day's flag,
                // with nIndex as its week value. The alarm fields are left to this shorter
                // constructor.
                tmpData =  new CommuteSetupData(commuteType,
                        tData.getTime(),tData.getMinute(),
                        weekArray[nIndex-1],
                        nIndex);
            }
            settingList.add(tmpData);
        }

        return settingList;
    }

    /**
     * Replaces every row of commuteType in commute_setting with one row per non-null entry, all
     * through databaseAccessor. Returns false for an invalid type, a null or empty list, or the
     * first SQL failure.
     */
    public boolean saveSetupList(int commuteType, ArrayList<CommuteSetupData> settingList){

        if(commuteType != COMMUTE_TYPE_GOTOWORK  && commuteType != COMMUTE_TYPE_GOTOHOME) return false;

        if(settingList == null) return false;
        if(settingList.size() == 0) return false;

        // 기존 데이터 조회
        String strSql = "SELECT * FROM " + DB_COMMUTE_TIME_SETTING_TABLE + " WHERE " + KEY_COMMUTE_TYPE + " = " + commuteType + "; " ;
        try {
            databaseAccessor.query(strSql);
        } catch (Exception e) {
            // A failed lookup returns false before any row is deleted.
            if(debugMode) e.getMessage();
            return false;
        }

        // getCount reads the cursor that the query above left in the accessor. When the type has
        // no rows, the delete is skipped.
        if(databaseAccessor.getCount() > 0){

            // 이전 데이터 삭제
            strSql = "DELETE FROM " + DB_COMMUTE_TIME_SETTING_TABLE + " WHERE " + KEY_COMMUTE_TYPE + " = " + commuteType + "; ";
            // No transaction is begun here. If a later insert fails, the method returns false with
            // this type's old rows already deleted and the earlier entries already inserted.
            try {
                databaseAccessor.execSql(strSql);
            } catch (Exception e) {
                if(debugMode) e.getMessage();
                return false;
            }
        }

        // Each entry becomes its own INSERT, and its values follow the column list order. For
        // example, a summary entry of type 1 at 8:30 writes 1, 8 and 30 into commute_type, time
        // and minute.
        for(CommuteSetupData tData : settingList) {

            StringBuilder sb = new StringBuilder();
            sb.append(" INSERT INTO ").append(DB_COMMUTE_TIME_SETTING_TABLE);
            sb.append(" (").append(KEY_COMMUTE_TYPE).append(",").append(KEY_TIME).append(",");
            sb.append(KEY_MINUTE).append(",").append(KEY_NOTIFY).append(",");
            sb.append(KEY_NOTIFY_KIND).append(",").append(KEY_WEEK).append(",");
            sb.append(KEY_INDIVIDUAL_SETTING).append(") VALUES (");
            // A null entry is skipped without error, so the stored row count can be lower than the
            // list size.
            if (tData != null) {
                sb.append(" ").append(tData.getCommuteType()).append(", ");
                sb.append(" ").append(tData.getHour()).append(", ");
                sb.append(" ").append(tData.getMinute()).append(", ");
                sb.append(" ").append(tData.getAlarmOnOff()).append(", ");
                sb.append(" ").append(tData.getAlarmType()).append(", ");
                // The week value is the index given by loadSetupList: 0 for the summary row, 1 to
                // 7 for Sunday through Saturday.
                sb.append(" ").append(tData.getWeek()).append(", ");
                sb.append(" ").append(tData.getWeekSetting()).append("); ");
                try {

                    String insertLog = "!onInsertCommuteSetting default !strSql : " + sb;
                    databaseAccessor.execSql(sb.toString());

                } catch (Exception e) {
                    if(debugMode) e.getMessage();
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Mirrors saveSetupList but writes through the given SQLiteDatabase. This lets onUpgrade use
     * it on the database handle passed in during the upgrade.
     */
    public boolean saveSetupListTo(final SQLiteDatabase mDatabase, int commuteType, ArrayList<CommuteSetupData> settingList){

        // Uses the same checks and the same delete-then-insert steps as saveSetupList, but takes
        // the row count from a cursor of its own on mDatabase.
        if(commuteType != COMMUTE_TYPE_GOTOWORK  && commuteType != COMMUTE_TYPE_GOTOHOME) return false;

        if(settingList == null) return false;
        if(settingList.size() == 0) return false;

        // 기존 데이터 조회
        String strSql = "SELECT * FROM " + DB_COMMUTE_TIME_SETTING_TABLE + " WHERE " + KEY_COMMUTE_TYPE + " = " + commuteType + "; " ;
        int existingCount;
        try {
            // Only the row count is needed, so the cursor is closed right after counting.
            Cursor existing = mDatabase.rawQuery(strSql, null);
            existingCount = existing.getCount();
            existing.close();
        } catch (Exception e) {
            if(debugMode) e.getMessage();
            return false;
        }

        // A failure in the delete or in any insert stops the method with false. onUpgrade does not
        // check that result.
        if(existingCount > 0){

            // 이전 데이터 삭제
            strSql = "DELETE FROM " + DB_COMMUTE_TIME_SETTING_TABLE + " WHERE " + KEY_COMMUTE_TYPE + " = " + commuteType + "; ";
            try {
                mDatabase.execSQL(strSql);
            } catch (Exception e) {
                if(debugMode) e.getMessage();
                return false;
            }
        }

        // Builds the same INSERT as saveSetupList. The column order must keep matching that method
        // and the rebuilt table in onUpgrade.
        for(CommuteSetupData tData : settingList) {

            StringBuilder sb = new StringBuilder();
            sb.append(" INSERT INTO ").append(DB_COMMUTE_TIME_SETTING_TABLE);
            sb.append(" (").append(KEY_COMMUTE_TYPE).append(",").append(KEY_TIME).append(",");
            sb.append(KEY_MINUTE).append(",").append(KEY_NOTIFY).append(",");
            sb.append(KEY_NOTIFY_KIND).append(",").append(KEY_WEEK).append(",");
            sb.append(KEY_INDIVIDUAL_SETTING).append(") VALUES (");
            if (tData != null) {
                sb.append(" ").append(tData.getCommuteType()).append(", ");
                sb.append(" ").append(tData.getHour()).append(", ");
                sb.append(" ").append(tData.getMinute()).append(", ");
                sb.append(" ").append(tData.getAlarmOnOff()).append(", ");
                sb.append(" ").append(tData.getAlarmType()).append(", ");
                sb.append(" ").append(tData.getWeek()).append(", ");
                sb.append(" ").append(tData.getWeekSetting()).append("); ");
                try {

                    String insertLog = "onInsertCommuteSetting strSql : " + sb;
                    mDatabase.execSQL(sb.toString());

                } catch (Exception e) {
                    if(debugMode) e.getMessage();
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 출퇴근 테이블 생성
     */
    public boolean createTables() {
        try {
            // open must come first, because every createTable call below works on the opened file.
            // commute_setting is created before the default rows are written into it.
            if(databaseAccessor != null) {
                // Open database, if it doesn't exist then create
                databaseAccessor.open(DB_NAME, VERSION, upgradeListener);

                //commute setting
                databaseAccessor.createTable(DB_COMMUTE_TIME_SETTING_TABLE, KEY_COMMUTE_TYPE + " INTEGER NOT NULL, " + KEY_TIME + " INTEGER , " + KEY_MINUTE + " INTEGER , " + KEY_NOTIFY + " INTEGER , " + KEY_NOTIFY_KIND + " INTEGER , " + KEY_WEEK + " INTEGER , " + KEY_INDIVIDUAL_SETTING + " INTEGER ");
                //출근 및 퇴근 기본값
                insertDefaultSetup(COMMUTE_TYPE_GOTOWORK);
                // Each insertDefaultSetup goes through saveSetupList, which first deletes that
                // type's rows. If its insert succeeds, the type then holds only the default row.
                insertDefaultSetup(COMMUTE_TYPE_GOTOHOME);

                // commute homeoffice
                databaseAccessor.createTable(DB_COMMUTE_HOMEOFFICE_TABLE,
                        KEY_OFFICETYPE + " INTEGER NOT NULL, " +
                        KEY_HOMENAME + " TEXT NOT NULL, " +
                        KEY_OFFICENAME + " TEXT NOT NULL, " +
                        KEY_HOME_POI_ID + " TEXT NOT NULL, " +
                        KEY_HOME_RP_FLAG+ " INTEGER NOT NULL, " +
                        KEY_OFFICE_POI_ID + " TEXT NOT NULL, " +
                        KEY_OFFICE_RP_FLAG+ " INTEGER NOT NULL, " +
                        KEY_HOME_X + " INTEGER NOT NULL, " +
                        KEY_HOME_Y + " INTEGER NOT NULL, " +
                        KEY_OFFICE_X + " INTEGER NOT NULL, " +
                        KEY_OFFICE_Y + " INTEGER NOT NULL");

                // commute favorite
                databaseAccessor.createTable(DB_COMMUTE_ROUTEFAVORITE_TABLE,
                        KEY_COMMUTE_TYPE_FAVORITE + " INTEGER NOT NULL, " +
                        KEY_DOWNTOWN_CHECK + " INTEGER NOT NULL, " +
                        KEY_LANE_VAL + " TEXT NOT NULL, " +
                        KEY_PATTERN_TIME + " INTEGER NOT NULL, " +
                        KEY_ISMYLANE_VAL + " INTEGER NOT NULL, " +
                        KEY_FAVORITE_SORT_NUMBER + " INTEGER DEFAULT -1"
                );
            }
        }catch(Exception e){
            // Any exception from open or createTable ends the sequence and yields false, and the
            // tables after the failing step are not created.
            if(debugMode) e.getMessage();
            return false;
        }

        return true;
    }

    /**
     * code for cursor
     */

    public Cursor getHomeOfficeCursor() {
        // Runs SELECT * on commute_homeoffice and returns the accessor's own cursor, moved to the
        // first row. Unlike getHomeOffice, it does not close that cursor. Returns null if the
        // accessor is null or the query throws.
        if (null == databaseAccessor) return null;

        synchronized (databaseAccessor) {

            StringBuilder sb = new StringBuilder();
            sb.append(" SELECT * FROM ").append(DB_COMMUTE_HOMEOFFICE_TABLE).append("; ");

            try {
                databaseAccessor.query(sb.toString());
                databaseAccessor.moveToFirst();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            return (databaseAccessor != null ? databaseAccessor.getCursor() : null);

        }
    }

    /**
     * 회사 집 정보 Get
     */
    public CommuteData getHomeOffice() {
        // Reads only the first home/office row into a new CommuteData. An empty table gives a
        // CommuteData with no setter called, not null; null comes only from a missing accessor or
        // a thrown exception.
        if (null == databaseAccessor) return null;

        synchronized (databaseAccessor) {
            CommuteData tData = new CommuteData();
            StringBuilder sb = new StringBuilder();
            sb.append(" SELECT * FROM ").append(DB_COMMUTE_HOMEOFFICE_TABLE).append("; ");

            try {
                if (databaseAccessor.query(sb.toString()) && databaseAccessor.moveToFirst()) {
                    // Columns are fetched by name, so this does not depend on column position,
                    // including the _id that the rebuild in onUpgrade adds. Names and POI ids go
                    // through StringUtil.unescapeSpecialChars.
                    tData.setOfficeType(databaseAccessor.getIntColumn(KEY_OFFICETYPE));
                    tData.setHomeName(StringUtil.unescapeSpecialChars(databaseAccessor.getStringColumn(KEY_HOMENAME)));
                    tData.setOfficeName(StringUtil.unescapeSpecialChars(databaseAccessor.getStringColumn(KEY_OFFICENAME)));
                    tData.setHomePoiId(StringUtil.unescapeSpecialChars(databaseAccessor.getStringColumn(KEY_HOME_POI_ID)));
                    tData.setHomeRpFlag(databaseAccessor.getIntColumn(KEY_HOME_RP_FLAG));
                    tData.setOfficePoiId(StringUtil.unescapeSpecialChars(databaseAccessor.getStringColumn(KEY_OFFICE_POI_ID)));
                    tData.setOfficeRpFlag(databaseAccessor.getIntColumn(KEY_OFFICE_RP_FLAG));
                    tData.setHomeX(databaseAccessor.getIntColumn(KEY_HOME_X));
                    tData.setHomeY(databaseAccessor.getIntColumn(KEY_HOME_Y));
                    tData.setOfficeX(databaseAccessor.getIntColumn(KEY_OFFICE_X));
                    tData.setOfficeY(databaseAccessor.getIntColumn(KEY_OFFICE_Y));
                }

                databaseAccessor.closeCursor();

                return tData;
            } catch (Exception e) {
                // The Crashlytics report is sent only in debug mode. An error while reporting is
                // swallowed, so the method still returns null.
                if(debugMode) {
                    e.getMessage();
                    try {
                        Crashlytics.recordException(new Exception("onSelectCommuteData query exception", e));
                    } catch (Exception de){

                    }
                }

                return null;
            }
        }
    }

    /**
     * 즐겨찾는 경로 불러오기
     *
     * @param commuteType
     */
    public ArrayList<FavoriteRouteData> getFavoriteRoutes(int commuteType) {
        // Returns an empty list when no route matches, and null when the accessor is missing or
        // the query throws.
        if (null == databaseAccessor) return null;

        synchronized (databaseAccessor) {

            ArrayList<FavoriteRouteData> arrData = new ArrayList<>();

            StringBuilder sb = new StringBuilder();

            // A commuteType above 0 limits the rows to that type. Zero or a negative value returns
            // every route.
            if (commuteType > 0) {
                sb.append(" SELECT * FROM ").append(DB_COMMUTE_ROUTEFAVORITE_TABLE).append(" WHERE ").append(KEY_COMMUTE_TYPE).append(" = ").append(commuteType).append("; ");
            } else {
                sb.append(" SELECT * FROM ").append(DB_COMMUTE_ROUTEFAVORITE_TABLE);
            }

            try {
                // The do-while reads the current row before moving, so it runs once per row and
                // stops when moveToNext returns false.
                if (databaseAccessor.query(sb.toString()) && databaseAccessor.moveToFirst()) {
                    do {
                        FavoriteRouteData _data = new FavoriteRouteData(
                                databaseAccessor.getIntColumn(KEY_COMMUTE_TYPE),
                                databaseAccessor.getIntColumn(KEY_DOWNTOWN_CHECK),
                                databaseAccessor.getStringColumn(KEY_LANE_VAL),
                                databaseAccessor.getIntColumn(KEY_PATTERN_TIME),
                                databaseAccessor.getIntColumn(KEY_ISMYLANE_VAL),
                                databaseAccessor.getIntColumn(KEY_FAVORITE_SORT_NUMBER));

                        arrData.add(_data);
                    } while (databaseAccessor.moveToNext());
                }

                // The accessor's cursor is closed before the list is returned. On the exception
                // path the method returns null instead.
                databaseAccessor.closeCursor();
            } catch (Exception e) {
                if(debugMode) e.getMessage();
                return null;
            }

            return arrData;
        }
    }

    /**
     * 출퇴근 셋업 가져오기
     *
     * @param mDatabase 어차피 위에서 Table생성되었을때는 별도의
     *                  databaseAccessor 를 가져와서 작업하므로 그 params를 넘겨준다
     *                  commuteType
     */
    public CommuteSettingData getCommuteSetting(final SQLiteDatabase mDatabase, int commuteType) {
        // Returns null for a null handle or a failed query. When no row matches, it returns a new
        // CommuteSettingData with no setter called.
        if (mDatabase == null) return null;

        CommuteSettingData tData = new CommuteSettingData();

        StringBuilder sb = new StringBuilder();
        sb.append(" SELECT * FROM ").append(DB_COMMUTE_TIME_SETTING_TABLE).append(" WHERE ").append(KEY_COMMUTE_TYPE).append(" = ").append(commuteType).append("; ");

        Cursor cursor = null;
        try {
            // rawQuery gets no selection arguments, because the type is concatenated into the SQL
            // as an int.
            cursor = mDatabase.rawQuery(sb.toString(), null);
            if (cursor != null && cursor.moveToFirst()) {
                // Columns are read by position, not by name, starting at 1, so position 0 is
                // skipped. Positions 1 to 14 are taken as type, time kind, hour, minute, alarm
                // on/off, alarm kind, Monday to Sunday, and recommend. Only the first matching row
                // is read.
                int nIndex = 1;
                tData.setCommuteType(cursor.getInt(nIndex));
                nIndex += 1;
                tData.setTimeKindOf(cursor.getInt(nIndex));
                nIndex += 1;
                tData.setTime(cursor.getInt(nIndex));
                nIndex += 1;
                tData.setMinute(cursor.getInt(nIndex));
                nIndex += 1;
                tData.setAlarmOnOff(cursor.getInt(nIndex));
                nIndex += 1;
                tData.setAlarmType(cursor.getInt(nIndex));
                nIndex += 1;
                tData.setMon(cursor.getInt(nIndex));
                nIndex += 1;
                tData.setTue(cursor.getInt(nIndex));
                nIndex += 1;
                tData.setWen(cursor.getInt(nIndex));
                nIndex += 1;
                tData.setThu(cursor.getInt(nIndex));
                nIndex += 1;
                tData.setFri(cursor.getInt(nIndex));
                nIndex += 1;
                tData.setSat(cursor.getInt(nIndex));
                nIndex += 1;
                tData.setSun(cursor.getInt(nIndex));
                nIndex += 1;
                tData.setRecommend(cursor.getInt(nIndex));
            }
            // The cursor is closed on both the normal and the exception path, because this method
            // opened it itself.
            if (cursor != null) {
                cursor.close();
            }
            return tData;
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            if(debugMode) e.getMessage();
            return null;
        }
    }

    /**
     * 출퇴근 셋업 전체 가져오기
     */
    public ArrayList<CommuteSetupData> getAllCommuteSetups() {
        // Returns the rows of both commute types in the order the query yields them, an empty list
        // when the table is empty, and null on a missing accessor or a failed query.
        if (null == databaseAccessor) return null;

        synchronized (databaseAccessor) {

            ArrayList<CommuteSetupData> arrData = new ArrayList<>();

            StringBuilder sb = new StringBuilder();
            sb.append(" SELECT * FROM ").append(DB_COMMUTE_TIME_SETTING_TABLE).append("; ");

            try {

                // Constructor arguments follow the column order that saveSetupList writes, so each
                // stored row maps back onto the same fields.
                if (databaseAccessor.query(sb.toString()) && databaseAccessor.moveToFirst()) {
                    do {
                        CommuteSetupData _data = new CommuteSetupData(
                                databaseAccessor.getIntColumn(KEY_COMMUTE_TYPE),
                                databaseAccessor.getIntColumn(KEY_TIME),
                                databaseAccessor.getIntColumn(KEY_MINUTE),
                                databaseAccessor.getIntColumn(KEY_NOTIFY),
                                databaseAccessor.getIntColumn(KEY_NOTIFY_KIND),
                                databaseAccessor.getIntColumn(KEY_WEEK),
                                databaseAccessor.getIntColumn(KEY_INDIVIDUAL_SETTING));

                        arrData.add(_data);
                    } while (databaseAccessor.moveToNext());
                }
                databaseAccessor.closeCursor();

            } catch (Exception e) {
                if(debugMode) e.getMessage();
                return null;
            }

            return arrData;
        }
    }

    /**
     * Default Setting
     */
    public final boolean insertDefaultSetup(int commuteType) {
        ArrayList<CommuteSetupData> setlist = new ArrayList<>();
        // Adds one entry built with the two-argument constructor; saveSetupList deletes the type's
        // existing rows before inserting it. The method returns true whatever saveSetupList
        // reports.
        setlist.add(new CommuteSetupData(commuteType, 0));
        this.saveSetupList(commuteType, setlist);
        return true;
    }

    /**
     * Raising this makes the next open call onUpgrade with the stored version, so each new schema
     * step belongs in that listener.
     */
    private static final int VERSION = 11;
    /**
     * Passed to open in createTables. onUpgrade runs, in order, every step whose condition matches
     * oldVersion, all on the db handle it receives. For example, an upgrade from 4 to 11 rebuilds
     * commute_setting (below 5), adds the version 8 columns (below 8) and sets migrated, but skips
     * the checks for exactly 9 and exactly 10.
     */
    public BaseDatabaseAccessor.OnDatabaseListener upgradeListener = new BaseDatabaseAccessor.OnDatabaseListener() {

        // Left empty, because the tables are created by createTables after open.
        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            String msg = "oldVersion : " + oldVersion + " - newVersion : " + newVersion;

            // True for any upgrade that starts at 8 or lower and ends above 8. For example, 7 to
            // 11 sets it and 9 to 11 does not.
            if ((oldVersion <= 8) && (newVersion > 8)) {
                migrated = true;
            }

            // 3 -> 4
            if (oldVersion <= 3) {
                // The column is added without a default, so the UPDATE then sets every existing
                // route row to 0.
                db.execSQL("ALTER TABLE " + DB_COMMUTE_ROUTEFAVORITE_TABLE + " add " + KEY_ISMYLANE_VAL + " INTEGER");
                db.execSQL("UPDATE " + DB_COMMUTE_ROUTEFAVORITE_TABLE + " set " + KEY_ISMYLANE_VAL + " = '0'");
            }

            // 4 -> 5
            // commute_setting 테이블 재생성 후 기존 설정 복원
            if (oldVersion < 5) {
                // Both settings are read before the drop, through the upgrade handle and in the
                // old column layout. Once the table is recreated below, those rows would be gone.
                ArrayList<CommuteSetupData> goToWorkList = loadSetupList(db, COMMUTE_TYPE_GOTOWORK);
                ArrayList<CommuteSetupData> goToHomeList = loadSetupList(db, COMMUTE_TYPE_GOTOHOME);

                // Only the drop and the create depend on a non-null accessor. An exception there
                // is logged, and the restore below still runs.
                if (databaseAccessor != null) {
                    try {
                        db.execSQL("DROP TABLE IF EXISTS " + DB_COMMUTE_TIME_SETTING_TABLE);
                        StringBuilder dbStringBuilder = new StringBuilder();
                        // The new layout has _id plus one column per setup field, in the order
                        // that the INSERT in saveSetupListTo uses.
                        dbStringBuilder.append("CREATE TABLE " + DB_COMMUTE_TIME_SETTING_TABLE + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT, ");
                        dbStringBuilder.append(KEY_COMMUTE_TYPE + " INTEGER NOT NULL, ");
                        dbStringBuilder.append(KEY_TIME + " INTEGER , ");
                        dbStringBuilder.append(KEY_MINUTE + " INTEGER , ");
                        dbStringBuilder.append(KEY_NOTIFY + " INTEGER , ");
                        dbStringBuilder.append(KEY_NOTIFY_KIND + " INTEGER , ");
                        dbStringBuilder.append(KEY_WEEK + " INTEGER , ");
                        dbStringBuilder.append(KEY_INDIVIDUAL_SETTING + " INTEGER ");
                        dbStringBuilder.append(");");
                        String createTableSql = dbStringBuilder.toString();
                        db.execSQL(createTableSql);

                    } catch (Exception e) {
                        Log.e("CommuteDB", e.getMessage());
                    }
                }
                // Each type gets eight rows back, the summary row and one row per weekday, as
                // loadSetupList built them.
                saveSetupListTo(db, COMMUTE_TYPE_GOTOWORK, goToWorkList);
                saveSetupListTo(db, COMMUTE_TYPE_GOTOHOME, goToHomeList);

            }

            // -> 8
            if (oldVersion < 8) {
                // The text columns default to '' and the flags to 0, so home/office rows that
                // already exist get values for the columns that createTables declares NOT NULL.
                db.execSQL("ALTER TABLE " + DB_COMMUTE_HOMEOFFICE_TABLE + " ADD COLUMN " + KEY_HOME_POI_ID + " TEXT DEFAULT ''");
                db.execSQL("ALTER TABLE " + DB_COMMUTE_HOMEOFFICE_TABLE + " ADD COLUMN " + KEY_HOME_RP_FLAG + " INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE " + DB_COMMUTE_HOMEOFFICE_TABLE + " ADD COLUMN " + KEY_OFFICE_POI_ID + " TEXT DEFAULT ''");
                db.execSQL("ALTER TABLE " + DB_COMMUTE_HOMEOFFICE_TABLE + " ADD COLUMN " + KEY_OFFICE_RP_FLAG + " INTEGER DEFAULT 0");
                // sort_number defaults to -1, the same as in createTables.
                db.execSQL("ALTER TABLE " + DB_COMMUTE_ROUTEFAVORITE_TABLE + " ADD COLUMN " + KEY_FAVORITE_SORT_NUMBER + " INTEGER DEFAULT -1");
            }

            // 9 에서 업데이트 : 누락된 컬럼이 있으면 추가
            if (oldVersion == 9) {
                // Each column is tested before ALTER, because SQLite rejects ADD COLUMN for a name
                // that already exists. A version 9 file that already has some of these columns
                // therefore gets only the missing ones.
                Cursor cursor = db.rawQuery("SELECT * FROM " + DB_COMMUTE_HOMEOFFICE_TABLE, null);
                if (cursor != null) {
                    // getColumnNames comes from the query itself, so it lists the columns even
                    // when the table has no rows.
                    List<String> columnArray = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
                    if (!columnArray.contains(KEY_HOME_POI_ID)) {
                        db.execSQL("ALTER TABLE " + DB_COMMUTE_HOMEOFFICE_TABLE + " ADD COLUMN " + KEY_HOME_POI_ID + " TEXT DEFAULT ''");
                    }
                    if (!columnArray.contains(KEY_HOME_RP_FLAG)) {
                        db.execSQL("ALTER TABLE " + DB_COMMUTE_HOMEOFFICE_TABLE + " ADD COLUMN " + KEY_HOME_RP_FLAG + " INTEGER DEFAULT 0");
                    }
                    if (!columnArray.contains(KEY_OFFICE_POI_ID)) {
                        db.execSQL("ALTER TABLE " + DB_COMMUTE_HOMEOFFICE_TABLE + " ADD COLUMN " + KEY_OFFICE_POI_ID + " TEXT DEFAULT ''");
                    }
                    if (!columnArray.contains(KEY_OFFICE_RP_FLAG)) {
                        db.execSQL("ALTER TABLE " + DB_COMMUTE_HOMEOFFICE_TABLE + " ADD COLUMN " + KEY_OFFICE_RP_FLAG + " INTEGER DEFAULT 0");
                    }
                    cursor.close();
                }

                // The same check is done for the route table's sort_number column, which is added
                // with default -1.
                Cursor cursor2 = db.rawQuery("SELECT * FROM " + DB_COMMUTE_ROUTEFAVORITE_TABLE, null);
                if (cursor2 != null) {
                    List<String> columnArray2 = new ArrayList<>(Arrays.asList(cursor2.getColumnNames()));
                    if (!columnArray2.contains(KEY_FAVORITE_SORT_NUMBER)) {
                        db.execSQL("ALTER TABLE " + DB_COMMUTE_ROUTEFAVORITE_TABLE + " ADD COLUMN " + KEY_FAVORITE_SORT_NUMBER + " INTEGER DEFAULT -1");
                    }
                    cursor2.close();
                }
            }


            // 10 에서 업데이트 : home_rp_flag 컬럼이 INTEGER 가 아니면 테이블 재생성
            if (oldVersion == 10) {

                // Starts as true, so a table without home_rp_flag is also treated as wrong and
                // rebuilt. Only a column with that name whose declared type equals INTEGER,
                // ignoring case, clears it.
                boolean wrongType = true;
                Cursor cursor;

                try {
                    String checkTableSql = "PRAGMA table_info(" + DB_COMMUTE_HOMEOFFICE_TABLE + ")";
                    cursor = db.rawQuery(checkTableSql, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        do {

                            String id = cursor.getString(cursor.getColumnIndexOrThrow("name"));

                            if(KEY_HOME_RP_FLAG.equals(id)){
                                String Type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
                                String typeLog = "KEY_HOME_RP_FLAG type : " + Type;
                                // For example, a declared type of integer keeps the table, while
                                // TEXT leaves wrongType true.
                                if( "INTEGER".equalsIgnoreCase(Type)) {
                                    wrongType = false;
                                    break;
                                }

                            }

                        }while (cursor.moveToNext());
                    }
                    cursor.close();

                    // Integer type 불량 commute_homeoffice 테이블 삭제
                    if( wrongType == true ){
                        // 테이블 삭제
                        String dropTableSql = "DROP TABLE IF EXISTS " + DB_COMMUTE_HOMEOFFICE_TABLE;
                        // The table is dropped and recreated without copying rows, so any stored
                        // home and office data is emptied when the type is wrong.
                        db.execSQL(dropTableSql);
                        String logMessage = dropTableSql;
                        LogEx.debug("onUpgrade", logMessage.toString());
                        // 테이블 생성
                        String createTableSql = "CREATE TABLE " + DB_COMMUTE_HOMEOFFICE_TABLE +
                                " ( " + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                                + KEY_OFFICETYPE + " INTEGER NOT NULL, "
                                + KEY_HOMENAME + " TEXT NOT NULL, "
                                + KEY_OFFICENAME + " TEXT NOT NULL, "
                                + KEY_HOME_POI_ID + " TEXT NOT NULL, "
                                + KEY_HOME_RP_FLAG + " INTEGER NOT NULL, "
                                + KEY_OFFICE_POI_ID + " TEXT NOT NULL, "
                                + KEY_OFFICE_RP_FLAG + " INTEGER NOT NULL, "
                                + KEY_HOME_X + " INTEGER NOT NULL, "
                                + KEY_HOME_Y + " INTEGER NOT NULL, "
                                + KEY_OFFICE_X + " INTEGER NOT NULL, "
                                + KEY_OFFICE_Y + " INTEGER NOT NULL"
                                + ");";

                        // The recreated table has the same columns as in createTables, plus _id.
                        db.execSQL(createTableSql);
                        logMessage = createTableSql;
                        LogEx.debug("onUpgrade", logMessage.toString());
                    }

                } catch (Exception e) {
                    // Any exception in this step is printed and swallowed, so onUpgrade still
                    // returns normally.
                    e.printStackTrace();
                }

            }

        }
    };
}
