/*
 * Runs SSO login and token requests against an HTTP server and reports each outcome to one
 * LoginListener. For most requests a new AES key is made, wrapped with the RSA public key whose
 * kid, modulus and exponent are cached in encrypted preferences, and used to encrypt the code or
 * token being sent in a JSON body. autoLogin and requestSsoLoginIdList first fetch that key from
 * /auth/api/v1/keys.do when no kid is cached. RsaKeyCallback then stores it and uses the shared
 * requestType field to pick the stored-token login or the token-list request. Response callbacks
 * keep the plain key string so they can decrypt returned access tokens, SSO tokens and unified
 * device ids and save them through the SSOInterface DB handler. Some server error codes instead
 * delete tokens or ask the listener to retry with a changed service type.
 */
package tid.sktelecom.ssolib;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dialog.AesCipher;
import app.dialog.JsonUtils;
import app.dialog.RequestValidator;
import app.dialog.RsaUtil;
import app.http.ResponseHandler;
import o.a.a.storage.PrefsStore;

import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.DeviceUtils2;
import tid.sktelecom.ssolib.common.ErrorCode;
import tid.sktelecom.ssolib.common.SsoLogger;
import tid.sktelecom.ssolib.exception.SsoException;
import tid.sktelecom.ssolib.http.HttpRequester;
import tid.sktelecom.ssolib.model.LoginWithWebviewParam;
import tid.sktelecom.ssolib.model.SSOExtendedResponse;
import tid.sktelecom.ssolib.model.SSORequest;
import tid.sktelecom.ssolib.model.SSOResponse;
import tid.sktelecom.ssolib.model.SSOToken;

/**
 * SSO Login API의 비즈니스 로직을 담당하는 매니저 클래스
 */
public class SSOLoginManager {

    /**
     * SSO 로그인 요청 타입
     */
    public enum LoginRequestType {
        /**
         * autoLogin writes the first value into requestType and requestSsoLoginIdList writes the
         * second. RsaKeyCallback reads it once the key fetch finishes to decide which request to
         * send next.
         */
        REQUEST_AUTO_LOGIN,         // 자동 로그인
        SERVER_SSO_LOGIN_ID_LIST    // SSO 로그인 ID 목록 조회
    }

    /**
     * 로그인 결과 콜백 리스너
     */
    public interface LoginListener {
        /**
         * 로그인 결과 콜백
         *
         * @param errorCode 오류 코드
         * @param data      결과 데이터
         */
        void onLoginResult(ErrorCode errorCode, HashMap<String, String> data);

        /**
         * 로그인 ID 포함 결과 콜백
         *
         * @param errorCode 오류 코드
         * @param data      결과 데이터
         * @param loginId   로그인 ID
         */
        void onLoginResultWithId(ErrorCode errorCode, HashMap<String, String> data, String loginId);

        /**
         * 서비스 타입 재시도 콜백
         *
         * @param param           요청 파라미터
         * @param serverErrorCode 서버 오류 코드
         */
        void onServiceTypeRetry(LoginWithWebviewParam param, String serverErrorCode);

        /**
         * 세션 목록 결과 콜백
         *
         * @param errorCode        오류 코드
         * @param data             결과 데이터
         * @param sessionTokenList 세션 토큰 목록
         */
        void onSessionListResult(ErrorCode errorCode, HashMap<String, Object> data, List<SSOToken> sessionTokenList);
    }

    /**
     * Used to create every HttpRequester and PrefsStore and to reach the SSOInterface DB handler.
     */
    public Context context;                                    // 애플리케이션 컨텍스트
    /**
     * Passed as the headers of every request built by the public entry points of this class.
     */
    public HashMap<String, String> oidc;                       // OIDC 헤더 정보
    public String appName;                                     // 애플리케이션명
    public LoginListener listener;                             // 로그인 결과 콜백 리스너
    /**
     * Shared by every call on this instance and read only when the RSA key response arrives. If
     * both flows are started before a key fetch completes, the callback follows whichever call set
     * the field last.
     */
    public LoginRequestType requestType;                       // 로그인 요청 타입
    /**
     * Holds PREF_RSA_KID, PREF_RSA_MODULUS and PREF_RSA_EXPONENT, written by RsaKeyCallback and
     * read before each encrypted request, plus PREF_VISIBLE_TYPE from login responses.
     */
    public PrefsStore preferences;                             // 암호화 된 기본 sharedpreference

    /**
     * 생성자
     *
     * @param context 애플리케이션 컨텍스트
     * @param oidc    OIDC 헤더 정보
     * @param appName 애플리케이션명
     * @param listener 로그인 결과 콜백 리스너
     */
    public SSOLoginManager(Context context, HashMap<String, String> oidc, String appName,
                           LoginListener listener) {
        this.context = context;
        this.oidc = oidc;
        this.appName = appName;
        this.listener = listener;
        // Built from the same context, so the RSA values stored by RsaKeyCallback are the ones
        // later requests on this instance read back.
        this.preferences = new PrefsStore(context);
    }

    /**
     * WebView 로그인 요청을 생성하는 메소드
     *
     * @param context 애플리케이션 컨텍스트
     * @param headers 헤더 정보
     * @param param WebView 로그인 파라미터
     * @param appName 애플리케이션명
     * @param sessionKey 세션 키
     * @param kid Key ID
     * @return SSORequest 객체
     * @throws SsoException SSO 예외
     */
    public final SSORequest buildRequest(Context context, HashMap<String, String> headers,
                                      LoginWithWebviewParam param, String appName, String sessionKey,
                                      String kid) throws SsoException {

        // Only headers and param are checked; kid and sessionKey may arrive null or empty, because
        // callers read the kid with a null default.
        if (headers == null || param == null) {
            throw new SsoException(ErrorCode.COMMON_ERROR_INVAILD_PARAM);
        }

        // 디바이스 정보 수집
        String deviceId = DeviceUtils2.getDeviceId(context, true);
        // The encoded Bluetooth name goes to the builder as the device name; the device id and the
        // getPlaceholder value go into the builder constructor.
        String deviceName = DeviceUtils2.getEncodedBluetoothName(context);
        String placeholder = DeviceUtils2.getPlaceholder(context);

        // Callers set the code, code verifier, access token, SSO token, session id, unified device
        // id or service type on param before this call, and pass the RSA-wrapped session key and
        // kid explicitly.
        SSORequest request = new SSORequest.SSORequestBuilder(
                headers,
                placeholder,
                deviceId,
                appName,
                param)
                .serviceType()
                .deviceName(deviceName)
                .kid(kid)
                .sessionKey(sessionKey)
                .setCode()
                .setAccessToken()
                .addCodeVerifier()
                .setSessionId()
                .setSsoToken()
                .channelId()
                .unifiedDeviceId()
                .build();

        return request;
    }

