package com.skt.tts.commonlib.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.skt.tts.commonlib.BuildConfig;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.report.LogEx;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 큐에 쌓인 key의 값을 서브스레드에서 Editor에 넣고, 큐가 비면 commit 한다.
 */
public class BasePreferenceManager {
    public static final boolean DEBUG = BuildConfig.DEBUG;
    public static String TAG = "";

    static {
        if (DEBUG) {
            TAG = "BasePreferenceManager";
        }
    }

    public Context mContext;
    public SharedPreferences mPreferences;
    public SharedPreferences.Editor editor;

    public final Object lock = new Object();
    /**
     * Holds the latest value per key. Writers must update it under lock before queueing the key,
     * so the runner reads the new value.
     */
    public final HashMap<String, Object> mCache = new HashMap<>();
    public final LinkedBlockingQueue<String> mQueue = new LinkedBlockingQueue<>();

    public class PreferenceQueueRunner implements Runnable {
        private PreferenceQueueRunner() {}

        public final void putPreference(String key) {
            if (LogEx.isLoggable(android.util.Log.INFO)) {
                LogEx.info(TAG, "putPreference[" + key + "]");
            }

            Object value;
            synchronized (lock) {
                value = mCache.get(key);
            }
            // A null value goes through putString, which removes the key. Values other than
            // String, Integer, Long and Boolean are skipped.
            if (value == null || value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (int) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (long) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (boolean) value);
            }
        }

        @Override
        public void run() {
            // Holds this runner's monitor for the thread's whole lifetime; the loop never exits.
            synchronized (this) {
                while (true) {
                    try {
                        // take blocks until a key is queued.
                        putPreference(mQueue.take());
                    } catch (InterruptedException e) {
                        // An interrupt is logged and the loop keeps running.
                        if (LogEx.isLoggable(android.util.Log.ERROR)) {
                            LogEx.errorWithThrowable(TAG, "preference queue runner error", e);
                        }
                    }

                    if (mQueue.isEmpty()) {
                        // Waiting 300 ms lets keys queued in quick succession share one commit.
                        SystemClock.sleep(300);
                    }

                    // Commits only if nothing arrived during the wait. For example, keys queued
                    // every 100 ms keep postponing the commit.
                    if (mQueue.isEmpty()) {
                        editor.commit();
                        if (LogEx.isLoggable(android.util.Log.INFO)) {
                            LogEx.info(TAG, "Preference async commited.");
                        }
                    }
                }
            }
        }
    }

    /**
     * Instantiates a new Base preference manager.
     */
    public BasePreferenceManager() {
        if (DEBUG) {
            LogEx.verbose(TAG, "BasePreferenceManager()");
        }

        // Requires BaseApplication to be initialized before any manager is created.
        mContext = BaseApplication.getInstance().getApplicationContext();
        mPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(mContext);
        // One editor is kept for the manager's lifetime; the runner thread applies and commits
        // every queued change through it.
        editor = mPreferences.edit();

        (new Thread(new PreferenceQueueRunner())).start();
    }

    public static LinkedBlockingQueue getQueue(BasePreferenceManager manager) {
        return manager.mQueue;
    }

    public static SharedPreferences.Editor getEditor(BasePreferenceManager manager) {
        return manager.editor;
    }

    public static Object getLock(BasePreferenceManager manager) {
        return manager.lock;
    }

    public static HashMap getCache(BasePreferenceManager manager) {
        return manager.mCache;
    }

    public static SharedPreferences getPreferences(BasePreferenceManager manager) {
        return manager.mPreferences;
    }

    /**
     * Logs every stored key and value at debug level; manager must be set before run is called.
     */
    public static class PreferenceValuesLogger implements Runnable {
        public BasePreferenceManager manager;

        @Override
        public void run() {
            for (Map.Entry<String, ?> entry : BasePreferenceManager.getPreferences(manager).getAll().entrySet()) {
                LogEx.debug("Preference values", entry.getKey() + ": " + entry.getValue().toString());
            }
        }
    }
}
