/*
 * Shows bus route information in the shared web view screen, reading the route string from the
 * "data" intent extra and logging page and back-tap events. The page URL joins the map server base
 * URL, a path from string resources, the route string and the auth query.
 */
package com.skt.tts.mobility.ui.bus.view;

import android.os.Bundle;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.config.ReleaseManager;
import com.skt.tts.mobility.ui.framework.webview.WebViewActivity;

import java.util.Map;

/**
 * 버스 경로 정보 보기 WebView Activity
 */
public class BusRouteInfoWebViewActivity extends WebViewActivity {

    /**
     * Read from the intent in onCreate; getDefaultUrl appends it as is, so a missing extra becomes
     * the text "null".
     */
    public String routeData;

    @Override
    public void onWindowClosed() {
        // Closing the web page closes the activity directly.
        finish();
    }

    @Override
    public void finishWithResult(boolean success, Map<String, String> data) {
        super.finishWithResult(success, data);

        // The back-tap event is logged after the parent has finished with its result.
        AnalyticsTool.trackEventAll("bus_route_info", "tap_back");
    }

    @Override
    public String getTitleText() {
        return getString(R.string.bus_route_info);
    }

    @Override
    public String getDefaultUrl() {
        return ReleaseManager.getMapServerBaseUrl() + getString(R.string.bus_route_info_url) + routeData + buildAuthQuery();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        routeData = getIntent().getStringExtra("data");

        AnalyticsTool.trackPageAll("bus_route_info");
    }


}
