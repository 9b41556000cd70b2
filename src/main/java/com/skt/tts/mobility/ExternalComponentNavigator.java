/*
 * Builds intents for other apps' screens and sends each launch through start, which reads the held
 * activity from ActivityKeeper and turns a null activity or an ActivityNotFoundException into
 * false. A negative request code gives a plain startActivity; zero or more gives
 * startActivityForResult, so the answer comes back to that activity. Methods that need this app's
 * package name fetch the activity themselves and stop early when it is null. openStore and
 * openTmapDownload end in openStoreByPackage, which tries the market scheme and then the web store
 * page.
 */
package com.skt.tts.mobility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.skt.tts.commonlib.pattern.ActivityKeeper;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.mobility.ui.framework.domainmodel.Coordinate;
import com.skt.tts.mobility.ui.framework.navigator.IExternalNavigator;
import com.skt.tts.mobility.ui.framework.utils.TmapUtil;

/**
 * Opens screens of other apps (store, system settings, dialer, map and taxi apps) from the activity
 * that getActivity() returns. When that is null, or no app answers the intent, nothing happens.
 */
public class ExternalComponentNavigator extends ActivityKeeper implements IExternalNavigator {

    public static final String logTag = ExternalComponentNavigator.class.getSimpleName();

    /**
     * Launched when the installed map package cannot be found, and the package whose store page
     * openTmapDownload opens.
     */
    public static final String TMAP_PACKAGE = "com.skt.tmap.ku";

    /**
     * Only ActivityNotFoundException is caught; any other exception from starting the activity
     * goes on to the caller.
     */
    public boolean start(Intent intent, int requestCode) {
        Activity activity = getActivity();
        if (null == activity) {
            return false;
        }
        try {
            if (requestCode < 0) {
                activity.startActivity(intent);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            LogEx.error(logTag, "no activity for " + intent);
            return false;
        }
    }

    @Override
    public void openTaxiApp(String startLongitude, String startLatitude, String startName, String endLongitude, String endLatitude, String endName) {
        // appendQueryParameter percent-encodes keys and values, so the brackets in the keys and
        // spaces in the place names are sent encoded.
        Uri uri = new Uri.Builder().scheme("uber").authority("")
                .appendQueryParameter("action", "setPickup")
                .appendQueryParameter("pickup[latitude]", startLatitude)
                .appendQueryParameter("pickup[longitude]", startLongitude)
                .appendQueryParameter("pickup[nickname]", startName)
                .appendQueryParameter("dropoff[latitude]", endLatitude)
                .appendQueryParameter("dropoff[longitude]", endLongitude)
                .appendQueryParameter("dropoff[nickname]", endName)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Limiting the intent to one package means that without that app installed start catches
        // ActivityNotFoundException and nothing opens.
        intent.setPackage("com.ubercab");
        start(intent, -1);
    }

    /**
     * Hands the encrypted route request to the installed T map app.
     */
    @Override
    public void startTmapRoute(String encrypted, String originParam) {
        Activity activity = getActivity();
        if (null == activity) {
            return;
        }
        String packageName = TmapUtil.findTmapPackage(activity);
        // getLaunchIntentForPackage gives null when the package is not installed or has no
        // launcher activity, which ends the call below.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(null != packageName ? packageName : TMAP_PACKAGE);
        if (null == intent) {
            return;
        }
        intent.putExtra("encrypted", encrypted);
        if (null != originParam) {
            intent.putExtra("origin", originParam);
        }
        start(intent, -1);
    }

    @Override
    public void startTmapUri(Uri uri) {
        start(new Intent(Intent.ACTION_VIEW, uri), -1);
    }

    @Override
    public void dial(String phoneNumber) {
        // A null number becomes "tel:" alone, so the dialer opens with no number filled in.
        start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (null != phoneNumber ? phoneNumber : ""))), -1);
    }

    /**
     * The store link given by the server; with a bare package name the market page is used.
     */
    @Override
    public void openStore(String storeUrl, int requestCode) {
        Uri uri = Uri.parse(storeUrl);
        if (null == uri.getScheme()) {
            openStoreByPackage(storeUrl, requestCode);
            return;
        }
        start(new Intent(Intent.ACTION_VIEW, uri), requestCode);
    }

    @Override
    public void openStoreByPackage(String packageName, int requestCode) {
        // The web page is tried only when the first start returned false; with no activity both
        // attempts return false.
        if (!start(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)), requestCode)) {
            start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)), requestCode);
        }
    }

    @Override
    public void startPushSettingForResult(int requestCode) {
        Activity activity = getActivity();
        if (null == activity) {
            return;
        }
        Intent intent;
        // From API 26 the app's own notification settings screen opens; below it, the general app
        // details screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        }
        start(intent, requestCode);
    }

    @Override
    public void moveToAppSettings(int requestCode) {
        Activity activity = getActivity();
        if (null == activity) {
            return;
        }
        start(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName())), requestCode);
    }

    /**
     * Opens the T map app with the destination; false when no activity or no T map answers.
     */
    @Override
    public boolean navigateWithTmap(Coordinate coord, String locationName) {
        if (null == coord) {
            return false;
        }
        // goalx carries the longitude and goaly the latitude.
        Uri uri = new Uri.Builder().scheme("tmap").authority("route")
                .appendQueryParameter("goalx", String.valueOf(coord.getLongitude()))
                .appendQueryParameter("goaly", String.valueOf(coord.getLatitude()))
                .appendQueryParameter("goalname", locationName)
                .build();
        return start(new Intent(Intent.ACTION_VIEW, uri), -1);
    }

    @Override
    public void openWifiScanSettings(int requestCode) {
        start(new Intent(Settings.ACTION_WIFI_IP_SETTINGS), requestCode);
    }

    @Override
    public void openTmapDownload() {
        // -1 launches the store without waiting for a result.
        openStoreByPackage(TMAP_PACKAGE, -1);
    }
}
