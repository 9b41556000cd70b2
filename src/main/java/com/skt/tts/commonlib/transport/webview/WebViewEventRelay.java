/*
 * Wires a WebView to itself as listener of both client receivers, then relays events to one app
 * listener after filtering: error titles are blanked, HTTP errors of sub-resources dropped, and
 * JavaScript dialogs cancelled when no listener exists. URL overrides try the listener's
 * intercept, then its override, then each registered dispatcher in order until one claims the URL.
 * After release(), events are dropped and no URL is overridden.
 */
package com.skt.tts.commonlib.transport.webview;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.skt.tts.commonlib.BuildConfig;

import java.util.ArrayList;

public class WebViewEventRelay implements IWebViewEventListener {

    public IWebViewEventListener listener;
    public ArrayList<IWebViewCommandDispatcher> dispatchers;
    public WebView webView;

    public WebViewEventRelay(WebView webView) {
        this.webView = webView;
        dispatchers = new ArrayList<>();
        setupWebView();
    }

    public final void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Both receivers get this relay, so every event passes its filtering before reaching the
        // app listener; calling setupWebView replaces any clients set earlier.
        webView.setWebViewClient(new WebViewClientEventReceiver(this));
        webView.setWebChromeClient(new WebChromeClientEventReceiver(this));
        // Remote DevTools debugging is enabled only in debug builds on API 19+.
        if (BuildConfig.DEBUG && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    public void setEventListener(IWebViewEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onWindowClosed() {
        if (listener != null) {
            listener.onWindowClosed();
        }
    }

    @Override
    public void onTitleReceived(String title) {
        // A page titled "Error_Title" in any letter case reaches the listener as an empty title.
        if (!TextUtils.isEmpty(title) && title.equalsIgnoreCase("Error_Title")) {
            title = "";
        }
        if (listener != null) {
            listener.onTitleReceived(title);
        }
    }

    @Override
    public void onPageFinished(String url) {
        if (listener != null) {
            listener.onPageFinished(url);
        }
    }

    @Override
    public void onJsAlert(String message, JsResult result) {
        if (listener != null) {
            listener.onJsAlert(message, result);
        } else {
            // Cancelling resolves the pending JsResult so page script does not stay blocked when
            // nobody shows the dialog.
            result.cancel();
        }
    }

    @Override
    public void onJsConfirm(String message, JsResult result) {
        if (listener != null) {
            listener.onJsConfirm(message, result);
        } else {
            result.cancel();
        }
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        // HTTP errors of sub-resources (not the current page) are ignored
        if (isHttpErrorCode(errorCode) && !webView.getUrl().equals(failingUrl)) {
            // For example a 404 for an image on the page returns here, while a 404 for the page
            // URL itself is forwarded; non-HTTP codes always pass.
            return;
        }
        if (listener != null) {
            listener.onReceivedError(errorCode, description, failingUrl);
        }
    }

    @Override
    public void onPageStarted(String url) {
        if (listener != null) {
            listener.onPageStarted(url);
        }
    }

    @Override
    public boolean shouldInterceptUrl(String url) {
        // Returning false means the relay itself never intercepts; it only asks its listener.
        return false;
    }

    @Override
    public boolean shouldOverrideUrl(final String url) {
        boolean result = false;
        if (listener != null) {
            result = listener.shouldInterceptUrl(url);
            if (!result) {
                result = listener.shouldOverrideUrl(url);
            }
        }

        // Dispatchers run only when the listener declined or is absent; the first true stops the
        // loop, so registration order sets priority.
        if (!result) {
            if (dispatchers != null) {
                for (IWebViewCommandDispatcher dispatcher : dispatchers) {
                    if (dispatcher.dispatchUrl(Uri.parse(url))) {
                        result = true;
                        break;
                    }
                }
            }
        }

        return result;
    }

    public void addCommandDispatcher(IWebViewCommandDispatcher dispatcher) {
        // After release() the list is null and new dispatchers are silently ignored.
        if (dispatchers != null) {
            dispatchers.add(dispatcher);
        }
    }

    /**
     * Only 401, 404 and 500 count; other statuses such as 403 or 503 are forwarded even for
     * sub-resources.
     */
    public final boolean isHttpErrorCode(int errorCode) {
        boolean result = false;
        switch (errorCode) {
            case 401:   // http.HttpStatus.SC_UNAUTHORIZED:
                result = true;
                break;
            case 404:   // http.HttpStatus.SC_NOT_FOUND:
                result = true;
                break;
            case 500:   // http.HttpStatus.SC_INTERNAL_SERVER_ERROR:
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    public void release() {
        this.listener = null;
        this.dispatchers = null;
    }


}
