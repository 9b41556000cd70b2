/*
 * Saves and loads a passcode string in the app's default SharedPreferences under one fixed key.
 */
package com.skplanet.fido.uaf.tidclient.combolib.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public class PasscodePrefs 
{	
	public SharedPreferences preferences;
	
	public PasscodePrefs(Context context)
	{
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}
	
	/**
	 * Builds a new wrapper on every call; no instance is cached.
	 */
	public static PasscodePrefs getInstance(Context context)
	{
		PasscodePrefs passcodePrefs = new PasscodePrefs(context);
		return passcodePrefs;
	}
	
	public void savePasscode(String passcode)
	{
		writeString("KEY_PASSCODE_PREF_KEY", passcode);
	}
	
	public String readString(String preferenceKey)
	{
		// Returns null when the key was never written.
		return preferences.getString(preferenceKey, null);
	}
	
	public void writeString(String preferenceKey, String value)
	{
		SharedPreferences.Editor edit = preferences.edit();
		// A null or empty value returns before putString, so any stored passcode stays unchanged
		// and nothing is committed.
		if(TextUtils.isEmpty(value))
		{
			return;
		}
		
		edit.putString(preferenceKey, value);
		edit.commit();
	}
	
	public String loadPasscode()
	{
		return readString("KEY_PASSCODE_PREF_KEY");
	}
}
