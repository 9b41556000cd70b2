/*
 * Static layer over the favorites database that loads favorites into typed UI data and writes
 * favorites and per-category last-update times. Writes are submitted to one shared cached thread
 * pool and return at once; each task does its database work while holding the favoriteDao monitor,
 * so database sections run one at a time, but tasks start in no fixed order. Each stored row keeps
 * a favorite as Gson JSON plus an order value, and getFavorites picks the class to decode from the
 * row's favorite type. initialize must run before any call, because the methods lock on or
 * dereference favoriteDao.
 */
package app.facade;

import android.content.Context;
import android.text.TextUtils;

import com.skt.tts.bigmac.repository.database.FavoriteDatabase;
import com.skt.tts.bigmac.transport.dto.response.favorite.FavoriteResult;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.utils.DateTimeUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import app.alarm.dao.FavoriteDao;
import app.transit.entity.FavoriteEntity;
import app.transit.entity.FavoriteHistoryEntity;
import app.widget.model.FavoriteUpdateInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 연결과 업무의 완충지대 역할.
 */

public class FavoriteFacade {


    public static final String TAG = "c";

    public static FavoriteDatabase database;
    public static FavoriteDao favoriteDao;

    /**
     * A cached pool reuses idle threads and creates new ones on demand, so several submitted tasks
     * can run at the same time and only the DAO lock orders their database work.
     */
    private static final ExecutorService BACKGROUND_EXECUTOR = Executors.newCachedThreadPool();

    public static FavoriteDao getFavoriteDao() { return favoriteDao; }

    public static String getTag() { return TAG; }

