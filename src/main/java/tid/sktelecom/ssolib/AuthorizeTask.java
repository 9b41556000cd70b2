/*
 * Builds and sends the authorize request after the RSA key step reports back. onSsoResult encrypts
 * the stored SSO token, the values under "id" and "pw", and any access token with one AES key,
 * wraps that key with the RSA public key kept in prefs, and fills the SSORequest body according to
 * serviceType. Each failure path stores an ErrorCode in the static SSOInterface.result and calls
 * finishSession(callback) before returning. Otherwise the request goes to delegateOpenWebView with
 * an AuthorizeResultCallback that carries the same AES key, the start time and a two-slot loginIds
 * array. A non-success return from that call is logged and also ends in finishSession.
 */
package tid.sktelecom.ssolib;

import android.net.Uri;
import android.text.TextUtils;

import java.security.PublicKey;
import java.util.HashMap;

import o.a.a.storage.PrefsStore;
import app.dialog.AesCipher;
import app.dialog.RsaUtil;

import tid.sktelecom.ssolib.SSOInterface.ResultCallback;
import tid.sktelecom.ssolib.SSOInterface.SsoCallback;
import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.model.LoginWithWebviewParam;
import tid.sktelecom.ssolib.model.SSORequest;
import tid.sktelecom.ssolib.model.SSOToken;

import static app.sso.SsoClientVerifier.CustomTabsHelper.getPreferredPackage;
import static app.dialog.RequestValidator.isDeviceType;
import static app.dialog.RequestValidator.isLoginType;
import static app.dialog.RequestValidator.isMigratedUnified;
import static app.dialog.RequestValidator.isOneTimeType;
import static app.dialog.RequestValidator.isRequestType;
import static app.dialog.RequestValidator.isSessionType;
import static app.dialog.RequestValidator.isSsoType;
import static app.dialog.RequestValidator.isWebType;
import static app.dialog.RequestValidator.validateRequest;
import static tid.sktelecom.ssolib.SSOInterface.delegateOpenWebView;
import static tid.sktelecom.ssolib.SSOInterface.finishSession;
import static tid.sktelecom.ssolib.SSOInterface.getAppContext;
import static tid.sktelecom.ssolib.SSOInterface.getDBHandler;
import static tid.sktelecom.ssolib.SSOInterface.getPackageName;
import static tid.sktelecom.ssolib.SSOInterface.result;
import static tid.sktelecom.ssolib.common.DeviceUtils2.decodeToBytes;
import static tid.sktelecom.ssolib.common.DeviceUtils2.getDeviceId;
import static tid.sktelecom.ssolib.common.DeviceUtils2.getEncodedBluetoothName;
import static tid.sktelecom.ssolib.common.DeviceUtils2.getPlaceholder;
import static tid.sktelecom.ssolib.common.ErrorCode.COMMON_ERROR_ENCRYPT_FAIL;
import static tid.sktelecom.ssolib.common.ErrorCode.COMMON_ERROR_INVAILD_PARAM;
import static tid.sktelecom.ssolib.common.ErrorCode.COMMON_ERROR_NO_TOKENS;
import static tid.sktelecom.ssolib.common.ErrorCode.COMMON_ERROR_RSA_KEY_FAIL;
import static tid.sktelecom.ssolib.common.ErrorCode.COMMON_SUCCESS;
import static tid.sktelecom.ssolib.common.SsoLogger.getLogTag;
import static tid.sktelecom.ssolib.common.SsoLogger.logCsv;
import static tid.sktelecom.ssolib.common.SsoLogger.logDebugWithTag;
import static tid.sktelecom.ssolib.common.SsoLogger.logError;

/**
 * Holds the fixed inputs of one authorize attempt, and acts as the SsoCallback that receives the
 * key-step outcome; ssoInterface is kept so getSessionInfoOf and delegateOpenWebView can act on
 * that instance.
 */
public class AuthorizeTask implements SsoCallback {

    public final SSOInterface ssoInterface;
    public final ResultCallback callback;
    public final String loginId;
    /**
     * Changed during onSsoResult: "id", "pw" and "recommended_id" are removed once copied into the
     * request body, and the rest is passed as extra parameters to delegateOpenWebView.
     */
    public final HashMap params;
    /**
     * Filled in place by onSsoResult; fields not set for the chosen service type are set to null,
     * so stale values from an earlier use do not carry over.
     */
    public final SSORequest request;
    public final String serviceType;
    public final boolean channelLogin;
    public final boolean agreeProcess;
    public final boolean localAutoLogin;
    /**
     * Sent as LoginID only when the resolved body service type is "30" or "31".
     */
    public final String userLoginId;
    public final String linkChannelId;
    public final String linkChannelName;
    public final boolean linkIsRealName;
    public final String multiAppLinkCode;
    public final PrefsStore prefs;
    public final LoginWithWebviewParam webviewParam;
    /**
     * When true, no session info is attached for body service types "11" and "81".
     */
    public final boolean dontNeedSessions;

