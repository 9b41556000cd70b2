// Stands in for the SSO client SDK's stored SSO token (tid.sktelecom.ssolib.model.SSOToken), which
// the SDK jar ships and the tree lacks: one row of the token tables of SsoTokenStore.
package tid.sktelecom.ssolib.model;

/**
 * Plain data holder for one stored SSO token: public string fields, each with a matching getter
 * and setter, and a no-argument constructor. No value is checked.
 */
public class SSOToken {

	public String loginID;
	public String sessionID;
	public String ssoToken;
	public String realYN;
	public String createDate;
	public String ssoMdnId;
	public String emailVerifiedYn;
	public String mdnVerifiedYn;
	public String localAutoLoginYn;

	public SSOToken() {
	}

	public String getLoginID() { return loginID; }
	public void setLoginID(String loginID) { this.loginID = loginID; }
	public String getSessionID() { return sessionID; }
	public void setSessionID(String sessionID) { this.sessionID = sessionID; }
	public String getSSOToken() { return ssoToken; }
	public void setSSOToken(String ssoToken) { this.ssoToken = ssoToken; }
	public String getRealYN() { return realYN; }
	public void setRealYN(String realYN) { this.realYN = realYN; }
	public String getCreateDate() { return createDate; }
	public void setCreateDate(String createDate) { this.createDate = createDate; }
	public String getSsoMdnId() { return ssoMdnId; }
	public void setSsoMdnId(String ssoMdnId) { this.ssoMdnId = ssoMdnId; }
	public String getEmailVerifiedYn() { return emailVerifiedYn; }
	public void setEmailVerifiedYn(String emailVerifiedYn) { this.emailVerifiedYn = emailVerifiedYn; }
	public String getMdnVerifiedYn() { return mdnVerifiedYn; }
	public void setMdnVerifiedYn(String mdnVerifiedYn) { this.mdnVerifiedYn = mdnVerifiedYn; }
	public String getLocalAutoLoginYn() { return localAutoLoginYn; }
	public void setLocalAutoLoginYn(String localAutoLoginYn) { this.localAutoLoginYn = localAutoLoginYn; }
}
