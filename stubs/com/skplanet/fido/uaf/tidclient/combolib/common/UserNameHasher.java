// Stands in for a class of the FIDO client SDK (com.skplanet.fido.uaf.tidclient), which the SDK jar
// ships and the tree lacks; written from its callers in the tree. The app reaches FIDO only through
// TidClientUtil.init; the authenticator device behind it is a plain stand-in.
package com.skplanet.fido.uaf.tidclient.combolib.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** User names travel only as hashes: base64url SHA-256 of the name. */
public class UserNameHasher {

	public static String hash(String userName) {
		if (userName == null) {
			return null;
		}
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(userName.getBytes(StandardCharsets.UTF_8));
			return android.util.Base64.encodeToString(digest, android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);
		} catch (Exception e) {
			return null;
		}
	}

	/** A hash shortened for logs. */
	public static String toLogString(String hash) {
		if (hash == null || hash.length() <= 8) {
			return hash;
		}
		return hash.substring(0, 8) + "...";
	}
}
