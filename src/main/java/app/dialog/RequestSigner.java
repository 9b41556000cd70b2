/*
 * Produces random nonces and HMAC-SHA256 request signatures. The signing key is one of two fixed
 * keys, chosen by comparing the configured host URL with a single fixed URL.
 */
package app.dialog;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.SsoLogger;

public class RequestSigner {
	
	public String generateNonce() {

		// 무작위 난수 32 Byte
		SecureRandom rand = new SecureRandom();
		byte[] result = new byte[32];
		rand.nextBytes(result);
		String nonce = "";

		// Base64 url safe하게 인코딩한다.
		nonce = Base64.encodeToString(result, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);

		return nonce;
	}

	public String sign(String value) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException {
		HmacSigner signer = new HmacSigner();
		String signature = "";
		try {
			if (isTestServer()) {
				signature = signer.sign(value, "YOUR_TEST_HMAC_KEY");
			} else {
				signature = signer.sign(value, "YOUR_HMAC_KEY");
			}
		} catch (Exception e) {
			SsoLogger.logWarn(e.toString());
			throw e;
		}

		return signature;
	}

	public final boolean isTestServer() {
		// This is an exact string comparison, so any other host value, including one with a
		// trailing slash, selects the second key.
		if (DefaultConstants.getHostUrl().equals("https://auth.login.example"))
			return true;
		return false;
	}

}
