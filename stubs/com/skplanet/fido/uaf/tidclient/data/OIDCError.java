// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.data;

import com.google.gson.Gson;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;

public class OIDCError {
	public int code;
	public String errorMessage;
	public String errorResult;

	public OIDCError(int code, String errorMessage) {
		this.code = code;
		this.errorMessage = errorMessage;
	}

	public OIDCError(AuthenticatorStatus status) {
		this(status.getCode(), status.getMessage());
	}

	public int getCode() { return code; }
	public String getErrorMessage() { return errorMessage; }
	public String getErrorResult() { return errorResult; }
	public void setErrorResult(String errorResult) { this.errorResult = errorResult; }
	public String toJson() { return new Gson().toJson(this); }
}
