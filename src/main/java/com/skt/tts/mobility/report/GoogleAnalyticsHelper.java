package com.skt.tts.mobility.report;

import android.content.Context;

/**
 * Always returns null from both getters; callers must handle a null client ID and tracking ID.
 */
public class GoogleAnalyticsHelper {
    public static void initAppContext(Context context) {
        context.getApplicationContext();
    }

    public static String getClientId() {
        return null;
    }

    public static String getTrackingId() {
        return null;
    }
}
