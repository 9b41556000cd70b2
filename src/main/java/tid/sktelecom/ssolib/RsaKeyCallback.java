/*
 * Runs after the RSA public-key request finishes and builds the /sso/api/v1/ssovalidate.do request
 * that checks a stored login. It reads the stored access token, plus the SSO token set when
 * isMigratedUnified is false, and encrypts them with one new AES cipher. That cipher's key is then
 * wrapped with the RSA public key rebuilt from preferences. Device info, the session key and the
 * KID are added to the shared SSORequest, which is validated and posted, with the reply going to
 * ValidateResponseCallback and this object as its owner. Each failure before sending sets an error
 * code and ends the session with finishSession.
 */
package tid.sktelecom.ssolib;

import android.content.Context;
import android.text.TextUtils;

import java.security.PublicKey;

import app.dialog.AesCipher;
import app.dialog.RequestValidator;
import app.dialog.RsaUtil;
import app.http.ResponseHandler;
import o.a.a.storage.PrefsStore;

import tid.sktelecom.ssolib.common.DeviceUtils2;
import tid.sktelecom.ssolib.common.ErrorCode;
import tid.sktelecom.ssolib.common.SsoLogger;
import tid.sktelecom.ssolib.http.HttpRequester;
import tid.sktelecom.ssolib.model.SSORequest;
import tid.sktelecom.ssolib.model.SSOToken;

/*package*/         class RsaKeyCallback implements SSOInterface.SsoCallback {
            /**
             * The fields are package-visible because ValidateResponseCallback reads loginId,
             * prefs, callback and startTime after the reply arrives.
             */
            RsaKeyCallback(SSOInterface pOwner, SSOInterface.ResultCallback pCallback, Context pContext, String pLoginId, boolean pLocalAutoLogin, PrefsStore pPrefs, SSORequest pRequest, long pStartTime) {
                callback = pCallback;
                context = pContext;
                loginId = pLoginId;
                localAutoLogin = pLocalAutoLogin;
                prefs = pPrefs;
                request = pRequest;
                startTime = pStartTime;
            }
            @Override
            public void onSsoResult(String result, String errMsg) {
                // Any result other than OK means the key fetch failed, so no validate request is
                // built.
                if (!"OK".equals(result)) {
                    SSOInterface.result = ErrorCode.COMMON_ERROR_RSA_KEY_FAIL;
                    SSOInterface.finishSession(callback);
                } else {
                    String accessToken = SSOInterface.getDBHandler(context).getAccessToken(loginId);
                    SSOToken ssoToken = null;
                    // With migrated storage only the access token is required; otherwise an SSO
                    // token set for this login id and auto-login mode is required, and an access
                    // token is still attached when one exists.
                    if (RequestValidator.isMigratedUnified(SSOInterface.getAppContext())) {
                        // 액세스 토큰이 없으면 서버로 보내지 않는다.
                        if (TextUtils.isEmpty(accessToken)) {
                            SSOInterface.result = ErrorCode.COMMON_ERROR_NO_TOKENS;
                            SSOInterface.finishSession(callback);
                            return;
                        }
                    } else {
                        ssoToken = SSOInterface.getDBHandler(SSOInterface.getAppContext()).getSsoToken(loginId, localAutoLogin);
                        if (ssoToken == null) {
                            SSOInterface.result = ErrorCode.COMMON_ERROR_NO_TOKENS;
                            SSOInterface.finishSession(callback);
                            return;
                        }
                    }
                    String encryptedSessionKey;
                    try {
                        // The one AES instance encrypts both tokens, and its key string is then
                        // RSA-encrypted as the session key; any exception here, including building
                        // the public key from the stored modulus and exponent, ends with
                        // ENCRYPT_FAIL.
                        AesCipher aes = new AesCipher(null);
                        PublicKey publicKey = RsaUtil.createPublicKey(
                                prefs.getEncrypted("PREF_RSA_MODULUS", ""),
                                prefs.getEncrypted("PREF_RSA_EXPONENT", ""));
                        if (!TextUtils.isEmpty(accessToken)) {
                            String encryptedToken = aes.encrypt(accessToken);
                            request.getBodyData().setAccessToken(encryptedToken);
                        }
                        if (ssoToken != null) {
                            String encryptedToken = aes.encrypt(ssoToken.getSSOToken());
                            request.getBodyData().setSSOSessionID(ssoToken.getSessionID());
                            request.getBodyData().setSSOToken(encryptedToken);
                        }
                        encryptedSessionKey = RsaUtil.encrypt(aes.getKeyString(), publicKey);
                    } catch (Exception e) {
                        SsoLogger.logError(e.getMessage());
                        SSOInterface.result = ErrorCode.COMMON_ERROR_ENCRYPT_FAIL;
                        SSOInterface.finishSession(callback);
                        return;
                    }

                    // 요청 파라메터를 설정한다.
                    request.setClientType("ANDROID");
                    request.getDeviceInfo().setImei(DeviceUtils2.getPlaceholder(SSOInterface.getAppContext()));
                    request.getDeviceInfo().setDeviceId(DeviceUtils2.getDeviceId(SSOInterface.getAppContext(), true));
                    request.getDeviceInfo().setAppName(SSOInterface.getPackageName());
                    request.getBodyData().setSessionKey(encryptedSessionKey);
                    // The KID stored in the same preferences as the modulus and exponent is sent
                    // with the session key.
                    request.getBodyData().setKID(prefs.getEncrypted("PREF_RSA_KID", null));
                    // Tells the server which stored token set was used, matching the mode used for
                    // the lookup above.
                    request.getBodyData().setLocalAutoLoginYN(localAutoLogin ? "Y" : "N");

                    // 요청 파라메터 유효성 검사를 한다.
                    if (!RequestValidator.validateRequest(request, "2004")) {
                        SSOInterface.result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
                        SSOInterface.finishSession(callback);
                    } else {
                        // 자동로그인 상태확인 요청
                        HttpRequester requester = new HttpRequester(SSOInterface.getAppContext());
                        // The request is sent as JSON; the access token read above is passed on so
                        // the reply handler can tell which stored credential to delete.
                        requester.addParamsFromJson(request.getJsonString());
                        requester.startRequest("/sso/api/v1/ssovalidate.do", HttpRequester.SendType.SEND_TYPE_JSON,
                                new ResponseHandler(new ValidateResponseCallback(RsaKeyCallback.this, accessToken)));
                    }
                }
            }

            final String loginId;
            final Context context;
            final SSOInterface.ResultCallback callback;

            final boolean localAutoLogin;
            final PrefsStore prefs;
            final SSORequest request;
            final long startTime;
        }
