package com.skt.tts.mobility;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsSessionToken;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The device's web browser, an app of its own (package {@link AppDriver#BROWSER}) as a phone has
 * one: it shows the page of the http(s) address it is sent, fetched from its server and following
 * its redirects, and an address that an installed app claims (a sign-in's redirect_uri) goes to that
 * app, as a browser hands over an app link. {@link Tabs} is its Custom Tabs service.
 */
public class DeviceBrowser extends Activity {

    private TextView page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = new TextView(this);
        setContentView(page);
        open(getIntent().getData());
    }

    /** Hands the address to the app that claims it, or loads it here. */
    private void open(Uri address) {
        Intent link = new Intent(Intent.ACTION_VIEW, address).addCategory(Intent.CATEGORY_BROWSABLE);
        for (ResolveInfo app : getPackageManager().queryIntentActivities(link, 0)) {
            if (!AppDriver.BROWSER.equals(app.activityInfo.packageName)) {
                startActivity(link.setClassName(app.activityInfo.packageName, app.activityInfo.name));
                return;
            }
        }
        new Thread(() -> {
            String text;
            Uri next = null;
            try {
                // The device's network reaches the stand-in server alone.
                if (!address.toString().startsWith(System.getProperty("ptransit.server.url") + "/")) {
                    throw new java.io.IOException("no network");
                }
                HttpURLConnection c = (HttpURLConnection) new URL(address.toString()).openConnection();
                c.setInstanceFollowRedirects(false);
                String location = c.getHeaderField("Location");
                if (c.getResponseCode() / 100 == 3 && location != null) {
                    next = Uri.parse(new URL(new URL(address.toString()), location).toString());
                }
                try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                    text = in == null ? "" : Html.fromHtml(new String(in.readAllBytes(), StandardCharsets.UTF_8), Html.FROM_HTML_MODE_LEGACY).toString();
                }
            } catch (Exception e) {
                text = "This site can't be reached: " + address.getHost();
            }
            String shown = text;
            Uri redirect = next;
            runOnUiThread(() -> {
                if (redirect != null) {
                    open(redirect);
                } else {
                    page.setText(shown);
                }
            });
        }).start();
    }

    /** The browser's Custom Tabs service: it takes each session an app asks for. */
    public static class Tabs extends CustomTabsService {
        @Override protected boolean warmup(long flags) { return true; }
        @Override protected boolean newSession(CustomTabsSessionToken session) { return true; }
        @Override protected boolean mayLaunchUrl(CustomTabsSessionToken session, Uri url, Bundle extras, List<Bundle> others) { return true; }
        @Override protected Bundle extraCommand(String commandName, Bundle args) { return null; }
        @Override protected boolean updateVisuals(CustomTabsSessionToken session, Bundle bundle) { return false; }
        @Override protected boolean requestPostMessageChannel(CustomTabsSessionToken session, Uri origin) { return false; }
        @Override protected int postMessage(CustomTabsSessionToken session, String message, Bundle extras) { return RESULT_FAILURE_DISALLOWED; }
        @Override protected boolean validateRelationship(CustomTabsSessionToken session, int relation, Uri origin, Bundle extras) { return false; }
        @Override protected boolean receiveFile(CustomTabsSessionToken session, Uri uri, int purpose, Bundle extras) { return false; }
    }
}
