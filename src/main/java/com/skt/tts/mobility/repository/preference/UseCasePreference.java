/*
 * Persists per-user UI and session state through the PreferenceManager singleton. Simple flags,
 * tab and sort indexes, tokens and timestamps are stored as they are. The destination alarm, route
 * guide, subway map scale and login info are stored as Gson JSON strings and rebuilt on each read.
 * Login info is also held in the static cachedLoginInfo: getLoginInfo fills it on first read and
 * setLoginInfo overwrites it, so the token and user-id getters read memory after the first load.
 * Subway scale entries are kept per region under a base key with "-" and the region name appended.
 */
package com.skt.tts.mobility.repository.preference;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.skt.tts.bigmac.transport.dto.response.user.UserLoginResult;
import com.skt.tts.commonlib.preference.PreferenceManager;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.ui.alarm.model.DestinationAlarmModel;
import com.skt.tts.mobility.ui.home.LoginInfo;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.subway.SubwayMapScaleUtil;

public class UseCasePreference {

    /**
     * Returns the empty string, never null, both when no login info is stored and when its token
     * is empty.
     */
    public static String getAccessToken() {
        String token = "";
        UserLoginResult loginInfo = getLoginInfo();
        if (!(loginInfo == null || TextUtils.isEmpty(loginInfo.getAccessToken()))) {
            token = loginInfo.getAccessToken();
        }
        return token;
    }

    /**
     * Reads true until setBusHomeTooltipView stores a value.
     */
    public static boolean isBusHomeTooltipView() {
        return PreferenceManager.getInstance().getBoolean(UseCasePreference.BUS_HOME_TOOLTIP_VIEW, true);
    }

    public static int getBusStationDetailSortingMode() {
        return PreferenceManager.getInstance().getInt(UseCasePreference.BUS_STATION_DETAIL_SORTING_MODE, 0);
    }

    /**
     * Yields null for an absent value, for the empty string that setDestinationAlarmModel(null)
     * writes, and for "{}". A parse failure is reported to Crashlytics and also yields null, so
     * callers only ever see a model or null.
     */
    public static DestinationAlarmModel getDestinationAlarmModel() {
        String destinationAlarmModelString = PreferenceManager.getInstance().getString(UseCasePreference.DESTINATION_ALARM_MODEL, "");
        if (!TextUtils.isEmpty(destinationAlarmModelString) && !destinationAlarmModelString.equalsIgnoreCase("{}")) {
            try {
                return new Gson().fromJson(destinationAlarmModelString, DestinationAlarmModel.class);
            } catch (Exception e) {
                Crashlytics.recordException(new Exception("HomeActivity getDestinationAlarmModel :" + e.getMessage()));
                return null;
            }
        }
        return null;
    }

    public static String getDestinationAlarmScreenId() {
        return PreferenceManager.getInstance().getString(UseCasePreference.DESTINATION_ALARM_SCREEN_ID, "");
    }

    public static boolean isEnabledRecentSearch() {
        return PreferenceManager.getInstance().getBoolean(ENABLED_RECENT_SEARCH, true);
    }

    public static String getFcmToken() {
        return PreferenceManager.getInstance().getString(FCM_TOKEN, "");
    }

    public static String getLastAppVersion() {
        return PreferenceManager.getInstance().getString(LAST_APP_VERSION, "");
    }

    public static int getLastSelectedFavorite() {
        return PreferenceManager.getInstance().getInt(UseCasePreference.LAST_SELECTED_FAVORITE, 0);
    }

    public static int getLastSelectedHome() {
        return PreferenceManager.getInstance().getInt(UseCasePreference.LAST_SELECTED_HOME, 0);
    }

    public static int getLastSelectedRouteTab() {
        return PreferenceManager.getInstance().getInt(UseCasePreference.LAST_SELECTED_ROUTE_TAB, 0);
    }

    /**
     * Falls back to the region string "seoul" when none was saved, so the subway scale key always
     * gets a region suffix.
     */
    public static String getLastSelectedSubwayRegion() {
        return PreferenceManager.getInstance().getString(UseCasePreference.LAST_SELECTED_SUBWAY_REGION, "seoul");
    }

