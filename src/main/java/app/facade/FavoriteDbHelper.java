/*
 * Persists favorites as rows of the widget database and reads them back. Each IFavoriteData is
 * turned into JSON with Gson and stored in the row's label, and on load the row's favorite type
 * picks the class the JSON is parsed into. init must run before any other data method, because
 * each of them locks on and calls the static favoriteDao; while it is null, the synchronized
 * blocks throw NullPointerException. Saving records each item's index in the given list, and
 * entries whose favoriteId is not positive are dropped both when written and when read.
 */
package app.facade;

import android.content.Context;
import android.text.TextUtils;

import com.skt.tts.bigmac.repository.database.WidgetDatabase;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.utils.DateTimeUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import app.alarm.dao.WidgetDao;
import app.transit.entity.FavoriteDataEntity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class FavoriteDbHelper {

    /**
     * Shared by every caller of this class; init sets these fields once and nothing here resets
     * them.
     */
    public static WidgetDatabase database;
    public static WidgetDao favoriteDao;

    /**
     * Safe to call repeatedly: each field is only assigned while null, so later calls keep the
     * first database and DAO, and the context is only used on the first successful call.
     */
    public static void init(final Context context) {
        if (FavoriteDbHelper.database == null) {
            FavoriteDbHelper.database = WidgetDatabase.getDatabase(context);
        }

        if (FavoriteDbHelper.favoriteDao == null) {
            FavoriteDbHelper.favoriteDao = FavoriteDbHelper.database.getWidgetDao();
        }
    }

    /**
     * Builds the start or end message only when LogEx reports a debug build; otherwise it does
     * nothing.
     */
    public static void logTiming(final String tag, final boolean isStart) {
        if (LogEx.isDebug()) {
            if (isStart) {
                final String message = "[" + tag + "] start time : " + FavoriteDbHelper.formatTime(System.currentTimeMillis());
            } else {
                final String message = "[" + tag + "] end time : " + FavoriteDbHelper.formatTime(System.currentTimeMillis());
            }
        }
    }

    /**
     * Uses a pattern down to milliseconds, so start and end stamps taken close together can still
     * be told apart.
     */
    public static String formatTime(final long time) {
        return DateTimeUtils.formatMillis(time, "yyyy-MM-dd HH:mm:ss.SSS");
    }

    /**
     * Always returns a new list, empty when the category has no rows. A row is dropped when its
     * favorite type matches no case, when fromJson yields null, or when its favoriteId is not positive.
     */
    public static List<IFavoriteData> loadFavorites(final int favoriteCategory) {
        final List<IFavoriteData> favoriteList = new ArrayList<>();

        // A fresh Gson is created on each load.
        final Gson jsonConverter = new GsonBuilder().create();

        List<FavoriteDataEntity> widgetEntityList;
        // Locking on the shared DAO keeps this query from running at the same moment as the insert
        // and delete calls in this class.
        synchronized (FavoriteDbHelper.favoriteDao) {
            widgetEntityList = FavoriteDbHelper.favoriteDao.getWidgetFavorites(favoriteCategory);
        }
        if (!ValidationUtils.isEmpty(widgetEntityList)) {
            for (FavoriteDataEntity recode : widgetEntityList) {
                IFavoriteData baseFavoriteData = null;
                // the stored favorite type decides which class the JSON label holds
                switch (recode.getFavoriteType()) {
                    case 11:
                    case 12:
                    case 13:
                    case 21: {
                        baseFavoriteData = jsonConverter.fromJson(recode.getLabel(), FavoritePlaceData.class);
                        break;
                    }
                    case 32:
                    case 33:
                    case 51:
                    case 52:
                    case 61:
                    case 71: {
                        baseFavoriteData = jsonConverter.fromJson(recode.getLabel(), FavoriteRouteData.class);
                        break;
                    }
                    case 41: {
                        baseFavoriteData = jsonConverter.fromJson(recode.getLabel(), FavoriteBusLineData.class);
                        break;
                    }
                    case 42: {
                        baseFavoriteData = jsonConverter.fromJson(recode.getLabel(), FavoriteBusStationData.class);
                        break;
                    }
                    case 31: {
                        baseFavoriteData = jsonConverter.fromJson(recode.getLabel(), FavoriteSubwayStationData.class);
                        break;
                    }
                    // An unknown type leaves baseFavoriteData null, so the row is skipped instead
                    // of failing the whole load.
                    default: {
                        break;
                    }
                }

                // The id check uses the stored row, not the parsed object. updateAt is copied from
                // the row so the caller sees the row's timestamp rather than any value carried
                // inside the JSON.
                if (baseFavoriteData != null && recode.getFavoriteId() > 0L) {
                    baseFavoriteData.setUpdateAt(recode.getUpdateAt());
                    favoriteList.add(baseFavoriteData);
                }
            }
        }

        return favoriteList;
    }

    /**
     * Only inserts; it deletes nothing itself, so deleteByCategory or clearAll is a separate step.
     * An empty or skipped-out list results in no DAO call at all.
     */
    public static void saveFavorites(final List<IFavoriteData> favoriteList, final int favoriteCategory) {
        FavoriteDbHelper.logTiming("insertFavorites", true);
        final Gson jsonConverter = new GsonBuilder().create();

        final List<FavoriteDataEntity> favoriteDataInfoList = new ArrayList<>();

        if (!ValidationUtils.isEmpty(favoriteList)) {
            // Position is the index in the full input list, so skipped entries leave gaps. For
            // example, three favorites whose middle one has id 0 are stored with positions 0 and
            // 2.
            for (int i = 0; i < favoriteList.size(); i++) {
                final IFavoriteData favoriteData = favoriteList.get(i);

                // toRecord repeats this check. Filtering here avoids building a record only to
                // throw it away.
                if (favoriteData.getFavoriteId() <= 0) {
                    continue;
                }

                final FavoriteDataEntity dataInfo = FavoriteDbHelper.toRecord(jsonConverter, favoriteData, i, favoriteCategory);
                // Drops both a null record and one whose JSON label came out empty, so every
                // inserted row has a parsable label.
                if (dataInfo != null && !TextUtils.isEmpty(dataInfo.getLabel())) {
                    favoriteDataInfoList.add(dataInfo);
                }
            }
        }

        // Skipping the DAO call when nothing is left means no lock is taken for an empty save.
        if (!ValidationUtils.isEmpty(favoriteDataInfoList)) {
            synchronized (FavoriteDbHelper.favoriteDao) {
                FavoriteDbHelper.favoriteDao.insertWidgets(favoriteDataInfoList);
            }
        }

        FavoriteDbHelper.logTiming("insertFavorites", false);
    }

    /**
     * Removes the rows that deleteWidget matches for this category; other categories are left
     * alone.
     */
    public static void deleteByCategory(final int favoriteCategory) {
        synchronized (FavoriteDbHelper.favoriteDao) {
            FavoriteDbHelper.favoriteDao.deleteWidget(favoriteCategory);
        }
    }

    /**
     * Removes rows of every category at once, through the DAO's deleteAll.
     */
    public static void clearAll() {
        synchronized (FavoriteDbHelper.favoriteDao) {
            FavoriteDbHelper.favoriteDao.deleteAll();
        }
    }

    /**
     * Returns null when the id is not positive or the JSON is empty. Otherwise it returns an
     * entity built from the favorite and its list position, with the category stored through
     * setRank and the whole object's JSON as the label. loadFavorites reverses this by parsing
     * that label.
     */
    public static FavoriteDataEntity toRecord(final Gson jsonConverter, final IFavoriteData favoriteData, final int position, final int favoriteCategory) {
        if (favoriteData.getFavoriteId() <= 0) {
            return null;
        }

        final FavoriteDataEntity favoriteDataRecord = new FavoriteDataEntity(favoriteData, position);
        favoriteDataRecord.setRank(favoriteCategory);
        favoriteDataRecord.setLabel(jsonConverter.toJson(favoriteData));
        return !TextUtils.isEmpty(favoriteDataRecord.getLabel()) ? favoriteDataRecord : null;
    }
}
