/*
 * Configures the shared web view screen for notices: a fixed default address, the notice title
 * string, no URL interception and no action when the window closes.
 */
package com.skt.tts.mobility.ui.home.view;

import android.os.Bundle;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.framework.webview.WebViewActivity;

public class NoticeDetailActivity extends WebViewActivity {

    @Override
    public String getDefaultUrl() {
        return "https://m.naver.com";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.notice);
    }

    @Override
    public boolean shouldInterceptUrl(String url) {
        // Returning false for every URL leaves each load to WebViewActivity.
        return false;
    }

    @Override
    public void onWindowClosed() {
        // do nothing
    }

}
