/*
 * Null-tolerant JSON readers. The string overloads parse the text and turn any parse or conversion
 * error into a default. The JSONObject overloads return the default for a null object or an absent
 * or JSON-null key, and throw only when the value cannot be converted. Defaults are "" for
 * strings, 0 for ints and null for arrays.
 */
package com.skplanet.fido.uaf.tidclient.util;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

	public static String getString(String src, String key) {
		try {
			return getString(new JSONObject(src), key);
		} catch (JSONException e) {
			return "";
		}
	}

	public static int getInt(String src, String key) {
		try {
			return getInt(new JSONObject(src), key);
		} catch (JSONException e) {
			return 0;
		}
	}

	public static JSONArray getJSONArray(JSONObject src, String key) throws JSONException {
		if (src == null) {
			return null;
		}
		if (!src.isNull(key)) {
			return src.getJSONArray(key);
		}
		return null;
	}

	public static String getString(JSONObject src, String key) throws JSONException {
		if (src == null) {
			return "";
		}
		if (!src.isNull(key)) {
			return src.getString(key);
		}
		return "";
	}

	public static int getInt(JSONObject src, String key) throws JSONException {
		if (src == null) {
			return 0;
		}
		if (!src.isNull(key)) {
			return src.getInt(key);
		}
		return 0;
	}

    /**
     * False for null or empty text and for any text that is not a JSON object, so a top-level
     * array also fails.
     */
    public static boolean isValidJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }

        try {
            new JSONObject(json);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
