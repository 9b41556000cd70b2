/*
 * Keeps an in-memory copy of each legacy SharedPreferences file named in
 * LegacySharedPreference.preferenceFileNames. load fills one map per file in list order and
 * records each name's index, which getValue and putValue use to find that map. Before load runs,
 * or for an unlisted name, the index lookup returns null and unboxing it throws. Callers catch
 * that exception and fall back to the file.
 */
package com.skt.tts.mobility.repository.preference.legacy;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public final class LegacyBasePreference {

    public static ArrayList<HashMap<String,Object>> cachedPreferenceValues = new ArrayList<>();

    public static HashMap<String, Integer> preferenceIndexByName = new HashMap<>();

    /**
     * Returns defaultValue when the key is absent from the cached map or holds null.
     */
    public static Object getValue(String preferenceName,String key,Object defaultValue) throws Exception {
        int preferenceIndex = preferenceIndexByName.get(preferenceName);
        Object value = cachedPreferenceValues.get(preferenceIndex).get(key);
        if (value == null) {
            value = defaultValue;
        }
        return  value;
    }

    /**
     * Clears both structures first so a reload rebuilds them instead of appending. Each map is a
     * copy, so file changes made elsewhere show up only after another load.
     */
    public static void load(Context context) {
        int length = LegacySharedPreference.preferenceFileNames.length;
        preferenceIndexByName.clear();
        cachedPreferenceValues.clear();
        for (int i = 0; i < length; i++) {
            preferenceIndexByName.put(LegacySharedPreference.preferenceFileNames[i], Integer.valueOf(i));
            HashMap<String, Object> valuesMap = new HashMap<>();
            valuesMap.putAll(context.getSharedPreferences(LegacySharedPreference.preferenceFileNames[i], 0).getAll());
            cachedPreferenceValues.add(valuesMap);
        }
    }

    /**
     * Changes only the cached map, not the file; the parameter named defaultValue is the value
     * stored.
     */
    public static void putValue(String preferenceName,String key,Object defaultValue) throws Exception {
        int preferenceIndex = preferenceIndexByName.get(preferenceName);
        cachedPreferenceValues.get(preferenceIndex).put(key, defaultValue);
    }

}
