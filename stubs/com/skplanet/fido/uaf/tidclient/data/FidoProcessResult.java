// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.data;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol.ServerUAFRegResponse;

public class FidoProcessResult {
	public int code;
	public String result;
	public String errorDescription;
	public String cookies;
	public ServerUAFRegResponse serverResponse;
	public int requestCode;

	public FidoProcessResult(int code) {
		this.code = code;
	}

	public FidoProcessResult(AuthenticatorStatus status) {
		this(status.getCode(), status.getMessage());
	}

	public FidoProcessResult(int code, String result) {
		this.code = code;
		this.result = result;
	}

	public FidoProcessResult(int code, String errorDescription, int requestCode) {
		this.code = code;
		this.errorDescription = errorDescription;
		this.requestCode = requestCode;
	}
}
