// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.uafmessage.transport.common;

/** One key held on the device: its authenticator's AAID and key id. */
public class FidoKeyData {
	public String aaid;
	public String keyID;

	public void setAaid(String aaid) { this.aaid = aaid; }
	public void setKeyID(String keyID) { this.keyID = keyID; }
}
