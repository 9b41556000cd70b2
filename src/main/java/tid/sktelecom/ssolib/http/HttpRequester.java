/*
 * Sends one HTTP request built from a parameter map on a dedicated worker thread and hands the
 * response text to a caller's handler. startRequest resolves the URL, may show a loading dialog,
 * and starts a thread running RequestRunnable, which gives that thread a looper and stores a
 * handler for it back in this object. The handler's first message runs doHttpRequest. Its result
 * message comes back through the same handler and is passed on to the callback, after which
 * stopAndQuit releases the connection, params, dialog and looper. params is read on the worker
 * thread, so fill it before calling startRequest.
 */
package tid.sktelecom.ssolib.http;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;

import app.dialog.JsonUtils;
import app.dialog.LoadingDialog2;
import app.http.ResponseHandler;
import o.a.a.sync.ServerCertTrustManager;

import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.SsoLogger;

/**
 * Runs one HTTP request on its own looper thread and reports the outcome to the callback's handler
 * as message 2001 (success), 2002 (failure) or 2003 (certificate error). An instance serves one
 * request: the thread guard in startRequest and the clearing of params in disconnect both end its
 * reuse.
 */
public class HttpRequester {

    /**
     * Used only to show the loading dialog, which is created only for an Activity context.
     */
    public Context context = null;
    /**
     * Holds the open connection from doHttpRequest until disconnect closes it and clears the
     * field.
     */
    public URLConnection connection = null;
    /**
     * Set by startRequest and cleared by stopAndQuit; while it is set, further startRequest calls
     * only log.
     */
    public Thread thread = null;
    /**
     * looper and handler are assigned on the worker thread by RequestRunnable.run, and
     * doHttpRequest posts its result through handler.
     */
    public Looper looper = null;
    public Handler handler = null;

    /**
     * Shared by every instance. incrementSeq pre-increments it, so the first request logs conn_seq
     * 10001.
     */
    public static int seqCounter = 10000;
    /**
     * Sequence number that appears only in log lines.
     */
    public int connSeq = 0;

    /**
     * Form fields to send. A value that is a Map is flattened into its own entries by
     * buildQueryString, and disconnect sets this field to null.
     */
    public HashMap<String,Object> params = new HashMap<String,Object>();
    /**
     * The worker's ResponseHandler checks this on each message, so a stop takes effect at the next
     * message; a doHttpRequest that is already running completes first.
     */
    public boolean stopRequested = false;

    public enum SendType {
        SEND_TYPE_GET, SEND_TYPE_POST, SEND_TYPE_PUT, SEND_TYPE_DELETE, SEND_TYPE_JSON
    }

    /**
     * Shown by startRequest only when showLoading is set, and dismissed by disconnect.
     */
    public LoadingDialog2 loadingPopup = null;
    public boolean showLoading = false;

    public HttpRequester(Context context) {
        this.context = context;
    }

    public void requestStop() {
        stopRequested = true;
    }

    /**
     * Copies each top-level key of the JSON object into params, replacing any value already stored
     * under that name.
     */
    public void addParamsFromJson(String json) {
        Map jsonMap = JsonUtils.fromJson(json, Map.class);

        Set<String> set = jsonMap.keySet();
        Iterator<String> keys = set.iterator();

        while (keys.hasNext()) {
            String name = keys.next();
            params.put(name, jsonMap.get(name));
        }
    }

    /**
     * Runs on the worker thread and ends by sending exactly one 2001, 2002 or 2003 message to
     * handler. finally always calls disconnect.
     */
    public final void doHttpRequest(String strUrl, SendType sendType) {
        // Stays null for GET and DELETE, which later decides that no request body is written.
        String query = null;

        try {
            // The numeric code links the send type to an HTTP verb below. JSON and POST both
            // become POST, but JSON sends params as a JSON body while POST sends them
            // form-encoded.
            int METHOD;
            switch(sendType) {
                case SEND_TYPE_JSON:
                    METHOD = 3;
                    query = getParamsJson();
                    break;
                case SEND_TYPE_POST:
                    METHOD = 2;
                    query = buildQueryString(sendType);
                    break;
                case SEND_TYPE_PUT:
                    METHOD = 4;
                    query = buildQueryString(sendType);
                    break;
                case SEND_TYPE_DELETE:
                    METHOD = 5;
                    strUrl = strUrl + "?" + buildQueryString(sendType);
                    break;
                case SEND_TYPE_GET:
                    METHOD = 1;
                    strUrl = strUrl + "?" + buildQueryString(sendType);
                    break;
                default:
                    METHOD = 1;
                    strUrl = strUrl + "?" + buildQueryString(sendType);
                    break;
            }

            // Every code from 1 to 5 is matched below, so this default is always replaced.
            String method = "POST";

            switch (METHOD) {
                case 1:
                    method = "GET";
                    break;
                case 2:
                    method = "POST";
                    break;
                case 3:
                    method = "POST";
                    break;
                case 4:
                    method = "PUT";
                    break;
                case 5:
                    method = "DELETE";
                    break;
            }

            URL url = new URL(strUrl);
            URLConnection urlConnection = url.openConnection();
            urlConnection.setConnectTimeout(DefaultConstants.timeoutMillis);
            urlConnection.setReadTimeout(DefaultConstants.timeoutMillis);

            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");

            urlConnection.setRequestProperty("User-Agent", getUserAgent());
            urlConnection.setUseCaches(false);

            // For https, a TLS context judges server certificates through ServerCertTrustManager,
            // and the hostname check is handed to the platform's default verifier.
            if (url.getProtocol() != null && url.getProtocol().equalsIgnoreCase("https")) {
                TrustManager[] trustCertificates = new TrustManager[] { new ServerCertTrustManager() };
                SSLContext sc = SSLContext.getInstance("TLS");

                sc.init(null, trustCertificates, null);

                HttpsURLConnection https = (HttpsURLConnection) urlConnection;
                https.setSSLSocketFactory(sc.getSocketFactory());
                https.setHostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        HostnameVerifier hostnameVerifier =
                                HttpsURLConnection.getDefaultHostnameVerifier();
                        return hostnameVerifier.verify(hostname, session);
                    }
                });

