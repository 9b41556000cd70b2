package com.skt.tts.commonlib.application;

import android.app.Application;
import android.content.Context;

/**
 * Application base that keeps the process-wide instance, set as soon as the base context is
 * attached.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Application getApplication() {
        return instance;
    }

    /**
     * The application context; the application itself while the base context is still being
     * attached.
     */
    public static Context getAppContext() {
        if (instance == null) {
            return null;
        }
        Context context = instance.getApplicationContext();
        return context != null ? context : instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }

    /**
     * Tag used by LogEx when no tag is given.
     */
    public String getLogTag() {
        return getClass().getSimpleName();
    }
}
