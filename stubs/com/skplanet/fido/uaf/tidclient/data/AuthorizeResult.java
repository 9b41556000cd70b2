// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.data;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;

public class AuthorizeResult {
	public int status;
	public String message;

	public AuthorizeResult(int status, String message) {
		this.status = status;
		this.message = message;
	}

	public AuthorizeResult(AuthenticatorStatus status, String message) {
		this(status.getCode(), message != null ? message : status.getMessage());
	}

	public int getStatus() { return status; }
	public String getMessage() { return message; }
}