                https.setRequestMethod(method);
                connection = https;
            } else {
                // A URL with any other protocol fails this cast, and the exception is reported
                // below as a 2002 failure.
                HttpURLConnection http = (HttpURLConnection) urlConnection;
                http.setRequestMethod(method);
                connection = http;
            }

            if (connection != null) {
                connection.setRequestProperty("Connection", "Close");
                connection.setConnectTimeout(DefaultConstants.timeoutMillis);
                connection.setReadTimeout(DefaultConstants.timeoutMillis);

                // POST, PUT and JSON requests write query as the body. setDoOutput must come
                // before getOutputStream, and closing the buffered stream flushes the bytes.
                if (query != null) {
                    SsoLogger.logDebug(query);
                    connection.setRequestProperty("Content-Length", String.valueOf(query.getBytes().length));
                    connection.setDoOutput(true);

                    OutputStream output = new BufferedOutputStream(connection.getOutputStream(), 8192);
                    output.write(query.getBytes("UTF-8"));

                    output.close();
                } else {
                    SsoLogger.logDebug("read prepare...setDoInput");
                    connection.setDoInput(true);
                }

                String result = "";
                // HttpURLConnection throws from getInputStream on an error status such as 404 or
                // 500, so those responses end in the catch block as 2002.
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"), 8192);

                String buffer;
                // readLine drops line breaks, so a body sent as three lines "{", "a:1", "}" is
                // collected as "{a:1}".
                while((buffer = reader.readLine()) != null){
                    result += buffer;
                }

                reader.close();
                SsoLogger.logInfo("requestChatMessage strUrl=" + strUrl + ", result=" + result);

                // 2001: success, 2002: failure, 2003: certificate failure
                Message msg;
                // Only JSON requests check the body's shape: the trimmed text must start with '{'
                // and end with '}', so "[1]" is reported as 2002 with the body attached. Other
                // send types report any body as 2001.
                if (SendType.SEND_TYPE_JSON == sendType) {
                    String apiResult = result.trim();
                    SsoLogger.logDebug("API Result = " + apiResult);
                    if (apiResult.startsWith("{") && apiResult.endsWith("}")) {
                        msg = handler.obtainMessage(2001, apiResult);
                    } else {
                        msg = handler.obtainMessage(2002, apiResult);
                    }
                } else {
                    msg = handler.obtainMessage(2001, result);
                }
                handler.sendMessage(msg);
            } else {
                Message msg = handler.obtainMessage(2002, "비정상적인 접속입니다.");
                handler.sendMessage(msg);
            }
        } catch (Exception e) {

            SsoLogger.logWarn("conn_seq[" + connSeq + "] execute exception=" + e.toString());
            // Only an exception whose direct cause is exactly CertificateException gives 2003. A
            // subclass such as CertificateExpiredException, or a cause nested deeper, falls to
            // 2002.
            if (e.getCause() != null && e.getCause().getClass().equals(CertificateException.class)) {
                handler.sendMessage(handler.obtainMessage(2003, "SSL 인증서 확인 오류"));
            } else {
                Message msg = handler.obtainMessage(2002, "네트워크 통신이 실패 하였습니다.");
                handler.sendMessage(msg);
            }
        } finally {
            // Runs on both success and failure. This method is called from the worker's
            // handleMessage, so the connection, params and dialog are released before the queued
            // result message is handled.
            disconnect();
        }
    }

    public void startRequest(String url, SendType sendType, ResponseHandler callback) {

        String myHostUrl;
        // Any URL starting with "http" is used as given; otherwise it is appended to the host URL,
        // so "/api/login" becomes getHostUrl() + "/api/login".
        if (url.startsWith("http")) {
            myHostUrl = url;
        } else {
            myHostUrl = DefaultConstants.getHostUrl() + url;
        }

        // Guards against a second start while a thread is set. The later call is dropped with only
        // a log line, and its callback gets no message.
        if (thread == null) {
            if (showLoading) {
                try {
                    // The dialog is shown only for an Activity context. A failure while showing it
                    // is logged, and the request still starts.
                    if (context != null && context instanceof Activity) {
                        loadingPopup = new LoadingDialog2(this.context);
                        if (loadingPopup != null)
                            loadingPopup.show();
                    }
                } catch (Exception e) {
                    SsoLogger.logError(e.getMessage());
                }

            }
            RequestRunnable requestRunnable = new RequestRunnable(this, myHostUrl, sendType, callback);

            // The request itself runs only after RequestRunnable has prepared the looper and
            // queued message 1001.
            thread = new Thread(requestRunnable);
            thread.setName("SSOTick");
            thread.start();
        } else {
            SsoLogger.logDebug("SSO does not support REUSE.");
        }
    }

    public void setShowLoading (boolean showLoading) {
        this.showLoading = showLoading;
    }

    /**
     * Joins params as name=value pairs with '&', values URL-encoded as UTF-8. A Map value contributes its
     * own entries, so {"a":"1","m":{"b":"2"}} gives "a=1&b=2" in HashMap order. Any other value is
     * written in its string form. Empty params give "".
     */
    public final String buildQueryString(SendType sendType) throws UnsupportedEncodingException {

        Set<String> set = params.keySet();
        Iterator<String> keys = set.iterator();
        StringBuilder queryString = new StringBuilder();

        while (keys.hasNext()) {
            String name = keys.next();
            if (!(params.get(name) instanceof Map)) {
                // Only values are URL-encoded. Names, including the keys of nested maps, are
                // written as they are.
                queryString.append(name + "=" + URLEncoder.encode(String.valueOf(params.get(name)), "UTF-8") + "&");
            } else {
                Map<String, Object> valueMap = (Map) params.get(name);
                Set<String> sets = valueMap.keySet();
                Iterator<String> iterator = sets.iterator();

                while (iterator.hasNext()) {
                    String key = iterator.next();
                    queryString.append(key + "=" + URLEncoder.encode(String.valueOf(valueMap.get(key)), "UTF-8") + "&");
                }
            }
        }

        // Drops the trailing '&' left by the last pair.
        if (queryString.length() > 0)
            queryString.setLength(queryString.length() - 1);

        return queryString.toString();
    }


    /**
     * Synchronized on the class, so concurrent workers calling it get distinct numbers.
     */
    public static synchronized int incrementSeq() {
        return ++seqCounter;
    }

    /**
     * Serializes params as the SEND_TYPE_JSON request body.
     */
    public final String getParamsJson() {
        return JsonUtils.toJson(params);
    }

    /**
     * Always returns an empty string, which doHttpRequest sets as the User-Agent header.
     */
    public final String getUserAgent() {
        String userAgent = "";

        SsoLogger.logDebug("user-agent=" + userAgent);
        return userAgent;
    }

    /**
     * Called from doHttpRequest's finally block and again from stopAndQuit; the second call finds
     * connection, params and loadingPopup null and does nothing. Each part has its own try, so a
     * failure while disconnecting still lets the dialog be dismissed.
     */
    public final synchronized void disconnect() {
        try {
            if (connection != null) {
                // HttpsURLConnection extends HttpURLConnection, so both branches reach the same
                // disconnect behaviour.
                if (connection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection)connection).disconnect();
                } else {
                    ((HttpURLConnection)connection).disconnect();
                }
                connection = null;
            }

            if (params !=  null) {
                params.clear();
                params = null;
            }

        } catch (Exception e) {
            SsoLogger.logDebug("disconnect exception=" + e.toString());
        }

        try {
            if (loadingPopup != null) {
                SsoLogger.logDebug("disconnect stop loadingPopup...");
                loadingPopup.dismiss();
                loadingPopup = null;
            }
        } catch (Exception e) {
            SsoLogger.logDebug("disconnect stop loadingPopup exception=" + e.toString());
        }
    }

    /**
     * Quitting the looper ends Looper.loop in RequestRunnable.run, which lets the worker thread
     * finish. looper and thread are cleared only once run has set the looper.
     */
    public final void stopAndQuit() {
        disconnect();

        if (looper != null) {
            looper.quit();
            looper = null;
            thread = null;
        }
    }
}
