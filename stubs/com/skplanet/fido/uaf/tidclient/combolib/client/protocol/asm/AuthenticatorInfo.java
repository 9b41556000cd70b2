// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm;

import java.util.ArrayList;
import java.util.List;

/** One authenticator an ASM reports. */
public class AuthenticatorInfo {
	public short authenticatorIndex;
	public String aaid;
	public List<Short> attestationTypes = new ArrayList<Short>();

	public short getAuthenticatorIndex() { return authenticatorIndex; }
	public String getAaid() { return aaid; }
	public List<Short> getAttestationTypes() { return attestationTypes; }
}
