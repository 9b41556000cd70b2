// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator;

public enum AuthenticatorStatus {
	OK(0, "OK"),
	ERR_UNKNOWN(-1, "Unknown error"),
	NETWORK_ERROR(-2, "Network error"),
	NOT_FOUND_AUTHENTICATOR(-3, "No authenticator found"),
	CAN_NOT_BE_USED_FIDO(-4, "FIDO cannot be used"),
	CAN_NOT_BE_USED_FIDO_NO_ADID(-5, "FIDO cannot be used without an advertising id"),
	ERROR_NOT_FOUND_ACTIVITY(-6, "No activity to handle the request"),
	ACCESS_TOKEN_EMPTY(-7, "No access token"),
	NOT_FOUND_FIDO_BY_PROVIDER(-8, "The provider has no FIDO registration"),
	UNKNOWN_JAVA_SCRIPT_METHOD(-9, "Unknown script method");

	private final int code;
	private final String message;

	AuthenticatorStatus(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() { return code; }
	public String getMessage() { return message; }

	public static String getMessage(int code) {
		for (AuthenticatorStatus status : values()) {
			if (status.code == code) {
				return status.message;
			}
		}
		return ERR_UNKNOWN.message;
	}
}
