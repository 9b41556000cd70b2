/*
 * Works out where the subway Room database file lives and opens it. getDatabase asks
 * getDatabasePath for a full path, which creates the folder that getDataDirectory picks and
 * caches. openDatabase then seeds bundled data if the file is missing and builds the Room
 * instance. The static fields are shared by every call, so set them before the first lookup.
 */
package com.skt.tts.bigmac.repository.database;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.room.RoomDatabase;

import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.utils.FileUtils;

import androidx.room.Room;

import app.data.AssetDbCopier;
import app.alarm.dao.SubwayMapCache;

import java.io.File;

public abstract class SubwayDatabase extends RoomDatabase {
    public static final String TAG = SubwayDatabase.class.getSimpleName();

    public static String dbFileName = "database-subway.db";
    public static boolean useExternalStorage = false;
    /**
     * Built once when the class loads, so assigning dbFileName later does not change this
     * template.
     */
    public static String pathTemplate = "%s/" + dbFileName;
    public static String dataDirectory = "";

    public abstract SubwayMapCache getSubwayDao();

    public static SubwayDatabase getDatabase(Context context) {
        String databasePath = getDatabasePath(context);
        return openDatabase(context, databasePath);
    }

    public static SubwayDatabase openDatabase(final Context context, String dbFileName) {
        LogEx.debug(TAG, "database file name : " + dbFileName);
        // Seed the bundled subway data when the database file does not exist yet
        if (!useExternalStorage && !FileUtils.pathExists(dbFileName)) {
            AssetDbCopier.copySubwayData();
        }
        // The parameter shadows the static dbFileName and holds the full path Room opens. Each
        // call builds a new instance, and nothing here caches it.
        final RoomDatabase.Builder<SubwayDatabase> databaseBuilder = Room.databaseBuilder(context, SubwayDatabase.class, dbFileName);
        databaseBuilder.allowMainThreadQueries();
        return databaseBuilder.build();
    }

    public static String getDataDirectory(Context context) {
        // Once the directory is cached it is returned as is, so useExternalStorage is read only on
        // the first call.
        if (!TextUtils.isEmpty(dataDirectory)) return dataDirectory;

        if (useExternalStorage) {
            dataDirectory = Environment.getExternalStorageDirectory() + File.separator + "subway_data";
        } else {
            dataDirectory = context.getFilesDir() + File.separator + "subway_data";
        }

        return dataDirectory;
    }

    public static String getDatabasePath(Context context) {
        String dirString = getDataDirectory(context);

        boolean result = FileUtils.makeDirectory(dirString);
        // If the folder cannot be made, this falls back to the bare file name. Otherwise
        // <files>/subway_data becomes <files>/subway_data/database-subway.db.
        return result ? String.format(pathTemplate, dirString) : dbFileName;
    }
}
