/*
 * Lazily created singleton that hands out the package, telephony and connectivity services. It
 * keeps no context of its own: every call asks BaseApplication for the application context, so it
 * works only once the application has been attached.
 */
package com.skt.tts.commonlib.business;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.skt.tts.commonlib.application.BaseApplication;

/**
 * Single access point to the system services the app uses, taken from the application context.
 */
public class SystemServiceManager {

    public static SystemServiceManager instance;

    /**
     * Synchronized so that two threads calling it for the first time at once still share one
     * instance.
     */
    public static synchronized SystemServiceManager getInstance() {
        if (instance == null) {
            instance = new SystemServiceManager();
        }
        return instance;
    }

    public Context getContext() {
        // Null before BaseApplication.attachBaseContext has run, and then the getters below throw
        // NullPointerException.
        return BaseApplication.getAppContext();
    }

    public PackageManager getPackageManager() {
        return getContext().getPackageManager();
    }

    public TelephonyManager getTelephonyManager() {
        return (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    public ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
