// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.data;

import org.json.JSONObject;

/** The authorize answer that starts a FIDO operation: its JSON, with the AMR type it asks for. */
public class FidoAuthorizeData {
	public String json;
	public String amrType;

	public FidoAuthorizeData(String json) {
		this.json = json;
		try {
			amrType = new JSONObject(json).optString("amrType", null);
		} catch (Exception e) {
			amrType = null;
		}
	}

	public String getAmrType() { return amrType; }
	public String toJson() { return json; }
}
