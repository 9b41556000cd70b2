/*
 * Web view screen opened with title, URL and optional screen id extras. The URL from the extra
 * gets buildAuthQuery appended and is loaded through setContentUrl. Back first steps through the
 * web history, and links under the first page's address load in this same screen. finishWithResult
 * from the base class closes through onBackPressed on the UI thread. When a screen id is present,
 * it is used for the page-view and back-tap analytics.
 */
package com.skt.tts.mobility.ui.home.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.framework.webview.WebViewActivity;

import java.util.Map;

public class SettingWebViewActivity extends WebViewActivity {

    private String title;
    private String termsUrl;
    private String screenId = "";

    @Override
    public void finishWithResult(boolean isSuccess, Map<String, String> resultData) {
        // The success flag and result data are ignored. Closing takes the back path, so web
        // history is stepped back first if there is any.
        runOnUiThread(this::onBackPressed);
    }

    @Override
    public String getTitleText() {
        return title;
    }

    @Override
    public String getDefaultUrl() {
        return termsUrl;
    }

    @Override
    public boolean shouldInterceptUrl(String url) {
        return false;
    }


    @Override
    public void onWindowClosed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.title = getIntent().getStringExtra("extra_setting_web_key_title");
        // An invalid title is replaced by the default text without calling onTitleReceived; a
        // valid one is passed to it. getTitleText returns whichever is stored.
        if(! ValidationUtils.isValid(title)) //타이틀 정보 체크
            this.title = "서비스안내";
        else
            onTitleReceived( title );

        this.termsUrl = getIntent().getStringExtra("extra_setting_web_key_terms_url") + buildAuthQuery();
        StringBuilder log = new StringBuilder();
        log.append("Web Url : " + termsUrl.toString());
        // finish and return come before setContentUrl, so no page loads and no screen id is read.
        if(!ValidationUtils.isValid(termsUrl)) {
            finish();
                return;
        }
        setContentUrl(termsUrl);

        // 화면 ID 여부 확인
        screenId = getIntent().getStringExtra("extra_setting_web_key_screen_id");
        if(!TextUtils.isEmpty(screenId)){
            AnalyticsTool.trackPageAll(screenId);
        }
    }

    @Override
    public void onBackPressed() {
        // Web history is used up before the activity itself is closed.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            if(!TextUtils.isEmpty(screenId)){
                AnalyticsTool.trackEventAll(screenId, "tap_back");
            }
            super.onBackPressed();
        }
    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        boolean isOverrided = false;
        // URLs under the first page's address (termsUrl without its auth query) are loaded here,
        // e.g. a notice's own page under the notice list. All others return false.
        if(url.startsWith(termsUrl.substring(0, termsUrl.indexOf('?')))) {
            // The new URL is set and loaded in this view rather than left to the default handling.
            setContentUrl(url);
            loadContent();
            isOverrided = true;
        }
        return isOverrided;
    }
}
