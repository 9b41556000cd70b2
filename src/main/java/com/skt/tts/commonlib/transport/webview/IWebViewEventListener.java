/*
 * Callback contract through which WebView page, title, JavaScript dialog and error events reach
 * app code; WebViewEventRelay both implements it and forwards to another implementation.
 */
package com.skt.tts.commonlib.transport.webview;

import android.webkit.JsResult;

public interface IWebViewEventListener {
    void onWindowClosed();

    void onTitleReceived(String title);

    void onPageFinished(String url);

    void onJsAlert(String message, JsResult result);

    void onJsConfirm(String message, JsResult result);

    void onReceivedError(int errorCode, String description, String failingUrl);

    void onPageStarted(String url);

    boolean shouldInterceptUrl(String url);

    boolean shouldOverrideUrl(String url);
}
