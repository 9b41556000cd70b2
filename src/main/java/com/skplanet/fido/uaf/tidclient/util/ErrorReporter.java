/*
 * Builds an error report as query parameters and sends it by GET to the trace endpoint on
 * RpUrl.HOST_NAME without acting on the reply. A single shared instance is created lazily by
 * getInstance or reportTid, the fluent setters fill its params map, and send adds a timestamp and
 * turns the map into the query string. reset drops the instance, so the next call starts from a
 * fresh map.
 */
package com.skplanet.fido.uaf.tidclient.util;

import android.text.TextUtils;

import com.skplanet.fido.uaf.tidclient.RpClient;
import com.skplanet.fido.uaf.tidclient.data.RpUrl;
import com.skplanet.fido.uaf.tidclient.network.ResultCallback;
import com.skplanet.fido.uaf.tidclient.network.ServerConnection;
import com.skplanet.fido.uaf.tidclient.network.data.RpNetworkError;
import com.skplanet.fido.uaf.tidclient.network.data.RpNetworkResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ErrorReporter {

    /**
     * Created on first use by getInstance or reportTid and cleared by reset; values set on it
     * persist across sends until then.
     */
    public static ErrorReporter instance;

    public HashMap<String, String> params = new HashMap<>();
    public ServerConnection connection = new ServerConnection();

    /**
     * Seeds params with the package name, so the map is never empty when send builds the query.
     */
    public ErrorReporter() {
        setPackageName(RpClient.getPackageName());
    }

    public static void reportTid(String tid) {
        if (instance == null) {
            instance = new ErrorReporter();
        }
        instance.setTid(tid);
    }

    public static ErrorReporter getInstance() {
        if (instance == null) {
            instance = new ErrorReporter();
        }
        return instance;
    }

    /**
     * Percent-encodes in UTF-8, and keeps the raw value if the charset is rejected. Only message
     * and segment pass through here, while code, tid and packageName are appended as given.
     */
    private String encode(String value) {
        try {
            value = URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException ignore) {

        }

        return value;
    }

    public ErrorReporter setCode(String code) {
        params.put("code", code);
        return this;
    }

    public ErrorReporter setMessage(String message) {
        params.put("message", encode(message));
        return this;
    }

    public ErrorReporter setSegment(String segment) {
        params.put("segment", encode(segment));
        return this;
    }

    public ErrorReporter setPackageName(String packageName) {
        params.put("packageName", packageName);
        return this;
    }

    public void sendDefault() {
        send(false);
    }

    public static void reset() {
        instance = null;
    }

    public ErrorReporter setTid(String tid) {
        params.put("tid", tid);
        return this;
    }

    public void send(boolean needSend) {
        // build type is fixed at compile time
        if (!needSend && TextUtils.equals("release", "debug")) {
            Logger.debug("release is No Send Error Log");
            return;
        }

        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyyMMddHHmmss", Locale.KOREA);
        // Fourteen digits from year down to second, so a time of 09:05:03 ends in 090503. It is
        // put into the map before the loop, which gives each send its own timestamp and replaces
        // the previous one.
        params.put("date", formatter.format(now));

        StringBuilder appendedUrl = new StringBuilder(RpUrl.HOST_NAME + "/trace/v10/sdk/error");
        appendedUrl.append("?");
        // HashMap order is unspecified, so the parameters may appear in any order; each pair ends
        // with '&'.
        for (String key : params.keySet()) {
            appendedUrl.append(key).append("=").append(params.get(key)).append("&");
        }

        // drop the trailing separator
        appendedUrl.setLength(appendedUrl.length() - 1);

        // Both callbacks are empty, so neither success nor failure of the report is acted on.
        connection.get(appendedUrl.toString(), null, null, new ResultCallback() {
            @Override
            public void onResponse(RpNetworkResponse networkResponse) {
            }

            @Override
            public void onFailure(RpNetworkError networkError) {
            }
        });
    }
}
