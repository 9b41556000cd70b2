/*
 * Prepares the shared Android CookieManager for one WebView. The constructor wipes the stored
 * cookies, copies every cookie held by Restful with its domain widened by extractDomain, and then
 * adds two analytics id cookies on the widened host of BASE_URL. Because the wipe runs first, the
 * WebView ends up with only these cookies.
 */
package com.skt.tts.mobility.transport.webview;

import android.net.Uri;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.skt.tts.mobility.report.GoogleAnalyticsHelper;
import com.skt.tts.mobility.transport.api.Restful;

import java.net.HttpCookie;
import java.util.List;

public class WebViewCookieLoader {

    public WebView webView;

    public WebViewCookieLoader(WebView webView) {
        this.webView = webView;

        // Cookies are applied once, at construction; applyCookies is public and can be called
        // again to copy Restful's current cookies over.
        applyCookies();
    }

    /*
     * Drops the first host label: "a.b.example" -> ".b.example"
     */
    public final String extractDomain(String domain) {
        // A leading dot gives startIdx 0, so an already dotted ".b.example" is kept; a name with
        // no dot gives -1 and is returned unchanged. domain must be non-null.
        int startIdx = domain.indexOf(".");
        if (startIdx > 0) {
            domain = domain.substring(startIdx);
        }
        return domain;
    }

    public final void applyCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // for mixed mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clearing first leaves the WebView with only the cookies set below; the null callback
            // means no completion notification is requested.
            cookieManager.removeAllCookies(null);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        } else {
            cookieManager.removeAllCookie();
        }

        List<HttpCookie> cookies = Restful.getCookies();
        if (cookies != null) {
            for (HttpCookie cookie : cookies) {
                String domain = extractDomain(cookie.getDomain());
                // Both the cookie URL and its Domain attribute use the widened name, so a cookie
                // from host a.b.example is set for b.example and its subdomains.
                cookieManager.setCookie(domain, cookie.getName() + "=" + cookie.getValue() + "; Domain=" + domain);
            }
        }

        String domain = Uri.parse(WebViewUrlConstantsUser.BASE_URL).getHost();
        // The host comes from BASE_URL, so these ids follow whichever map server URL
        // ReleaseManager returned at class load.
        cookieManager.setCookie(extractDomain(domain), "_ga_client_id=" + GoogleAnalyticsHelper.getClientId());
        cookieManager.setCookie(extractDomain(domain), "_ga_tracking_id=" + GoogleAnalyticsHelper.getTrackingId());
    }

}
