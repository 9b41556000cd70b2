// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.info;

import android.content.Intent;

import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AppRegistration;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AuthenticatorInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One ASM: the intent that reaches it, its authenticators and their registrations by index. */
public class AsmInfo {
	public Intent intent;
	public List<AuthenticatorInfo> authenticators = new ArrayList<AuthenticatorInfo>();
	public Map<Integer, List<AppRegistration>> registrations = new HashMap<Integer, List<AppRegistration>>();

	public Intent getIntent() { return intent; }
	public void setIntent(Intent intent) { this.intent = intent; }
	public List<AuthenticatorInfo> getAuthenticators() { return authenticators; }
	public void setAuthenticators(List<AuthenticatorInfo> authenticators) { this.authenticators = authenticators; }
	public Map<Integer, List<AppRegistration>> getRegistrations() { return registrations; }

	@Override
	public String toString() {
		return "AsmInfo{intent=" + intent + ", authenticators=" + authenticators.size() + "}";
	}
}
