/*
 * Adapts WebChromeClient callbacks into IWebViewEventListener calls, forwarding window close,
 * title and JavaScript dialog events whenever a listener is set.
 */
package com.skt.tts.commonlib.transport.webview;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebChromeClientEventReceiver extends WebChromeClient {
    public IWebViewEventListener listener;

    public WebChromeClientEventReceiver(IWebViewEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        if (listener != null) {
            listener.onWindowClosed();
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (listener != null) {
            listener.onJsAlert(message, result);
        }
        // Returning true tells WebView the app handles the dialog, so the listener must confirm or
        // cancel the JsResult.
        return true;
    }

    /**
     * Before-unload prompts reuse onJsConfirm, so listeners see them like a confirm box carrying
     * the page's message.
     */
    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        if (listener != null) {
            listener.onJsConfirm(message, result);
        }
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (listener != null) {
            listener.onJsConfirm(message, result);
        }
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress is not forwarded to the listener.
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (listener != null) {
            listener.onTitleReceived(title);
        }
    }

}
