/*
 * Static accessors that read and write app-wide parameters through the PreferenceManager
 * singleton. These cover developer-mode flags and server selections, the device id and phone
 * number, the session id and time, a route flag, a link URL and a generated app id. The class
 * keeps no state of its own: every method calls PreferenceManager.getInstance() itself. Each
 * getter passes a fixed default, which is returned while its key has never been written.
 */
package com.skt.tts.mobility.repository.preference;

import com.skt.tts.commonlib.preference.PreferenceManager;

import java.util.UUID;

public class AppParameterPreference {

    /**
     * Reads false until setDevelopModeClick has stored a value.
     */
    public static boolean isDevelopModeClick() {
        return PreferenceManager.getInstance().getBoolean(AppParameterPreference.PREFERENCE_DEVELOP_MODE_CLICK, false);
    }

    /**
     * Reads -1 while setDevelopModeClickServer has never run, so callers can tell "no choice yet"
     * apart from any stored non-negative type.
     */
    public static int getDevelopModeClickServer() {
        return PreferenceManager.getInstance().getInt(AppParameterPreference.PREFERENCE_DEVELOP_MODE_CLICK_SERVER, -1);
    }

    /**
     * Uses the same -1 default as getDevelopModeClickServer, but it reads its own key, so the two
     * selections are independent.
     */
    public static int getDevelopModeServer() {
        return PreferenceManager.getInstance().getInt(AppParameterPreference.PREFERENCE_DEVELOP_MODE_SERVER, -1);
    }

    /**
     * Reads the empty string rather than null when no device id was stored.
     */
    public static String getDeviceId() {
        return PreferenceManager.getInstance().getString(AppParameterPreference.PREFERENCE_DEVICE_ID, "");
    }

    public static String getDevicePhoneNumber() {
        return PreferenceManager.getInstance().getString(AppParameterPreference.DEVICE_PHONE_NUMBER, "");
    }

    /**
     * Reads 0 when no session time has been recorded, so any comparison against a stored time must
     * treat 0 as "never".
     */
    public static long getLastSessionTime() {
        return PreferenceManager.getInstance().getLong(AppParameterPreference.LAST_SESSION_TIME, 0);
    }

    /**
     * Reads the string "8" when nothing is stored, so callers always get a non-empty flag.
     */
    public static String getRpFlagForTmapApp() {
        return PreferenceManager.getInstance().getString( AppParameterPreference.PREFERENCE_KEY_RPFLAG_FOR_TMAP_APP, "8");
    }

    public static String getSessionId() {
        return PreferenceManager.getInstance().getString(AppParameterPreference.SESSION_ID, "");
    }

    /**
     * Generates a random UUID and stores it only when PreferenceManager reports no APP_ID entry,
     * so the first id persists across later calls.
     */
    public static void ensureAppId() {
        if (!PreferenceManager.getInstance().contains(AppParameterPreference.APP_ID)) {
            String appId = UUID.randomUUID().toString();
            PreferenceManager.getInstance().putString(AppParameterPreference.APP_ID, appId);
        }
    }

    public static void resetAppId() {
        ensureAppId();
    }

    public static void setDevelopModeClick(boolean save) {
        PreferenceManager.getInstance().putBoolean(AppParameterPreference.PREFERENCE_DEVELOP_MODE_CLICK, save);
    }

    public static void setDevelopModeClickServer(int type) {
        PreferenceManager.getInstance().putInt(AppParameterPreference.PREFERENCE_DEVELOP_MODE_CLICK_SERVER, type);
    }

    public static void setDevelopModeServer(int type) {
        PreferenceManager.getInstance().putInt(AppParameterPreference.PREFERENCE_DEVELOP_MODE_SERVER, type);
    }

    public static void setDeviceId(String deviceId) {
        PreferenceManager.getInstance().putString(AppParameterPreference.PREFERENCE_DEVICE_ID, deviceId);
    }

    public static void setDevicePhoneNumber(String phoneNumber) {
        PreferenceManager.getInstance().putString(AppParameterPreference.DEVICE_PHONE_NUMBER, phoneNumber);
    }

    public static void setLastSessionTime(long time) {
        PreferenceManager.getInstance().putLong(AppParameterPreference.LAST_SESSION_TIME, time);
    }

    public static void setSessionId(String sessionId) {
        PreferenceManager.getInstance().putString( AppParameterPreference.SESSION_ID, sessionId);
    }

    public static void setTaxiLinkUrl(String url) {
        PreferenceManager.getInstance().putString(AppParameterPreference.PREFERENCE_KEY_TAXI_LINK_URL, url);
    }

    /**
     * Stored key names: renaming one leaves values saved under the old name unreadable by these
     * accessors.
     */
    private static final String APP_ID = "APP_ID";
    private static final String PREFERENCE_DEVELOP_MODE_CLICK = "PREFERENCE_DEVELOP_MODE_CLICK";
    private static final String PREFERENCE_DEVELOP_MODE_CLICK_SERVER = "PREFERENCE_DEVELOP_MODE_CLICK_SERVER";
    private static final String PREFERENCE_DEVELOP_MODE_SERVER = "PREFERENCE_DEVELOP_MODE_SERVER";
    private static final String PREFERENCE_DEVICE_ID = "PREFERENCE_DEVICE_ID";
    private static final String DEVICE_PHONE_NUMBER = "DEVICE_PHONE_NUMBER";
    private static final String LAST_SESSION_TIME = "LAST_SESSION_TIME";
    private static final String PREFERENCE_KEY_RPFLAG_FOR_TMAP_APP = "PREFERENCE_KEY_RPFLAG_FOR_TMAP_APP";
    private static final String SESSION_ID = "SESSION_ID";
    private static final String PREFERENCE_KEY_TAXI_LINK_URL = "PREFERENCE_KEY_TAXI_LINK_URL";

}
