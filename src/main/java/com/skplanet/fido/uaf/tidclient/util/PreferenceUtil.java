/*
 * Thin wrapper over the app's default SharedPreferences, with typed accessors for a few fixed
 * keys: a provider advertising id, a duplication flag and a passcode failure count. getInstance
 * builds a new wrapper on every call. All writes go through putValue, which commits synchronously.
 */
package com.skplanet.fido.uaf.tidclient.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtil {
	public SharedPreferences preferences;

	public PreferenceUtil(Context ctx) {
		this.preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
	}
	
	public static PreferenceUtil getInstance(Context ctx) {
		return new PreferenceUtil(ctx);
	}

	public String getProviderAdid() {
		return getString("PREF_PROVIDER_ADID");
	}

	public String getString(String key) {
		// An unset key reads as null.
		return preferences.getString(key, null);
	}

	/**
	 * An unset key reads as 0, so a count never stored reads as zero.
	 */
	public int getInt(String key) {
		return preferences.getInt(key, 0);
	}

	public void setProviderAdid(String adId) {
		putValue("PREF_PROVIDER_ADID", adId);
	}

	public boolean isFidoDuplicationEnabled() {
		return getBoolean("PREF_FIDO_ENABLE_FIDO_DUPLICATION", false);
	}

	public void setFidoDuplicationEnabled(boolean enabled) {
		putValue("PREF_FIDO_ENABLE_FIDO_DUPLICATION", enabled);
	}

	public void setPasscodeFailCount(int count) {
		putValue("PREF_FIDO_PASSCODE_FAIL_ERROR_COUNT", count);
	}

	public int getPasscodeFailCount() {
		return getInt("PREF_FIDO_PASSCODE_FAIL_ERROR_COUNT");
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return preferences.getBoolean(key, defaultValue);
	}

	/**
	 * A null value returns before anything is written, so the old value stays. A type other than
	 * String, Integer or Boolean commits an empty edit.
	 */
	public void putValue(String key, Object value) {
		SharedPreferences.Editor editor = preferences.edit();
		if (value == null)
			return;
		if (value instanceof String) {
			editor.putString(key, value.toString());
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		}
		editor.commit();
	}

}
