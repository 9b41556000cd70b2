// Stands in for the SSO client SDK's reply model (tid.sktelecom.ssolib.model.SSOResponse), which
// the SDK jar ships and the tree lacks: the JSON object every SSO host API answers with.
// Names are camelCase ("errorCode", "kid", "n", "e", "appPkgList", "visibleType", "validateYN",
// "channelData", "unifiedDeviceId", "accessTokenSet", "ssoTokenSet", "ssoTokenSetList"); the
// snake_case forms are read too.
package tid.sktelecom.ssolib.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class SSOResponse extends SSOBaseResult {

	@SerializedName(value = "errorCode", alternate = {"error_code"})
	public String errorCode;
	@SerializedName(value = "errorDescription", alternate = {"error_description"})
	public String errorDescription;
	@SerializedName("kid")
	public String kid;
	@SerializedName("n")
	public String n;
	@SerializedName("e")
	public String e;
	@SerializedName(value = "appPkgList", alternate = {"app_pkg_list"})
	public String[] appPkgList;
	@SerializedName(value = "visibleType", alternate = {"visible_type"})
	public String visibleType;
	@SerializedName(value = "validateYN", alternate = {"validateYn", "validate_yn"})
	public String validateYN;
	@SerializedName(value = "channelData", alternate = {"channel_data"})
	public HashMap<String, String> channelData;
	@SerializedName(value = "unifiedDeviceId", alternate = {"unified_device_id"})
	public String unifiedDeviceId;
	@SerializedName(value = "accessTokenSet", alternate = {"access_token_set"})
	public AccessTokenSet accessTokenSet;
	@SerializedName(value = "ssoTokenSet", alternate = {"sso_token_set"})
	public SSOTokenSet ssoTokenSet;

	@Override
	public void postProcess() {
		if (channelData == null) {
			channelData = new HashMap<String, String>();
		}
	}

	public String getErrorCode() { return errorCode; }
	public String getErrorDescription() { return errorDescription; }
	public String getKid() { return kid; }
	public String getN() { return n; }
	public String getE() { return e; }
	public String[] getAppPkgList() { return appPkgList; }
	public String getVisibleType() { return visibleType; }
	public String getValidateYN() { return validateYN; }
	public String getValidateYn() { return validateYN; }
	public HashMap<String, String> getChannelData() {
		if (channelData == null) {
			channelData = new HashMap<String, String>();
		}
		return channelData;
	}
	public String getUnifiedDeviceId() { return unifiedDeviceId; }
	public AccessTokenSet getAccessTokenSet() { return accessTokenSet; }
	public SSOTokenSet getSSOTokenSet() { return ssoTokenSet; }

	public static class AccessTokenSet {
		@SerializedName(value = "accessToken", alternate = {"access_token"})
		public String accessToken;

		public String getAccessToken() { return accessToken; }
	}

	public static class SSOTokenSet {
		@SerializedName(value = "ssoToken", alternate = {"sso_token"}) public String ssoToken;
		@SerializedName(value = "ssoLoginID", alternate = {"sso_login_id"}) public String ssoLoginID;
		@SerializedName(value = "ssoSessionID", alternate = {"sso_session_id"}) public String ssoSessionID;
		@SerializedName(value = "ssoRealYN", alternate = {"sso_real_yn"}) public String ssoRealYN;
		@SerializedName(value = "ssoCreateDate", alternate = {"sso_create_date"}) public String ssoCreateDate;
		@SerializedName(value = "createDate", alternate = {"create_date"}) public String createDate;
		@SerializedName(value = "ssoRefreshYN", alternate = {"sso_refresh_yn"}) public String ssoRefreshYN;
		@SerializedName(value = "localAutoLoginYN", alternate = {"local_auto_login_yn"}) public String localAutoLoginYN;
		@SerializedName(value = "ssoMdnId", alternate = {"sso_mdn_id"}) public String ssoMdnId;
		@SerializedName(value = "emailVerifiedYn", alternate = {"email_verified_yn"}) public String emailVerifiedYn;
		@SerializedName(value = "mdnVerifiedYn", alternate = {"mdn_verified_yn"}) public String mdnVerifiedYn;

		public String getSSOToken() { return ssoToken; }
		public String getSSOLoginID() { return ssoLoginID; }
		public String getSSOSessionID() { return ssoSessionID; }
		public String getSSORealYN() { return ssoRealYN; }
		public String getSSOCreateDate() { return ssoCreateDate; }
		public String getCreateDate() { return createDate; }
		public String getSSORefreshYN() { return ssoRefreshYN; }
		public String getLocalAutoLoginYN() { return localAutoLoginYN; }
		public String getSsoMdnId() { return ssoMdnId; }
		public String getEmailVerifiedYn() { return emailVerifiedYn; }
		public String getMdnVerifiedYn() { return mdnVerifiedYn; }
	}
}
