// Stands in for the SSO client SDK's login-with-user-id parameters (tid.sktelecom.ssolib.model),
// which the SDK jar ships and the tree lacks.
package tid.sktelecom.ssolib.model;

public class LoginWithUserIdParam {

	public String ssoLoginID;
	public String serviceType;
	public String mergeLoginID;
	public String linkChannelID;
	public String linkChannelName;
	public String multiAppLinkCode;
	public boolean ssoCallback;
	public boolean linkIsAgreeProcess;
	public boolean retry;
	public boolean widget;
	public boolean showLoadingPopup;
	public boolean localAutoLogin;
	public boolean background;
	public boolean linkIsRealName;

	public String getSsoLoginID() { return ssoLoginID; }
	public void setSsoLoginID(String ssoLoginID) { this.ssoLoginID = ssoLoginID; }
	public String getServiceType() { return serviceType; }
	public void setServiceType(String serviceType) { this.serviceType = serviceType; }
	public String getMergeLoginID() { return mergeLoginID; }
	public void setMergeLoginID(String mergeLoginID) { this.mergeLoginID = mergeLoginID; }
	public String getLinkChannelID() { return linkChannelID; }
	public void setLinkChannelID(String linkChannelID) { this.linkChannelID = linkChannelID; }
	public String getLinkChannelName() { return linkChannelName; }
	public void setLinkChannelName(String linkChannelName) { this.linkChannelName = linkChannelName; }
	public String getMultiAppLinkCode() { return multiAppLinkCode; }
	public void setMultiAppLinkCode(String multiAppLinkCode) { this.multiAppLinkCode = multiAppLinkCode; }
	public boolean getSsoCallback() { return ssoCallback; }
	public void setSsoCallback(boolean ssoCallback) { this.ssoCallback = ssoCallback; }
	public boolean getLinkIsAgreeProcess() { return linkIsAgreeProcess; }
	public void setLinkIsAgreeProcess(boolean linkIsAgreeProcess) { this.linkIsAgreeProcess = linkIsAgreeProcess; }
	public boolean isRetry() { return retry; }
	public void setRetry(boolean retry) { this.retry = retry; }
	public boolean isWidget() { return widget; }
	public void setWidget(boolean widget) { this.widget = widget; }
	public boolean isShowLoadingPopup() { return showLoadingPopup; }
	public void setShowLoadingPopup(boolean showLoadingPopup) { this.showLoadingPopup = showLoadingPopup; }
	public boolean isLocalAutoLogin() { return localAutoLogin; }
	public void setLocalAutoLogin(boolean localAutoLogin) { this.localAutoLogin = localAutoLogin; }
	public boolean isBackground() { return background; }
	public void setBackground(boolean background) { this.background = background; }
	public boolean isLinkIsRealName() { return linkIsRealName; }
	public void setLinkIsRealName(boolean linkIsRealName) { this.linkIsRealName = linkIsRealName; }
}
