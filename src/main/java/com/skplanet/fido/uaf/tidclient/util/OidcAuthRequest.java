/*
 * Assembles the parameters and headers of an OpenID Connect authorization request and renders them
 * as a query string. The constructors seed state, nonce, scope, max_age, client_id, response_type
 * and device_info. The longest constructor also adjusts display, login_hint, response_mode and
 * acr_values according to the authenticator's application type. Fluent setters then overwrite
 * single parameters through putParam, and the header setters add an auth header and force display
 * to SESSION. The last call wins, so a setDisplay call made after a header setter replaces
 * SESSION.
 */
package com.skplanet.fido.uaf.tidclient.util;

import android.text.TextUtils;

import com.skplanet.fido.uaf.tidclient.RpClient;
import com.skplanet.fido.uaf.tidclient.data.AuthenticatorResult;
import com.skplanet.fido.uaf.tidclient.network.ServerConnection;
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.DeviceInfo;

import java.util.HashMap;
import java.util.Locale;

public class OidcAuthRequest {
    /**
     * Holds one value per parameter name; HashMap iteration order is unspecified, so toString and
     * toQueryString emit the parameters in no fixed order.
     */
    public HashMap<String, String> params = new HashMap<>();
    /**
     * Taken from ServerConnection.getJsonAcceptHeaders() in the constructor; the header setters
     * add entries to this map.
     */
    public HashMap<String, String> headers;
    /**
     * Starts as an empty instance, but the longer constructors replace it with the argument, which
     * may be null.
     */
    public AuthenticatorResult.AuthenticatorInfo authenticatorInfo = new AuthenticatorResult.AuthenticatorInfo();
    public AuthenticatorResult.AMRInfo amrInfo = new AuthenticatorResult.AMRInfo();
    public boolean syncServerWithApp;
    public com.skplanet.fido.uaf.tidclient.data.ProviderFidoData providerFidoData;

    public OidcAuthRequest(String states, String nonce) {
        headers = ServerConnection.getJsonAcceptHeaders();
        // params is already empty at this point, and clearing it leaves the defaults below as its
        // only entries.
        params.clear();
        params.put("state", states);
        params.put("nonce", nonce);
        params.put("scope", "openid");
        // The default max_age is 3600 seconds, which setMaxAge can replace.
        params.put("max_age", "3600");
        setClientId(RpClient.getRpClientId());
        setResponseType(FidoProcessType.ResponseType.CODE);
        setDeviceInfo(DeviceInfo.getDeviceInfo());
    }

    /**
     * Applies the defaults first, then swaps in the given authenticatorInfo.
     */
    public OidcAuthRequest(AuthenticatorResult.AuthenticatorInfo authenticatorInfo, String states, String nonce) {
        this(states, nonce);
        this.authenticatorInfo = authenticatorInfo;
    }

    public OidcAuthRequest(AuthenticatorResult.AuthenticatorInfo authenticatorInfo,
                           AuthenticatorResult.AMRInfo amrInfo, String states, String nonce) {
        this(authenticatorInfo, states, nonce);
        this.amrInfo = amrInfo;

        // For example, an application type of "scheme" becomes "SCHEME" and sets login_hint to the
        // authenticator's uri, response_mode to SCHEME, display to APP and acr_values to POS.
        // "bio" only sets display to APP, and any other type keeps the defaults.
        if (null != this.authenticatorInfo) {
            // Locale.ROOT keeps the upper-casing independent of the device language, so the
            // comparison with BIO and SCHEME works in every locale.
            String type = this.authenticatorInfo.getApplicationType().toUpperCase(Locale.ROOT);
            if (TextUtils.equals("BIO", type)) {
                setDisplay(FidoProcessType.Display.APP);
            } else if (TextUtils.equals("SCHEME", type)) {
                setLoginHint(this.authenticatorInfo.getUri());
                setResponseMode(FidoProcessType.ResponseMode.SCHEME);
                setDisplay(FidoProcessType.Display.APP);
                setAuthLevel(FidoProcessType.AuthLevel.POS);
            }
        }
    }

