/*
 * Manages the SQLite file that holds public-transport favorites in a single pt_favorite table,
 * through a BaseDatabaseAccessor. createTables opens the file at VERSION with upgradeListener and
 * then declares the table with every current column. clearFavorites drops that table. When a
 * file's stored version is lower, onUpgrade adds the columns introduced at each later step, keyed
 * on oldVersion, so a file at any earlier version ends up with the columns of every step.
 */
package com.skt.tts.mobility.repository.database.legacy;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class FavoriteDatabaseAccessor {

    private static final String DB_NAME = "public_transportation_favorite.db";
    private static final String DB_POI_FAVORITE_TABLE = "pt_favorite";
    /**
     * Category value whose rows get their sid cleared when upgrading from version 1.
     */
    private static final int KEY_CATEGORY_SUBSCRIPTION = 1;

    // 컬럼리스트
    private static final String KEY_CATEGORY = "category";
    private static final String KEY_SUBSCRIPTION_CODE_S = "sid";                //약관코드_출발
    private static final String KEY_SUBSCRIPTION_CODE_RT = "sid_rt";
    private static final String KEY_BUSLOCATION_ID_S = "blid";                  //주변 버스정류장 ID_출발
    private static final String KEY_BUSLOCATION_ID_RT = "blid_rt";
    private static final String KEY_POI_FLAG_S = "flag";
    private static final String KEY_POI_FLAG_D = "flag_d";
    private static final String KEY_POI_NAME_S = "poi_name_s";                  //장소_출발
    private static final String KEY_POI_NAME_D = "poi_name_d";                  //장소_도착
    private static final String KEY_POI_LOC_CODE_S = "location_code_s";         //장소코드_출발
    private static final String KEY_POI_LOC_CODE_D = "location_code_d";         //장소코드_도착
    private static final String KEY_POI_LOC_NAME = "location_name";             //장소명
    private static final String KEY_POI_COORD_S_X = "poi_coord_s_x";            //장소 좌표X_출발
    private static final String KEY_POI_COORD_S_Y = "poi_coord_s_y";            //장소 좌표Y_출발
    private static final String KEY_POI_COORD_D_X = "poi_coord_d_x";            //장소 좌표X_도착
    private static final String KEY_POI_COORD_D_Y = "poi_coord_d_y";            //장소 좌표Y_도착
    private static final String KEY_RP_FLAG = "rp_flag";
    private static final String KEY_POI_ID = "poi_id";
    private static final String KEY_BUS_TYPE = "bus_type";
    private static final String KEY_SUBWAY_TYPE = "subway_type";
    private static final String KEY_SUBSCRIPTION_NAME = "favor_name";           //약관명
    private static final String KEY_SUBSCRIPTION_NAME_BUS = "favor_namebus";

    private static final String KEY_ROUTE_KIND = "route_kind";                  //하이브리드 경로 종류 합산정보 즐겨찾기 구분
    private static final String KEY_ROUTE_KEY = "route_key";                    //하이브리드 경로 키값 합산정보 고유키값
    private static final String KEY_INDEX_ALL = "index_all";                    //TTS 음성출력시 순서(전체)
    private static final String KEY_INDEX_CATEGORY = "index_category";          //TTS 음성출력시 순서(구분별)
    private static final String KEY_BUSSTATION_TO_DIRECTION = "busstation_to_direction";  //도착정류장 방향 정류소
    private static final String KEY_ROUTE_START_POIID = "route_start_poiid_key"; // 출발 POI ID
    private static final String KEY_ROUTE_END_POIID = "route_end_poiid_key"; // 도착 POI ID

    private static final String KEY_POI_NAV_SEQ = "poi_nav_seq";                // 즐겨찾기 설정 추가

    private static final String KEY_EXTERNAL_SUBWAY_ROUTE_OPTION = "external_subway_route_option";
    private static final String KEY_EXTERNAL_ROUTE_TYPE = "external_route_type";
    private static final String KEY_EXTERNAL_LANE_PATH = "external_lane_path";
    // 출도착 rp flag
    private static final String KEY_ROUTE_START_RP_FLAG = "route_start_rp_flag";
    private static final String KEY_ROUTE_END_RP_FLAG = "route_end_rp_flag";
    // 출퇴근 즐겨찾기 카운트
    private static final String KEY_ADDINFO_GOTO_WORK_CNT = "addinfo_goto_work_cnt";
    private static final String KEY_ADDINFO_LEAVE_WORK_CNT = "addinfo_leave_work_cnt";

    /**
     * Not opened until createTables calls open. clearFavorites only drops the table through it.
     */
    public BaseDatabaseAccessor databaseAccessor = null;
    public boolean debugMode = false;


    /**
     * Only builds the accessor. Nothing is opened or created until createTables runs.
     */
    public FavoriteDatabaseAccessor(Context context, boolean debug){
        debugMode = debug;
        databaseAccessor = new BaseDatabaseAccessor(context);
    }

    /**
     * 즐겨찾기 초기화
     *
     * @return 성공 여부
     */
    public boolean clearFavorites() {
        // A null accessor counts as success. An exception while dropping is printed and reported
        // as false.
        if (null != databaseAccessor) {
            try {
                databaseAccessor.dropTable(DB_POI_FAVORITE_TABLE);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }

    /**
     * 테이블 생성
     *
     * @return 성공 여부
     */
    public boolean createTables() {
        try {
            if(databaseAccessor != null) {
                // Open database, if it doesn't exist then create
                databaseAccessor.open(DB_NAME, VERSION, upgradeListener);
                // Every column is declared here for a new file, including the ones onUpgrade adds
                // to older files. external_lane_path is NOT NULL here, while the upgrade adds it
                // as plain TEXT. None of the defaults that onUpgrade gives are declared here.
                databaseAccessor.createTable(DB_POI_FAVORITE_TABLE,
                        // 기존 즐겨찾기 컬럼 정보
                        KEY_CATEGORY + " INTEGER NOT NULL, " + KEY_SUBSCRIPTION_CODE_S + " TEXT, " + KEY_SUBSCRIPTION_CODE_RT + " TEXT, " + KEY_BUSLOCATION_ID_S + " TEXT, " + KEY_BUSLOCATION_ID_RT + " TEXT, " + KEY_POI_FLAG_S + " INTEGER, " + KEY_POI_FLAG_D + " INTEGER, " + KEY_POI_NAME_S + " TEXT NOT NULL, " + KEY_POI_NAME_D + " TEXT, " + KEY_POI_LOC_CODE_S + " TEXT, " + KEY_POI_LOC_CODE_D + " TEXT, "
                                + KEY_POI_LOC_NAME + " TEXT, " + KEY_POI_COORD_S_X + " INTEGER, " + KEY_POI_COORD_S_Y + " INTEGER, " + KEY_POI_COORD_D_X + " INTEGER, " + KEY_POI_COORD_D_Y + " INTEGER, " + KEY_RP_FLAG + " INTEGER, " + KEY_POI_ID + " TEXT, " + KEY_BUS_TYPE + " INTEGER, " + KEY_SUBWAY_TYPE + " TEXT, " + KEY_SUBSCRIPTION_NAME + " TEXT, " + KEY_SUBSCRIPTION_NAME_BUS + " TEXT, " + KEY_ROUTE_KIND + " INTEGER, " + KEY_ROUTE_KEY + " TEXT, "
                                + KEY_INDEX_ALL + " INTEGER, " + KEY_INDEX_CATEGORY + " INTEGER, " + KEY_BUSSTATION_TO_DIRECTION + " TEXT, " + KEY_ROUTE_START_POIID + " TEXT, " + KEY_ROUTE_END_POIID + " TEXT, "
                                + KEY_EXTERNAL_SUBWAY_ROUTE_OPTION + " INTEGER, " + KEY_EXTERNAL_ROUTE_TYPE + " INTEGER, "
                                + KEY_ROUTE_START_RP_FLAG + " INTEGER, " + KEY_ROUTE_END_RP_FLAG + " INTEGER, " + KEY_POI_NAV_SEQ + " TEXT, "
                                + KEY_EXTERNAL_LANE_PATH + " TEXT NOT NULL, " + KEY_ADDINFO_GOTO_WORK_CNT + " INTEGER, " + KEY_ADDINFO_LEAVE_WORK_CNT + " INTEGER "
                               );
            }
        }catch(Exception e){
            // Any exception from open or createTable makes this return false.
            if(debugMode) {
                if(e.getMessage() != null)
                    e.getMessage();
            }
            return false;
        }

        return true;
    }

    /**
     * Raising this runs onUpgrade with the stored version. A new step should test oldVersion <=
     * previous VERSION so files from every older version reach it.
     */
    private static final int VERSION = 8;
    /**
     * Passed to open in createTables. onCreate is left empty because createTables declares the
     * table itself.
     */
    public BaseDatabaseAccessor.OnDatabaseListener upgradeListener = new BaseDatabaseAccessor.OnDatabaseListener() {

        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        // No step catches exceptions, so a failing ALTER, for example one adding a column that
        // already exists, propagates out of onUpgrade.
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only a file at exactly version 1 runs this step. It blanks sid on category 1 rows
            // and then adds favor_name.
            if (oldVersion == 1) {
                db.execSQL("UPDATE " + DB_POI_FAVORITE_TABLE + " set " + KEY_SUBSCRIPTION_CODE_S + " = '' where " + KEY_CATEGORY + " = " + KEY_CATEGORY_SUBSCRIPTION);
                db.execSQL("ALTER TABLE " + DB_POI_FAVORITE_TABLE + " add " + KEY_SUBSCRIPTION_NAME + " TEXT");
            }
            // 2 -> 3 하이브리드 경로 즐겨찾기 컬럼 추가
            if (oldVersion <= 2) {
                // ALTER TABLE 은 한 번에 한 컬럼만 추가할 수 있다
                db.execSQL("ALTER TABLE " + DB_POI_FAVORITE_TABLE + " add " + KEY_ROUTE_KIND + " INTEGER");
                // Each later block tests oldVersion <= n, so a file at version n runs every block
                // from n on. For example, version 5 adds the two route POI id columns, then the
                // seven columns of the 6 to 7 step, then poi_nav_seq.
                db.execSQL("ALTER TABLE " + DB_POI_FAVORITE_TABLE + " add " + KEY_ROUTE_KEY + " TEXT");
            }
            // 3 -> 4
            if (oldVersion <= 3) {
                // Both index columns default to 0, so existing rows start with order 0 in each.
                db.execSQL("ALTER TABLE " + DB_POI_FAVORITE_TABLE + " ADD COLUMN " + KEY_INDEX_ALL + " INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE " + DB_POI_FAVORITE_TABLE + " ADD COLUMN " + KEY_INDEX_CATEGORY + " INTEGER DEFAULT 0");
            }
            // 4 -> 5
            if (oldVersion <= 4) {
                // 도착 정류소 방향 정류소 저장
                db.execSQL("ALTER TABLE " + DB_POI_FAVORITE_TABLE + " ADD COLUMN " + KEY_BUSSTATION_TO_DIRECTION + " TEXT");
            }
            // 5 -> 6
            if (oldVersion <= 5) {
                // 실제 POI ID 저장
                db.execSQL("ALTER TABLE " + DB_POI_FAVORITE_TABLE + " ADD COLUMN " + KEY_ROUTE_START_POIID + " TEXT");
                db.execSQL("ALTER TABLE " + DB_POI_FAVORITE_TABLE + " ADD COLUMN " + KEY_ROUTE_END_POIID + " TEXT");
            }

            // 6 -> 7
            if (oldVersion <= 6) {
                // Defaults in this step: route option and route type 0, start and end rp flags -1,
                // and both commute counts 0.
                db.execSQL("ALTER TABLE " + DB_POI_FAVORITE_TABLE + " ADD COLUMN " + KEY_EXTERNAL_SUBWAY_ROUTE_OPTION + " INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE " + DB_POI_FAVORITE_TABLE + " ADD COLUMN " + KEY_EXTERNAL_ROUTE_TYPE + " INTEGER DEFAULT 0");
                // 출도착 rp flag (KEY_ROUTE_START_RP_FLAG / KEY_ROUTE_END_RP_FLAG)
                db.execSQL("ALTER TABLE " + DB_POI_FAVORITE_TABLE + " ADD COLUMN " + KEY_ROUTE_START_RP_FLAG + " INTEGER DEFAULT -1");
                db.execSQL("ALTER TABLE " + DB_POI_FAVORITE_TABLE + " ADD COLUMN " + KEY_ROUTE_END_RP_FLAG + " INTEGER DEFAULT -1");
                // Added without NOT NULL or a default, so existing rows hold null in this column.
                db.execSQL("ALTER TABLE " + DB_POI_FAVORITE_TABLE + " ADD COLUMN " + KEY_EXTERNAL_LANE_PATH + " TEXT");
                // 출퇴근 즐겨찾기 COUNT 정보 (GOTO WORK, LEAVE WORK)
                db.execSQL("ALTER TABLE " + DB_POI_FAVORITE_TABLE + " ADD COLUMN " + KEY_ADDINFO_GOTO_WORK_CNT + " INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE " + DB_POI_FAVORITE_TABLE + " ADD COLUMN " + KEY_ADDINFO_LEAVE_WORK_CNT + " INTEGER DEFAULT 0");
            }

            // 7 -> 8
            if (oldVersion <= 7) {
                // 'KEY_POI_NAV_SEQ' 필드 추가
                db.execSQL("ALTER TABLE " + DB_POI_FAVORITE_TABLE + " ADD COLUMN " + KEY_POI_NAV_SEQ + " TEXT");
            }
        }
    };
}