    /**
     * 기본 요청 객체를 생성하는 메소드
     *
     * @param headers 헤더 정보
     * @return 기본 SSORequest 객체
     */
    public final SSORequest createBaseRequest(HashMap<String, String> headers) {
        // Gives a request with only the common fields. The key fetch, the stored-token login and
        // the token-list request add their own body fields afterwards.
        SSORequest ssoRequest = new SSORequest();
        ssoRequest.setOidc(headers);
        ssoRequest.setClientType("ANDROID");
        // The getPlaceholder result is stored in the Imei slot of the device info, matching the
        // placeholder passed to the builder in buildRequest.
        ssoRequest.getDeviceInfo().setImei(DeviceUtils2.getPlaceholder(context));
        ssoRequest.getDeviceInfo().setDeviceId(DeviceUtils2.getDeviceId(context, true));
        ssoRequest.getDeviceInfo().setAppName(appName);
        // Every request built from this base is marked with use type "API"; requests from
        // buildRequest do not go through this method.
        ssoRequest.getBodyData().setUseType("API");
        return ssoRequest;
    }

    /**
     * Authorization Code를 사용하여 Unified Token을 요청하는 메소드
     *
     * @param code 인증 코드
     * @param param WebView 로그인 파라미터
     * @param codeVerifier 코드 검증자
     * @throws SsoException SSO 예외
     */
    public void requestUnifiedTokenWithCode(String code, LoginWithWebviewParam param, String codeVerifier) throws SsoException {
        AesCipher aesCipher = null;
        String sessionKey = "";
        String finalSessionKey;
        PublicKey publicKey = null;
        // The kid is read with a null default and this method never fetches a key, so the RSA
        // values must already be cached by an earlier key fetch.
        String kidValue = preferences.getEncrypted("PREF_RSA_KID", null);
        try {
            // The cipher is constructed with null, and its key is then read back through
            // getKeyString. That same cipher must encrypt the code so the server can decrypt it
            // with the unwrapped key.
            aesCipher = new AesCipher(null);
            // Any exception while building the key or encrypting, including from missing cached
            // RSA values, is turned into COMMON_ERROR_DECRYPT_FAIL.
            publicKey = RsaUtil.createPublicKey(preferences.getEncrypted("PREF_RSA_MODULUS", ""),
                    preferences.getEncrypted("PREF_RSA_EXPONENT", ""));
            // The plain key string is kept for the response callback, which uses it to decrypt the
            // access token and unified device id sent back. It is always assigned once the try
            // block completes, because the catch always throws.
            finalSessionKey = aesCipher.getKeyString();
            // The AES key is RSA-encrypted with the cached public key and then URI-encoded before
            // it goes into the request.
            sessionKey = Uri.encode(RsaUtil.encrypt(aesCipher.getKeyString(), publicKey));
            // The plaintext code is overwritten by its AES ciphertext, so param only ever carries
            // the encrypted code.
            code = aesCipher.encrypt(code);
        } catch (Exception e) {
            throw new SsoException(ErrorCode.COMMON_ERROR_DECRYPT_FAIL);
        }
        // The caller's param object is modified in place, and LoginWebviewCallback may later
        // change its service type and hand it back for a retry.
        param.setCode(code);
        param.setCodeVerifier(codeVerifier);
        SSORequest request = buildRequest(context, oidc, param, appName, sessionKey, kidValue);
        HttpRequester googleReq = new HttpRequester(context);
        googleReq.addParamsFromJson(request.getJsonString());

        // The callback receives the same param and the plain key; a matching server error code can
        // turn this request into an onServiceTypeRetry call instead of a result.
        ResponseHandler ResponseHandler = new ResponseHandler(new LoginWebviewCallback(param, finalSessionKey));
        googleReq.startRequest("/sso/api/v1/unifiedToken.do", HttpRequester.SendType.SEND_TYPE_JSON, ResponseHandler);
    }

