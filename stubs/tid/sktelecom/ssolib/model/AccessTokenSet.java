// Stands in for the SSO client SDK's stored access token (tid.sktelecom.ssolib.model), which the
// SDK jar ships and the tree lacks: one row of the AccessTokenTank table of SsoTokenStore.
package tid.sktelecom.ssolib.model;

public class AccessTokenSet {

	public String accessToken;
	public String loginId;
	public String createDate;

	public String getAccessToken() { return accessToken; }
	public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
	public String getLoginId() { return loginId; }
	public void setLoginId(String loginId) { this.loginId = loginId; }
	public String getCreateDate() { return createDate; }
	public void setCreateDate(String createDate) { this.createDate = createDate; }
}
