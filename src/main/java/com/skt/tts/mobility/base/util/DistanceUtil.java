/*
 * Wraps Location.distanceBetween to return the distance in metres directly. Also converts between
 * dp and px using densityDpi divided by 160.
 */
package com.skt.tts.mobility.base.util;

import android.content.Context;
import android.location.Location;
import android.util.DisplayMetrics;

public final class DistanceUtil {

    public static float distanceBetween(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        float[] results = new float[1];
        Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, results);
        return results[0];
    }

    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The cast truncates toward zero. At densityDpi 420 the factor is 2.625, so 10 dp gives 26
        // px, and 26 px converts back to 9 dp.
        return (int)((dp) * (displayMetrics.densityDpi / 160f));
    }

    public static int pxToDp(Context context, int px) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int)((px) / (displayMetrics.densityDpi / 160f));
    }
}
