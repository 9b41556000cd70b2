// Stands in for the SSO client SDK's web-view login parameters (tid.sktelecom.ssolib.model), which
// the SDK jar ships and the tree lacks. SSORequest.SSORequestBuilder copies them into a request.
package tid.sktelecom.ssolib.model;

public class LoginWithWebviewParam {

	public String serviceType;
	public boolean serviceTypeChangeAble;
	public String loginID;
	public String ssoLoginID;
	public String mergeLoginID;
	public String linkChannelName;
	public String linkChannelID;
	public boolean linkIsRealName;
	public boolean linkIsAgreeProcess;
	public String multiAppLinkCode;
	public boolean localAutoLogin;
	public boolean dontNeeedSessions;
	public boolean isWidget;
	public boolean isBackground;
	public String sessionId;
	public String sessionToken;
	public String encryptedCi;
	public String code;
	public String codeChallenge;
	public String codeVerifier;
	public String ssoSessions;
	public String ssoToken;
	public String unifiedDeviceId;
	public String accessToken;

	public String getServiceType() { return serviceType; }
	public void setServiceType(String serviceType) { this.serviceType = serviceType; }
	public boolean isServiceTypeChangeAble() { return serviceTypeChangeAble; }
	public void setServiceTypeChangeAble(boolean serviceTypeChangeAble) { this.serviceTypeChangeAble = serviceTypeChangeAble; }
	public String getLoginID() { return loginID; }
	public void setLoginID(String loginID) { this.loginID = loginID; }
	public String getSsoLoginID() { return ssoLoginID; }
	public void setSsoLoginID(String ssoLoginID) { this.ssoLoginID = ssoLoginID; }
	public String getMergeLoginID() { return mergeLoginID; }
	public void setMergeLoginID(String mergeLoginID) { this.mergeLoginID = mergeLoginID; }
	public String getLinkChannelName() { return linkChannelName; }
	public void setLinkChannelName(String linkChannelName) { this.linkChannelName = linkChannelName; }
	public String getLinkChannelID() { return linkChannelID; }
	public void setLinkChannelID(String linkChannelID) { this.linkChannelID = linkChannelID; }
	public boolean getLinkIsRealName() { return linkIsRealName; }
	public void setLinkIsRealName(boolean linkIsRealName) { this.linkIsRealName = linkIsRealName; }
	public boolean getLinkIsAgreeProcess() { return linkIsAgreeProcess; }
	public void setLinkIsAgreeProcess(boolean linkIsAgreeProcess) { this.linkIsAgreeProcess = linkIsAgreeProcess; }
	public String getMultiAppLinkCode() { return multiAppLinkCode; }
	public void setMultiAppLinkCode(String multiAppLinkCode) { this.multiAppLinkCode = multiAppLinkCode; }
	public boolean isLocalAutoLogin() { return localAutoLogin; }
	public void setLocalAutoLogin(boolean localAutoLogin) { this.localAutoLogin = localAutoLogin; }
	public boolean getDontNeeedSessions() { return dontNeeedSessions; }
	public void setDontNeeedSessions(boolean dontNeeedSessions) { this.dontNeeedSessions = dontNeeedSessions; }
	public boolean getIsWidget() { return isWidget; }
	public void setIsWidget(boolean isWidget) { this.isWidget = isWidget; }
	public boolean getIsBackground() { return isBackground; }
	public void setIsBackground(boolean isBackground) { this.isBackground = isBackground; }
	public String getSessionId() { return sessionId; }
	public void setSessionId(String sessionId) { this.sessionId = sessionId; }
	public String getSessionToken() { return sessionToken; }
	public void setSessionToken(String sessionToken) { this.sessionToken = sessionToken; }
	public String getEncryptedCi() { return encryptedCi; }
	public void setEncryptedCi(String encryptedCi) { this.encryptedCi = encryptedCi; }
	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }
	public void setCodeChallenge(String codeChallenge) { this.codeChallenge = codeChallenge; }
	public void setCodeVerifier(String codeVerifier) { this.codeVerifier = codeVerifier; }
	public void setSsoSessions(String ssoSessions) { this.ssoSessions = ssoSessions; }
	public void setSsoToken(String ssoToken) { this.ssoToken = ssoToken; }
	public void setUnifiedDeviceId(String unifiedDeviceId) { this.unifiedDeviceId = unifiedDeviceId; }
	public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
}
