package com.skt.tts.mobility.report;

import android.content.Context;

/**
 * Always returns null from both getters; callers must handle a null tracking ID and screen name.
 */
public class GoogleAnalyticsHelper {
    public static void initAppContext(Context context) {
        context.getApplicationContext();
    }

    public static String getTrackingId() {
        return null;
    }

    public static String getScreenName() {
        return null;
    }
}
