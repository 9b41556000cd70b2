/*
 * Formats a TMap reverse-geocoding result as a one-line address. It also wraps the SDK's
 * reverse-geocode call so that results come back on the main thread when the request started
 * there.
 */
package com.skt.tts.mobility.base.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.skt.TmapTnavi.TMapData;
import com.skt.TmapTnavi.address_info.TMapAddressInfo;

public final class TMapAddressUtil {
    public static String getAddressText(final TMapAddressInfo info, final boolean hasDetailAddress) {
        String text = "정보없음";

        if (info != null) {
            final StringBuilder address = new StringBuilder();

            // A road name selects the road-style address, road plus building. Otherwise the
            // lot-style parts are joined, with the lot number only when hasDetailAddress is set.
            // Parts are joined with spaces, so the result can end in a space, or be "" if every
            // part is empty.
            if (!TextUtils.isEmpty(info.roadName)) {
                if (!TextUtils.isEmpty(info.roadName)) {
                    address.append(info.roadName).append(" ");
                }

                if (!TextUtils.isEmpty(info.buildingName)) {
                    address.append(info.buildingName).append(" ");
                }
            } else {
                if (!TextUtils.isEmpty(info.city_do)) {
                    address.append(info.city_do).append(" ");
                }

                if (!TextUtils.isEmpty(info.gu_gun)) {
                    address.append(info.gu_gun).append(" ");
                }

                if (!TextUtils.isEmpty(info.legalDong)) {
                    address.append(info.legalDong).append(" ");
                }

                if (hasDetailAddress && !TextUtils.isEmpty(info.bunji)) {
                    address.append(info.bunji);
                }
            }

            text = address.toString();
        }

        return text;
    }

    public static void reverseGeocode(final double lat, final double lng, final TMapData.reverseGeocodingListenerCallback callback) {
        final TMapData tmapData = new TMapData();
        // This is captured before the request because the listener may run on another thread,
        // where the same check would give a different answer.
        final boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();

        try {
            tmapData.reverseGeocode(lat, lng, "A00", addressInfo -> {
                // 메인 스레드에서 호출된 경우 결과도 메인 스레드로 전달
                if (isMainThread) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onReverseGeocoding(addressInfo));
                } else {
                    callback.onReverseGeocoding(addressInfo);
                }
            });
        }
        catch (final Exception e) {
            // If starting the request throws, the callback gets null at once on the calling
            // thread.
            callback.onReverseGeocoding(null);
        }
    }
}
