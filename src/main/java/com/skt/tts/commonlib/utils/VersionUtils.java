/*
 * Reads the app's version code and name from the package manager and caches them in public static
 * fields. getVersionCode reads again while the cached code is below 1, and getVersionName while
 * the name is empty, so a failed lookup is retried on the next call.
 */
package com.skt.tts.commonlib.utils;

import android.content.pm.PackageInfo;

import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.business.SystemServiceManager;

public class VersionUtils {

	public static int versionCode = -1;
	public static String versionName ; 
	
	/**
	 * The string value of each constant is the same as its name.
	 */
	public static enum UpdateCode {
		FORCE("FORCE"), 
		NORMAL("NORMAL"), 
		HIDDEN("HIDDEN");

		public final String value;
		private UpdateCode(String value) {
			this.value = value;
		} 
		public String getValue() {
			return value;
		}
	}

	public static int getVersionCode() {
		if (versionCode < 1) {
			PackageInfo packageInfo = getPackageInfo();
			if (packageInfo != null) {
				versionCode = packageInfo.versionCode;
			}
			else {
				// error
				versionCode = -1;
			}
		}
		return versionCode;
	}

	public static String getVersionName() {
		if (ValidationUtils.isEmpty(versionName)) {
			PackageInfo packageInfo = getPackageInfo();
			if (packageInfo != null) {
				versionName = packageInfo.versionName;
			}
			else {
				// error
				versionName = null;
			}
		}
		return versionName;
	}

	/**
	 * Any exception from the lookup becomes null, which both getters treat as failure.
	 */
	public static PackageInfo getPackageInfo() {
		PackageInfo packageInfo = null;

		try {
			packageInfo = SystemServiceManager.getInstance().getPackageManager()
					.getPackageInfo(BaseApplication.getContext().getPackageName(), 0);
		} catch (Exception e) {
			packageInfo = null;
		}
		return packageInfo;
	}
}
