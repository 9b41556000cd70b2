/*
 * Web view screen for the help desk FAQ. The page address comes from the help_desk_url extra when
 * one is given, otherwise from a string resource formatted with the map server address. The
 * buildAuthQuery output is appended only when the address's host matches the default help desk
 * host. URL interception is turned off, and closing the window finishes the activity.
 */
package com.skt.tts.mobility.ui.home.view;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.config.ReleaseManager;
import com.skt.tts.mobility.ui.framework.webview.WebViewActivity;

public class HelpDeskForFaqActivity extends WebViewActivity
{
    // ==============================================================================
    // WebViewActivity Override
    // ==============================================================================
    @Override
    public String getTitleText()
    {
        return getString(R.string.help_desk);
    }

    @Override
    public String getDefaultUrl()
    {
        if(!TextUtils.isEmpty(contentUrl))
        {
            // The host check keeps the auth query off other sites; an extra pointing at a
            // different host is loaded unchanged.
            if(isHelpDeskHost(contentUrl))
            {
                return contentUrl + buildAuthQuery();
            }
            return contentUrl;
        }
        else
        {
            return getString(R.string.help_desk_url, ReleaseManager.getMapServerUrl()) + buildAuthQuery();
        }
    }

    private boolean isHelpDeskHost(String url)
    {
        String expected = Uri.parse(getString(R.string.help_desk_url, ReleaseManager.getMapServerUrl())).getHost();
        String host = Uri.parse(url).getHost();
        // Case-insensitive; a URL with no host, such as a relative path, yields null and fails the
        // check.
        return host != null && host.equalsIgnoreCase(expected);
    }

    @Override
    public boolean shouldInterceptUrl(String strUrl)
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if( getIntent().hasExtra("help_desk_url"))
        {
            // An empty string here still falls back to the resource URL, because getDefaultUrl
            // tests with TextUtils.isEmpty.
            contentUrl = getIntent().getStringExtra("help_desk_url");
        }

        AnalyticsTool.trackPageAll("menu_faq_faq");
    }


    @Override
    public void onWindowClosed()
    {
        finish();
    }
}