    /**
     * Reads -1 when no popup id has been recorded.
     */
    public static long getLastShowMarketingPopupId() {
        return PreferenceManager.getInstance().getLong(UseCasePreference.LAST_SHOW_SHOW_MARKETING_POPUP_ID,-1);
    }

    /**
     * Reads the key for the given region, e.g. LAST_SUBWAY_MAP_SCALE_INFO-seoul for "seoul". Parse
     * exceptions are swallowed, and an absent or unparsable value yields new
     * SubwayMapScaleInfo(-1, -1, -1) instead of null, so callers need no null check.
     */
    public static SubwayMapScaleUtil.SubwayMapScaleInfo getSubwayMapScaleInfo(String subwayRegion) {
        SubwayMapScaleUtil.SubwayMapScaleInfo scaleInfo = null;
        String json = PreferenceManager.getInstance().getString(UseCasePreference.LAST_SUBWAY_MAP_SCALE_INFO + "-" + subwayRegion, null);
        try {
            if(json != null) {
                scaleInfo = fromJson(json, SubwayMapScaleUtil.SubwayMapScaleInfo.class);
            }
        } catch(Exception ignored) {}
        if(scaleInfo == null) {
            scaleInfo = new SubwayMapScaleUtil.SubwayMapScaleInfo(-1 , -1 , -1);
        }
        return  scaleInfo;
    }

    /**
     * Parses LOGIN_INFO only while the cache is null; after a successful parse, later calls return
     * the same object without touching storage. When the stored string is null or empty, Gson
     * returns null, so the cache stays null and the next call reads storage again.
     */
    public static LoginInfo getLoginInfo() {
        if(cachedLoginInfo == null) {
            try {
                String jsonStr = PreferenceManager.getInstance().getString(LOGIN_INFO, null);
                cachedLoginInfo = (new GsonBuilder()).create().fromJson(jsonStr, LoginInfo.class);
            } catch (Exception ex) {
                cachedLoginInfo = null;
            }
        }
        return cachedLoginInfo;
    }

    /**
     * Applies the same empty and "{}" checks as getDestinationAlarmModel, but here a Gson parse
     * exception is not caught and reaches the caller.
     */
    public static RouteGuideViewModel getRouteGuideViewModel() {
        String routeGuideViewModelString = PreferenceManager.getInstance().getString(ROUTE_GUIDE_VIEW_MODEL, "");
        if (!TextUtils.isEmpty(routeGuideViewModelString) && !routeGuideViewModelString.equalsIgnoreCase("{}")) {
            return new Gson().fromJson(routeGuideViewModelString, RouteGuideViewModel.class);
        }
        return null;
    }

    public static long getSubwayInfoUpdateTime() {
        return PreferenceManager.getInstance().getLong(SUBWAY_INFO_UPDATE_TIME, 0);
    }

    /**
     * Returns -1 when no login info is stored.
     */
    public static long getUserId() {
        UserLoginResult loginInfo = getLoginInfo();
        return loginInfo != null ? loginInfo.getUserId() : -1L;
    }

    /**
     * Uses the same -1 sentinel as getUserId, as text, so both forms agree when the user is not
     * logged in.
     */
    public static String getUserIdString() {
        UserLoginResult loginInfo = getLoginInfo();
        return loginInfo != null ? Long.toString(loginInfo.getUserId()) : "-1";
    }

    public static boolean isCoachMark() {
        return PreferenceManager.getInstance().getBoolean(UseCasePreference.COACH_MARK, false);
    }

    /**
     * Type 1 selects the to-work key and any other value selects the to-home key, both defaulting
     * to true. For example, type 2 reads COMMUTE_FIRSTTIME_SETTING_TO_HOME.
     */
    public static boolean isCommuteFirstTimeSetting(int type) {
        return type == 1 ? PreferenceManager.getInstance().getBoolean(UseCasePreference.COMMUTE_FIRSTTIME_SETTING_TO_WORK, true) : PreferenceManager.getInstance().getBoolean(UseCasePreference.COMMUTE_FIRSTTIME_SETTING_TO_HOME, true);
    }

