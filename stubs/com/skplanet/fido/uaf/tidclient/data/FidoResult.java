// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.data;

/** A finished FIDO operation: where the RP server sends the caller next. */
public class FidoResult {
	public String location;

	public FidoResult(String location) {
		this.location = location;
	}

	public String getLocation() { return location; }
}
