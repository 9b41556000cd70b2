package com.skt.tts.mobility.ui.framework.navigator;

import android.net.Uri;

import com.skt.tts.mobility.ui.framework.domainmodel.Coordinate;

/**
 * Actions that leave the current screen or the app. navigateWithTmap is the only one that returns
 * a result, as a boolean.
 */
public interface IExternalNavigator {

    void openTaxiApp(String appName, String appId, String name, String address, String kioskKey, String startTime);
    void startTmapRoute(String title, String url);
    void startTmapUri(Uri uri);
    void dial(String url);
    void openStore(String message, int duration);
    void startPushSettingForResult(int option);
    void moveToAppSettings(int option);
    void openStoreByPackage(String poiId, int option);
    boolean navigateWithTmap(Coordinate coord, String locationName);
    void openWifiScanSettings(int option);
    void openTmapDownload();
}