    /**
     * SSO 토큰을 사용하여 직접 로그인하는 메소드
     *
     * @param unifiedId 통합 디바이스 ID
     * @param ssoToken SSO 토큰
     * @throws SsoException SSO 예외
     */
    public void loginWithSsoToken(String unifiedId, SSOToken ssoToken) throws SsoException{
        // Same key-wrapping steps as requestUnifiedTokenWithCode, but the SSO token and unified id
        // are encrypted, and the result is reported with the token's login id.
        String sessionKey = "";
        String finalSessionKey;
        String encryptedSsoToken;
        AesCipher aesCipher = null;
        PublicKey publicKey = null;
        // A null token is rejected before any preference read or crypto work, so no request is
        // sent.
        if (ssoToken == null) {
            throw new SsoException(ErrorCode.COMMON_ERROR_NO_TOKENS);
        }
        String kidValue = preferences.getEncrypted("PREF_RSA_KID", null);

        try {
            aesCipher = new AesCipher(null);
            publicKey = RsaUtil.createPublicKey(preferences.getEncrypted("PREF_RSA_MODULUS", ""),
                    preferences.getEncrypted("PREF_RSA_EXPONENT", ""));
            finalSessionKey = aesCipher.getKeyString();
            // The wrapped key is URI-encoded like the one sent through buildRequest.
            sessionKey = Uri.encode(RsaUtil.encrypt(finalSessionKey, publicKey));
            encryptedSsoToken = aesCipher.encrypt(ssoToken.getSSOToken());
            // The unified id is encrypted with the same AES key as the SSO token, so the server
            // can unwrap both with one session key.
            unifiedId = aesCipher.encrypt(unifiedId);
        } catch (Exception e) {
            throw new SsoException(ErrorCode.COMMON_ERROR_DECRYPT_FAIL);
        }

        // A fresh parameter object is used, so nothing from earlier requests leaks in. Only the
        // encrypted token, the plain session id, service type "12" and the encrypted unified id
        // are set.
        LoginWithWebviewParam loginParam = new LoginWithWebviewParam();
        loginParam.setSsoToken(encryptedSsoToken);
        loginParam.setSessionId(ssoToken.getSessionID());
        loginParam.setServiceType("12");
        loginParam.setUnifiedDeviceId(unifiedId);
        SSORequest request = buildRequest(context, oidc, loginParam, appName, sessionKey, kidValue);
        HttpRequester googleReq = new HttpRequester(context);
        googleReq.addParamsFromJson(request.getJsonString());

        // Follows the same parsing rules as LoginWebviewCallback but has no retry or unified
        // device id handling. Every outcome goes to onLoginResultWithId.
        ResponseHandler.ResultCallback2 callback = new ResponseHandler.ResultCallback2() {
            @Override
            public void onResult(String result, String response) {
                //if http request success
                ErrorCode errorCode = ErrorCode.COMMON_SUCCESS;
                HashMap<String, String> data = null;
                // Any other result string is a transport failure and is mapped in the else branch.
                if ("OK".equals(result)) {
                    if (!TextUtils.isEmpty(response)) {
                        SSOResponse responseData = JsonUtils.fromJson(response, SSOResponse.class);
                        if (responseData != null) {
                            // Channel data is taken before the error check, so it is delivered on
                            // success and on server error, and is null on parse failures.
                            data = responseData.getChannelData();
                            if (responseData.getErrorCode() == null
                                    || "".equals(responseData.getErrorCode())) {
                                //if request success
                                if (data != null) {
                                    errorCode = ErrorCode.COMMON_SUCCESS;
                                    try {
                                        // A storing failure only changes the error code; the
                                        // channel data is still delivered with it.
                                        storeAccessToken(responseData, finalSessionKey);
                                    } catch (SsoException e) {
                                        errorCode = e.getErrorCode();
                                    } catch (Exception e) {
                                        errorCode = ErrorCode.COMMON_ERROR_UNKNOWN;
                                    }
                                } else {
                                    // A success answer without channel data is reported as
                                    // COMMON_ERROR_RESULT_NON_STANDARD.
                                    errorCode = ErrorCode.COMMON_ERROR_RESULT_NON_STANDARD;
                                }
                            } else {
                                //server error
                                errorCode = ErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR;
                                data = responseData.getChannelData();
                                // The server's error code and description are added to the channel
                                // data map, so the listener reads them under "error" and
                                // "error_description".
                                data.put("error", responseData.getErrorCode());
                                data.put("error_description", responseData.getErrorDescription());
                            }
                        } else {
                            errorCode = ErrorCode.COMMON_ERROR_JSON_PARSE;
                        }
                    } else {
                        errorCode = ErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR;
                    }
                } else {
                    // Only the exact result "SSL_VERIFY_FAIL" gives the SSL error; every other
                    // non-OK result counts as a network error.
                    errorCode = "SSL_VERIFY_FAIL".equals(result)
                            ? ErrorCode.COMMON_ERROR_SSL_VERIFY_ERROR
                            : ErrorCode.COMMON_ERROR_NETWORK_ERROR;
                }
                if(listener != null) {
                    // The login id comes from the token captured by the enclosing method, so the
                    // listener can tell which account the result belongs to.
                    listener.onLoginResultWithId(errorCode, data, ssoToken.getLoginID());
                }
            }
        };

        ResponseHandler ResponseHandler = new ResponseHandler(callback);
        googleReq.startRequest("/sso/api/v1/unifiedToken.do", HttpRequester.SendType.SEND_TYPE_JSON, ResponseHandler);
    }

    /**
     * 자동 로그인을 수행하는 메소드
     *
     * @param loginId 로그인 ID
     * @param isAutologinSet 자동 로그인 설정 여부
     */
    public void autoLogin(String loginId, boolean isAutologinSet){
        // The type is set before branching because, when a key fetch is needed, RsaKeyCallback
        // reads it to route to loginWithStoredTokenInternal.
        requestType = LoginRequestType.REQUEST_AUTO_LOGIN;
        String kid = preferences.getEncrypted("PREF_RSA_KID", "");
        // Only the kid is checked; if a kid is cached, the modulus and exponent are assumed to be
        // cached too and the login goes ahead directly.
        if ("".equals(kid)) {
            fetchRsaKey(oidc, loginId, isAutologinSet);
        } else {
            loginWithStoredTokenInternal(oidc, loginId, isAutologinSet);
        }
    }

    /**
     * RSA Key를 가져오고 로그인을 수행하는 공통 내부 메소드
     *
     * @param oidc 헤더 정보
     * @param loginId 로그인 ID
     * @param unifiedDeviceId 통합 디바이스 ID
     * @param isSessionList 세션 목록 여부
     * @param isAutoLogin 자동 로그인 여부
     */
    public final void fetchRsaKeyThenLogin(HashMap<String, String> oidc, String loginId,
                                      String unifiedDeviceId, boolean isSessionList,
                                      boolean isAutoLogin) {
        // The key request carries only the base fields. No session key or encrypted data is added,
        // since no public key is available yet.
        SSORequest request = createBaseRequest(oidc);

        // The request is validated against service type "2003". On failure the listener gets
        // COMMON_ERROR_INVAILD_PARAM through onLoginResult, even when the list flow started the
        // fetch.
        if (RequestValidator.validateRequest(request, "2003")) {
            HttpRequester googleReq = new HttpRequester(context);
            // The loading indicator is turned off for this key fetch, while the other requests in
            // this class leave the requester's default.
            googleReq.setShowLoading(false);
            googleReq.addParamsFromJson(request.getJsonString());
            // Every argument for both follow-up requests goes into the callback, because the next
            // step is only chosen when the response arrives.
            ResponseHandler ResponseHandler = new ResponseHandler(new RsaKeyCallback(oidc, loginId, unifiedDeviceId, isSessionList, isAutoLogin));
            googleReq.startRequest("/auth/api/v1/keys.do", HttpRequester.SendType.SEND_TYPE_JSON, ResponseHandler);
        } else {
            if (listener != null) {
                listener.onLoginResult(ErrorCode.COMMON_ERROR_INVAILD_PARAM, null);
            }
        }

    }

    /**
     * Shortcut for the auto-login path: no unified device id and no session list.
     */
    public final void fetchRsaKey(HashMap<String, String> oidc, String loginId, boolean isAutoLogin) {
        fetchRsaKeyThenLogin(oidc, loginId, null, false, isAutoLogin);
    }