    public AuthorizeTask(
            SSOInterface ssoInterface,
            ResultCallback callback,
            String loginId,
            boolean localAutoLogin,
            PrefsStore prefs,
            HashMap params,
            SSORequest request,
            String serviceType,
            boolean channelLogin,
            boolean agreeProcess,
            String userId,
            String linkChannelId,
            String multiAppLinkCode,
            LoginWithWebviewParam webviewParam,
            boolean dontNeedSessions,
            String linkChannelName,
            boolean linkIsRealName
    ) {
        this.ssoInterface = ssoInterface;
        this.callback = callback;
        this.loginId = loginId;
        this.localAutoLogin = localAutoLogin;
        this.prefs = prefs;
        this.params = params;
        this.request = request;
        this.serviceType = serviceType;
        this.channelLogin = channelLogin;
        this.agreeProcess = agreeProcess;
        this.userLoginId = userId;
        this.linkChannelId = linkChannelId;
        this.multiAppLinkCode = multiAppLinkCode;
        this.webviewParam = webviewParam;
        this.dontNeedSessions = dontNeedSessions;
        this.linkChannelName = linkChannelName;
        this.linkIsRealName = linkIsRealName;
    }

    /**
     {@inheritDoc}
     */
    @Override
    public void onSsoResult(String result, String requestEncBody) {

        // Any outcome other than "OK" aborts with COMMON_ERROR_RSA_KEY_FAIL; requestEncBody is not
        // read here.
        if ("OK".equals(result) == false) {
            SSOInterface.result = COMMON_ERROR_RSA_KEY_FAIL;
            finishSession(callback);
            return;
        }

        SSOToken token = null;
        // A stored token is looked up only for a non-empty loginId. A null token later skips the
        // session ID and token fields, and for one-time types without channel login it ends with
        // COMMON_ERROR_NO_TOKENS.
        if (loginId != null && "".equals(loginId) == false) {
            token = getDBHandler(getAppContext()).getSsoToken(loginId, localAutoLogin);
        }

        String sessionKey = null;
        String ssoToken = null;
        String accessToken = null;
        AesCipher aes = null;

        try {
            // Built without a key string, then its key is read back through getKeyString. That one
            // key encrypts every field and is handed to the result callback as symmetricKey.
            aes = new AesCipher(null);

            // Missing prefs fall back to empty strings; any exception from key creation or from
            // any encryption in this block ends in COMMON_ERROR_ENCRYPT_FAIL.
            final String modulus = prefs.getEncrypted("PREF_RSA_MODULUS", "");
            final String exponent = prefs.getEncrypted("PREF_RSA_EXPONENT", "");
            PublicKey pubKey = RsaUtil.createPublicKey(modulus, exponent);

            if (token != null) {
                ssoToken = aes.encrypt(token.getSSOToken());
            }

            // RSA wraps the AES key string so the receiver can recover it; the result is sent as
            // sessionKey only for request types.
            sessionKey = RsaUtil.encrypt(aes.getKeyString(), pubKey);
            String id = (String) params.get("id");
            String pw = (String) params.get("pw");

            // Each credential is taken out of params, so the plain value is not also passed as an
            // extra parameter, and is sent only in encrypted form in the body.
            if ((id != null) && (id.length() > 0)) {
                params.remove("id");
                request.getBodyData().setID(aes.encrypt(id));
            }

            if ((pw != null) && (pw.length() > 0)) {
                params.remove("pw");
                request.getBodyData().setPW(aes.encrypt(pw));
            }

            if (isDeviceType(serviceType)) {
                // Only device types read an access token, using loginId; for other types
                // accessToken stays null.
                accessToken = aes.encrypt(getDBHandler(getAppContext()).getAccessToken(loginId));
            }
        }
        catch (final Exception e) {
            logError(e.getMessage());
            SSOInterface.result = COMMON_ERROR_ENCRYPT_FAIL;
            finishSession(callback);
            return;
        }

        // Read after the try block, where aes is known to be non-null; later used for the session
        // token cipher and the result callback.
        final String symmetricKey = aes.getKeyString();

        request.setClientType("ANDROID");
        request.getDeviceInfo().setImei(getPlaceholder(getAppContext()));
        // This device ID can be replaced below by the unified device ID for migrated device types.
        request.getDeviceInfo().setDeviceId(getDeviceId(getAppContext(), true));
        request.getDeviceInfo().setAppName(getPackageName());

        // A null preferred package later becomes EnableInapp "N", and any non-null value becomes
        // "Y".
        final String pref_chpkgname = getPreferredPackage(getAppContext());
        request.getBodyData().setSSOTokenCount(String.valueOf(getDBHandler(getAppContext()).countTokens()));
        request.getBodyData().setLocalAutoLoginYN(localAutoLogin ? "Y" : "N");

        // Non-session types clear the session ID and token fields.
        if (isSessionType(serviceType)) {

            if (isOneTimeType(serviceType) && (token == null) && (channelLogin == false)) {
                SSOInterface.result = COMMON_ERROR_NO_TOKENS;
                finishSession(callback);
                return;
            }

            // device_id SSO Token처리
            if (isDeviceType(serviceType)) {

                // 디바이스 ID 통합 버전일 경우
                if (isMigratedUnified(getAppContext())) {

                    // In the unified case only a non-empty access token replaces the device ID and
                    // is sent; session ID and SSO token are never set in this branch.
                    if (TextUtils.isEmpty(accessToken) == false) {
                        String ssoDeviceId = getDBHandler(getAppContext()).getUnifiedDeviceId();
                        request.getDeviceInfo().setDeviceId(ssoDeviceId);
                        request.getBodyData().setAccessToken(accessToken);
                    }
                }

                // 디바이스 ID 통합 이전 버전일 경우
                else {
                    if (token != null) {
                        request.getBodyData().setSSOSessionID(Uri.encode(token.getSessionID()));
                        // ssoToken is non-null here because token is non-null; both values are
                        // URI-encoded before sending.
                        request.getBodyData().setSSOToken(Uri.encode(ssoToken));
                    }
                }

            } else if (token != null) {
                request.getBodyData().setSSOSessionID(Uri.encode(token.getSessionID()));
                request.getBodyData().setSSOToken(Uri.encode(ssoToken));
            }

        } else {
            request.getBodyData().setSSOSessionID(null);
            request.getBodyData().setSSOToken(null);
        }

        // This check uses the caller's serviceType, while the KID check further down uses the
        // resolved body service type.
        if (isRequestType(serviceType)) {
            request.getBodyData().setSessionKey(Uri.encode(sessionKey));
        } else {
            request.getBodyData().setSessionKey(null);
        }

        if (isLoginType(serviceType)) {

            // Channel login collapses pairs onto one code: "11" or "12" become "10", "81" or "82"
            // become "80", "31" becomes "30". For example, "82" without channel login stays "82"
            // and also sends the agree flag.
            if (serviceType.equals("11") || serviceType.equals("12")) {
                request.getBodyData().setServiceType(channelLogin ? "10" : serviceType);
            } else if (serviceType.equals("81") || serviceType.equals("82")) {
                request.getBodyData().setServiceType(channelLogin ? "80" : serviceType);
                if (!channelLogin) {
                    request.getBodyData().setChannelAgreeProcess(agreeProcess ? "Y" : "N");
                }
            } else if (serviceType.equals("31")) { // 링크용
                request.getBodyData().setServiceType(channelLogin ? "30" : serviceType);
            } else {
                request.getBodyData().setServiceType(serviceType);
            }

            // From here on, every decision reads the resolved body service type, not the
            // serviceType field.
            if (request.getBodyData().getServiceType().equals("10")
                    || request.getBodyData().getServiceType().equals("80")
                    || request.getBodyData().getServiceType().equals("30")
                    || request.getBodyData().getServiceType().equals("92")) {

                request.getBodyData().setUserDeviceName(getEncodedBluetoothName(getAppContext()));

            } else {
                request.getBodyData().setUserDeviceName(null);
            }

            if (isRequestType(request.getBodyData().getServiceType())) {

                // KID defaults to null when the pref is absent.
                request.getBodyData().setKID(prefs.getEncrypted("PREF_RSA_KID", null));

            } else {
                request.getBodyData().setKID(null);
            }

            if (isWebType(request.getBodyData().getServiceType())) {

                // For "30" and "31" LoginID comes from userLoginId, and SSOLoginID is set only
                // when loginId is non-empty. For "80" loginId becomes LoginID, and for other web
                // types it becomes SSOLoginID.
                if (request.getBodyData().getServiceType().equals("30")
                        || request.getBodyData().getServiceType().equals("31")) {

                    request.getBodyData().setLoginID(Uri.encode(userLoginId));
                    if ((loginId != null) && (loginId.length() > 0)) {
                        request.getBodyData().setSSOLoginID(Uri.encode(loginId));
                    }

                } else if (request.getBodyData().getServiceType().equals("80")) {
                    request.getBodyData().setLoginID(Uri.encode(loginId));

                } else {
                    request.getBodyData().setSSOLoginID(Uri.encode(loginId));
                }

            } else {
                request.getBodyData().setSSOLoginID(null);
            }

            if (isSsoType(request.getBodyData().getServiceType())) {

                // Link channel ID and multi-app link code are set only when non-empty; they are
                // never set to null here.
                if (linkChannelId != null && linkChannelId.length() > 0) {
                    request.getBodyData().setLinkChannelID(linkChannelId);
                }

                if (multiAppLinkCode != null && multiAppLinkCode.length() > 0) {
                    request.getBodyData().setMultiAppLinkCode(multiAppLinkCode);
                }
            }

            // recommended_id is moved from params into the body, like id and pw above.
            String recommId = (String) params.get("recommended_id");
            if ((recommId != null) && (recommId.length() > 0)) {
                params.remove("recommended_id");
                request.getBodyData().setRecommendedID(recommId);
            }

            // For "92" EnableInapp is left untouched.
            if (!request.getBodyData().getServiceType().equals("92")) {
                request.getBodyData().setEnableInapp(pref_chpkgname == null ? "N" : "Y");
            }

            if (request.getBodyData().getServiceType().equals("35")) {
                // For "35" webviewParam must be non-null, as it must for "26" and "21" below, or a
                // NullPointerException is thrown.
                request.getBodyData().setEncryptedCi(webviewParam.getEncryptedCi());
            }

            if (!dontNeedSessions && (
                    request.getBodyData().getServiceType().equals("11")
                            || request.getBodyData().getServiceType().equals("81"))) {
                // Session info is encrypted with the same AES key; an empty value leaves
                // SSOSessions unset.
                String sessionInfo = SSOInterface.getSessionInfoOf(this.ssoInterface);
                try {
                    if (!TextUtils.isEmpty(sessionInfo)) {
                        sessionInfo = aes.encrypt(sessionInfo);
                        request.getBodyData().setSSOSessions(sessionInfo);
                    }
                } catch (Exception e) {
                    logError(e.getMessage());
                    SSOInterface.result = COMMON_ERROR_ENCRYPT_FAIL;
                    finishSession(callback);
                    return;
                }
            }

            if("26".equals(request.getBodyData().getServiceType()) || "21".equals(request.getBodyData().getServiceType())){
                String sessionTokenString = webviewParam.getSessionToken();
                try {
                    if (!TextUtils.isEmpty(sessionTokenString)) {
                        // The session token is decoded to raw bytes and re-encrypted with a cipher
                        // built from symmetricKey, so it shares the key of the other fields.
                        byte[] sessionTokenBytes = decodeToBytes(sessionTokenString);
                        String encodedSessionToken = new AesCipher(symmetricKey).encryptBytes(sessionTokenBytes);
                        request.getBodyData().setSessionToken(encodedSessionToken);
                    }
                } catch (Exception e) {
                    logError(e.getMessage());
                    SSOInterface.result = COMMON_ERROR_ENCRYPT_FAIL;
                    finishSession(callback);
                    return;
                }
            }

            // The finished body is checked against the resolved service type; a failure ends with
            // COMMON_ERROR_INVAILD_PARAM.
            if (validateRequest(request, request.getBodyData().getServiceType()) == false) {
                SSOInterface.result = COMMON_ERROR_INVAILD_PARAM;
                finishSession(callback);
                return;
            }
        } else {
            // Non-login types clear the body service type and end with COMMON_ERROR_INVAILD_PARAM.
            logDebugWithTag(getLogTag(), "not match serviceType:" + serviceType);
            request.getBodyData().setServiceType(null);
            SSOInterface.result = COMMON_ERROR_INVAILD_PARAM;
            finishSession(callback);
            return;
        }

        // The start time gives the elapsed milliseconds logged both here and by the result
        // callback.
        final long startTimeOfAuthorize = System.currentTimeMillis();
        // Passed empty to AuthorizeResultCallback.
        final String[] loginIds = new String[2];

        // The call's return value becomes the shared result; later completion goes through
        // AuthorizeResultCallback.
        SSOInterface.result = delegateOpenWebView(ssoInterface, request, "/auth/authorize.do", params,
                new AuthorizeResultCallback(this, symmetricKey, startTimeOfAuthorize, loginIds));

        if (SSOInterface.result != COMMON_SUCCESS) {

            // Logs a failure entry such as "/auth/authorize.do [code],elapsedMs" before finishing
            // the session.
            logCsv(DefaultConstants.permissionPrefix, "API Call", "fail", SSOInterface.getPackageName(),
                    "/auth/authorize.do [" + SSOInterface.result.getCode() + "],"
                            + (System.currentTimeMillis() - startTimeOfAuthorize));
            finishSession(callback);
        }
    }
}
