/*
 * Declares the favourites Room database and the static settings that decide where its file lives.
 * getDatabase resolves a directory under app files or external storage and creates it if needed.
 * It then builds the database with migration1To2 registered. The directory is cached in a static
 * field after the first lookup.
 */
package com.skt.tts.bigmac.repository.database;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.alarm.dao.FavoriteDao;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.utils.FileUtils;

import androidx.room.Room;

import java.io.File;

public abstract class FavoriteDatabase extends RoomDatabase {
    public static final String TAG = FavoriteDatabase.class.getSimpleName();

    // 외부저장소 사용 여부
    public static boolean useExternalStorage = false;

    public static String databaseFileName = "database-favorite.db";
    /**
     * Built once at class load from databaseFileName, so a later change to databaseFileName alters
     * only the fallback name, not this format.
     */
    public static String databasePathFormat = "%s/" + databaseFileName;

    // 즐겨찾기 데이터 저장 경로
    public static String favoriteDirectory = "";

    /**
     * Only empties both tables, so favourites from version 1 are discarded. Room's schema check
     * after migrating still requires the version-1 tables to match version 2.
     */
    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            LogEx.debug(TAG, "migration_1_2 favorite start ... ");

            // 이전 버전의 데이터 정리
            database.execSQL("DELETE FROM tb_favorite");
            database.execSQL("DELETE FROM tb_favorite_history");

            LogEx.debug(TAG, "migration_1_2 favorite end ... ");
        }
    };

    public abstract FavoriteDao getFavoriteDao();

    public static FavoriteDatabase getDatabase(final Context context) {
        String path = FavoriteDatabase.getDatabasePath(context);
        return FavoriteDatabase.buildDatabase(context, path);
    }

    /**
     * Builds a new instance on each call; nothing here caches it.
     */
    public static FavoriteDatabase buildDatabase(Context context, String path) {
        LogEx.debug(TAG, "database file name : " + path);

        RoomDatabase.Builder<FavoriteDatabase> builder = Room.databaseBuilder(context, FavoriteDatabase.class, path);

        // 버전별 마이그레이션
        builder.addMigrations(FavoriteDatabase.migration1To2);

        return builder.build();
    }

    public static String getFavoriteDirectory(Context context) {
        // Once set, the cached directory is reused even if useExternalStorage changes afterwards.
        if (TextUtils.isEmpty(FavoriteDatabase.favoriteDirectory) == false) {
            return FavoriteDatabase.favoriteDirectory;
        }

        if (FavoriteDatabase.useExternalStorage) {
            FavoriteDatabase.favoriteDirectory = Environment.getExternalStorageDirectory() + File.separator + "favorite_data";
        } else {
            FavoriteDatabase.favoriteDirectory = context.getFilesDir() + File.separator + "favorite_data";
        }

        return FavoriteDatabase.favoriteDirectory;
    }

    public static String getDatabasePath(Context context) {
        String dir = FavoriteDatabase.getFavoriteDirectory(context);


        boolean success = FileUtils.makeDirectory(dir);
        // If the directory cannot be made, the bare file name is returned, so the database opens
        // in the default database location instead of inside favorite_data.
        if (success) {
            return String.format(FavoriteDatabase.databasePathFormat, dir);
        } else {
            return FavoriteDatabase.databaseFileName;
        }
    }
}
