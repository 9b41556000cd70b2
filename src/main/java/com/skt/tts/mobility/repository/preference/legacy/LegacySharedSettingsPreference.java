/*
 * Holds two unrelated legacy settings. One is an alarm volume kept through the PreferenceManager
 * singleton, with a default of 1.0. The other is a notice-update flag read through the
 * LegacyBasePreference cache with a file fallback. Its file, tmap_setting_update_version, is not
 * in LegacySharedPreference.preferenceFileNames, so load gives it no cache index and reads go to
 * the file.
 */
package com.skt.tts.mobility.repository.preference.legacy;

import android.content.Context;

import com.skt.tts.commonlib.preference.PreferenceManager;

public class LegacySharedSettingsPreference {

    public static float getAlarmVolume() {
        return PreferenceManager.getInstance().getFloat(LegacySharedSettingsPreference.ALARM_VOLUME, 1.0f);
    }

    public static void setAlarmVolume(float volume) {
        PreferenceManager.getInstance().putFloat(LegacySharedSettingsPreference.ALARM_VOLUME, volume);
    }

    /**
     * Uses the same lookup as LegacySharedPreference.getBoolean: the in-memory copy first, then
     * the file on any exception.
     */
    public static boolean getBoolean(Context context, String preferenceName, String key, boolean defaultValue) {
        Boolean res;
        try {
            res = (Boolean) LegacyBasePreference.getValue(preferenceName, key, defaultValue);
        } catch (Exception e) {
            res = context.getSharedPreferences(preferenceName, 0).getBoolean(key, defaultValue);
        }
        return res;
    }

    /**
     * An absent key reads as true.
     */
    public static boolean isNoticeUpdateInfoSet(Context context) {
        return getBoolean(context, PREF_TMAP_SETTINGS_UPDATE_VERSION, KEY_NOTICE_UPDATE_INFO, true);
    }

    private static final String ALARM_VOLUME = "ALARM_VOLUME";

    public static final String PREF_TMAP_SETTINGS_UPDATE_VERSION = "tmap_setting_update_version";
    public static final String KEY_NOTICE_UPDATE_INFO = "set_notice_update_info";

}
