/*
 * Stores and reads public transport history rows in the pt_history table of
 * public_transportation_history.db through a BaseDatabaseAccessor. createHistoryTable opens the
 * database at schema version 7 and creates the table. It is the only method here that opens the
 * database, so it must run before getHistory or queryHistory, which read through
 * databaseAccessor.getDatabase(). databaseListener brings older files up to date by adding
 * columns, and columnNames is the projection every query requests. queryHistory turns each row
 * into a HistoryData, newest date_time first.
 */
package com.skt.tts.mobility.repository.database.legacy;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.datas.HistoryData;

import java.util.ArrayList;

public class HistoryDatabaseAccessor
{
    /**
     * onCreate does nothing. The table is created by createHistoryTable after the database is
     * opened.
     */
    public BaseDatabaseAccessor.OnDatabaseListener databaseListener = new BaseDatabaseAccessor.OnDatabaseListener()
    {
        @Override
        public void onCreate(SQLiteDatabase db)
        {
        }

        // The blocks are cumulative: each tests oldVersion <= n rather than equality, so an old
        // file runs every later block in order. For example, oldVersion 5 runs the blocks for 5
        // and 6, adding the two poiid columns and then the eight columns of the last block, while
        // oldVersion 6 runs only the last block.
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {
            if (oldVersion <= 3)
            {
                db.execSQL("ALTER TABLE pt_history ADD COLUMN frequency_of_use_key INTEGER DEFAULT 0");
            }

            if (oldVersion <= 4)
            {
                db.execSQL("ALTER TABLE pt_history ADD COLUMN busstation_to_direction TEXT");
            }

            if (oldVersion <= 5)
            {
            	db.execSQL("ALTER TABLE pt_history ADD COLUMN route_start_poiid_key TEXT");
            	db.execSQL("ALTER TABLE pt_history ADD COLUMN route_end_poiid_key TEXT");
            }

            // Rows that exist before this upgrade get -1 in both rp flag columns, 0 in the other
            // integer columns and null in addinfo_lane_path.
            if (oldVersion <= 6)
            {
            	db.execSQL("ALTER TABLE pt_history ADD COLUMN search_word_type_key INTEGER DEFAULT 0");
            	db.execSQL("ALTER TABLE pt_history ADD COLUMN external_subway_route_option INTEGER DEFAULT 0");
            	db.execSQL("ALTER TABLE pt_history ADD COLUMN external_route_type INTEGER DEFAULT 0");
            	db.execSQL("ALTER TABLE pt_history ADD COLUMN route_start_rp_flag INTEGER DEFAULT -1");
            	db.execSQL("ALTER TABLE pt_history ADD COLUMN route_end_rp_flag INTEGER DEFAULT -1");
            	db.execSQL("ALTER TABLE pt_history ADD COLUMN addinfo_lane_path TEXT");
            	db.execSQL("ALTER TABLE pt_history ADD COLUMN addinfo_goto_work_cnt INTEGER DEFAULT 0");
            	db.execSQL("ALTER TABLE pt_history ADD COLUMN addinfo_leave_work_cnt INTEGER DEFAULT 0");
            }
        }
    };

	/**
	 * Projection passed to every query. queryHistory looks columns up by name, so the order here
	 * does not matter, but each column it reads must appear here or getColumnIndex returns -1 for
	 * it.
	 */
	public String[] columnNames = new String[]{
			"flag",
			"category",
			"sid",
			"sid_rt",
			"name",
			"location_code",
			"location_name",
			"bus_type",
			"station_type",
			"poi_coord_x",
			"poi_coord_y",
			"rp_flag",
			"poi_id",
			"date_time",
			"name_d",
			"poi_coord_x_d",
			"poi_coord_y_d",
			"route_kind",
			"route_key",

			"frequency_of_use_key",
			"busstation_to_direction",
			"route_start_poiid_key",
            "route_end_poiid_key",

            "search_word_type_key",
            "external_subway_route_option",
            "external_route_type",
            "route_start_rp_flag",

            "route_end_rp_flag",
            "addinfo_lane_path",
            "addinfo_goto_work_cnt",
            "addinfo_leave_work_cnt"
	};