    /**
     * Returns at once, and the deletion runs on a shared background executor. The last-update time
     * is saved only when the deleted count equals ids.size(). For example, with 3 ids and only 2
     * rows removed, no timestamp is written.
     */
    public static void deleteFavoritesByIds(final @IFavoriteData.FavoriteCategory int category, List<Long> deleteIds, long lastUpdateAt) {
        // A null or empty list submits no task at all, so no timestamp is saved.
        if (ValidationUtils.isEmpty(deleteIds)) return;

        final List<Long> ids = deleteIds;
        BACKGROUND_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // Every background task here runs on the shared executor and locks the same DAO
                // instance. That lock is what serializes them.
                synchronized (getFavoriteDao()) {
                    if (getFavoriteDao().deleteFavoritesByIds(ids) == ids.size()) {
                        // saveLastUpdateAt submits a second task, so the timestamp write happens
                        // after this lock is released rather than inside it.
                        FavoriteFacade.saveLastUpdateAt(category, lastUpdateAt);
                    }
                }
            }
        });
    }

    public static List<IFavoriteData> getFavorites(@IFavoriteData.FavoriteCategory int category) {

        List<IFavoriteData> favorites = new ArrayList<>();
        List<FavoriteEntity> favoriteList = null;
        Gson converter = new GsonBuilder().create();
        IFavoriteData data;
        // Only the query runs under the lock; JSON decoding happens after it is released.
        synchronized (favoriteDao) {
            favoriteList = favoriteDao.getFavoritesByCategory(category);
        }
        if (!ValidationUtils.isEmpty(favoriteList)) {
            for (FavoriteEntity entity : favoriteList) {
                data = null;
                // Each type code maps to one data class: 11, 12, 13 and 21 to place data; 32, 33,
                // 51, 52, 53, 61 and 71 to route data; 42 to bus station; 41 to bus line; 31 to
                // subway station. Any other code leaves data null, so that row is dropped.
                switch (entity.getFavoriteType()) {
                    case 11:
                    case 12:
                    case 13:
                    case 21: {
                        data = converter.fromJson(entity.getJsonData(), FavoritePlaceData.class);
                        break;
                    }
                    case 32:
                    case 33:
                    case 51:
                    case 52:
                    case 53:
                    case 61:
                    case 71: {
                        data = converter.fromJson(entity.getJsonData(), FavoriteRouteData.class);
                        break;
                    }
                    case 42: {
                        data = converter.fromJson(entity.getJsonData(), FavoriteBusStationData.class);
                        break;
                    }
                    case 41: {
                        data = converter.fromJson(entity.getJsonData(), FavoriteBusLineData.class);
                        break;
                    }
                    case 31: {
                        data = converter.fromJson(entity.getJsonData(), FavoriteSubwayStationData.class);
                        break;
                    }
                }
                // Rows whose id is 0 or negative are dropped, and the stored updateAt overwrites
                // the value decoded from the JSON.
                if (data != null && entity.getFavoriteId() > 0) {
                    data.setUpdateAt(entity.getUpdateAt());
                    favorites.add(data);
                }
            }
        }

        return favorites;
    }

    /**
     * Fills each static field only while it is null, so later calls keep the first database and
     * DAO.
     */
    public static void initialize(Context context) {
        if (database == null) {
            database = FavoriteDatabase.getDatabase(context);
        }
        if (favoriteDao == null) {
            favoriteDao = database.getFavoriteDao();
        }
    }

    /**
     * Rewrites this favorite's stored row in the background, passing that row's index as the
     * order, though createFavoriteEntity may override it for bus and route categories. It requires
     * a stored row for data's id, since the row's index is read directly. The read, rebuild and
     * write all happen under one lock, and nothing is written if the entity cannot be built or its
     * JSON is empty.
     */
    public static void refreshFavorite(final IFavoriteData data) {
        BACKGROUND_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Gson converter = new GsonBuilder().create();
                synchronized (getFavoriteDao()) {
                    FavoriteEntity entity = favoriteDao.getFavorite(data.getFavoriteId());
                    FavoriteEntity result = toFavoriteEntity(converter, data, entity.getIndex());
                    if (result != null && !TextUtils.isEmpty(result.getJsonData())) {
                        favoriteDao.insertFavorite(result);
                    }
                }
            }
        });
    }

    public static void replaceFavorites(final @IFavoriteData.FavoriteCategory int category, final List<IFavoriteData> favoriteData) {
        BACKGROUND_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final String TAG_TIME_LOG = "insertFavorites";
                // The start and end stamps bracket the whole task, including the wait for the DAO
                // lock.
                logTimestamp(TAG_TIME_LOG, true);

                Gson converter = new GsonBuilder().create();

                int order = 0;
                List<FavoriteEntity> favorites = new ArrayList<>();
                if (!ValidationUtils.isEmpty(favoriteData)) {
                    // Orders count down from the list size, so the first item ranks highest: with
                    // three items, positions 0, 1 and 2 get orders 3, 2 and 1. A skipped item
                    // still uses up its position, so gaps can appear.
                    order = favoriteData.size();
                    for (int i = 0; i < favoriteData.size(); i++) {
                        IFavoriteData data = favoriteData.get(i);
                        if (data.getFavoriteId() <= 0) continue;
                        FavoriteEntity entity = toFavoriteEntity(converter, data, order-i);
                        if (entity != null && !TextUtils.isEmpty(entity.getJsonData())) {
                            favorites.add(entity);
                        }
                    }
                }
                // When no item survives filtering, replaceCategoryFavorites is not called and the
                // category keeps its current rows.
                if (!ValidationUtils.isEmpty(favorites)) {
                    synchronized (getFavoriteDao()) {
                        favoriteDao.replaceCategoryFavorites(category, favorites);
                    }
                }

                logTimestamp(TAG_TIME_LOG, false);
             }
        });
    }


    /**
     * Returns null for an id of 0 or below, or when Gson yields empty JSON. Category 40 takes the
     * order from bus station or bus line data, and categories 60 and 70 take it from route data,
     * which must then be a FavoriteRouteData or the cast fails; every other category keeps the
     * order passed in. For example, if refreshFavorite passes index 5 for a category 70 route, the
     * route's own getOrder is stored instead.
     */
    public static FavoriteEntity createFavoriteEntity(Gson converter, IFavoriteData data, int order) {
        if (data.getFavoriteId() <= 0) return null;
        int favoriteCategory = data.getFavoriteCategory();

        if (favoriteCategory == 40) { // bus
            if (data instanceof FavoriteBusStationData) {
                order = ((FavoriteBusStationData) data).getOrder();
            }
            else if (data instanceof FavoriteBusLineData) {
                order = ((FavoriteBusLineData) data).getOrder();
            }
        }
        else if (favoriteCategory == 70 || favoriteCategory == 60) { // route
            order = ((FavoriteRouteData) data).getOrder();
        }

        FavoriteEntity entity = new FavoriteEntity(data, order);
        entity.setJsonData(converter.toJson(data));
        if (TextUtils.isEmpty(entity.getJsonData())) return null;
        return entity;
    }

    /**
     * Used by the background tasks; its result is exactly that of createFavoriteEntity.
     */
    public static FavoriteEntity toFavoriteEntity(Gson converter, IFavoriteData data, int order) {
        return FavoriteFacade.createFavoriteEntity(converter, data, order);
    }

    /**
     * Formats epoch milliseconds down to the millisecond, as used by the timing messages below.
     */
    public static String formatDateTime(long ms) {
        return DateTimeUtils.formatMillis(ms, "yyyy-MM-dd HH:mm:ss.SSS");
    }

    /**
     * Does nothing unless LogEx reports a debug build.
     */
    public static void logTimestamp(String tag, boolean start) {
        if (LogEx.isDebug()) {
            if(start) {
                String message = "[" + tag + "] start time : " + formatDateTime(System.currentTimeMillis());
            }
            else {
                String message = "[" + tag + "] end time : " + formatDateTime(System.currentTimeMillis());
            }
        }
    }

    /**
     * Reading the next order and inserting happen under the same lock, so no other task's insert
     * can slip between the read and this insert and take the same order.
     */
    public static void updateFavorite(final IFavoriteData data) {
        BACKGROUND_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Gson converter = new GsonBuilder().create();
                FavoriteEntity entity;
                synchronized (getFavoriteDao()) {
                    int order = getFavoriteDao().getNextOrder(data.getFavoriteCategory());
                    entity = FavoriteFacade.toFavoriteEntity(converter, data, order);
                    if (entity != null && !TextUtils.isEmpty(entity.getJsonData())) {
                        favoriteDao.insertFavorite(entity);
                    }
                }
            }
        });
    }

    /**
     * Replaces the whole history table with seven rows, one per category code, taken from the
     * server result. Deleting and inserting under one lock means no other task here sees the table
     * empty in between.
     */
    public static void saveLastUpdateTimes(final FavoriteResult.FavoriteLastUpdateAt result) {
        BACKGROUND_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                List<FavoriteHistoryEntity> entities = new ArrayList<>();
                entities.add(new FavoriteHistoryEntity(10, result.getHomeAndWorkLastUpdateAt()));
                entities.add(new FavoriteHistoryEntity(20, result.getPlaceLastUpdateAt()));
                entities.add(new FavoriteHistoryEntity(50, result.getRouteLastUpdateAt()));
                entities.add(new FavoriteHistoryEntity(40, result.getBusLastUpdateAt()));
                entities.add(new FavoriteHistoryEntity(30, result.getSubwayLastUpdateAt()));
                entities.add(new FavoriteHistoryEntity(70, result.getToWorkLastUpdateAt()));
                entities.add(new FavoriteHistoryEntity(60, result.getToHomeLastUpdateAt()));
                synchronized (getFavoriteDao()) {
                    getFavoriteDao().deleteAllHistories();
                    getFavoriteDao().insertHistories(entities);
                    if (StatusRepository.isActive()) {
                        List<FavoriteUpdateInfo> list = getFavoriteDao().getDefaultCategories();
                        if (!ValidationUtils.isEmpty(list)) {
                            for(FavoriteUpdateInfo info : list) {
                                getTag();
                                info.toString();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Writes a single history row with the given time in its own background task, so callers
     * inside a lock do not wait for it.
     */
    public static void saveLastUpdateAt(final @IFavoriteData.FavoriteCategory int category, final long lastUpdateAt) {
        BACKGROUND_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (getFavoriteDao()) {
                    FavoriteHistoryEntity entity = new FavoriteHistoryEntity(category, lastUpdateAt);
                    getFavoriteDao().insertHistory(entity);
                }
            }
        });
    }

    /**
     * Both deletes run under one lock, so no other task here runs between removing favorites and
     * removing histories.
     */
    public static void clearFavoriteData() {
        BACKGROUND_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (getFavoriteDao()) {
                    getFavoriteDao().deleteAllFavorites();
                    getFavoriteDao().deleteAllHistories();
                }
            }
        });
    }

    /**
     * Deletes every favorite in the category and records lastUpdateAt only when at least one row
     * went, so an empty category leaves its stored time unchanged. As in deleteFavoritesByIds, the
     * save runs as a separate task after the lock is released.
     */
    public static void refreshLastUpdate(final @IFavoriteData.FavoriteCategory int category, final long lastUpdateAt) {

        BACKGROUND_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {

                synchronized (getFavoriteDao()) {
                    if (getFavoriteDao().deleteFavoritesByCategory(category) > 0) {
                        FavoriteFacade.saveLastUpdateAt(category, lastUpdateAt);
                    }
                }

            }
        });
    }
}
