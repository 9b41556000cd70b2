/*
 * Loads a content URL in the inherited WebView, first rewriting it with buildAuthenticatedUri and
 * falling back to the raw URL if that throws. Each URL that reaches shouldOverrideUrl is stored as
 * the new content URL and loaded the same way, so links keep the same rewriting; the title and
 * default URL are null.
 */
package com.skt.tts.mobility.ui.home.view;

import android.os.Bundle;

import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.framework.webview.WebViewActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class InAppBrowserActivity extends WebViewActivity {
    public static final String TAG = InAppBrowserActivity.class.getSimpleName();

    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionMode {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadContent() {

        String url = getContentUrl();
        if(ValidationUtils.isEmpty(url)) {
            return;
        }
        try {
            String authenticatedUrl = buildAuthenticatedUri(url).toString();

            LogEx.info(TAG, "[loadContents()] : url = " + authenticatedUrl);
            binding.webView.loadUrl(authenticatedUrl);
        } catch(Exception e) {
            e.printStackTrace();
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getDefaultUrl() {
        return null;
    }

    /**
     * Returns true once the URL is stored and loaded, and false only if that throws.
     */
    @Override
    public boolean shouldOverrideUrl(String url) {
        boolean ret;
        try {
            setContentUrl(url);
            loadContent();
            ret = true;
        } catch(Exception e) {
            e.printStackTrace();
            ret = false;
        }
        return ret;
    }

    @Override
    public void onWindowClosed() {

    }
}
