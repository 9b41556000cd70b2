// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm;

public class RegisterIn {
	public String appID;
	public String username;
	public String finalChallenge;
	public short attestationType;

	public void setAppID(String appID) { this.appID = appID; }
	public void setUsername(String username) { this.username = username; }
	public void setFinalChallenge(String finalChallenge) { this.finalChallenge = finalChallenge; }
	public void setAttestationType(short attestationType) { this.attestationType = attestationType; }
}
