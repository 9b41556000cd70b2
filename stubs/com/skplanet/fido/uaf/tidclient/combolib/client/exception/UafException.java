// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.combolib.client.exception;

/** A UAF failure with its status code; fatal ones end the operation. */
public class UafException extends RuntimeException {
	public final short statusCode;
	public final boolean fatal;

	public UafException(short statusCode, boolean fatal) {
		super("UAF status " + statusCode);
		this.statusCode = statusCode;
		this.fatal = fatal;
	}

	public short getStatusCode() { return statusCode; }
	public boolean isFatal() { return fatal; }
}
