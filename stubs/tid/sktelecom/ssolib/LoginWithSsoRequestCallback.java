// Stands in for the SSO client SDK's sign-out step (tid.sktelecom.ssolib), which the SDK jar ships
// and the tree lacks. Once the RSA key is fetched it sends the stored token (or access token) of
// one account to /sso/api/v1/ssologout.do, then drops that account's local tokens whatever the
// answer, so the device is signed out even when the host cannot be reached.
package tid.sktelecom.ssolib;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.security.PublicKey;

import app.dialog.AesCipher;
import app.dialog.JsonUtils;
import app.dialog.RsaUtil;
import app.http.ResponseHandler;
import o.a.a.storage.PrefsStore;
import tid.sktelecom.ssolib.common.DeviceUtils2;
import tid.sktelecom.ssolib.common.ErrorCode;
import tid.sktelecom.ssolib.common.SsoLogger;
import tid.sktelecom.ssolib.http.HttpRequester;
import tid.sktelecom.ssolib.model.SSORequest;
import tid.sktelecom.ssolib.model.SSOResponse;
import tid.sktelecom.ssolib.model.SSOToken;

/**
 * Runs once the RSA key fetch answers. A non-OK answer ends the session with the RSA key error.
 * Otherwise the token and access token come from the fields, or from the database when those are
 * null or empty. Each is encrypted with one fresh AES key, and that key is wrapped with the RSA
 * key built from the stored prefs; any exception there ends the session with the encrypt error.
 * After the post, the tokens are deleted only when loginId is set. A server error code goes into
 * the result map, and every path sets the static SSOInterface.result before calling finishSession.
 */
public class LoginWithSsoRequestCallback implements SSOInterface.SsoCallback {

	public final boolean agreeProcess;
	public final SSOInterface.ResultCallback callback;
	public final Context context;
	public final PrefsStore prefs;
	public final String accessToken;
	public final SSORequest request;
	public final SSOToken ssoToken;
	public final String loginId;
	public final boolean localAutoLogin;

	public LoginWithSsoRequestCallback(boolean agreeProcess, SSOInterface.ResultCallback callback, Context context,
			PrefsStore prefs, String accessToken, SSORequest request, SSOToken ssoToken, String loginId,
			boolean localAutoLogin) {
		this.agreeProcess = agreeProcess;
		this.callback = callback;
		this.context = context;
		this.prefs = prefs;
		this.accessToken = accessToken;
		this.request = request;
		this.ssoToken = ssoToken;
		this.loginId = loginId;
		this.localAutoLogin = localAutoLogin;
	}

	@Override
	public void onSsoResult(String resultCode, String result) {
		if (!"OK".equals(resultCode)) {
			SSOInterface.result = ErrorCode.COMMON_ERROR_RSA_KEY_FAIL;
			SSOInterface.finishSession(callback);
			return;
		}
		Context appContext = SSOInterface.getAppContext();
		SSOToken token = ssoToken != null ? ssoToken : SSOInterface.getDBHandler(appContext).getSsoToken(loginId, localAutoLogin);
		String access = !TextUtils.isEmpty(accessToken) ? accessToken : SSOInterface.getDBHandler(appContext).getAccessToken(loginId);
		try {
			AesCipher aes = new AesCipher(null);
			PublicKey publicKey = RsaUtil.createPublicKey(prefs.getEncrypted("PREF_RSA_MODULUS", ""),
					prefs.getEncrypted("PREF_RSA_EXPONENT", ""));
			if (token != null) {
				request.getBodyData().setSSOSessionID(token.getSessionID());
				request.getBodyData().setSSOToken(aes.encrypt(token.getSSOToken()));
			}
			if (!TextUtils.isEmpty(access)) {
				request.getBodyData().setAccessToken(aes.encrypt(access));
			}
			request.getBodyData().setSessionKey(RsaUtil.encrypt(aes.getKeyString(), publicKey));
		} catch (Exception e) {
			SsoLogger.logError(e.getMessage());
			SSOInterface.result = ErrorCode.COMMON_ERROR_ENCRYPT_FAIL;
			SSOInterface.finishSession(callback);
			return;
		}
		request.setClientType("ANDROID");
		request.getDeviceInfo().setImei(DeviceUtils2.getPlaceholder(appContext));
		request.getDeviceInfo().setDeviceId(DeviceUtils2.getDeviceId(appContext, true));
		request.getDeviceInfo().setAppName(SSOInterface.getPackageName());
		request.getBodyData().setKID(prefs.getEncrypted("PREF_RSA_KID", null));
		request.getBodyData().setLoginID(loginId != null ? Uri.encode(loginId) : null);
		request.getBodyData().setLocalAutoLoginYN(localAutoLogin ? "Y" : "N");
		request.getBodyData().setChannelAgreeProcess(agreeProcess ? "Y" : "N");

		HttpRequester requester = new HttpRequester(appContext);
		requester.addParamsFromJson(request.getJsonString());
		requester.startRequest("/sso/api/v1/ssologout.do", HttpRequester.SendType.SEND_TYPE_JSON,
				new ResponseHandler(new ResponseHandler.ResultCallback2() {
					@Override
					public void onResult(String code, String body) {
						SsoLogger.logDebug("logout result=" + code);
						if (loginId != null) {
							SSOInterface.getDBHandler(appContext).deleteToken(loginId, localAutoLogin);
							SSOInterface.getDBHandler(appContext).deleteAccessToken(loginId);
						}
						SSOResponse response = "OK".equals(code) ? JsonUtils.fromJson(body, SSOResponse.class) : null;
						if (response != null && !TextUtils.isEmpty(response.getErrorCode())) {
							response.getChannelData().put("error", response.getErrorCode());
							response.getChannelData().put("error_description", response.getErrorDescription());
							SSOInterface.setResultMap(response.getChannelData());
							SSOInterface.result = ErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR;
						} else {
							SSOInterface.result = ErrorCode.COMMON_SUCCESS;
						}
						SSOInterface.finishSession(callback);
					}
				}));
	}
}
