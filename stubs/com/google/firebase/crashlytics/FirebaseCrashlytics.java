// Stand-in for com.google.firebase:firebase-crashlytics (not served by the registry): keeps the
// calls the app makes and writes them to the log instead of a crash-report server.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean enabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void log(String message) {
        if (enabled) {
            Log.i(TAG, message);
        }
    }

    public void recordException(Throwable throwable) {
        if (enabled) {
            Log.w(TAG, "recorded", throwable);
        }
    }
}
