/*
 * Reads a stored latitude and longitude, each 0.0 when absent, and reads or writes a
 * location-updates flag that defaults to false, all through the PreferenceManager singleton. The
 * class keeps no state, and only the flag has a setter in it.
 */
package com.skt.tts.mobility.repository.preference;

import com.skt.tts.commonlib.preference.PreferenceManager;

public class LocationPreference {

    public static double getLatitude() {
        return PreferenceManager.getInstance().getDouble(LocationPreference.LATITUDE, 0d);
    }

    public static double getLongitude() {
        return PreferenceManager.getInstance().getDouble(LocationPreference.LONGITUDE, 0d);
    }

    public static boolean isLocationUpdates() {
        return PreferenceManager.getInstance().getBoolean(LocationPreference.LOCATION_UPDATES, false);
    }

    public static void setLocationUpdates(boolean save) {
        PreferenceManager.getInstance().putBoolean(LocationPreference.LOCATION_UPDATES, save);
    }

    private static final String LATITUDE = "LATITUDE";
    private static final String LONGITUDE = "LONGITUDE";
    private static final String LOCATION_UPDATES = "LOCATION_UPDATES";

}
