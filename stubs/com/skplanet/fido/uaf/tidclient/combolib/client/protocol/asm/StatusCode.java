// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm;

/** ASM status codes. */
public class StatusCode {
	public static final Short UAF_ASM_STATUS_OK = 0x00;
	public static final Short UAF_ASM_STATUS_ERROR = 0x01;
	public static final Short UAF_ASM_STATUS_ACCESS_DENIED = 0x02;
	public static final Short UAF_ASM_STATUS_USER_CANCELLED = 0x03;
}
