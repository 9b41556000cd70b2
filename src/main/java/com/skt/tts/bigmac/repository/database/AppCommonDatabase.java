/*
 * Keeps app-wide shared data in a Room database that exposes two DAOs. getInstance first resolves
 * the file path, creating the storage directory, then builds a database object that allows queries
 * on the main thread and upgrades the schema one version at a time from 1 to 5. The storage
 * directory is computed once and kept in a static field, so useExternalStorage only matters before
 * the first path lookup.
 */
package com.skt.tts.bigmac.repository.database;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.utils.FileUtils;
import com.skt.tts.mobility.ui.framework.utils.JobDispatcherUtil;

import app.alarm.dao.MarketingPopupDao;
import app.alarm.dao.TransitDao;

import java.io.File;

/**
 * App 공용 데이터 저장소
 */
public abstract class AppCommonDatabase extends RoomDatabase {

    public final static String TAG = "AppCommonDatabase";
    public static String databaseFileName = "database-app-common.db";
    /**
     * Filled with the base directory: "<files>/app_common" gives
     * "<files>/app_common/database-app-common.db".
     */
    public static String databaseFilePathFormat = "%s/" + databaseFileName;

    public abstract TransitDao getAlarmDao();
    public abstract MarketingPopupDao getCityCodeDao();

    /**
     * Only read while baseDirectory is still empty; changing it after the first lookup does not
     * move the cached path.
     */
    public static boolean useExternalStorage = false;

    public static AppCommonDatabase buildDatabase(final Context context, final String databaseFilePath) {
        LogEx.debug(TAG, "database file name : " + databaseFilePath);
        // Room chains the listed migrations, so a file at version 2 runs MIGRATION_2_3,
        // MIGRATION_3_4 and MIGRATION_4_5 in order, up to the declared version; a gap with no
        // migration stops Room from opening the file.
        return Room.databaseBuilder(context, AppCommonDatabase.class, databaseFilePath)
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5)
                .build();
    }

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Upgrading from version 1 discards every tb_alarm row instead of converting it.
            database.execSQL("DELETE FROM tb_alarm");

            JobDispatcherUtil.cancelAllJobs();
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE tb_marketing_popup ADD COLUMN link_text TEXT");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Dropping first means the table always starts empty with exactly this schema,
            // whatever an older file held.
            database.execSQL("DROP TABLE IF EXISTS tb_subway_crowd_color");
            database.execSQL("CREATE TABLE IF NOT EXISTS tb_subway_crowd_color " +
                    "(id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                    "car_crowd_type TEXT NOT NULL, " +
                    "crowd_color TEXT)");
            // SQLite only accepts a new NOT NULL column when it has a non-null default; existing
            // alarm rows get 0.
            database.execSQL("ALTER TABLE tb_alarm ADD COLUMN station_via_count INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The same default rule applies here: existing city rows get city_index 0.
            database.execSQL("ALTER TABLE tb_city_code ADD COLUMN city_index INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Builds a new database object on each call; nothing in this class keeps the instance.
     */
    public static AppCommonDatabase getInstance(final Context context) {
        return buildDatabase(context, getDatabaseFilePath(context));
    }

    public static String baseDirectory = "";
    public static String getBaseDirectory(final Context context) {

        // TextUtils.isEmpty treats the initial "" as not yet computed, so the path is worked out
        // on the first call and reused afterwards.
        if (!TextUtils.isEmpty(baseDirectory)) {
            return baseDirectory;
        }

        if (useExternalStorage) {
            baseDirectory = Environment.getExternalStorageDirectory() + File.separator + "app_common";
        }
        else {
            baseDirectory = context.getFilesDir() + File.separator + "app_common";
        }
        return baseDirectory;
    }

    public static String getDatabaseFilePath(final Context context) {
        final String baseDirectory = getBaseDirectory(context);

        // The result of FileUtils.makeDirectory decides the path; when it reports failure, the
        // code falls back to the bare file name.
        final boolean isMade = FileUtils.makeDirectory(baseDirectory);

        if (isMade) {
            return String.format(databaseFilePathFormat, baseDirectory);
        }

        // Android places a bare name in the app's default database directory, not under
        // app_common.
        return databaseFileName;
    }
}
