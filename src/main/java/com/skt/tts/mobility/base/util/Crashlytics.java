/*
 * Forwards to Firebase Crashlytics: enable switches report collection on, log attaches a message
 * to later reports, and recordException sends a non-fatal throwable.
 */
package com.skt.tts.mobility.base.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Every call fetches FirebaseCrashlytics.getInstance() anew, and no instance is kept.
 */
public class Crashlytics {

    public static void enable() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    public static void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public static void recordException(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
