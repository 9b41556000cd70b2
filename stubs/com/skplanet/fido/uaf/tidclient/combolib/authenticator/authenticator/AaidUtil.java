// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator;

/**
 * AAIDs of this SDK's authenticators ("vendor#index", index in hex) and their AMR names (the index as
 * the server lists it).
 */
public class AaidUtil {
	public static final String VENDOR = "0090";

	public static String convertAaid(int authenticatorIndex) {
		return String.format("%s#%04X", VENDOR, authenticatorIndex);
	}

	/** An AMR name or an AAID to the AAID. */
	public static String convertAaid(String value) {
		if (value == null || value.contains("#")) {
			return value;
		}
		try {
			return convertAaid(Integer.parseInt(value.trim()));
		} catch (NumberFormatException e) {
			return value;
		}
	}

	public static String convertAmr(int authenticatorIndex) {
		return String.valueOf(authenticatorIndex);
	}

	/** An AAID or AMR name to the AMR name. */
	public static String convertAmr(String value) {
		if (value != null && value.contains("#")) {
			try {
				return String.valueOf(Integer.parseInt(value.substring(value.indexOf('#') + 1), 16));
			} catch (NumberFormatException e) {
				return value;
			}
		}
		return value;
	}
}