    public void setClientId(String clientId) {
        putParam("client_id", clientId);
    }

    /**
     * A null or empty token is ignored and leaves headers and display unchanged; otherwise display
     * becomes SESSION and the Authorization header is written as "Bearer " plus the token.
     */
    public OidcAuthRequest setBearerToken(String accessToken) {
        if (!TextUtils.isEmpty(accessToken)) {
            setDisplay(FidoProcessType.Display.SESSION);
            headers.put("Authorization", "Bearer " + accessToken);
        }
        return this;
    }

    /**
     * Stores the cookie string as given, with no prefix.
     */
    public OidcAuthRequest setCookie(String cookie) {
        if (!TextUtils.isEmpty(cookie)) {
            setDisplay(FidoProcessType.Display.SESSION);
            headers.put("Cookie", cookie);
        }
        return this;
    }

    /**
     * Writes the token as Proxy-Authorization, which getAuthHeader prefers over Authorization and
     * Cookie.
     */
    public OidcAuthRequest setProxyAuthorization(String accessToken) {
        if (!TextUtils.isEmpty(accessToken)) {
            setDisplay(FidoProcessType.Display.SESSION);
            headers.put("Proxy-Authorization", "Bearer " + accessToken);
        }
        return this;
    }

    /**
     * Shares the acr_values key with setAuthLevel, so whichever is called last decides the value.
     */
    public OidcAuthRequest setAcrValues(String acrValues) {
        putParam("acr_values", acrValues);
        return this;
    }

    public OidcAuthRequest setLoginHint(String loginHint) {
        putParam("login_hint", loginHint);
        return this;
    }

