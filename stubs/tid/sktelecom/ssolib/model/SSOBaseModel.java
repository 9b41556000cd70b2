// Stands in for the SSO client SDK's request model base (tid.sktelecom.ssolib.model), which the SDK
// jar ships and the tree lacks: the OIDC parameters, client type, device info and body data of one
// SSO request, sent as JSON to the SSO host or as the query of /auth/authorize.do.
package tid.sktelecom.ssolib.model;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class SSOBaseModel {

	@SerializedName("oidc")
	public HashMap<String, String> oidc = new HashMap<String, String>();
	@SerializedName("client_type")
	public String clientType;
	@SerializedName("device_info")
	public DeviceInfo deviceInfo = new DeviceInfo();
	@SerializedName("body_data")
	public BodyData bodyData = new BodyData();

	public HashMap<String, String> getOidc() {
		return oidc;
	}

	public void setOidc(HashMap<String, String> oidc) {
		this.oidc = oidc != null ? new HashMap<String, String>(oidc) : new HashMap<String, String>();
	}

	public String getClientType() {
		return clientType;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public DeviceInfo getDeviceInfo() {
		return deviceInfo;
	}

	public BodyData getBodyData() {
		return bodyData;
	}

	/** The JSON body posted to the SSO host (null members left out). */
	public String getJsonString() {
		return new Gson().toJson(this);
	}

	/**
	 * All members as one flat query: OIDC parameters, client type, device info and body data.
	 * Callers hand in values that are already URI-encoded where needed (session key, redirect uri),
	 * so '%' is kept as it is.
	 */
	public String getQueryString() {
		JsonObject json = new Gson().toJsonTree(this).getAsJsonObject();
		StringBuilder query = new StringBuilder();
		for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
			JsonElement value = entry.getValue();
			if (value.isJsonObject()) {
				for (Map.Entry<String, JsonElement> inner : value.getAsJsonObject().entrySet()) {
					append(query, inner.getKey(), inner.getValue());
				}
			} else {
				append(query, entry.getKey(), value);
			}
		}
		return query.toString();
	}

	private static void append(StringBuilder query, String key, JsonElement value) {
		if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) {
			return;
		}
		if (query.length() > 0) {
			query.append('&');
		}
		query.append(Uri.encode(key)).append('=').append(Uri.encode(value.getAsString(), "%"));
	}

	public static class DeviceInfo {
		@SerializedName("imei")
		public String imei;
		@SerializedName("device_id")
		public String deviceId;
		@SerializedName("enc_device_id")
		public String encDeviceId;
		@SerializedName("app_name")
		public String appName;

		public String getImei() { return imei; }
		public void setImei(String imei) { this.imei = imei; }
		public String getDeviceId() { return deviceId; }
		public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
		public String getEncDeviceId() { return encDeviceId; }
		public void setEncDeviceId(String encDeviceId) { this.encDeviceId = encDeviceId; }
		public String getAppName() { return appName; }
		public void setAppName(String appName) { this.appName = appName; }
	}

	public static class BodyData {
		@SerializedName("service_type") public String serviceType;
		@SerializedName("use_type") public String useType;
		@SerializedName("session_key") public String sessionKey;
		@SerializedName("kid") public String kid;
		@SerializedName("sso_session_id") public String ssoSessionId;
		@SerializedName("sso_token") public String ssoToken;
		@SerializedName("sso_login_id") public String ssoLoginId;
		@SerializedName("login_id") public String loginId;
		@SerializedName("user_device_name") public String userDeviceName;
		@SerializedName("link_channel_id") public String linkChannelId;
		@SerializedName("multi_app_link_code") public String multiAppLinkCode;
		@SerializedName("enable_inapp") public String enableInapp;
		@SerializedName("is_widget") public String isWidget;
		@SerializedName("is_background") public String isBackground;
		@SerializedName("access_token") public String accessToken;
		@SerializedName("local_auto_login_yn") public String localAutoLoginYn;
		@SerializedName("client_app_name") public String clientAppName;
		@SerializedName("unified_device_id") public String unifiedDeviceId;
		@SerializedName("client_app_hash") public String clientAppHash;
		@SerializedName("timestamp") public String timestamp;
		@SerializedName("id") public String id;
		@SerializedName("pw") public String pw;
		@SerializedName("sso_token_count") public String ssoTokenCount;
		@SerializedName("channel_agree_process") public String channelAgreeProcess;
		@SerializedName("recommended_id") public String recommendedId;
		@SerializedName("encrypted_ci") public String encryptedCi;
		@SerializedName("sso_sessions") public String ssoSessions;
		@SerializedName("session_token") public String sessionToken;
		@SerializedName("code") public String code;
		@SerializedName("code_verifier") public String codeVerifier;
		@SerializedName("code_challenge") public String codeChallenge;

		public String getServiceType() { return serviceType; }
		public void setServiceType(String v) { serviceType = v; }
		public void setUseType(String v) { useType = v; }
		public String getSessionKey() { return sessionKey; }
		public void setSessionKey(String v) { sessionKey = v; }
		public String getKID() { return kid; }
		public void setKID(String v) { kid = v; }
		public String getSSOSessionID() { return ssoSessionId; }
		public void setSSOSessionID(String v) { ssoSessionId = v; }
		public String getSSOToken() { return ssoToken; }
		public void setSSOToken(String v) { ssoToken = v; }
		public void setSSOLoginID(String v) { ssoLoginId = v; }
		public String getLoginID() { return loginId; }
		public void setLoginID(String v) { loginId = v; }
		public String getUserDeviceName() { return userDeviceName; }
		public void setUserDeviceName(String v) { userDeviceName = v; }
		public String getLinkChannelID() { return linkChannelId; }
		public void setLinkChannelID(String v) { linkChannelId = v; }
		public String getMultiAppLinkCode() { return multiAppLinkCode; }
		public void setMultiAppLinkCode(String v) { multiAppLinkCode = v; }
		public String getEnableInapp() { return enableInapp; }
		public void setEnableInapp(String v) { enableInapp = v; }
		public void setIsWidget(String v) { isWidget = v; }
		public void setIsBackground(String v) { isBackground = v; }
		public void setAccessToken(String v) { accessToken = v; }
		public void setLocalAutoLoginYN(String v) { localAutoLoginYn = v; }
		public void setClientAppName(String v) { clientAppName = v; }
		public void setUnifiedDeviceId(String v) { unifiedDeviceId = v; }
		public void setClientAppHash(String v) { clientAppHash = v; }
		public void setTimestamp(String v) { timestamp = v; }
		public void setID(String v) { id = v; }
		public void setPW(String v) { pw = v; }
		public void setSSOTokenCount(String v) { ssoTokenCount = v; }
		public void setChannelAgreeProcess(String v) { channelAgreeProcess = v; }
		public void setRecommendedID(String v) { recommendedId = v; }
		public void setEncryptedCi(String v) { encryptedCi = v; }
		public void setSSOSessions(String v) { ssoSessions = v; }
		public void setSessionToken(String v) { sessionToken = v; }
		public void setCode(String v) { code = v; }
		public void setCodeVerifier(String v) { codeVerifier = v; }
		public void setCodeChallenge(String v) { codeChallenge = v; }
	}
}
