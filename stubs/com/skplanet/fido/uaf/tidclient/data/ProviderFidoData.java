// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.data;

import java.util.ArrayList;
import java.util.List;

/** What a provider app reports: its SDK version and the users its authenticator holds. */
public class ProviderFidoData {
	public String sdkVersion;
	public ArrayList<ProviderAuthenticatorVo> keyInformation = new ArrayList<>();
	public ArrayList<ProviderAuthenticatorVo> aliveUsers = new ArrayList<>();

	public String getSdkVersion() { return sdkVersion; }
	public void setSdkVersion(String sdkVersion) { this.sdkVersion = sdkVersion; }
	public void setKeyInformation(ProviderAuthenticatorVo vo) { keyInformation.add(vo); }

	/** Keeps the local users still known to the server (each amr names an authenticator index). */
	public void updateAliveUser(List<String> amrs) {
		aliveUsers.clear();
		for (ProviderAuthenticatorVo vo : keyInformation) {
			if (amrs == null || amrs.isEmpty() || amrs.contains(String.valueOf(vo.getAuthenticatorIndex()))
					|| amrs.contains(com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AaidUtil.convertAmr(vo.getAuthenticatorIndex()))) {
				aliveUsers.add(vo);
			}
		}
	}

	public List<ProviderAuthenticatorVo> getAliveUserData() { return aliveUsers; }

	@Override
	public String toString() {
		return "ProviderFidoData{sdkVersion=" + sdkVersion + ", users=" + keyInformation.size() + "}";
	}
}
