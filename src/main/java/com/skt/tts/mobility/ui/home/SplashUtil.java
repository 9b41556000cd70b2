/*
 * Static helpers used around the splash stage: clearing legacy preferences, checking SIM, roaming
 * and carrier-change state, creating the app's folders on external storage, and turning a geo URI
 * into a CalendarData. The methods share no state; each reads the application context or a system
 * service itself, so they can be called in any order.
 */
package com.skt.tts.mobility.ui.home;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.business.SystemServiceManager;
import com.skt.tts.commonlib.utils.NetworkStateUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.repository.preference.AppParameterPreference;
import com.skt.tts.mobility.repository.preference.legacy.LegacySharedPreference;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class SplashUtil {

    /**
     * Runs clearAll first and only then sets the subway update date to 0, so the clear cannot
     * remove the value written after it.
     */
    public static void resetLegacyPreferences(final Context context) {
        LegacySharedPreference.clearAll(context);
        LegacySharedPreference.setSubwayUpdateDate(context, 0);
    }

    // True when no SIM is usable; on multi-SIM devices the state of slot 1 is checked.
    public static boolean isMultiSimNotReady() {
        if(NetworkStateUtils.hasSim()){
            return false;
        }

        // Below Android O no per-slot check is made, and since no SIM was found above the result
        // is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SubscriptionManager subscriptionManager;
            subscriptionManager = (SubscriptionManager) BaseApplication.getContext().getApplicationContext().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            // A missing subscription service is treated as no usable SIM.
            if (subscriptionManager == null) {
                return true;
            }
            // Slot 1 is queried only when more than one subscription slot can exist;
            // getSimState(int) needs API 26, which the outer check guarantees. A missing
            // TelephonyManager counts as not ready, and single-slot devices fall through to true.
            if (subscriptionManager.getActiveSubscriptionInfoCountMax() > 1) {
                TelephonyManager tm = SystemServiceManager.getInstance().getTelephonyManager();
                return tm == null || tm.getSimState(1) == TelephonyManager.SIM_STATE_ABSENT;
            }
        }
        return true;
    }

    /**
     * Reports roaming if any of three sources says so: the mobile NetworkInfo,
     * TelephonyManager.isNetworkRoaming and a ServiceState. Any exception, such as from a null
     * ConnectivityManager, is printed and the flags read so far are kept, so a source not reached
     * stays false.
     */
    public static boolean isRoaming() {
        Context context = BaseApplication.getContext();
        boolean isRoaming1 = false;
        boolean netInfoRoaming = false;
        boolean isRoaming2 = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (nInfo != null) {
                netInfoRoaming = nInfo.isRoaming();
            }

            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            isRoaming1 = tm.isNetworkRoaming();

            ServiceState state = new ServiceState();
            isRoaming2 = state.getRoaming();
        }
        catch (Exception er) {
            er.printStackTrace();
        }

        // Non-short-circuit OR; all three values are already computed, so it gives the same result
        // as ||.
        return (isRoaming1 | isRoaming2 | netInfoRoaming);
    }

    /**
     * Creates a Ptransit folder under external storage, then gps, page and crash folders inside
     * it. The parent is made first because mkdir creates only one level. Any exception is
     * swallowed and mkdir results are ignored, so the caller is not told whether the folders
     * exist.
     */
    public static void createAppDirectories() {
        try {
            String strAppDirectory = "";
            File file = null;
            File eyeVroot = null;
            strAppDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();

            eyeVroot = new File(strAppDirectory + "/Ptransit/");
            if (!eyeVroot.exists()) {
                eyeVroot.mkdir();
            }

            // File normalizes the doubled and trailing slashes, so this names Ptransit/gps inside
            // the folder made above.
            file = new File(strAppDirectory + "/Ptransit//gps/");
            if (!file.exists()) {
                file.mkdir();
            }

            file = new File(strAppDirectory + "/Ptransit//page/");
            if (!file.exists()) {
                file.mkdir();
            }

            file = new File(strAppDirectory + "/Ptransit//crash/");
            if (!file.exists()) {
                file.mkdir();
            }
        } catch(Exception e) {
        }
    }

    /**
     * Compares the phone number stored in preferences with the one the device reports now; true
     * only when both are non-empty and differ, so a missing number on either side counts as
     * unchanged.
     */
    public static boolean isCarrierChanged() {
        String devicePhoneNum = AppParameterPreference.getDevicePhoneNumber();
        String phoneNum = NetworkStateUtils.getPhoneNumber();

        if (ValidationUtils.isNotEmpty(devicePhoneNum) && ValidationUtils.isNotEmpty(phoneNum) && !devicePhoneNum.equals(phoneNum)) {
            return true;
        }

        return false;
    }

    // Reads a "geo:" URI into either a decoded label or a latitude/longitude pair.
    public static CalendarData parseGeoUri(Uri uri) {
        String strQuery = "";
        String label = "";
        double lat = 0;
        double lon = 0;
        // A null URI or one not starting with "geo" skips parsing and yields an empty label, a (0,
        // 0) coordinate and hasLocation false.
        if(null != uri && uri.toString().startsWith("geo")){
            // Keeps everything after the first colon, e.g. "geo:37.5,127.0?z=10" gives
            // "37.5,127.0?z=10".
            strQuery = uri.toString().substring(uri.toString().indexOf(":")+1);
            // With a ?q= query only the text after the first '=' is kept, e.g.
            // "0,0?q=Seoul+Station" becomes "Seoul+Station".
            if(strQuery.contains("?q=")){
                strQuery = strQuery.substring(strQuery.indexOf("=") + 1);
            }
            String arrQuery[] = strQuery.split(",");
            // Exactly two comma parts with a numeric first part are tried as coordinates; any
            // other shape, such as "Seoul Station" or "1,2,3", is decoded whole as a label.
            if(arrQuery.length == 2 && ValidationUtils.isNumeric(arrQuery[0])){
                // Cuts a trailing "(name)" or "?z=" suffix off the second part, e.g. "127.0(Home)"
                // becomes "127.0"; the cut value is stored back into the array and is what the
                // later parse reads.
                if(arrQuery[1].contains("(")){
                    arrQuery[1] = arrQuery[1].substring(0, arrQuery[1].indexOf("("));
                }else if(arrQuery[1].contains("?z=")){
                    arrQuery[1] = arrQuery[1].substring(0, arrQuery[1].indexOf("?"));
                }
                // If the second part is still not numeric, the whole query, not just that part,
                // becomes the label.
                if(!ValidationUtils.isNumeric(arrQuery[1])){
                    try {
                        // URLDecoder turns '+' into a space and %XX sequences into UTF-8
                        // characters, e.g. "Seoul+Station" becomes "Seoul Station".
                        label = URLDecoder.decode(strQuery, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }else{
                try {
                    label = URLDecoder.decode(strQuery, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // Reached with an empty label when both parts passed isNumeric, or when the query
            // itself was empty; in that case parseDouble fails, the exception is printed and the
            // coordinate stays (0, 0).
            if(label.isEmpty()){
                try {
                    lat = Double.parseDouble(arrQuery[0]);
                    lon = Double.parseDouble(arrQuery[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        CalendarData calendarData = new CalendarData();
        calendarData.setLabel(label);
        calendarData.createCoordinate(lat, lon);
        // hasLocation follows the label, not the coordinate, so a parsed coordinate pair with no
        // label gives false.
        calendarData.setHasLocation(null != label && label.length() > 0);
        return calendarData;
    }
}