    public OidcAuthRequest setRedirectUri(String redirectUri) {
        putParam("redirect_uri", redirectUri);
        return this;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    /**
     * True if any of the three auth headers written by the setters above is present.
     */
    public boolean hasAuthHeader() {
        return headers.containsKey("Proxy-Authorization") || headers.containsKey("Authorization") || headers.containsKey("Cookie");
    }

    /**
     * Checks Proxy-Authorization first, then Authorization, then Cookie, and otherwise returns an
     * empty string; with Authorization set to "Bearer abc" and a cookie also set, it returns
     * "Bearer abc".
     */
    public String getAuthHeader() {
        return headers.containsKey("Proxy-Authorization") ? headers.get("Proxy-Authorization") :
                (headers.containsKey("Authorization") ? headers.get("Authorization") :
                        (headers.containsKey("Cookie") ? headers.get("Cookie") : ""));
    }

    /**
     * OidcAuthRequest 특정 문자열 출력 함수
     *
     * @return formated OidcAuthRequest String
     */
    @Override
    public String toString() {
        // Values are appended without URL encoding, unlike toQueryString.
        StringBuilder buf = new StringBuilder();
        if (null != params) {
            for (String key : params.keySet()) {
                buf.append(key).append("=").append(params.get(key)).append("&");
            }
        }
        // Drops the trailing '&' after the last pair.
        buf.delete(buf.length() - 1, buf.length());
        return buf.toString();
    }

    /**
     * Map에 Parmeter 정보 저장
     */
    private void putParam(String key, String value) {
        // Any earlier value for the key is dropped, so each key holds the last value given.
        if (params.containsKey(key)) {
            params.remove(key);
        }
        params.put(key, value);
    }

    public AuthenticatorResult.AuthenticatorInfo getAuthenticatorInfo() {
        return authenticatorInfo;
    }

    public AuthenticatorResult.AMRInfo getAmrInfo() {
        return amrInfo;
    }

    /**
     * A null amrInfo counts as needing an update. Otherwise an update is needed only when the
     * server's AMR list is longer than the local one: 3 server entries against 2 local gives true,
     * and 2 against 2 gives false.
     */
    public boolean needsAmrUpdate() {
        if (null == getAmrInfo()) {
            return true;
        }

        return (getAmrInfo().getServerAMRS().size() <= getAmrInfo().getAmrs().size()) ? false : true;
    }

    /**
     * Replaces the default scope "openid" rather than adding to it.
     */
    public OidcAuthRequest setOpenidVerificationScope() {
        putParam("scope", "openid verification");
        return this;
    }

    /**
     * Returns an empty string instead of null when no authenticatorInfo is held.
     */
    public String getAppId() {
        if (null == authenticatorInfo) {
            return "";
        }
        return authenticatorInfo.getAppId();
    }

    public String getAcrValues() {
        return params.get("acr_values");
    }

    /**
     * Each enum-based setter stores the enum's getValue() string under its parameter name.
     */
    public OidcAuthRequest setResponseType(FidoProcessType.ResponseType responseType) {
        putParam("response_type", responseType.getValue());
        return this;
    }

    public OidcAuthRequest setResponseMode(FidoProcessType.ResponseMode responseMode) {
        putParam("response_mode", responseMode.getValue());
        return this;
    }

    public OidcAuthRequest setAuthLevel(FidoProcessType.AuthLevel authLevel) {
        putParam("acr_values", authLevel.getValue());
        return this;
    }

    public OidcAuthRequest setDisplay(FidoProcessType.Display display) {
        putParam("display", display.getValue());
        return this;
    }

    /**
     * device_info holds the JSON string from toOIDCJson, which toQueryString URL-encodes.
     */
    public OidcAuthRequest setDeviceInfo(DeviceInfo deviceInfo) {
        putParam("device_info", deviceInfo.toOIDCJson());
        return this;
    }

    /**
     * Converts the int to its decimal string, so 600 becomes "600" and replaces the default 3600.
     */
    public OidcAuthRequest setMaxAge(int maxAge) {
        putParam("max_age", maxAge + "");
        return this;
    }

    public OidcAuthRequest setPrompt(FidoProcessType.Prompt prompt) {
        putParam("prompt", prompt.getValue());
        return this;
    }

    public String toQueryString() {
        StringBuilder queryString = new StringBuilder();
        // Only the values are URL-encoded; the keys are written as they are.
        for (String key : params.keySet()) {
            queryString.append(key).append("=").append(ObjectPrinter.urlEncode(params.get(key))).append("&");
        }
        // Cuts the trailing '&'.
        return queryString.toString().substring(0, queryString.toString().length() - 1);
    }

    /** A bearer token (the signed-in session) goes with the request. */
    public boolean hasAccessToken() {
        // Checks Authorization only, so a request carrying just a cookie or a Proxy-Authorization
        // header returns false here while hasAuthHeader returns true.
        return headers.containsKey("Authorization");
    }

    public String getClientId() {
        return params.get("client_id");
    }

    public boolean isSyncServerWithApp() {
        return syncServerWithApp;
    }

    public OidcAuthRequest setSyncServerWithApp(boolean syncServerWithApp) {
        // Only stores the flag, which isSyncServerWithApp reads back.
        this.syncServerWithApp = syncServerWithApp;
        return this;
    }

    public com.skplanet.fido.uaf.tidclient.data.ProviderFidoData getProviderFidoData() {
        return providerFidoData;
    }

    public OidcAuthRequest setSub(String sub) {
        // Writes the sub parameter and replaces any earlier value.
        putParam("sub", sub);
        return this;
    }

    /** The authenticator app the request goes to. */
    public String getPackageName() {
        // Returns the same value as getAppId, so it is empty when no authenticatorInfo is held.
        return getAppId();
    }

    public String getCookie() {
        // Returns null when no Cookie header has been set, unlike the empty-string fallback in
        // getAuthHeader.
        return headers.get("Cookie");
    }
}
