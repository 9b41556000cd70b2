/*
 * Static, shared handoff store: putData saves an object under a key, and each take method reads
 * and removes it, so a key yields its value once and later takes get null or the default.
 */
package com.skt.tts.mobility.ui.search.view;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SearchDataHolder {
    public static Map<String, Object> dataStore = new ConcurrentHashMap<>();

    public static void putData(String key, Object value) {
        dataStore.put(key, value);
    }

    // Returns the stored value and removes it from the holder
    public static Object takeObject(String key) {
        Object data = dataStore.get(key);
        dataStore.remove(key);
        return data;
    }

    public static <T> T takeData(String key) {
        T data = null;
        try {
            // The cast is unchecked because of erasure, so a wrong type fails at the caller's use
            // of the result, not in this catch.
            data = (T) takeObject(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static String takeString(String key) {
        String stringValue = null;
        try {
            stringValue = (String) takeObject(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringValue;
    }

    public static int takeInt(String key, int defaultValue) {
        int intValue = 0;
        try {
            // A missing key unboxes null and a non-Integer value fails the cast; both return
            // defaultValue, with the entry already removed.
            intValue = (int) takeObject(key);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
        return intValue;
    }

}