    /**
     * 로그인 결과를 리스너에 알리는 메소드
     * 자동 로그인, SSO 토큰 로그인 등 다양한 로그인 메소드에서 사용됩니다.
     *
     * @param errorCode 오류 코드
     * @param data 결과 데이터
     */
    public final void notifyListenerResult(ErrorCode errorCode, HashMap<String, String> data) {
        // With no listener the result is dropped silently; every error path that reports through
        // this method depends on that null check.
        if (listener != null) {
            listener.onLoginResult(errorCode, data);
        }
    }

    /**
     * 저장된 Access Token을 사용하여 로그인하는 메소드
     *
     * @param params WebView 로그인 파라미터
     * @throws SsoException SSO 예외
     */
    public void loginWithAccessToken(LoginWithWebviewParam params) throws SsoException {
        // The stored access token is looked up by the login id in params. A null or empty token
        // throws COMMON_ERROR_NO_TOKENS before any key work or request.
        String accessToken = SSOInterface.getDBHandler(context).getAccessToken(params.getLoginID());
        if (TextUtils.isEmpty(accessToken)) {
            throw new SsoException(ErrorCode.COMMON_ERROR_NO_TOKENS);
        }
        AesCipher aesCipher = null;
        String sessionKey = "";
        String finalSessionKey;
        PublicKey publicKey = null;
        String kidValue = preferences.getEncrypted("PREF_RSA_KID", null);
        try {
            aesCipher = new AesCipher(null);
            publicKey = RsaUtil.createPublicKey(
                    preferences.getEncrypted("PREF_RSA_MODULUS", ""),
                    preferences.getEncrypted("PREF_RSA_EXPONENT", "")
            );
            finalSessionKey = aesCipher.getKeyString();
            sessionKey = Uri.encode(RsaUtil.encrypt(finalSessionKey, publicKey));
            // The plaintext access token is replaced by its AES ciphertext before it is placed on
            // params.
            accessToken = aesCipher.encrypt(accessToken);
        } catch (Exception e) {
            throw new SsoException(ErrorCode.COMMON_ERROR_DECRYPT_FAIL);
        }

        params.setAccessToken(accessToken);
        SSORequest request = buildRequest(context, oidc, params, this.appName, sessionKey,
                                             kidValue);
        HttpRequester googleReq = new HttpRequester(context);
        googleReq.addParamsFromJson(request.getJsonString());

        ResponseHandler ResponseHandler = new ResponseHandler(new LoginWebviewCallback(params, finalSessionKey));
        // This login goes to ssologin.do rather than unifiedToken.do, but its response uses the
        // same LoginWebviewCallback retry and storage rules.
        googleReq.startRequest("/sso/api/v1/ssologin.do", HttpRequester.SendType.SEND_TYPE_JSON, ResponseHandler);
    }

