/*
 * Works out where the widget Room database file lives and opens it. getDatabase takes its path
 * from getDatabasePath, which creates the folder that getDataDirectory picks and caches.
 * openDatabase builds a Room instance on that path that allows main-thread queries. Nothing is
 * seeded when the file is missing, so Room starts with empty tables.
 */
package com.skt.tts.bigmac.repository.database;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.room.RoomDatabase;

import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.utils.FileUtils;

import androidx.room.Room;

import app.alarm.dao.WidgetDao;

import java.io.File;

public abstract class WidgetDatabase extends RoomDatabase {
    public static final String TAG = WidgetDatabase.class.getSimpleName();

    public static String dbFileName = "database-widget.db";
    public static boolean useExternalStorage = false;
    /**
     * Fixed when the class loads from dbFileName, so a later change to dbFileName is not reflected
     * here.
     */
    public static String pathTemplate = "%s/" + dbFileName;
    public static String dataDirectory = "";

    public abstract WidgetDao getWidgetDao();

    public static WidgetDatabase getDatabase(Context context) {
        String databasePath = getDatabasePath(context);
        return openDatabase(context, databasePath);
    }

    public static WidgetDatabase openDatabase(final Context context, String dbFileName) {
        LogEx.debug(TAG, "database file name : " + dbFileName);
        // The parameter shadows the static dbFileName and is the full path. Each call builds a
        // separate instance.
        final RoomDatabase.Builder<WidgetDatabase> databaseBuilder = Room.databaseBuilder(context, WidgetDatabase.class, dbFileName);
        databaseBuilder.allowMainThreadQueries();

        return databaseBuilder.build();
    }

    public static String getDataDirectory(Context context) {
        // A cached directory is returned as is, so useExternalStorage is read only on the first
        // call.
        if (!TextUtils.isEmpty(dataDirectory)) return dataDirectory;

        if (useExternalStorage) {
            dataDirectory = Environment.getExternalStorageDirectory() + File.separator + "widget_data";
        } else {
            dataDirectory = context.getFilesDir() + File.separator + "widget_data";
        }

        return dataDirectory;
    }

    public static String getDatabasePath(Context context) {
        String dirString = getDataDirectory(context);

        boolean result = FileUtils.makeDirectory(dirString);
        // This falls back to the bare file name when the folder cannot be made. Otherwise
        // <files>/widget_data becomes <files>/widget_data/database-widget.db.
        return result ? String.format(pathTemplate, dirString) : dbFileName;
    }
}