    public static boolean isLocalAutoLogin() {
        return PreferenceManager.getInstance().getBoolean(LOCAL_AUTO_LOGIN, false);
    }

    public static void setBusHomeTooltipView(boolean show) {
        PreferenceManager.getInstance().putBoolean(UseCasePreference.BUS_HOME_TOOLTIP_VIEW, show);
    }

    public static void setBusStationDetailSortingMode(int mode) {
        PreferenceManager.getInstance().putInt(UseCasePreference.BUS_STATION_DETAIL_SORTING_MODE, mode);
    }

    public static void setCoachMark(boolean save) {
        PreferenceManager.getInstance().putBoolean(UseCasePreference.COACH_MARK , save);
    }

    /**
     * Uses the same type mapping as isCommuteFirstTimeSetting, and the two must stay in step or a
     * write would land on the key the read does not check.
     */
    public static void setCommuteFirstTimeSetting(int type , boolean update) {
        if(type == 1) {
            PreferenceManager.getInstance().putBoolean(COMMUTE_FIRSTTIME_SETTING_TO_WORK , update);
        } else {
            PreferenceManager.getInstance().putBoolean(COMMUTE_FIRSTTIME_SETTING_TO_HOME , update);
        }
    }

    /**
     * A null model is written as the empty string, which getDestinationAlarmModel reads back as
     * null.
     */
    public static void setDestinationAlarmModel(DestinationAlarmModel destinationAlarmModel) {
        if (destinationAlarmModel != null) {
            Gson jsonConverter = new Gson();
            PreferenceManager.getInstance().putString(DESTINATION_ALARM_MODEL, jsonConverter.toJson(destinationAlarmModel));
        } else {
            PreferenceManager.getInstance().putString(DESTINATION_ALARM_MODEL, "");
        }
    }

    public static void setDestinationAlarmScreenId(String destinationAlarmScreenId) {
        PreferenceManager.getInstance().putString(DESTINATION_ALARM_SCREEN_ID, destinationAlarmScreenId);
    }

    public static void setEnabledRecentSearch(boolean enabled) {
        PreferenceManager.getInstance().putBoolean(ENABLED_RECENT_SEARCH, enabled);
    }

    public static void setFcmToken(String fcmToken) {
        PreferenceManager.getInstance().putString(FCM_TOKEN, fcmToken);
    }

    public static void setLastAppVersion(String version) {
        PreferenceManager.getInstance().putString(LAST_APP_VERSION, version);
    }

    public static void setLastSelectedFavorite(int pos) {
        PreferenceManager.getInstance().putInt(UseCasePreference.LAST_SELECTED_FAVORITE, pos);
    }

    public static void setLastSelectedHome(int type) {
        PreferenceManager.getInstance().putInt(UseCasePreference.LAST_SELECTED_HOME, type);
    }

    public static void setLastSelectedRouteTab(int tabIndex) {
        PreferenceManager.getInstance().putInt(UseCasePreference.LAST_SELECTED_ROUTE_TAB, tabIndex);
    }

    public static void setLastSelectedSubwayRegion(String region) {
        PreferenceManager.getInstance().putString(UseCasePreference.LAST_SELECTED_SUBWAY_REGION, region);
    }

    public static void setLastShowMarketingPopupId(long id) {
        PreferenceManager.getInstance().putLong(UseCasePreference.LAST_SHOW_SHOW_MARKETING_POPUP_ID,id);
    }

    /**
     * The key suffix must match the "-" + region form used in getSubwayMapScaleInfo. toJson passes
     * null through for a null info.
     */
    public static void setSubwayMapScaleInfo(String subwayRegion, SubwayMapScaleUtil.SubwayMapScaleInfo info) {
        PreferenceManager.getInstance().putString(LAST_SUBWAY_MAP_SCALE_INFO+ "-"+ subwayRegion, toJson(info));
    }

    public static void setLocalAutoLogin(boolean save) {
        PreferenceManager.getInstance().putBoolean(LOCAL_AUTO_LOGIN, save);
    }

