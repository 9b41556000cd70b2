// Stands in for the SSO client SDK's stored-token login step (tid.sktelecom.ssolib.SsoLoginTask),
// which the SDK jar ships and the tree lacks. It runs once the RSA key is fetched: it encrypts the
// stored SSO token under a fresh AES key, wraps that key with the server's RSA key and posts
// /sso/api/v1/ssologin.do; SsoLoginResponseCallback reads the answer through the public fields.
package tid.sktelecom.ssolib;

import android.net.Uri;
import android.text.TextUtils;

import java.security.PublicKey;
import java.util.HashMap;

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

/**
 * The final fields hold the inputs that SsoLoginResponseCallback reads later through this object,
 * and dontNeedSessions is the only field that can change. onSsoResult stops at the first failure
 * in this order: a non-OK RSA answer, an encryption exception (a null token fails here), then a
 * RequestValidator rejection. Each failure sets the static SSOInterface.result and calls
 * finishSession. The widget and background flags are set only as "Y", and the link fields only
 * when linkChannelId is non-empty. The AES key and start time go to the response callback.
 */
public class SsoLoginTask implements SSOInterface.SsoCallback {

	public final SSOInterface ssoInterface;
	public final SSOInterface.ResultCallback callback;
	public final PrefsStore prefs;
	public final SSOToken token;
	public final SSORequest request;
	public final boolean localAutoLogin;
	public final boolean widget;
	public final boolean background;
	public final String serviceType;
	public final String mergeLoginId;
	public final String linkChannelId;
	public final String multiAppLinkCode;
	public final boolean linkIsAgreeProcess;
	public final boolean showLoadingPopup;
	public final String loginId;
	public final String linkChannelName;
	public final boolean linkIsRealName;
	public final HashMap<String, String> params;
	public final boolean ssoCallback;
	public final boolean retried;
	public boolean dontNeedSessions = false;

	public SsoLoginTask(SSOInterface ssoInterface, SSOInterface.ResultCallback callback, PrefsStore prefs,
			SSOToken token, SSORequest request, boolean localAutoLogin, boolean widget, boolean background,
			String serviceType, String mergeLoginId, String linkChannelId, String multiAppLinkCode,
			boolean linkIsAgreeProcess, boolean showLoadingPopup, String loginId, String linkChannelName,
			boolean linkIsRealName, HashMap<String, String> params, boolean ssoCallback, boolean retried) {
		this.ssoInterface = ssoInterface;
		this.callback = callback;
		this.prefs = prefs;
		this.token = token;
		this.request = request;
		this.localAutoLogin = localAutoLogin;
		this.widget = widget;
		this.background = background;
		this.serviceType = serviceType;
		this.mergeLoginId = mergeLoginId;
		this.linkChannelId = linkChannelId;
		this.multiAppLinkCode = multiAppLinkCode;
		this.linkIsAgreeProcess = linkIsAgreeProcess;
		this.showLoadingPopup = showLoadingPopup;
		this.loginId = loginId;
		this.linkChannelName = linkChannelName;
		this.linkIsRealName = linkIsRealName;
		this.params = params;
		this.ssoCallback = ssoCallback;
		this.retried = retried;
	}

	@Override
	public void onSsoResult(String resultCode, String result) {
		if (!"OK".equals(resultCode)) {
			SSOInterface.result = ErrorCode.COMMON_ERROR_RSA_KEY_FAIL;
			SSOInterface.finishSession(callback);
			return;
		}

		long startTime = System.currentTimeMillis();
		String aesKey;
		String encryptedSessionKey;
		try {
			AesCipher aes = new AesCipher(null);
			PublicKey publicKey = RsaUtil.createPublicKey(prefs.getEncrypted("PREF_RSA_MODULUS", ""),
					prefs.getEncrypted("PREF_RSA_EXPONENT", ""));
			request.getBodyData().setSSOToken(aes.encrypt(token.getSSOToken()));
			aesKey = aes.getKeyString();
			encryptedSessionKey = RsaUtil.encrypt(aesKey, publicKey);
		} catch (Exception e) {
			SsoLogger.logError(e.getMessage());
			SSOInterface.result = ErrorCode.COMMON_ERROR_ENCRYPT_FAIL;
			SSOInterface.finishSession(callback);
			return;
		}

		request.setClientType("ANDROID");
		request.getDeviceInfo().setImei(DeviceUtils2.getPlaceholder(SSOInterface.getAppContext()));
		request.getDeviceInfo().setDeviceId(DeviceUtils2.getDeviceId(SSOInterface.getAppContext(), true));
		request.getDeviceInfo().setAppName(SSOInterface.getPackageName());
		request.getBodyData().setServiceType(serviceType);
		request.getBodyData().setSessionKey(encryptedSessionKey);
		request.getBodyData().setKID(prefs.getEncrypted("PREF_RSA_KID", null));
		request.getBodyData().setSSOSessionID(token.getSessionID());
		request.getBodyData().setLoginID(Uri.encode(loginId));
		request.getBodyData().setLocalAutoLoginYN(localAutoLogin ? "Y" : "N");
		if (widget) {
			request.getBodyData().setIsWidget("Y");
		}
		if (background) {
			request.getBodyData().setIsBackground("Y");
		}
		if (!TextUtils.isEmpty(linkChannelId)) {
			request.getBodyData().setLinkChannelID(linkChannelId);
			request.getBodyData().setMultiAppLinkCode(multiAppLinkCode);
			request.getBodyData().setChannelAgreeProcess(linkIsAgreeProcess ? "Y" : "N");
		}

		if (!RequestValidator.validateRequest(request, serviceType)) {
			SSOInterface.result = ErrorCode.COMMON_ERROR_INVAILD_PARAM;
			SSOInterface.finishSession(callback);
			return;
		}

		HttpRequester requester = new HttpRequester(SSOInterface.getAppContext());
		requester.setShowLoading(showLoadingPopup);
		requester.addParamsFromJson(request.getJsonString());
		requester.startRequest("/sso/api/v1/ssologin.do", HttpRequester.SendType.SEND_TYPE_JSON,
				new ResponseHandler(new SsoLoginResponseCallback(this, aesKey, startTime)));
	}
}
