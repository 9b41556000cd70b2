/*
 * Opens pt_widget.db at schema version 8 through a BaseDatabaseAccessor. The listener's onCreate
 * and onUpgrade both do nothing, so this class neither creates nor migrates any table.
 */
package com.skt.tts.mobility.repository.database.legacy;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class WidgetDatabaseAccessor
{
	public boolean debugMode = false;
  
	// DB 접근 객체
	public BaseDatabaseAccessor databaseAccessor = null;
	
	/**
	 * 생성자
	 * @param context
	 */
	public WidgetDatabaseAccessor(Context context, boolean debugMode) {
		this.debugMode = debugMode;
		this.databaseAccessor = new BaseDatabaseAccessor(context);
	}

    /**
     * 데이터베이스 오픈
     *
     * @return boolean 정보 값 출력
     */
    public boolean openDatabase() {
        // Returns true when databaseAccessor is null, as no open was attempted, and returns false
        // only when open throws.
        try {
            if (databaseAccessor != null) {
            	databaseAccessor.open("pt_widget.db", 8, databaseListener);
            }
        } catch (Exception e) {
            if (debugMode)
                e.getMessage();
            return false;
        }

        return true;
    }
    
    /**
     * Although declared after openDatabase, this field is set as an instance initializer, before
     * the constructor body runs.
     */
    public BaseDatabaseAccessor.OnDatabaseListener databaseListener = new BaseDatabaseAccessor.OnDatabaseListener()
    {
  		@Override
  		public void onCreate(SQLiteDatabase db)
  		{
  		}

  		@Override
  		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
  		{
  		}
    };
}
