// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm;

import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Version;

/** One request to an ASM (JSON as in the UAF ASM API). */
public class ASMRequest<T> {
	public Request requestType;
	public Version asmVersion;
	public Short authenticatorIndex;
	public T args;

	public void setRequestType(Request requestType) { this.requestType = requestType; }
	public void setAsmVersion(Version asmVersion) { this.asmVersion = asmVersion; }
	public void setAuthenticatorIndex(short authenticatorIndex) { this.authenticatorIndex = authenticatorIndex; }
	public void setArgs(T args) { this.args = args; }
}
