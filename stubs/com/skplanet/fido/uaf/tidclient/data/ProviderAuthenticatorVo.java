// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.data;

/** One user registered with a provider app's authenticator. */
public class ProviderAuthenticatorVo {
	public String userName;
	public int authenticatorIndex;

	public String getUserName() { return userName; }
	public void setUserName(String userName) { this.userName = userName; }
	public int getAuthenticatorIndex() { return authenticatorIndex; }
	public void setAuthenticatorIndex(int authenticatorIndex) { this.authenticatorIndex = authenticatorIndex; }
}