    /**
     * Updates the cache before writing, so getLoginInfo returns the new value at once without
     * reparsing. A null argument stores the empty string, which a later fresh parse turns back
     * into null.
     */
    public static void setLoginInfo(LoginInfo loginInfo) {
        cachedLoginInfo = loginInfo;

        String jsonStr;
        try {
            jsonStr = (loginInfo != null) ? (new GsonBuilder()).create().toJson(loginInfo) : "";
        } catch (Exception ex) {
            jsonStr = "";
        }
        PreferenceManager.getInstance().putString(LOGIN_INFO, jsonStr);
    }

    /**
     * Stores a null model as the empty string, which getRouteGuideViewModel reads back as null.
     */
    public static void setRouteGuideViewModel(RouteGuideViewModel guideViewModel) {
        if (guideViewModel != null) {
            Gson jsonConverter = new Gson();
            PreferenceManager.getInstance().putString(ROUTE_GUIDE_VIEW_MODEL, jsonConverter.toJson(guideViewModel));
        } else {
            PreferenceManager.getInstance().putString(ROUTE_GUIDE_VIEW_MODEL, "");
        }
    }

    public static void setSubwayInfoUpdateTime(long time) {
        PreferenceManager.getInstance().putLong(SUBWAY_INFO_UPDATE_TIME, time);
    }

    /**
     * Returns Java null for a null object, rather than the text "null" that Gson itself would
     * produce.
     */
    static public String toJson(Object object) {
        if(object == null)
            return null;
        else
            return new GsonBuilder().create().toJson(object);
    }

    /**
     * Builds a new Gson per call. It throws on malformed JSON, which getSubwayMapScaleInfo
     * catches.
     */
    static public <T> T fromJson(String jsonString, Class<T> type) {
        return new GsonBuilder().create().fromJson(jsonString, type);
    }

    /**
     * Shared by every caller. Setting it to null makes the next getLoginInfo read storage again,
     * while assigning it directly changes only memory.
     */
    public static LoginInfo cachedLoginInfo = null;

    /**
     * Stored key names: renaming one orphans values already saved under the old name.
     */
    private static final String BUS_HOME_TOOLTIP_VIEW  = "BUS_HOME_TOOLTIP_VIEW";
    private static final String BUS_STATION_DETAIL_SORTING_MODE = "BUS_STATION_DETAIL_SORTING_MODE";
    private static final String COACH_MARK = "COACH_MARK";
    private static final String COMMUTE_FIRSTTIME_SETTING_TO_WORK = "COMMUTE_FIRSTTIME_SETTING_TO_WORK";
    private static final String COMMUTE_FIRSTTIME_SETTING_TO_HOME = "COMMUTE_FIRSTTIME_SETTING_TO_HOME";
    private static final String DESTINATION_ALARM_MODEL = "DESTINATION_ALARM_MODEL";
    private static final String DESTINATION_ALARM_SCREEN_ID = "DESTINATION_ALARM_SCREEN_ID";
    private static final String ENABLED_RECENT_SEARCH = "ENABLED_RECENT_SEARCH";
    private static final String FCM_TOKEN = "FCM_TOKEN";
    private static final String LAST_APP_VERSION = "LAST_APP_VERSION";
    private static final String LAST_SELECTED_FAVORITE = "LAST_SELECTED_FAVORITE";
    private static final String LAST_SELECTED_HOME = "LAST_SELECTED_HOME";
    private static final String LAST_SELECTED_ROUTE_TAB = "LAST_SELECTED_ROUTE_TAB";
    private static final String LAST_SELECTED_SUBWAY_REGION = "LAST_SELECTED_SUBWAY_REGION";
    private static final String LAST_SHOW_SHOW_MARKETING_POPUP_ID = "LAST_SHOW_SHOW_MARKETING_POPUP_ID";
    private static final String LAST_SUBWAY_MAP_SCALE_INFO = "LAST_SUBWAY_MAP_SCALE_INFO";
    private static final String LOCAL_AUTO_LOGIN = "LOCAL_AUTO_LOGIN";
    private static final String LOGIN_INFO = "LOGIN_INFO";
    private static final String ROUTE_GUIDE_VIEW_MODEL = "ROUTE_GUIDE_VIEW_MODEL";
    private static final String SUBWAY_INFO_UPDATE_TIME = "SUBWAY_INFO_UPDATE_TIME";

}
