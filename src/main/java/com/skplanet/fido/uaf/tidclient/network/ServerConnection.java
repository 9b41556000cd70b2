/*
 * Runs HTTP requests on a shared cached thread pool and hands each result to a callback on the
 * Android main thread. It can also download an image on a fresh thread. The get, post and delete
 * overloads either pick a default header map or take one from the caller, and all of them pass
 * through doRequest. doRequest opens an HttpURLConnection and applies the user agent, the headers
 * and an optional body. It then reads either the response body or a 302's Location header, and
 * posts an RpNetworkResponse for codes 200 to 399 or an RpNetworkError for anything else.
 * getInstance returns a lazily created shared instance, and setUserAgent stores a value that every
 * later request on that instance reads.
 */
package com.skplanet.fido.uaf.tidclient.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;
import com.skplanet.fido.uaf.tidclient.network.data.RpNetworkError;
import com.skplanet.fido.uaf.tidclient.network.data.RpNetworkResponse;
import com.skplanet.fido.uaf.tidclient.util.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ServerConnection {

    public static final String TAG                 = ServerConnection.class.getSimpleName();

    public static final String ACCEPT              = "Accept";

    public static final String CONTENT_TYPE        = "Content-Type";

    public static final String FIDO_ACCEPT         = "application/fido+uaf";

    public static final String FIDO_CONTENT_TYPE   = "application/fido+uaf; charset=utf-8";

    public static final String JSON_ACCEPT         = "application/json; charset=utf-8";

    /**
     * Shared instance that getInstance creates on first use and returns on every later call.
     */
    public static ServerConnection         Instance;

    public final String GET                 = "GET";

    public final String POST                = "POST";

    public final String DELETE              = "DELETE";

    public final String USER_AGENT          = "User-Agent";

    /**
     * Ten seconds, in milliseconds, used as both the connect timeout and the read timeout.
     */
    public final int    TIME_OUT            = 10 * 1000;

    public Handler mainLooperHandler = new Handler(Looper.getMainLooper());

    /**
     * Sent as the User-Agent header only when it is non-empty; pool threads read it when a request
     * starts, so a change affects only requests that start afterwards.
     */
    public String userAgent;

    public ServerConnection() {
    }

    public static ServerConnection getInstance() {
        if (Instance == null) {
            Instance = new ServerConnection();
        }

        return Instance;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Fetches and decodes an image on a new thread rather than the pool; the callback runs on that
     * same thread, not the main thread, and its last argument is always null.
     */
    public void loadUrlImage(final String imageUrl, final ResultLoadImageCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL url;
                int responseCode;
                Bitmap image;
                try {
                    url = new URL(imageUrl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    try {
                        connection.setConnectTimeout(TIME_OUT);
                        connection.setReadTimeout(TIME_OUT);
                        connection.setDoInput(true);
                        connection.connect();
                        responseCode = connection.getResponseCode();

                        // HttpURLConnection throws IOException here for error statuses such as
                        // 404, so those end in the catch below with the NETWORK_ERROR code instead
                        // of the real status.
                        InputStream input = connection.getInputStream();
                        try {
                            // decodeStream returns null when the bytes are not a decodable image,
                            // and the callback still reports true with that null bitmap.
                            image = BitmapFactory.decodeStream(input);
                        } finally {
                            input.close();
                        }
                    } finally {
                        connection.disconnect();
                    }

                    callback.onResponse(true, responseCode, image, null);

                } catch (IOException e) {
                    Logger.debug(e.getLocalizedMessage(), e);
                    // Any I/O failure, including a timeout, is reported as false with the
                    // NETWORK_ERROR code and no bitmap.
                    callback.onResponse(false, AuthenticatorStatus.NETWORK_ERROR.getCode(), null, null);
                }
            }
        }).start();
    }

    /**
     * GET with the JSON headers; the caller's tag is handed back in the response or error.
     */
    public void get(final String url, final Object tag, final ResultCallback callback) {
        this.doRequest(this.GET, url, getJsonAcceptHeaders(), null, callback, tag);
    }

    public void get(final String url, HashMap<String, String> headers, final Object tag, final ResultCallback callback) {
        this.doRequest(this.GET, url, headers, null, callback, tag);
    }

    /**
     * POST with the FIDO UAF content type and accept headers.
     */
    public void post(String url, String body, Object tag, final ResultCallback callback) {
        this.doRequest(this.POST, url, getFidoUafHeaders(), body, callback, tag);
    }

    public void post(String url, HashMap<String, String> headers, String body, Object tag, final ResultCallback callback) {
        this.doRequest(this.POST, url, headers, body, callback, tag);
    }

    /**
     * Builds a new map on each call, so a caller can add entries without affecting other requests.
     */
    public static HashMap<String, String> getFidoUafHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put(CONTENT_TYPE, FIDO_CONTENT_TYPE);
        headers.put(ACCEPT, FIDO_ACCEPT);

        return headers;
    }

    /**
     * Uses the JSON value for both Content-Type and Accept.
     */
    public static HashMap<String, String> getJsonAcceptHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put(CONTENT_TYPE, JSON_ACCEPT);
        headers.put(ACCEPT, JSON_ACCEPT);

        return headers;
    }

    public void delete (final String url, final Object tag, final ResultCallback callback) {
        this.doRequest(this.DELETE, url, getJsonAcceptHeaders(), null, callback, tag);
    }

    /**
     * Returns at once; the work runs on threadPool, and exactly one of onResponse or onFailure is
     * posted to the main looper per call.
     */
    private void doRequest(final String method, final String url, final HashMap<String, String> headers,
                           final String body, final ResultCallback callback, final Object tag) {
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                // The decoded form is used only for the log line; if decoding fails, the raw url
                // is logged twice. For example, "a%20b" is logged as "a b".
                String decodeUrl = url;

                try {
                    decodeUrl = URLDecoder.decode(decodeUrl, "utf-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {

                }

                Logger.info(TAG, "method" + " : " + method + "\n"
                                + "url" + " : " + url + "\n"
                                + "url(Decode)" + " : " + decodeUrl + "\n"
                                + "header" + " : " + (headers != null ? headers.toString() : "")
                                + "\n"
                                + "Body" + " : "
                                + body
                );


                URL parsedUrl;
                try {
                    // On a malformed URL, a failure with the NETWORK_ERROR code and no tag is
                    // posted, and the method returns without opening a connection.
                    parsedUrl = new URL(url);
                } catch (MalformedURLException e) {
                    Logger.info(e.getLocalizedMessage());
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            RpNetworkError error = new RpNetworkError();
                            error.setErrorCode(AuthenticatorStatus.NETWORK_ERROR.getCode());
                            error.setErrorDetail(e.getMessage());
                            error.setErrorBody(e.toString());
                            callback.onFailure(error);
                        }
                    });

                    return;
                }

                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) parsedUrl.openConnection();
                    connection.setRequestMethod(method);

                    connection.setConnectTimeout(TIME_OUT);
                    connection.setReadTimeout(TIME_OUT);

                    connection.setDoInput(true);

                    // Redirects are turned off so a 302 reaches the Location branch below instead
                    // of being followed.
                    connection.setInstanceFollowRedirects(false);

                    // The user agent is set before the caller's headers, which are added with
                    // addRequestProperty, so a caller-supplied User-Agent adds a value rather than
                    // replacing this one.
                    if (!TextUtils.isEmpty(userAgent)) {
                        connection.setRequestProperty(USER_AGENT, userAgent);
                    }

                    if (headers != null) {
                        for (String key : headers.keySet()) {
                            String value = headers.get(key);
                            Logger.debug(key + " " + value);
                            connection.addRequestProperty(key, value);
                        }
                    }

                    // A null body writes nothing, which is the case for every get and delete
                    // overload; the string is encoded with the platform default charset.
                    if (body != null) {
                        OutputStream os = connection.getOutputStream();
                        byte[] entity = body.getBytes();
                        os.write(entity);
                        os.flush();
                        os.close();
                    }

                    // Sends the request and waits for the status line, subject to the read
                    // timeout.
                    final int responseCode = connection.getResponseCode();
                    // This local map of response headers hides the request headers parameter, and
                    // it is the one passed to the callback.
                    final Map<String, List<String>> headers = connection.getHeaderFields();
                    String responseJson = null;

                    // Redirects are not followed; a 302 reports its Location header as the response.
                    if (responseCode != HttpURLConnection.HTTP_MOVED_TEMP) {
                        // The error stream is non-null only for error statuses, so bodies with
                        // status 400 or above come from it and successful bodies come from the
                        // input stream.
                        InputStream is = connection.getErrorStream();
                        if (is == null) {
                            is = connection.getInputStream();
                        }

                        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                        StringBuilder builder = new StringBuilder();
                        String currentLine;
                        // readLine drops line terminators, so a body of "a\nb" arrives as "ab".
                        while ((currentLine = reader.readLine()) != null) {
                            builder.append(currentLine);
                        }

                        reader.close();

                        responseJson = builder.toString();
                    } else {
                        // Null if the 302 carries no Location header.
                        responseJson = connection.getHeaderField("Location");
                    }

                    connection.disconnect();

                    Logger.debug("Code : " + responseCode + " [ " + connection.getRequestMethod() + "] ");
                    Logger.debug("Response : " + responseJson);

                    final String finalResponseJson = responseJson;

                    // Posting to the main looper makes the callbacks run on the UI thread.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Codes 200 to 399 count as success, so a 302 goes to onResponse with
                            // its Location as the body, while a 404 goes to onFailure with the
                            // error body and headers.
                            if (responseCode >= 200 && responseCode < 400) {
                                callback.onResponse(
                                        new RpNetworkResponse(responseCode, headers, finalResponseJson, tag));
                            } else {
                                RpNetworkError error = new RpNetworkError();
                                error.setErrorCode(responseCode);
                                error.setErrorBody(finalResponseJson);
                                error.setResponseHeader(headers);
                                error.setTag(tag);
                                callback.onFailure(error);
                            }
                        }
                    });
                } catch (IOException e) {
                    Logger.debug(e.getMessage(), e);
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            RpNetworkError error = new RpNetworkError();
                            // Connection, timeout and read failures use the fixed code 999; unlike
                            // the malformed-URL path, this path sets the tag.
                            error.setErrorCode(999);
                            error.setErrorDetail(e.getMessage());
                            error.setErrorBody(e.getLocalizedMessage());
                            error.setTag(tag);
                            callback.onFailure(error);
                        }
                    });
                } finally {
                    // Runs on both success and failure, so the connection is released even when an
                    // exception skips the earlier disconnect.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    /**
     * A cached pool creates threads on demand and reuses idle ones; as an instance field it is
     * ready before any request method can be called.
     */
    public final ExecutorService threadPool = Executors.newCachedThreadPool();
}
