/*
 * Web view screen with the terms-detail title that loads a fixed default page, intercepts no URL
 * and does nothing when the window closes.
 */
package com.skt.tts.mobility.ui.home.view;

import android.os.Bundle;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.framework.webview.WebViewActivity;

public class TermsActivity extends WebViewActivity {

    @Override
    public String getTitleText() {
        return getString(R.string.terms_agree_detail_text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onWindowClosed() {
    }

    @Override
    public String getDefaultUrl() {
        return "https://m.naver.com";
    }

    @Override
    public boolean shouldInterceptUrl(String s) {
        return false;
    }
}
