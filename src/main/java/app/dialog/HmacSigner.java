/*
 * Computes HMAC-SHA256 of a string under a key string, taking both as UTF-8 bytes. sign wraps hmac
 * and returns the 32-byte result as 43 characters of URL-safe unpadded Base64.
 */
package app.dialog;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class HmacSigner {
	
	public String sign(String value, String sharedKey) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException {
		return Base64Codec.encode(hmac(value, sharedKey));
	}
	
	public final byte[] hmac(String value, String sharedKey) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException {
		// A new Mac is built on every call, so instances keep no state between calls.
		byte[] keyBytes = sharedKey.getBytes("UTF-8");
		SecretKey key = new SecretKeySpec(keyBytes, "HmacSHA256"); 
		Mac mac = Mac.getInstance("HmacSHA256"); 
		mac.init(key); 
		byte[] valueBytes = value.getBytes("UTF-8");
		byte[] hashResult = mac.doFinal(valueBytes);
		
		return hashResult;
	}
	
}
