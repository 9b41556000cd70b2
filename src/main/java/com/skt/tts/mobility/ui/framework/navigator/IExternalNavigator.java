package com.skt.tts.mobility.ui.framework.navigator;

import android.net.Uri;

import com.skt.tts.mobility.ui.framework.domainmodel.Coordinate;

/**
 * Actions that leave the current screen or the app. launchLocationApp is the only one that returns
 * a result, as a boolean.
 */
public interface IExternalNavigator {

    void openNavigationApp(String appName, String appId, String name, String address, String kioskKey, String startTime);
    void openAppLink(String title, String url);
    void openUri(Uri uri);
    void openWebPage(String url);
    void showMessage(String message, int duration);
    void openNotificationSetting(int option);
    void openSettings(int option);
    void openPlaceDetail(String poiId, int option);
    boolean launchLocationApp(Coordinate coord, String locationName);
    void openScreen(int option);
    void openHomeScreen();
}
