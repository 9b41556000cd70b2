/*
 * Queries connectivity, telephony and airplane-mode state through SystemServiceManager and the
 * application context, returning fallback values instead of throwing. The telephony getters return
 * an empty string or false when no TelephonyManager is available. isNetworkAvailable builds on
 * getActiveNetworkInfo and logs its result only in debug builds, where tag holds the class name;
 * in release builds tag stays empty.
 */
package com.skt.tts.commonlib.utils;

import android.content.Context;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.skt.tts.commonlib.BuildConfig;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.business.SystemServiceManager;
import com.skt.tts.commonlib.report.LogEx;

public final class NetworkStateUtils {
	public static final boolean debug = BuildConfig.DEBUG;
	public static String tag = "";
	static {
		if (debug) {
			tag = NetworkStateUtils.class.getSimpleName();
		}
	}

	public static NetworkInfo getActiveNetworkInfo() {
		NetworkInfo networkInfo = null;
		try {
			// Any exception here, not only a missing service, yields null, and isNetworkAvailable
			// treats null as no network.
			networkInfo = SystemServiceManager.getInstance().getConnectivityManager().
					getActiveNetworkInfo();
		} catch (Exception e) {
			networkInfo = null;
		}
		return networkInfo;
	}
	

	/**
	 * 전화번호 가져오기
	 */
	public static String getPhoneNumber() {
		String phoneNumber = "";

		TelephonyManager tm = SystemServiceManager.getInstance().getTelephonyManager();
		if (tm != null) {
			try {
				// 단말의 전화번호를 가져옴
				phoneNumber = tm.getLine1Number();
			} catch (SecurityException e) {
				// Reading the line number needs the phone-state permission; without it, the
				// empty-string default is returned.
				phoneNumber ="";
			}
		}

		return phoneNumber;
	}

	/**
	 * 통신사업자 명 가져오기
	 */
	public static String getNetworkOperator() {

		TelephonyManager tm = SystemServiceManager.getInstance().getTelephonyManager();
		if (tm == null) return "";

		String networkOperator = tm.getNetworkOperator();
		// A null value is turned into an empty string, so this method never returns null.
		if (networkOperator == null) {
			networkOperator = "";
		}

		return networkOperator;


	}

	public static String getSimOperator() {

		TelephonyManager tm = SystemServiceManager.getInstance().getTelephonyManager();
		if (tm == null) return "";
		
		String simOperator = tm.getSimOperator();
		if (simOperator == null) {
			simOperator = "";
		}

		return simOperator;
	}

	public static boolean hasSim() {
		TelephonyManager tm = SystemServiceManager.getInstance().getTelephonyManager();
		if (tm == null) return false;

		// Every state other than absent, including unknown or locked states, counts as having a
		// SIM.
		return tm.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
	}

	/**
	 * 비행기 모드 여부 확인
	 */
	@SuppressWarnings("deprecation")
	@android.annotation.SuppressLint("NewApi")
	public static boolean isAirplaneModeOn() {
		Context context = BaseApplication.getContext();
		// From API level 17 the setting lives in Settings.Global. Both reads default to 0, meaning
		// off, when the value is missing.
		if (Build.VERSION.SDK_INT >= 17) {
			return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
		} else {
			return Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0;
		}
	}

	public static boolean isNetworkAvailable() {
		NetworkInfo activeNetwork = getActiveNetworkInfo();
		// A null NetworkInfo, whether from no active network or a failed lookup, counts as
		// unavailable.
		if (activeNetwork != null && activeNetwork.isAvailable()) {
			if (debug) {
				LogEx.verbose(tag, "Network is available");
			}
			return true;
		}

		if (debug) {
			LogEx.verbose(tag, "Network is NOT available");
		}
		return false;
	}
}
