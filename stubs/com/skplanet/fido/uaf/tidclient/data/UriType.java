// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.data;

/** How an authenticator app is reached: as a provider (it holds the keys) or a consumer. */
public class UriType {
	public static final String PROVIDER = "provider";
	public static final String CONSUMER = "consumer";

	public static boolean isProvider(String uriType) {
		return uriType != null && uriType.equalsIgnoreCase(PROVIDER);
	}

	public static boolean isConsumer(String uriType) {
		return uriType != null && uriType.equalsIgnoreCase(CONSUMER);
	}
}
