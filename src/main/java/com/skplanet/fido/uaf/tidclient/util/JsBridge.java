/*
 * Connects a web page in a WebView to the FIDO/OIDC client. The page calls postMessage with a JSON
 * string naming a method, a state and a callback function, and the bridge answers by running that
 * function in the page with a JSON result. postMessage dispatches on the method to helpers that
 * gather device info, fingerprint status, the client id or the authenticator list, or that start a
 * FIDO process through RpClient. Replies echo the caller's state and usually carry a numeric code,
 * with 0 for success, and reach the page through runJavascript. setActivity has to be called
 * before messages arrive, because logging, the fingerprint checks and the FIDO requests all read
 * the activity.
 */
package com.skplanet.fido.uaf.tidclient.util;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.skplanet.fido.uaf.tidclient.RpClient;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;
import com.skplanet.fido.uaf.tidclient.data.AuthenticatorResult;
import com.skplanet.fido.uaf.tidclient.data.AuthorizeRequest;
import com.skplanet.fido.uaf.tidclient.data.FidoAuthorizeData;
import com.skplanet.fido.uaf.tidclient.data.FidoResult;
import com.skplanet.fido.uaf.tidclient.data.OIDCError;
import com.skplanet.fido.uaf.tidclient.data.OidcApplicationType;
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.DeviceInfo;
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.OIDCDeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {

    public static final String TAG = "o";
    public WebView webView;
    /**
     * Built with serializeNulls, so map entries holding null, such as an absent state, still
     * appear as null in the JSON sent back instead of being dropped.
     */
    public com.google.gson.Gson json;
    public Activity activity;

    public JsBridge(WebView webview) {
        webView = webview;
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        builder.serializeNulls();
        json = builder.create();
    }

    public JsBridge setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Runs when page script calls the exposed postMessage, and WebView invokes such methods on a
     * background thread, which is why replies go back through the posting in runJavascript. Empty
     * data or a missing WebView ends the call without any reply.
     */
    @JavascriptInterface
    public void postMessage(final String data) {
        // Turns SDK logging on for every message received from the page.
        RpClient.setLogEnable(true);
        Logger.debug(TAG, "ACTIVITY PACKAGENAME : " + activity.getPackageName());

        if (TextUtils.isEmpty(data) || webView == null)
            return;

        Logger.debug(TAG, "> postMessage : " + JsonUtil.getString(data, "method"));
        String method = JsonUtil.getString(data, "method");

        final String state = JsonUtil.getString(data, "state");
        final String callback = JsonUtil.getString(data, "callback");

        if (TextUtils.equals(method, "context")) {            // 기기 정보
            sendContext(state, callback);

        } else if (TextUtils.equals(method, "prepare")) {   // 인증서비스 가능한 기기 정보 얻기
            String path = JsonUtil.getString(data, "path");
            String value = JsonUtil.getString(data, "value");

            prepare(path, value, state, callback);

        } else if (TextUtils.equals(method, "authorizeResponse")) {    // authorize 응답 결과
            // Only status 200 proceeds to authorization; any other status is echoed back with the
            // whole raw message, so the page sees what it sent.
            int code = JsonUtil.getInt(data, "statusCode");

            if (code == 200) {
                // Passes false for any locale other than exactly 'ko'.
                boolean ko = TextUtils.equals("ko", JsonUtil.getString(data, "locale"));
                RpClient.setLanguage(ko);

                String response = JsonUtil.getString(data, "response");
                String authenticator = JsonUtil.getString(data, "authenticator");

                // The authenticator field is itself a JSON string, parsed here into a raw Map for
                // AuthenticatorInfo.
                Map map = json.fromJson(authenticator, Map.class);
                AuthenticatorResult.AuthenticatorInfo authenticatorInfo = new AuthenticatorResult.AuthenticatorInfo(map);

                authorize(state, callback, response, authenticatorInfo);

            } else {

                JSONObject resultJson = new JSONObject();
                try {
                    resultJson.put("code", code);
                    resultJson.put("state", state);
                    resultJson.put("message", data);
                    resultJson.put("result", JsonUtil.getString(data, "response"));
                } catch (JSONException e) {
                    // ignore
                }

                runJavascript(callback, resultJson.toString());
            }
        } else if (TextUtils.equals(method, "biometricType")) {
            sendBiometricType(state, callback);

        } else if (TextUtils.equals(method, "clientId")) {
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("state", state);

            // RpClient.getRpClientId throws IllegalStateException before initialization, and that
            // case is reported with code -1 instead of escaping to the WebView.
            try {
                resultMap.put("code", 0);
                resultMap.put("result", RpClient.getRpClientId());
                runJavascript(callback, json.toJson(resultMap));
            } catch (IllegalStateException e) {
                resultMap.put("code", -1);
                resultMap.put("result", "RpClient is not initialized.");
                runJavascript(callback, json.toJson(resultMap));
            }

        } else if (TextUtils.equals(method, "authorize")) {
            // The whole message is deserialized as an AuthorizeRequest, so prepare, authenticator
            // and parameters come from the same JSON as method and state.
            AuthorizeRequest authorizeRequest = json.fromJson(data, AuthorizeRequest.class);

            // set AMR Client
            AuthenticatorResult.AMRInfo deviceAMRInfo = new AuthenticatorResult.AMRInfo();

            // Picks the device AMR whose provider app id equals the chosen authenticator's app id;
            // when nothing matches, the empty AMRInfo built above is used.
            for (int i = 0; i < authorizeRequest.prepare.getDeviceAMRS().size(); i++) {
                if (TextUtils.equals(authorizeRequest.prepare.getDeviceAMRS().get(i).getProviderAppId(), authorizeRequest.authenticator.getAppId())) {
                    deviceAMRInfo = authorizeRequest.prepare.getDeviceAMRS().get(i);
                    break;
                }
            }

            OidcAuthRequest tIdRequest = new OidcAuthRequest(
                    authorizeRequest.authenticator,
                    deviceAMRInfo,
                    authorizeRequest.parameters.state,
                    authorizeRequest.parameters.nonce);

            // sessionType decides how sessionValue is attached: accessToken as a bearer token,
            // tidCookie as a cookie and tidToken as proxy authorization. Any other type attaches
            // no session.
            if (TextUtils.equals(authorizeRequest.sessionType, "accessToken")) {
                tIdRequest.setBearerToken(authorizeRequest.sessionValue);
            } else if (TextUtils.equals(authorizeRequest.sessionType, "tidCookie")) {
                tIdRequest.setCookie(authorizeRequest.sessionValue);
            } else if (TextUtils.equals(authorizeRequest.sessionType, "tidToken")) {
                tIdRequest.setProxyAuthorization(authorizeRequest.sessionValue);
            }

            // maxAge has to be a decimal integer string, because Integer.valueOf throws
            // NumberFormatException for anything else, null included.
            tIdRequest.setResponseType(FidoProcessType.ResponseType.fromValue(authorizeRequest.parameters.responseType))
                    .setDisplay(FidoProcessType.Display.fromValue(authorizeRequest.parameters.display))
                    .setPrompt(FidoProcessType.Prompt.fromValue(authorizeRequest.parameters.prompt))
                    .setRedirectUri(authorizeRequest.parameters.redirectUri)
                    .setMaxAge(Integer.valueOf(authorizeRequest.parameters.maxAge))
                    .setAcrValues(authorizeRequest.parameters.acrValues);

            // The prompt chooses registration, authentication or deregistration through parseType.
            requestFidoProcess(state, callback, parseType(authorizeRequest.parameters.prompt), tIdRequest);

        } else if (TextUtils.equals(method, "meta")) {    // prepare & context 합치기

            final String path = JsonUtil.getString(data, "path");
            final String value = JsonUtil.getString(data, "value");

            sendContextAndPrepare(path, value, state, callback);
        } else if (TextUtils.equals(method, "activationBiometric")) {
            sendFingerprintStatus(state, callback);

        } else {
            // Unrecognized method names are answered with the UNKNOWN_JAVA_SCRIPT_METHOD code and
            // message.
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("code", AuthenticatorStatus.UNKNOWN_JAVA_SCRIPT_METHOD.getCode());
            resultMap.put("state", state);
            resultMap.put("message", AuthenticatorStatus.UNKNOWN_JAVA_SCRIPT_METHOD.getMessage());
            runJavascript(callback, json.toJson(resultMap));
        }
    }

    /**
     * The result is 'fpt' when the fingerprint check returns OK and an empty string otherwise; the
     * code is always 0.
     */
    public void sendBiometricType(String state, String callback) {
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("code", 0);
        resultMap.put("state", state);
        resultMap.put("result", ProviderFidoUtil.checkFingerprintStatus(activity) == ProviderFidoUtil.FingerprintStatus.OK ? "fpt" : "");

        runJavascript(callback, json.toJson(resultMap));
    }

    public void sendFingerprintStatus(String state, String callback) {
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("code", AuthenticatorStatus.UNKNOWN_JAVA_SCRIPT_METHOD.getCode());
        resultMap.put("state", state);

        // Every branch, the default one included, replaces the initial code, so the page receives
        // 0 or one of -1 to -5, with a Korean message for each failure.
        switch (ProviderFidoUtil.checkFingerprintStatus(activity)) {
            case OK:
                resultMap.put("code", 0);
                break;
            case DISABLE:
                resultMap.put("code", -2);
                resultMap.put("message", "하드웨어 잠금 OFF");
                break;
            case NO_PERMISSION:
                resultMap.put("code", -3);
                resultMap.put("message", "Application에 권한이 없음");
                break;
            case NOT_HAS_ENROLLED_FINGERPRINT:
                resultMap.put("code", -4);
                resultMap.put("message", "등록된 지문이 존재하지 않음");
                break;
            case UNSUPPORTED_VERSION:
                resultMap.put("code", -5);
                resultMap.put("message", "OS 버전이 낮아 지문을 지원하지 않음. ");
                break;
            default:
                resultMap.put("code", -1);
                resultMap.put("message", "알 수 없는 오류");
                break;
        }

        runJavascript(callback, json.toJson(resultMap));
    }

    /**
     * Returns only the device id wrapped in OIDCDeviceInfo, with no code field.
     */
    public void sendContext(String state, String callback) {
        Map<String, Object> resultMap = new HashMap<>();

        resultMap.put("state", state);
        resultMap.put("result", new OIDCDeviceInfo(DeviceInfo.getDeviceInfo().getDeviceID()));

        runJavascript(callback, json.toJson(resultMap));
    }

    /**
     * Sends the authenticator list for path and value. Success carries code 0 and the list as a
     * map, and failure carries the error's code and message. An empty list arrives here as a
     * failure from fetchAuthenticators.
     */
    public void prepare(String path, String value, String state, final String callback) {
        final Map<String, Object> resultMap = new HashMap<String, Object>();
        resultMap.put("state", state);

        fetchAuthenticators(path, value, new Callbacks.AuthenticatorResultCallback() {
            @Override
            public void onResponse(AuthenticatorResult result) {
                resultMap.put("code", 0);
                resultMap.put("result", result.getMap());
                Logger.debug(TAG, "prepare result : " + json.toJson(resultMap));
                runJavascript(callback, json.toJson(resultMap));
            }

            @Override
            public void onFailure(OIDCError error) {
                resultMap.put("code", error.getCode());
                resultMap.put("message", error.getErrorMessage());
                Logger.debug(TAG, "prepare result : " + json.toJson(resultMap));
                runJavascript(callback, json.toJson(resultMap));
            }
        });
    }

    /**
     * Answers the 'meta' method with one reply that combines biometricType, clientId and context
     * with the prepare list. These three are computed before the network call, so a failed fetch
     * still returns them under result next to the error code and message. On success, context is
     * rebuilt and prepare is added.
     */
    public void sendContextAndPrepare(String path, String value, final String state, final String callback) {
        final Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("state", state);

        final Map<String, Object> paramResultMap = new HashMap<>();
        paramResultMap.put("biometricType", ProviderFidoUtil.checkFingerprintStatus(activity) == ProviderFidoUtil.FingerprintStatus.OK ? "fpt" : "");
        paramResultMap.put("clientId", RpClient.getRpClientId());
        paramResultMap.put("context", new OIDCDeviceInfo(DeviceInfo.getDeviceInfo().getDeviceID()));

        fetchAuthenticators(path, value, new Callbacks.AuthenticatorResultCallback() {
            @Override
            public void onResponse(AuthenticatorResult result) {
                Logger.debug(TAG, "AuthenticatorResult : " + result);

                resultMap.put("code", 0);
                paramResultMap.put("context", new OIDCDeviceInfo(DeviceInfo.getDeviceInfo().getDeviceID()));
                paramResultMap.put("prepare", result.getMap());
                resultMap.put("result", paramResultMap);
                // A fresh Gson with the same serializeNulls setting as json, so this output
                // matches the other replies.
                com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
                builder.serializeNulls();
                runJavascript(callback, builder.create().toJson(resultMap));
            }

            @Override
            public void onFailure(OIDCError error) {
                resultMap.put("code", error.getCode());
                resultMap.put("message", error.getErrorMessage());
                resultMap.put("result", paramResultMap);
                runJavascript(callback, json.toJson(resultMap));
            }
        });
    }

    /**
     * Requests authenticators of every application type, marks the request as coming from a
     * WebView, and forwards the outcome to callback; a null callback discards it.
     */
    private void fetchAuthenticators(final String path, final String value, final Callbacks.AuthenticatorResultCallback callback) {
        AuthenticatorRequestBuilder builder = new AuthenticatorRequestBuilder()
                .setApplicationType(OidcApplicationType.ALL)
                .setPath(path)
                .setValue(value)
                .setFromWebView(true);

        RpClient.requestAuthenticatorList(builder, new Callbacks.AuthenticatorResultCallback() {
            @Override
            public void onResponse(AuthenticatorResult result) {
                Logger.debug(TAG, "AuthenticatorResult : " + result);
                if (callback != null) {
                    // no usable authenticator is reported as a failure
                    if ((result == null || result.getAuthenticators() == null || result.getAuthenticators().size() == 0)) {
                        // Goes through this listener's own onFailure, so the CAN_NOT_BE_USED_FIDO
                        // error reaches callback the same way a request error does.
                        onFailure(new OIDCError(AuthenticatorStatus.CAN_NOT_BE_USED_FIDO));
                        return;
                    }
                    callback.onResponse(result);
                }
            }

            @Override
            public void onFailure(OIDCError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    /**
     * Calls the page function named cmd with data inserted unquoted as its argument, so cmd 'done'
     * with data {"code":0} loads javascript:done({"code":0}). The load is posted so that loadUrl
     * runs on the WebView's thread rather than the bridge thread.
     */
    private void runJavascript(final String cmd, final String data) {
        if (webView == null) {
            return;
        }

        webView.post(new Runnable() {
            @Override
            public void run() {
                Logger.debug(TAG, "javascript:" + cmd + "(" + data + ")");
                webView.loadUrl("javascript:" + cmd + "(" + data + ")");
            }
        });
    }

    /**
     * Compares case-sensitively against lowercase literals: 'fido_auth' gives AUTH, 'fido_dereg'
     * gives DEREG, and anything else, including 'FIDO_AUTH' or null, falls back to REG.
     */
    public FidoProcessType.ProcessType parseType(String prompt) {
        FidoProcessType.ProcessType requestType = FidoProcessType.ProcessType.REG;
        if (TextUtils.equals(prompt, "fido_auth".toLowerCase())) {
            requestType = FidoProcessType.ProcessType.AUTH;

        } else if (TextUtils.equals(prompt, "fido_dereg".toLowerCase())) {
            requestType = FidoProcessType.ProcessType.DEREG;
        }

        return requestType;
    }

    /**
     * Starts the provider FIDO flow for requestType. Success returns the result's location, and
     * failure puts the error message under result instead of message.
     */
    public void requestFidoProcess(final String state, final String callback, FidoProcessType.ProcessType requestType, OidcAuthRequest request) {
        Logger.info(TAG, request.toString());

        final Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("state", state);

        RpClient.requestFidoProcessByProvider(this.activity, requestType, request, new Callbacks.FidoCallback() {
            @Override
            public void onResponse(FidoResult result) {
                resultMap.put("code", 0);
                resultMap.put("result", result.getLocation());
                runJavascript(callback, json.toJson(resultMap));
            }

            @Override
            public void onFailure(OIDCError error) {
                resultMap.put("code", error.getCode());
                resultMap.put("result", error.getErrorMessage());
                runJavascript(callback, json.toJson(resultMap));
            }
        });
    }

    /**
     * Completes a FIDO step from the server's authorize response. A null authenticator is answered
     * at once with code -1, and when no activity is set nothing is requested and the page gets no
     * reply.
     */
    public void authorize(final String state, final String callback, String fidoAuthorizeJson, AuthenticatorResult.AuthenticatorInfo authenticatorInfo) {
        final Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("state", state);

        if (authenticatorInfo == null) {
            resultMap.put("code", -1);
            resultMap.put("message", "Authenticator is Null");
            runJavascript(callback, json.toJson(resultMap));
            return;
        }

        if (this.activity != null) {
            // The response JSON supplies the AMR type that is passed to requestFido together with
            // the authenticator's app id.
            final FidoAuthorizeData fidoAuthorizeData = new FidoAuthorizeData(fidoAuthorizeJson);
            RpClient.requestFido(this.activity, fidoAuthorizeData.getAmrType(),
                    authenticatorInfo.getAppId(), fidoAuthorizeData, true, new Callbacks.FidoCallback() {
                        @Override
                        public void onResponse(FidoResult fidoResult) {
                            Logger.debug(TAG, "onResponse : Fido Result : " + fidoResult);
                            resultMap.put("code", 0);
                            resultMap.put("result", fidoResult.getLocation());
                            runJavascript(callback, json.toJson(resultMap));
                        }

                        @Override
                        public void onFailure(OIDCError error) {
                            // Failures put the error result under result and its text under
                            // message, whereas requestFidoProcess puts the text under result.
                            Logger.error(TAG, "Fido Error : " + error);
                            resultMap.put("code", error.getCode());
                            resultMap.put("result", error.getErrorResult());
                            resultMap.put("message", error.getErrorMessage());
                            runJavascript(callback, json.toJson(resultMap));
                        }
                    });
        }
    }
}
