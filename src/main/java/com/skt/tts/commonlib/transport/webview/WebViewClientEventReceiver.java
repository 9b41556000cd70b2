/*
 * Adapts WebViewClient navigation, error and SSL callbacks to IWebViewEventListener. Legacy and
 * resource-based error callbacks are flattened to one (code, description, url) call, and both
 * URL-loading overloads defer to the listener's shouldOverrideUrl. SSL errors bypass the listener
 * and go to SslErrorHelper's dialog.
 */
package com.skt.tts.commonlib.transport.webview;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewClientEventReceiver extends WebViewClient {

    public IWebViewEventListener listener;

    public WebViewClientEventReceiver(IWebViewEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (listener != null) {
            listener.onPageFinished(url);
            // Sending view.getTitle() here gives the listener the page title on every finished
            // load, alongside any onReceivedTitle calls from the chrome client.
            listener.onTitleReceived(view.getTitle());
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (listener != null) {
            listener.onPageStarted(url);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (listener != null) {
            listener.onReceivedError(errorCode, description, failingUrl);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (listener != null) {
            // HTTP status codes such as 404 are passed as the error code, unlike the negative
            // WebViewClient ERROR_* codes from onReceivedError.
            int errorCode = errorResponse.getStatusCode();
            String description = errorResponse.getReasonPhrase();
            String failingUrl = request.getUrl().toString();
            listener.onReceivedError(errorCode, description, failingUrl);
        }
    }

    /**
     * On API 23+ this fires for any failed resource, not just the main frame; the failing URL
     * comes from the request.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (listener != null) {
            int errorCode = error.getErrorCode();
            String description = error.getDescription().toString();
            String failingUrl = request.getUrl().toString();
            listener.onReceivedError(errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The super call is skipped so the default handler cancellation does not happen; the
        // dialog decides instead.
        SslErrorHelper.showSslErrorDialog(view, handler, error);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return super.shouldOverrideKeyEvent(view, event);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // With no listener, false lets WebView load the URL itself.
        if (this.listener == null) {
            return false;
        }
        // A null URL is treated as handled, so WebView does not load it.
        if (url == null) {
            return true;
        }
        return listener.shouldOverrideUrl(url);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (this.listener == null) {
            return false;
        }
        Uri url = request.getUrl();
        // Same null rule as the string overload.
        if (url == null) {
            return true;
        }
        return listener.shouldOverrideUrl(url.toString());
    }
}
