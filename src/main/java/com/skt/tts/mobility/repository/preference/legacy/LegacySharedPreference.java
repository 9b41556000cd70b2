/*
 * Reads and writes legacy SharedPreferences files, chiefly a per-station next-bus-arrival flag,
 * and keeps them in step with the LegacyBasePreference cache. Reads try the cache first and go to
 * the file when the lookup throws. putBoolean writes to both the editor and the cache. clearAll
 * and removeNextBusArrival commit to the files and then reload the whole cache.
 */
package com.skt.tts.mobility.repository.preference.legacy;

import android.content.Context;
import android.content.SharedPreferences.Editor;

public class LegacySharedPreference {

    /**
     * A cached value of another type makes the Boolean cast throw, which also sends the read to
     * the file. Mode 0 is Context.MODE_PRIVATE.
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
     * The key is the prefix plus the station id, e.g. station 1234 reads
     * key_next_bus_arrival_registration_1234. An absent key reads as true.
     */
    public static boolean isNextBusArrivalRegistered(Context context, int stationId) {
        return getBoolean(context, PREF_NEXT_BUS_ARRIVAL,  KEY_NEXT_BUS_ARRIVAL_REGISTRATION + stationId , true);
    }

    /**
     * Empties each listed file and commits synchronously, then reloads so the cache also reflects
     * the empty files.
     */
    public static void clearAll(Context context) {

        for (int i = 0; i < preferenceFileNames.length; i++) {
            Editor editor = context.getSharedPreferences(preferenceFileNames[i], 0).edit();
            editor.clear();
            editor.commit();
        }
        LegacyBasePreference.load(context);
    }

    public static final class NDDS_ERROR_CODE {
    }

    public static final class NDDS_URL {
    }

    /**
     * The cache changes at once, before the caller commits the editor. A cache lookup failure is
     * ignored, so the file write still proceeds.
     */
    public static void putBoolean(Editor editor, String preferenceName, String key, boolean value) {
        editor.putBoolean(key, value);
        try {
            LegacyBasePreference.putValue(preferenceName, key, value);
        } catch (Exception e) {
        }
    }

    /**
     * Reloads after committing because putValue can only set keys, not remove them, so the cache
     * would otherwise keep the old entry.
     */
    public static void removeNextBusArrival(Context applicationContext, int stationId) {
        Editor editor = applicationContext.getSharedPreferences(PREF_NEXT_BUS_ARRIVAL, 0).edit();
        editor.remove(KEY_NEXT_BUS_ARRIVAL_REGISTRATION + stationId);
        editor.commit();
        LegacyBasePreference.load(applicationContext);
    }

    public static void setNextBusArrivalRegistration(Context context, int stationId, boolean register) {
        Editor editor = context.getSharedPreferences(PREF_NEXT_BUS_ARRIVAL, 0).edit();
        putBoolean(editor, PREF_NEXT_BUS_ARRIVAL, KEY_NEXT_BUS_ARRIVAL_REGISTRATION + stationId, register);
        editor.commit();
    }

    /**
     * Writes only to the file. This file name is not in preferenceFileNames, so there is no cached
     * copy to update.
     */
    public static void setSubwayUpdateDate(Context context,int day) {
        Editor editor = context.getSharedPreferences(PREF_SUBWAY_UPDATE, 0).edit();
        editor.putInt(KEY_UPDATE_DATE, day);
        editor.commit();
    }

    private static final String PREF_SUBWAY_UPDATE       = "name_public_trans4_subway_update";
    private static final String KEY_UPDATE_DATE          = "key_update_date";

    private static final String PREF_NEXT_BUS_ARRIVAL         = "name_public_trans4_bus_arrival";
    private static final String KEY_NEXT_BUS_ARRIVAL_REGISTRATION = "key_next_bus_arrival_registration_";

    /**
     * List order fixes each file's cache index in LegacyBasePreference.load. A name missing from
     * this list is always read from its file.
     */
    public static final String[] preferenceFileNames = {"PREF_COMMIT_DATA", "USER_LAST_LOCATION",
            "SUBWAY_DEFAULT_LOCATION", "PREF_FIRST_DATA", "request_propert",
            "pp_shared_endpointID_file", "c2dm_shared_prefs_file", "c2dm_shared_agent_tmap_appver",
            "c2dm_shared_option_file", "name_public_trans4_main", "name_public_trans4_setting",
            "name_public_trans4_bus_arrival", "name_public_trans4_last_location"};
}
