// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.protocol.model;

/** A UAF protocol data holder (JSON field names as in the UAF specification). */
public class AuthenticatorInfo2 {
	public short authenticatorIndex;
	public String aaid;
	public String assertionScheme;
	public String title;
	public String description;
	public String icon;
	public boolean isUserEnrolled;
	public boolean isSecondFactorOnly;
	public boolean isRoamingAuthenticator;
	public boolean hasSettings;
	public long userVerification;
	public int keyProtection;
	public int matcherProtection;
	public long attachmentHint;
	public int tcDisplay;
	public String tcDisplayContentType;
	public java.util.List<AsmVersion> asmVersions;
	public java.util.List<Short> attestationTypes;
}
