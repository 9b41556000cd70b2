/*
 * WebView client built with a null argument to its base receiver; URL loading is always decided by
 * the base class's shouldOverrideUrlLoading.
 */
package com.skt.tts.mobility.ui.login;

import android.webkit.WebView;

import com.skt.tts.commonlib.transport.webview.WebViewClientEventReceiver;

public class TermsWebViewClient extends WebViewClientEventReceiver {

    private String url;

    protected TermsWebViewClient() {
        super(null);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if ((this.url != null && url != null) && this.url.equals(url)) {
        }

        return super.shouldOverrideUrlLoading(view, url);
    }
}
