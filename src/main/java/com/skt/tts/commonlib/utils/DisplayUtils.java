/*
 * Converts dp to pixels, reads screen width, height and density once and caches them, and applies
 * fixed activity transition animations.
 */
package com.skt.tts.commonlib.utils;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;

import com.skt.tts.commonlib.R;
import com.skt.tts.commonlib.application.BaseApplication;

public class DisplayUtils {
	/**
	 * -1 means the value has not been read yet. Once a metric is set, its getter returns the
	 * stored value even if the display changes later, unless a caller writes a negative value back
	 * into the public field.
	 */
	public static int cachedWidth = -1;
	public static int cachedHeight = -1;
	public static int cachedDensity = -1;

	/**
	 * DP 단위를 PX 단위로 변환함.
	 */
	public static int dpToPx(Context context, float dp) {
		// The float result is truncated, so 3 dp at density 1.5 gives 4.5, which is returned as 4.
		return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	public static int getDensityDpi() {
		if (cachedDensity < 0) {
			cachedDensity = BaseApplication.getContext().getResources().getDisplayMetrics().densityDpi;
		}
		return cachedDensity;
	}
	
	public static int getScreenHeight() {
		if (cachedHeight < 0) {
			cachedHeight = BaseApplication.getContext().getResources().getDisplayMetrics().heightPixels;
		}
		return cachedHeight;
	}

	public static int getScreenWidth() {
		if (cachedWidth < 0) {
			cachedWidth = BaseApplication.getContext().getResources().getDisplayMetrics().widthPixels;
		}
		return cachedWidth;
	}
	
	public static void applyPopupTransition(Activity activity) {
		// Each transition method sets the enter and exit animations for the next activity switch,
		// so call it right after startActivity or finish.
		activity.overridePendingTransition(R.anim.slide_up, R.anim.top_out);
	}
	
	public static void applyEnterTransition(Activity activity) {
		activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
	}
	
	public static void applyLeftInTransition(Activity activity) {
		activity.overridePendingTransition(R.anim.left_in, R.anim.right_out);
	}
}
