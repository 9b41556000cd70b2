package com.skt.tts.commonlib.preference;

import com.skt.tts.commonlib.report.LogEx;

import java.util.Map;

/**
 * Logs every stored key and value at debug level; manager must be set before run is called.
 */
public class BasePreferenceManager$1 implements Runnable {
    public BasePreferenceManager manager;

    @Override
    public void run() {
        for (Map.Entry<String, ?> entry : BasePreferenceManager.getPreferences(manager).getAll().entrySet()) {
            LogEx.debug("Preference values", entry.getKey() + ": " + entry.getValue().toString());
        }
    }
}