	/**
	 * Created in the constructor. dropHistoryTable and createHistoryTable skip their work when it
	 * is null, while queryHistory uses it without a check.
	 */
	public BaseDatabaseAccessor databaseAccessor = null;
  
	/**
	 * Read only by createHistoryTable in this class.
	 */
	public boolean debugMode = false;
  
	public HistoryDatabaseAccessor(Context context, boolean debugMode)
	{
		this.debugMode = debugMode;
		this.databaseAccessor = new BaseDatabaseAccessor(context);
	}
	
	/**
	 * Returns true when databaseAccessor is null, since nothing was attempted, and returns false
	 * only when dropTable throws.
	 */
	public boolean dropHistoryTable()
	{
		try
  		{
  			if (databaseAccessor != null)
  				databaseAccessor.dropTable("pt_history");
  		} catch (Exception e)
  		{
  			// SQL 오류 발생하면 작업 실패로 판단하고 리턴
  			e.printStackTrace();
 
  			return false;
  		}

  		return true;
	}

  /**
   * Opens the database with databaseListener before creating the table; if open throws,
   * createTable is skipped and false is returned. Returns true when databaseAccessor is null.
   */
  public boolean createHistoryTable()
  {
    try
    {
      if (databaseAccessor != null)
      {
    	  // Version 7 must be raised whenever a column is added. The new column also needs a
    	  // matching onUpgrade block, and must be added to columnNames and to the list below.
    	  databaseAccessor.open("public_transportation_history.db", 7, databaseListener);
    	  // The column list is passed as one concatenated string, so every entry except the last
    	  // needs its trailing comma and space.
    	  databaseAccessor.createTable("pt_history", 
    			  "category INTEGER NOT NULL, " +
    			  "flag INTEGER, " +
    			  "sid TEXT NOT NULL, " +
    			  "sid_rt TEXT, " +
    			  "name TEXT NOT NULL, " +
    			  "location_code TEXT NOT NULL, " +
    			  "location_name TEXT, " +
    			  "bus_type TEXT, " +
    			  "station_type TEXT, " +
    			  "poi_coord_x INTEGER, " +
    			  "poi_coord_y INTEGER, " +
    			  "rp_flag INTEGER, " +
    			  "poi_id TEXT, " + 
    			  "date_time TEXT, " +
    			  "name_d TEXT, " +
    			  "poi_coord_x_d INTEGER, " + 
    			  "poi_coord_y_d INTEGER, " +
    			  "route_kind INTEGER, " +
    			  "route_key TEXT, " +
    			  "frequency_of_use_key INTEGER, " +
    			  "busstation_to_direction TEXT, " +
    			  "route_start_poiid_key TEXT, " +
    			  "route_end_poiid_key TEXT, " +
    			  
    			  "search_word_type_key INTEGER, " +
    			  "external_subway_route_option INTEGER, " +
    			  "external_route_type INTEGER, " +
    			  "route_start_rp_flag INTEGER, " +
    			  
    			  "route_end_rp_flag INTEGER, " +
    			  "addinfo_lane_path TEXT NOT NULL, " +
    			  "addinfo_goto_work_cnt INTEGER, " +
    			  "addinfo_leave_work_cnt INTEGER "
    			  );

      }
    } catch (Exception e)
    {
      if (debugMode)
        e.getMessage();

      return false;
    }

    return true;
  }

	/**
	 * Passes no selectionArgs, so any value to match must be written into selection itself; a null
	 * selection returns every row.
	 */
	public ArrayList<HistoryData> getHistory(String selection)
	{
		return queryHistory(selection, null);
	}

