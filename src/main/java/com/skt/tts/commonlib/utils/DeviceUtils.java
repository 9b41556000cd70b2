package com.skt.tts.commonlib.utils;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

/**
 * Android 기기를 직/간접적으로 사용하기 위한 API들 모음.
 */
public class DeviceUtils {

	/**
	 * 키보드를 숨긴다.
	 *
	 * @param activity 사용중인 Activity
	 */
	public static void hideKeyboard(Activity activity) {
		if (activity == null) {
			return;
		}

		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		// With no focused view there is no window token, and nothing is hidden. HIDE_NOT_ALWAYS
		// leaves a keyboard open if the user opened it explicitly.
		if (imm != null
				&& activity.getCurrentFocus() != null
				&& activity.getCurrentFocus().getWindowToken() != null
				) {
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
