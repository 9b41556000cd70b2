/*
 * Handler consulted for a navigation Uri; returning true claims that URL.
 */
package com.skt.tts.commonlib.transport.webview;

import android.net.Uri;

public interface IWebViewCommandDispatcher {
    boolean dispatchUrl(Uri url);
}
