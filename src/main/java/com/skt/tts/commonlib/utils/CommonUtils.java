package com.skt.tts.commonlib.utils;

import android.util.TypedValue;

import com.skt.tts.commonlib.application.BaseApplication;

public class CommonUtils {

    /**
     * Converts dp to whole pixels with the application's display density.
     */
    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                BaseApplication.getInstance().getResources().getDisplayMetrics());
    }
}
