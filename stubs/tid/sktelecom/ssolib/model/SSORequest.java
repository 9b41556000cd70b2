// Stands in for the SSO client SDK's request model (tid.sktelecom.ssolib.model.SSORequest), which
// the SDK jar ships and the tree lacks. The builder copies a LoginWithWebviewParam into the body.
package tid.sktelecom.ssolib.model;

import com.google.gson.Gson;

import java.util.HashMap;

public class SSORequest extends SSOBaseModel implements Cloneable {

	public SSORequest() {
	}

	/** A deep copy: later changes to the original do not reach the clone. */
	@Override
	public Object clone() {
		try {
			SSORequest copy = (SSORequest) super.clone();
			copy.oidc = new HashMap<String, String>(oidc);
			Gson gson = new Gson();
			copy.deviceInfo = gson.fromJson(gson.toJson(deviceInfo), DeviceInfo.class);
			copy.bodyData = gson.fromJson(gson.toJson(bodyData), BodyData.class);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	public static class SSORequestBuilder {

		public final SSORequest request = new SSORequest();
		public final LoginWithWebviewParam param;

		public SSORequestBuilder(HashMap<String, String> oidc, String imei, String deviceId, String appName,
				LoginWithWebviewParam param) {
			this(oidc, imei, deviceId, null, appName, param);
		}

		public SSORequestBuilder(HashMap<String, String> oidc, String imei, String deviceId, String encDeviceId,
				String appName, LoginWithWebviewParam param) {
			this.param = param;
			request.setOidc(oidc);
			request.setClientType("ANDROID");
			request.getDeviceInfo().setImei(imei);
			request.getDeviceInfo().setDeviceId(deviceId);
			request.getDeviceInfo().setEncDeviceId(encDeviceId);
			request.getDeviceInfo().setAppName(appName);
		}

		public SSORequestBuilder serviceType() {
			request.getBodyData().setServiceType(param.getServiceType());
			return this;
		}

		public SSORequestBuilder deviceName(String deviceName) {
			request.getBodyData().setUserDeviceName(deviceName);
			return this;
		}

		public SSORequestBuilder kid(String kid) {
			request.getBodyData().setKID(kid);
			return this;
		}

		public SSORequestBuilder sessionKey(String sessionKey) {
			request.getBodyData().setSessionKey(sessionKey);
			return this;
		}

		public SSORequestBuilder setCode() {
			request.getBodyData().setCode(param.getCode());
			return this;
		}

		public SSORequestBuilder setAccessToken() {
			request.getBodyData().setAccessToken(param.accessToken);
			return this;
		}

		public SSORequestBuilder addCodeVerifier() {
			request.getBodyData().setCodeVerifier(param.codeVerifier);
			return this;
		}

		public SSORequestBuilder addCodeChallenge() {
			request.getBodyData().setCodeChallenge(param.codeChallenge);
			return this;
		}

		public SSORequestBuilder setSessionId() {
			request.getBodyData().setSSOSessionID(param.getSessionId());
			return this;
		}

		public SSORequestBuilder setSsoToken() {
			request.getBodyData().setSSOToken(param.ssoToken);
			return this;
		}

		public SSORequestBuilder ssoSessions() {
			request.getBodyData().setSSOSessions(param.ssoSessions);
			return this;
		}

		public SSORequestBuilder ssoLoginId() {
			request.getBodyData().setSSOLoginID(param.getSsoLoginID());
			return this;
		}

		public SSORequestBuilder channelId() {
			request.getBodyData().setLinkChannelID(param.getLinkChannelID());
			request.getBodyData().setMultiAppLinkCode(param.getMultiAppLinkCode());
			return this;
		}

		public SSORequestBuilder unifiedDeviceId() {
			request.getBodyData().setUnifiedDeviceId(param.unifiedDeviceId);
			return this;
		}

		/** Adds the flags every login request carries, then hands out the request. */
		public SSORequest build() {
			request.getBodyData().setLocalAutoLoginYN(param.isLocalAutoLogin() ? "Y" : "N");
			if (param.getIsWidget()) {
				request.getBodyData().setIsWidget("Y");
			}
			if (param.getIsBackground()) {
				request.getBodyData().setIsBackground("Y");
			}
			if (param.getSessionToken() != null) {
				request.getBodyData().setSessionToken(param.getSessionToken());
			}
			if (param.getEncryptedCi() != null) {
				request.getBodyData().setEncryptedCi(param.getEncryptedCi());
			}
			return request;
		}
	}
}
