/*
 * Encodes text as unpadded URL-safe Base64 and checks strings against that alphabet.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.client.codec;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64Codec {
	
	public static String encode (String anContent) {
		String enEncodedUrl = null ;
		try {
			// "hi" encodes as "aGk": '-' and '_' replace '+' and '/', and no '=' or line breaks
			// are added. A null argument throws.
			enEncodedUrl = Base64.encodeToString(anContent.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return enEncodedUrl ;
		
	}
	public static boolean isValidBase64Url (final String text) {
		// Rejects '='. Whitespace may follow only whole four-character blocks, so "abcd ef"
		// matches and "ab cd" does not. An empty string matches.
		String BASE64_URL_SAFE_ONLY_REGEX = "^\\s*(?:(?:[A-Za-z0-9\\-_]{4})+\\s*)*[A-Za-z0-9\\-_]*\\s*$" ;
		return text.matches(BASE64_URL_SAFE_ONLY_REGEX) ;
	}
}
