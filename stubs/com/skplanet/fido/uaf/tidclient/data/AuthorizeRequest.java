// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.data;

/** What the sign-in page's script hands the bridge to start an OIDC authorization. */
public class AuthorizeRequest {
	public AuthenticatorResult prepare;
	public AuthenticatorResult.AuthenticatorInfo authenticator;
	public Parameters parameters = new Parameters();
	public String sessionType;
	public String sessionValue;

	public static class Parameters {
		public String state;
		public String nonce;
		public String responseType;
		public String display;
		public String prompt;
		public String redirectUri;
		public String maxAge;
		public String acrValues;
	}
}