	/**
	 * Returns an empty list, never null, when no row matches or the cursor is null. Rows are
	 * sorted by date_time descending; the column is TEXT, so the order follows string comparison.
	 */
	public ArrayList<HistoryData> queryHistory(final String selection, String[] selectionArgs)
	{
		ArrayList<HistoryData> result = new ArrayList<HistoryData>();
 
		Cursor cursor = this.databaseAccessor.getDatabase().query("pt_history", columnNames, selection, selectionArgs, null, null, "date_time desc");
 
		if (cursor != null)
		{
			// Places the cursor before the first row so that the loop's first moveToNext lands on
			// row 0.
			cursor.moveToPosition(-1);
 
			while (cursor.moveToNext())
			{
				HistoryData historyData = new HistoryData();

  				// Each value is looked up by column name, and several go to fields whose names
  				// differ from the column, such as route_kind into m_nDowntownCheck and route_key
  				// into m_strLaneKey.
  				historyData.mCategory = cursor.getInt(cursor.getColumnIndex("category"));
  				historyData.mFlag = cursor.getInt(cursor.getColumnIndex("flag"));
  				historyData.mSid = cursor.getString(cursor.getColumnIndex("sid"));
  				historyData.mSidRt = cursor.getString(cursor.getColumnIndex("sid_rt"));
  				// name, location_name and name_d pass through StringUtil.unescapeSpecialChars;
  				// every other text column is copied as stored.
  				historyData.mName = StringUtil.unescapeSpecialChars(cursor.getString(cursor.getColumnIndex("name")));
  				
  				historyData.mLocationCode = cursor.getString(cursor.getColumnIndex("location_code"));
  				historyData.mLocationName = StringUtil.unescapeSpecialChars(cursor.getString(cursor.getColumnIndex("location_name")));
  				historyData.mBusType = cursor.getString(cursor.getColumnIndex("bus_type"));
  				historyData.mStationType = cursor.getString(cursor.getColumnIndex("station_type"));
  				historyData.mPoiCoord_X = cursor.getInt(cursor.getColumnIndex("poi_coord_x"));
  				historyData.mPoiCoord_Y = cursor.getInt(cursor.getColumnIndex("poi_coord_y"));
  				historyData.mRpFlag = cursor.getInt(cursor.getColumnIndex("rp_flag"));
  				historyData.mPoiId = cursor.getString(cursor.getColumnIndex("poi_id"));
  				historyData.mDateTime = cursor.getString(cursor.getColumnIndex("date_time"));
  				historyData.mName_D = StringUtil.unescapeSpecialChars(cursor.getString(cursor.getColumnIndex("name_d")));
  				historyData.mPoiCoord_X_D = cursor.getInt(cursor.getColumnIndex("poi_coord_x_d"));
  				historyData.mPoiCoord_Y_D = cursor.getInt(cursor.getColumnIndex("poi_coord_y_d"));
  				historyData.m_nDowntownCheck = cursor.getInt(cursor.getColumnIndex("route_kind"));
  				historyData.m_strLaneKey = cursor.getString(cursor.getColumnIndex("route_key"));
  				historyData.m_frequence_of_use_cnt = cursor.getInt(cursor.getColumnIndex("frequency_of_use_key"));
  				historyData.m_to_station = cursor.getString(cursor.getColumnIndex("busstation_to_direction"));
  				
  				historyData.mStartPoiId = cursor.getString(cursor.getColumnIndex("route_start_poiid_key"));
  				historyData.mEndPoiId = cursor.getString(cursor.getColumnIndex("route_end_poiid_key"));
  				
  				historyData.mSearchWordType = cursor.getInt(cursor.getColumnIndex("search_word_type_key"));
  				// The two external_* columns, and further down addinfo_lane_path and the two work
  				// counts, are set on the object from getAddInfoData rather than on HistoryData
  				// fields.
  				historyData.getAddInfoData().setSubwayRouteOption(cursor.getInt(cursor.getColumnIndex("external_subway_route_option")));
  				historyData.getAddInfoData().setRouteType(cursor.getInt(cursor.getColumnIndex("external_route_type")));
  				historyData.mStartRpFlag = cursor.getInt(cursor.getColumnIndex("route_start_rp_flag"));
  				
  				historyData.mEndRpFlag = cursor.getInt(cursor.getColumnIndex("route_end_rp_flag"));
  				historyData.getAddInfoData().setLanePath(cursor.getString(cursor.getColumnIndex("addinfo_lane_path")));
  				historyData.getAddInfoData().setGoToWorkCnt(cursor.getInt(cursor.getColumnIndex("addinfo_goto_work_cnt")));
  				historyData.getAddInfoData().setLeaveWorkCnt(cursor.getInt(cursor.getColumnIndex("addinfo_leave_work_cnt")));
  				
  				result.add(historyData);
			}
 
			if (cursor != null)
			{
				// Closed once every row has been copied into result, which holds only values read
				// from the cursor.
				cursor.close();
				cursor = null;
			}
		}
 
		return result;
	}
}