    /**
     * Access Token을 저장하는 메소드
     *
     * @param responseData SSO 응답 데이터
     * @param sessionKey 세션 키
     * @throws SsoException SSO 예외
     */
    public final void storeAccessToken(SSOResponse responseData, String sessionKey) throws SsoException {
        // Both the login id from the channel data and the access token from the token set are
        // required. If either is null or empty, the method returns without storing anything or
        // reporting an error.
        String accessToken = null;
        SSOResponse.AccessTokenSet accessTokenSet = responseData.getAccessTokenSet();
        if (accessTokenSet != null) {
            accessToken = accessTokenSet.getAccessToken();
        }
        String loginId = null;
        HashMap<String, String> data = responseData.getChannelData();
        if (data != null) {
            loginId = data.get("sso_login_id");
        }
        if (!TextUtils.isEmpty(loginId) && !TextUtils.isEmpty(accessToken)) {
            try {
                // sessionKey is the plain AES key kept by the request side; the server returns the
                // access token encrypted under that same key.
                AesCipher cipher = new AesCipher(sessionKey);
                accessToken = cipher.decrypt(accessToken);
                // The decrypted token is saved under the login id from the response, replacing the
                // stored token that loginWithAccessToken and loginWithStoredTokenInternal later
                // read for that id.
                SSOInterface.getDBHandler(context).saveAccessToken(loginId, accessToken);
                // 토큰 값 대신 저장 여부만 기록
                SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "getAccessToken:"
                        + !TextUtils.isEmpty(SSOInterface.getDBHandler(context).getAccessToken(loginId)));
            } catch (Exception e) {
                // Any failure here, whether in decryption or in the database call, is reported as
                // COMMON_ERROR_DECRYPT_FAIL.
                throw new SsoException(ErrorCode.COMMON_ERROR_DECRYPT_FAIL);
            }
        }
    }

    /**
     * SSO 로그인 ID 목록을 요청하는 메소드
     *
     * @param unifiedDeviceId 통합 디바이스 ID
     * @param isSessionList 세션 목록 여부
     */
    public void requestSsoLoginIdList(String unifiedDeviceId, boolean isSessionList) {
        // Set before branching so that RsaKeyCallback continues to requestSsoTokenLogin after a
        // key fetch.
        requestType = LoginRequestType.SERVER_SSO_LOGIN_ID_LIST;
        String kid = preferences.getEncrypted("PREF_RSA_KID", "");

        if ("".equals(kid)) {
            // No login id is involved in this flow; auto-login is passed as false only to fill the
            // shared callback signature.
            fetchRsaKeyThenLogin(oidc, null, unifiedDeviceId, isSessionList, false);
        } else {
            requestSsoTokenLogin(oidc, unifiedDeviceId, isSessionList);
        }
    }

    /**
     * 저장된 토큰을 사용한 자동 로그인 내부 메소드
     *
     * @param headers HTTP 헤더
     * @param loginId 로그인 ID
     * @param autoLoginSet 자동 로그인 설정 여부
     */
    public final void loginWithStoredTokenInternal(HashMap<String, String> headers, String loginId, boolean autoLoginSet) {
        // Exactly one of ssoToken and accessToken is loaded below, depending on the migration
        // check, and the request carries whichever one was found.
        SSOToken ssoToken = null;
        String accessToken = null;
        PublicKey publicKey = null;
        // Migrated installs send the stored access token; other installs send the stored SSO token
        // and its session id.
        if(RequestValidator.isMigratedUnified(context)) {
            accessToken = SSOInterface.getDBHandler(context).getAccessToken(loginId);
            if (TextUtils.isEmpty(accessToken)) {
                notifyListenerResult(ErrorCode.COMMON_ERROR_NO_TOKENS, null);
                return;
            }
        } else {
            // The auto-login flag is part of the lookup, so the same login id can return a
            // different token or none.
            ssoToken = SSOInterface.getDBHandler(context).getSsoToken(loginId, autoLoginSet);
            if (ssoToken == null) {
                notifyListenerResult(ErrorCode.COMMON_ERROR_NO_TOKENS, null);
                return;
            }
        }

        // Errors from here on go to the listener instead of being thrown, because RsaKeyCallback
        // calls this method from a response callback.
        String sessionKey = "";
        String finalSessionKey = "";
        String encryptedSsoToken = null;
        AesCipher aesCipher = null;
        try{
            aesCipher = new AesCipher(null);
            publicKey = RsaUtil.createPublicKey(
                    preferences.getEncrypted("PREF_RSA_MODULUS", ""),
                    preferences.getEncrypted("PREF_RSA_EXPONENT", ""));

            if(ssoToken != null) {
                encryptedSsoToken = aesCipher.encrypt(ssoToken.getSSOToken());
            }

            if(!TextUtils.isEmpty(accessToken)) {
                accessToken = aesCipher.encrypt(accessToken);
            }

            // Unlike the requests built with buildRequest, the wrapped key is not URI-encoded
            // here.
            sessionKey = RsaUtil.encrypt(aesCipher.getKeyString(), publicKey);
            // The plain key string is passed on to LoginResponseCallback for decrypting the
            // returned access token.
            finalSessionKey = aesCipher.getKeyString();
        } catch (Exception e) {
            SsoLogger.logError(e.getMessage());
            notifyListenerResult(ErrorCode.COMMON_ERROR_ENCRYPT_FAIL, null);
            return;
        }

        SSORequest ssoRequest = createBaseRequest(headers);
        // Service type "42" is set here and checked again by the validation further down.
        ssoRequest.getBodyData().setServiceType("42");
        // A non-empty encrypted token means ssoToken was loaded, so reading its session id cannot
        // hit null here.
        if(!TextUtils.isEmpty(encryptedSsoToken)) {
            ssoRequest.getBodyData().setSSOToken(encryptedSsoToken);
            ssoRequest.getBodyData().setSSOSessionID(ssoToken.getSessionID());
        }
        if(!TextUtils.isEmpty(accessToken)) {
            ssoRequest.getBodyData().setAccessToken(accessToken);
        }
        ssoRequest.getBodyData().setSessionKey(sessionKey);
        // The kid is read again from preferences, so a key fetched just before this call is picked
        // up.
        ssoRequest.getBodyData().setKID(preferences.getEncrypted("PREF_RSA_KID", null));
        // Sends "Y" or "N"; the same flag later decides whether a rejected login also asks for a
        // token sync.
        ssoRequest.getBodyData().setLocalAutoLoginYN(autoLoginSet ? "Y" : "N");

        String serviceType = "42";
        // Checked after every body field is filled, so a missing field stops the request and
        // reports COMMON_ERROR_INVAILD_PARAM.
        if (!RequestValidator.validateRequest(ssoRequest, serviceType)) {
            if (listener != null) {
                listener.onLoginResult(ErrorCode.COMMON_ERROR_INVAILD_PARAM, null);
            }
            return;
        }

        HttpRequester googleReq = new HttpRequester(context);
        googleReq.addParamsFromJson(ssoRequest.getJsonString());

        // The login id and auto-login flag travel with the callback because error handling deletes
        // the stored token for that exact pair.
        ResponseHandler responseHandler = new ResponseHandler( new LoginResponseCallback(finalSessionKey, loginId, autoLoginSet));
        googleReq.startRequest( "/sso/api/v1/ssologin.do", HttpRequester.SendType.SEND_TYPE_JSON, responseHandler);

    }

    /**
     * SSO 토큰 목록을 요청하는 메소드
     *
     * @param headers HTTP 헤더
     * @param unifiedDeviceId 통합 디바이스 ID
     * @param isSessionList 세션 목록 여부
     */
    public final void requestSsoTokenLogin(HashMap<String, String> headers, String unifiedDeviceId, boolean isSessionList) {
        String sessionKey = "";
        String finalSessionKey = "";
        PublicKey publicKey = null;
        AesCipher aesCipher = null;
        try {
            aesCipher = new AesCipher(null);
            publicKey = RsaUtil.createPublicKey(
                                                preferences.getEncrypted("PREF_RSA_MODULUS", ""),
                                                preferences.getEncrypted("PREF_RSA_EXPONENT", "")
                                                );

            sessionKey = RsaUtil.encrypt(aesCipher.getKeyString(), publicKey);
            // The unified device id is the only secret in this request and is encrypted with the
            // same key that is wrapped into sessionKey.
            unifiedDeviceId = aesCipher.encrypt(unifiedDeviceId);
            finalSessionKey = aesCipher.getKeyString();
        } catch (Exception e) {
            SsoLogger.logError(e.getMessage());
            notifyListenerResult(ErrorCode.COMMON_ERROR_ENCRYPT_FAIL, null);
            return;
        }

        // No service type is set and no validation runs before this request is sent, unlike the
        // stored-token login.
        SSORequest ssoRequest = createBaseRequest(headers);
        ssoRequest.getBodyData().setSessionKey(sessionKey);
        ssoRequest.getBodyData().setKID(preferences.getEncrypted("PREF_RSA_KID", null));
        ssoRequest.getBodyData().setUnifiedDeviceId(unifiedDeviceId);

        HttpRequester googleReq = new HttpRequester(context);
        googleReq.addParamsFromJson(ssoRequest.getJsonString());

        // The plain key goes to the callback, which decrypts every SSO token in the returned list
        // with it.
        ResponseHandler responseHandler = new ResponseHandler( new SSOTokenListCallback(finalSessionKey, isSessionList));
        googleReq.startRequest( "/sso/api/v1/ssotoken.do", HttpRequester.SendType.SEND_TYPE_JSON, responseHandler);

    }

    /**
     * RSA Key 요청 콜백 클래스
     */
    public class RsaKeyCallback implements  ResponseHandler.ResultCallback2 {

        /**
         * Taken at construction, so the logged elapsed time covers the key request from when it
         * was started.
         */
        public long startTime;
        public HashMap<String, String> headers;
        public String loginId;
        public String unifiedDeviceId;
        public boolean useSessionList;
        public boolean autoLoginFlag;

        /**
         * 생성자
         *
         * @param oidc 헤더 정보
         * @param loginId 로그인 ID
         * @param unifiedDeviceId 통합 디바이스 ID
         * @param useSessionList 세션 목록 사용 여부
         * @param autoLoginFlag 자동 로그인 플래그
         */
        public RsaKeyCallback(HashMap<String, String> oidc, String loginId, String unifiedDeviceId,
                              boolean useSessionList, boolean autoLoginFlag) {
            this.startTime = System.currentTimeMillis();
            this.headers = oidc;
            this.loginId = loginId;
            this.unifiedDeviceId = unifiedDeviceId;
            this.useSessionList = useSessionList;
            this.autoLoginFlag = autoLoginFlag;
        }

        @Override
        public void onResult(String result, String response) {
            //if http request success
            boolean isSuccess = false;
            // Any result other than "OK", including an SSL failure, falls through to the generic
            // COMMON_ERROR_RSA_KEY_FAIL.
            if ("OK".equals(result)) {
                try {
                    // Parsing and storing run inside the try, so any exception there is logged and
                    // counted as a failure instead of reaching the caller.
                    SSOResponse responseData = JsonUtils.fromJson(response, SSOResponse.class);
                    if (responseData != null
                            && (responseData.getErrorCode() == null
                            || "".equals(responseData.getErrorCode()))) {
                        // All three values are stored together; the kid marks the key as present,
                        // and the modulus and exponent are read by every encrypted request.
                        preferences.putEncrypted("PREF_RSA_KID", responseData.getKid());
                        preferences.putEncrypted("PREF_RSA_MODULUS", responseData.getN());
                        preferences.putEncrypted("PREF_RSA_EXPONENT", responseData.getE());
                        isSuccess = true;
                    }
                } catch (Exception e) {
                    SsoLogger.logError(e.getMessage());
                }
            }
            if (isSuccess) {
                SsoLogger.logCsv(DefaultConstants.permissionPrefix, "API Call", "success", appName, "/auth/api/v1/keys.do, elapsed time:" + (System.currentTimeMillis() - startTime) + "ms");
                SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "getRSAKey success");
                // Routing reads the outer requestType as it is now, not as it was when the fetch
                // started.
                if(requestType == LoginRequestType.SERVER_SSO_LOGIN_ID_LIST) {
                    requestSsoTokenLogin(headers, unifiedDeviceId, useSessionList);
                } else {
                    loginWithStoredTokenInternal(headers, loginId, autoLoginFlag);
                }
            } else {
                SsoLogger.logCsv(DefaultConstants.permissionPrefix, "API Call", "fail", appName, "/auth/api/v1/keys.do, elapsed time:" + (System.currentTimeMillis() - startTime) + "ms");
                SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "getRSAKey fail");
                // Both flows get the failure through onLoginResult, so the list flow never
                // receives onSessionListResult in this case.
                notifyListenerResult(ErrorCode.COMMON_ERROR_RSA_KEY_FAIL, null);
            }

        }
    }

    /**
     * 일반 로그인 응답 처리 콜백 클래스
     */
    public class LoginResponseCallback implements  ResponseHandler.ResultCallback2 {
        /**
         * The login id and auto-login flag select which stored token to delete when the server
         * rejects the login.
         */
        public String loginId;
        public String sessionKey;
        public boolean autoLoginFlag;
        public long startTime;

        /**
         * 생성자
         *
         * @param sessionKey 세션 키
         * @param loginId 로그인 ID
         * @param autoLoginFlag 자동 로그인 플래그
         */
        public LoginResponseCallback( String sessionKey, String loginId, boolean autoLoginFlag) {
            this.sessionKey = sessionKey;
            this.loginId = loginId;
            this.autoLoginFlag = autoLoginFlag;
            this.startTime = System.currentTimeMillis();
        }

        /**
         * 응답 데이터를 SSOResponse 객체로 변환하는 메소드
         *
         * @param response 응답 문자열
         * @return 변환된 SSOResponse 객체
         * @throws SsoException SSO 예외
         */
        public final SSOResponse parseResponse(String response) throws SsoException {
            // An empty body gives COMMON_ERROR_RESULT_TYPE_ERROR. A parser exception or a null
            // result gives COMMON_ERROR_JSON_PARSE, so callers get either a non-null response or
            // an SsoException.
            if (TextUtils.isEmpty(response)) {
                SsoLogger.logErrorWithTag(SsoLogger.getLogTag(), "response string is null");
                throw new SsoException(ErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR);
            }

            SSOResponse responseData;
            try {
                responseData = JsonUtils.fromJson(response, SSOResponse.class);
            } catch (Exception e) {
                SsoLogger.logErrorWithTag(SsoLogger.getLogTag(), e.getMessage());
                throw new SsoException(ErrorCode.COMMON_ERROR_JSON_PARSE);
            }

            if (responseData == null) {
                SsoLogger.logErrorWithTag(SsoLogger.getLogTag(), "SSOResponse is null");
                throw new SsoException(ErrorCode.COMMON_ERROR_JSON_PARSE);
            }

            return responseData;
        }

        /**
         * 로그인 응답을 처리하는 메소드
         *
         * @param responseData SSO 응답 데이터
         */
        public final void handleResponse(SSOResponse responseData) {
            ErrorCode errorCode;

            // A null or empty server error code means success; any other value takes the error
            // path.
            if (responseData.getErrorCode() != null && !"".equals(responseData.getErrorCode())) {
                // The server code is compared with each entry of DefaultConstants.productionPorts.
                // On the first match the stored token for this login id and flag is deleted, and
                // the loop stops.
                for (String code : DefaultConstants.productionPorts) {
                    if (code.equals(responseData.getErrorCode())) {
                        SSOInterface.getDBHandler(context).deleteToken(loginId, autoLoginFlag);
                        // For logins that are not auto-login, a sync request with 2 and the login
                        // id is also sent to the token sync task.
                        if(!autoLoginFlag) {
                            SSOInterface.getTokenSyncTask(context).requestSync(new Object[]{2, loginId});
                        }
                        break;
                    }
                }

                SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "handleResponseData fail:" + responseData.getErrorCode() + ", " + responseData.getErrorDescription());
                errorCode = ErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR;
                // The error fields are written into the channel data map, which is then passed to
                // the listener as the result data.
                responseData.getChannelData().put("error", responseData.getErrorCode());
                responseData.getChannelData().put("error_description", responseData.getErrorDescription());
            } else {
                SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "handleResponseData success");
                errorCode = ErrorCode.COMMON_SUCCESS;

                try {
                    // A failed store sets the error code from the exception, or
                    // COMMON_ERROR_UNKNOWN, but the channel data is still reported.
                    storeAccessToken(responseData, sessionKey);
                } catch (SsoException e) {
                    errorCode = e.getErrorCode();
                } catch (Exception e) {
                    errorCode = ErrorCode.COMMON_ERROR_UNKNOWN;
                }

                // The visible type is only overwritten when the response carries one, so an
                // earlier stored value survives responses without it.
                if (responseData.getVisibleType() != null) {
                    preferences.putEncrypted("PREF_VISIBLE_TYPE", responseData.getVisibleType());
                }
            }

            HashMap<String, String> data = responseData.getChannelData();

            // The CSV log records the final error code, so a storing failure after a server
            // success is logged as that failure.
            SsoLogger.logCsv(
                    DefaultConstants.permissionPrefix,
                    "API Call",
                    errorCode.getCode(),
                    appName,
                    "/sso/api/v1/ssologin.do, elapsed time:" + (System.currentTimeMillis() - startTime) + "ms"
            );
            notifyListenerResult(errorCode, data);
        }

        @Override
        public void onResult(String result, String response) {
            ErrorCode errorCode;
            if ("OK".equals(result)) {
                try {
                    SSOResponse responseData = parseResponse(response);
                    handleResponse(responseData);
                    // The return stops the success path here, so handleResponse is the only place
                    // that notifies the listener for a parsed response.
                    return;
                } catch (SsoException e) {
                    errorCode = e.getErrorCode();
                }
            } else {
                errorCode = "SSL_VERIFY_FAIL".equals(result)
                        ? ErrorCode.COMMON_ERROR_SSL_VERIFY_ERROR
                        : ErrorCode.COMMON_ERROR_NETWORK_ERROR;
            }
            // Reached only for parse failures and non-OK results, always with null data.
            notifyListenerResult(errorCode, null);
        }
    }

    /**
     * SSO 토큰 목록 응답 처리 콜백 클래스
     */
    public class SSOTokenListCallback implements  ResponseHandler.ResultCallback2 {
        public String sessionKey;

        /**
         * 생성자
         *
         * @param sessionKey 세션 키
         * @param isSessionList 세션 목록 사용 여부
         */
        public SSOTokenListCallback (String sessionKey, boolean isSessionList) {
            // Only the key is stored; nothing in this callback depends on whether a session list
            // was requested.
            this.sessionKey = sessionKey;
        }

        @Override
        public void onResult(String result, String response) {
            ErrorCode errorCode = ErrorCode.COMMON_SUCCESS;

            if ("OK".equals(result)) {
                try {
                    // The same empty-body and parse checks as LoginResponseCallback.parseResponse,
                    // applied to the extended response type.
                    if (TextUtils.isEmpty(response)) {
                        SsoLogger.logErrorWithTag(SsoLogger.getLogTag(), "response string is null");
                        throw new SsoException(ErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR);
                    }

                    SSOExtendedResponse responseData;
                    try {
                        responseData = JsonUtils.fromJson(response, SSOExtendedResponse.class);
                    } catch (Exception e) {
                        SsoLogger.logErrorWithTag(SsoLogger.getLogTag(), e.getMessage());
                        throw new SsoException(ErrorCode.COMMON_ERROR_JSON_PARSE);
                    }

                    if (responseData == null) {
                        SsoLogger.logErrorWithTag(SsoLogger.getLogTag(), "SSOResponse is null");
                        throw new SsoException(ErrorCode.COMMON_ERROR_JSON_PARSE);
                    }

                    List<SSOToken> sessionTokenList = null;
                    HashMap<String, Object> data = new HashMap<String, Object>();
                    if (responseData.getErrorCode() == null || "".equals(responseData.getErrorCode())) {
                        // The token set list is turned into JSON and parsed back as an array to
                        // get a typed list of SSOTokenSet objects.
                        List<SSOExtendedResponse.SSOTokenSet> ssoTokenSetList = JsonUtils.parseList(JsonUtils.toJson(responseData.getSsoTokenSetList()), SSOExtendedResponse.SSOTokenSet[].class);
                        //if request success
                        errorCode = ErrorCode.COMMON_SUCCESS;
                        // A missing list becomes an empty list, so a successful answer always
                        // delivers a non-null list under "sso_login_id_list".
                        if (ssoTokenSetList != null) {
                            sessionTokenList = new ArrayList<SSOToken>();
                            try {
                                // One cipher with the request's key decrypts every entry. A single
                                // failing entry throws away the whole list and reports
                                // COMMON_ERROR_DECRYPT_FAIL through onLoginResult.
                                AesCipher cipher = new AesCipher(sessionKey);

                                for (int i = 0; i < ssoTokenSetList.size(); i++) {
                                    SSOExtendedResponse.SSOTokenSet ssoTokenSet = ssoTokenSetList.get(i);
                                    String ssoToken = cipher.decrypt(ssoTokenSet.getSSOToken());

                                    // Only the SSO token is decrypted; the login id, session id,
                                    // real flag and create date are copied from the response as
                                    // they are.
                                    SSOToken sessionToken = new SSOToken();
                                    sessionToken.setSSOToken(ssoToken);
                                    sessionToken.setLoginID(ssoTokenSet.getSSOLoginID());
                                    sessionToken.setSessionID(ssoTokenSet.getSSOSessionID());
                                    sessionToken.setRealYN(ssoTokenSet.getSSORealYN());
                                    sessionToken.setCreateDate(ssoTokenSet.getCreateDate());

                                    sessionTokenList.add(sessionToken);
                                }
                            } catch (Exception e) {
                                throw new SsoException(ErrorCode.COMMON_ERROR_DECRYPT_FAIL);
                            }

                            SsoLogger.logDebugWithTag(SsoLogger.getLogTag(), "handleResponseData success");
                        } else {
                            sessionTokenList = new ArrayList<SSOToken>();
                        }

                        data.put("sso_login_id_list", sessionTokenList);
                    } else {
                        //server error
                        errorCode = ErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR;

                        // On a server error the token list stays null, and the map holds only the
                        // error fields.
                        data.put("error", responseData.getErrorCode());
                        data.put("error_description", responseData.getErrorDescription());
                    }

                    if(listener != null) {
                        listener.onSessionListResult(errorCode, data, sessionTokenList);
                    }

                    // The return keeps the fallback notifyListenerResult below from firing a
                    // second result after onSessionListResult.
                    return;
                } catch (SsoException e) {
                    errorCode = e.getErrorCode();
                }
            } else {
                errorCode = "SSL_VERIFY_FAIL".equals(result)
                        ? ErrorCode.COMMON_ERROR_SSL_VERIFY_ERROR
                        : ErrorCode.COMMON_ERROR_NETWORK_ERROR;
            }

            // Parse, decryption and transport failures arrive through onLoginResult with null data
            // rather than through onSessionListResult.
            notifyListenerResult(errorCode, null);
        }
    }

    /**
     * WebView 로그인 응답 처리 콜백 클래스
     */
    public class LoginWebviewCallback implements  ResponseHandler.ResultCallback2 {
        /**
         * The same object the request was built from; retry paths change its service type and hand
         * it back to the listener.
         */
        public LoginWithWebviewParam loginParam;
        public String sessionKey;

        /**
         * 생성자
         *
         * @param loginParam 로그인 파라미터
         * @param sessionKey 세션 키
         */
        public LoginWebviewCallback(LoginWithWebviewParam loginParam, String sessionKey) {
            this.loginParam = loginParam;
            this.sessionKey = sessionKey;
        }

        @Override
        public void onResult(String result, String response) {
            //if http request success
            ErrorCode errorCode = ErrorCode.COMMON_SUCCESS;
            HashMap<String, String> data = null;
            if ("OK".equals(result)) {
                if (!TextUtils.isEmpty(response)) {
                    SSOResponse responseData = JsonUtils.fromJson(response, SSOResponse.class);
                    if (responseData != null) {
                        // Taken before the error check, so the channel data is delivered on
                        // success and on most server errors.
                        data = responseData.getChannelData();
                        if (responseData.getErrorCode() == null
                                || "".equals(responseData.getErrorCode())) {
                            //if request success
                            if (data != null) {
                                // The unified device id, if present, is encrypted under the
                                // session key. It is decrypted and saved only after the access
                                // token was stored without an exception.
                                String unifiedDeviceId = responseData.getUnifiedDeviceId();
                                errorCode = ErrorCode.COMMON_SUCCESS;
                                try {
                                    storeAccessToken(responseData, sessionKey);
                                    if (!TextUtils.isEmpty(unifiedDeviceId)) {
                                        AesCipher cipher = new AesCipher(sessionKey);
                                        unifiedDeviceId = cipher.decrypt(unifiedDeviceId);
                                        SSOInterface.getDBHandler(context).saveUnifiedDeviceId(unifiedDeviceId);
                                    }
                                } catch (SsoException e) {
                                    errorCode = e.getErrorCode();
                                } catch (Exception e) {
                                    errorCode = ErrorCode.COMMON_ERROR_UNKNOWN;
                                }
                                // The access token field is removed from the channel data before
                                // it reaches the listener, even when storing it failed.
                                data.remove("access_token");

                                if (responseData.getVisibleType() != null) {
                                    // A local PrefsStore is created here instead of using the
                                    // outer field; both are built from the same context.
                                    PrefsStore preferences = new PrefsStore(context);
                                    preferences.putEncrypted("PREF_VISIBLE_TYPE",
                                                                responseData.getVisibleType());
                                }
                            } else {
                                // A success answer without channel data is reported as
                                // COMMON_ERROR_RESULT_NON_STANDARD.
                                errorCode = ErrorCode.COMMON_ERROR_RESULT_NON_STANDARD;
                            }
                        } else {
                            //server error
                            errorCode = ErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR;
                            data = responseData.getChannelData();
                            String loginId = loginParam.getLoginID();

                            // The DefaultConstants.testPorts codes are checked first. For example,
                            // a match on a request with service type "12" changes the type to "92"
                            // and calls onServiceTypeRetry. The return then skips onLoginResult.
                            for (String code : DefaultConstants.testPorts) {
                                if (code.equals(responseData.getErrorCode())) {
                                    if("12".equals(loginParam.getServiceType())) {
                                        loginParam.setServiceType("92");
                                    }

                                    if(listener != null) {
                                        listener.onServiceTypeRetry(loginParam, code);
                                    }

                                    return;
                                }
                            }

                            // For a DefaultConstants.productionPorts match, the stored access
                            // token for the login id is deleted. Service types "81", "82" and "87"
                            // break out and end with COMMON_ERROR_SERVER_RESULT_ERROR. Type "12",
                            // for example, becomes "90" and goes to onServiceTypeRetry.
                            for (String code : DefaultConstants.productionPorts) {
                                if (code.equals(responseData.getErrorCode())) {
                                    SSOInterface.getDBHandler(context).deleteAccessToken(loginId);
                                    if ("81".equals(loginParam.getServiceType()) ||
                                        "82".equals(loginParam.getServiceType()) ||
                                            "87".equals(loginParam.getServiceType())) {
                                        break;
                                    }

                                    if("87".equals(loginParam.getServiceType())) {
                                        loginParam.setServiceType("85");
                                    }

                                    if("12".equals(loginParam.getServiceType())) {
                                        loginParam.setServiceType("90");
                                    }

                                    if(listener != null) {
                                        listener.onServiceTypeRetry(loginParam, code);
                                    }

                                    return;
                                }
                            }

                            // Reached for unmatched codes and for the service types that break out
                            // above; the error fields are added to the channel data before
                            // reporting.
                            data.put("error", responseData.getErrorCode());
                            data.put("error_description", responseData.getErrorDescription());
                        }
                    } else {
                        // A null parse result gives COMMON_ERROR_JSON_PARSE with null data.
                        errorCode = ErrorCode.COMMON_ERROR_JSON_PARSE;
                    }
                } else {
                    errorCode = ErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR;
                }
            } else {
                // Only the exact result "SSL_VERIFY_FAIL" maps to the SSL error; any other non-OK
                // result is a network error.
                errorCode = "SSL_VERIFY_FAIL".equals(result)
                        ? ErrorCode.COMMON_ERROR_SSL_VERIFY_ERROR
                        : ErrorCode.COMMON_ERROR_NETWORK_ERROR;
            }
            if (listener != null) {
                // Every path that did not return for a retry ends here with exactly one
                // onLoginResult call.
                listener.onLoginResult(errorCode, data);
            }
        }
    }
}
