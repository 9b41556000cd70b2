// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.uafmessage.transport.common;

/** UAF server status codes. */
public enum UAFStatusCode {
	OK(1200), ACCEPTED(1202), BAD_REQUEST(1400), UNAUTHORIZED(1401), FORBIDDEN(1403), NOT_FOUND(1404),
	REQUEST_TIMEOUT(1408), UNKNOWN_AAID(1480), UNKNOWN_KEYID(1481), CHANNEL_BINDING_REFUSED(1490),
	INVALID_REQUEST(1491), UNACCEPTABLE_AUTHENTICATOR(1492), REVOKED_AUTHENTICATOR(1493),
	UNACCEPTABLE_KEY(1494), UNACCEPTABLE_ALGORITHM(1495), UNACCEPTABLE_ATTESTATION(1496),
	UNACCEPTABLE_CLIENT_CAPABILITIES(1497), UNACCEPTABLE_CONTENT(1498), INTERNAL_SERVER_ERROR(1500), UNKNOWN(-1);

	public final int code;

	UAFStatusCode(int code) {
		this.code = code;
	}

	public static UAFStatusCode valueOf(int code) {
		for (UAFStatusCode status : values()) {
			if (status.code == code) {
				return status;
			}
		}
		return UNKNOWN;
	}
}
