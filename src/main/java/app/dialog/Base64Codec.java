/*
 * Converts between bytes and URL-safe Base64 without padding by wrapping the commons-codec
 * encoder. encode maps + and / to - and _ and strips =, and decode reverses the mapping and
 * restores the padding.
 */
package app.dialog;

import java.io.UnsupportedEncodingException;

// URL-safe Base64 without padding
public class Base64Codec {

	public static String encode(byte[] arr) {
		String ret = null;
		try {
			ret = new String(org.apache.commons.codec.binary.Base64.encodeBase64(arr), "UTF-8");
			ret = ret.replaceAll("\\+", "-");
			ret = ret.replaceAll("/", "_");
			ret = ret.replaceAll("=", "");
		} catch (UnsupportedEncodingException e) {
		}
		return ret;
	}
	
	public static byte[] decode(String text) {
		byte[] ret = null;
		try {
			text = text.replaceAll("-", "\\+");
			text = text.replaceAll("_", "/");
			int padSize = 0;
			// Restores the padding up to a multiple of four characters; for example, a
			// 22-character input gets two = signs.
			if ((text.length() % 4) != 0) {
				padSize = 4 - (text.length() % 4);
			}
			for (int i = 0; i < padSize; i++) {
				text = text.concat("=");
			}
			ret = org.apache.commons.codec.binary.Base64.decodeBase64(text.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
		}
		return ret;
	}
	
}
