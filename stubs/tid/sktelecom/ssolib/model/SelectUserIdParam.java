// Stands in for the SSO client SDK's account-choice parameters (tid.sktelecom.ssolib.model), which
// the SDK jar ships and the tree lacks.
package tid.sktelecom.ssolib.model;

/**
 * Plain data holder for account-choice parameters: public string and boolean fields, each with a
 * matching getter and setter. Nothing is validated, and any boolean left unset reads false.
 */
public class SelectUserIdParam {

	public String loginID;
	public String resultCode;
	public String tmapID;
	public String mergeLoginID;
	public String linkChannelName;
	public String linkChannelID;
	public String multiAppLinkCode;
	public boolean transferLogin;
	public boolean idPwLogin;
	public boolean linkIsRealName;

	public String getLoginID() { return loginID; }
	public void setLoginID(String loginID) { this.loginID = loginID; }
	public String getResultCode() { return resultCode; }
	public void setResultCode(String resultCode) { this.resultCode = resultCode; }
	public String getTmapID() { return tmapID; }
	public void setTmapID(String tmapID) { this.tmapID = tmapID; }
	public String getMergeLoginID() { return mergeLoginID; }
	public void setMergeLoginID(String mergeLoginID) { this.mergeLoginID = mergeLoginID; }
	public String getLinkChannelName() { return linkChannelName; }
	public void setLinkChannelName(String linkChannelName) { this.linkChannelName = linkChannelName; }
	public String getLinkChannelID() { return linkChannelID; }
	public void setLinkChannelID(String linkChannelID) { this.linkChannelID = linkChannelID; }
	public String getMultiAppLinkCode() { return multiAppLinkCode; }
	public void setMultiAppLinkCode(String multiAppLinkCode) { this.multiAppLinkCode = multiAppLinkCode; }
	public boolean isTransferLogin() { return transferLogin; }
	public void setTransferLogin(boolean transferLogin) { this.transferLogin = transferLogin; }
	public boolean isIDPWLogin() { return idPwLogin; }
	public void setIDPWLogin(boolean idPwLogin) { this.idPwLogin = idPwLogin; }
	public boolean isLinkIsRealName() { return linkIsRealName; }
	public void setLinkIsRealName(boolean linkIsRealName) { this.linkIsRealName = linkIsRealName; }
}
