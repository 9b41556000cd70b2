/*
 * Encrypts and decrypts UTF-8 strings or raw bytes with AES in ECB mode with PKCS7 padding, and
 * carries the ciphertext as URL-safe unpadded Base64 through Base64Codec. The key is held twice:
 * as bytes in key, which initCipher uses, and in its Base64 form in keyString. One constructor
 * takes or generates the Base64 form, and the other fetches the bytes from JNIModule.getEncKey.
 * Each encrypt or decrypt call builds a fresh Cipher from key, and any failure is logged and
 * rethrown as a plain Exception with a fixed message.
 */
package app.dialog;

import android.content.Context;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import tid.sktelecom.ssolib.JNIModule;
import tid.sktelecom.ssolib.common.DeviceUtils2;
import tid.sktelecom.ssolib.common.SsoLogger;

public class AesCipher {
	
	public byte[] key;
	public String keyString;

	/**
	 * A null or empty keyString leads to a freshly generated random 256-bit key, so two instances
	 * created this way hold different keys.
	 */
	public AesCipher(String keyString) throws NoSuchAlgorithmException {
		if (keyString == null || "".equals(keyString)) {
			this.keyString = generateKey();
		} else {
			this.keyString = keyString;
		}
		key = Base64Codec.decode(this.keyString);
	}
    
	public String getKeyString() {
		return keyString;
	}

	public String encrypt(String text) throws Exception {
		String encrypted = text;
		// Null or empty text is returned unchanged without touching the cipher. For example, 5
		// bytes of text pad to one 16-byte block, which encodes to 22 characters.
		if (text != null && !"".equals(text)) {
			try {
				Cipher cipher = initCipher(Cipher.ENCRYPT_MODE);
				encrypted = Base64Codec.encode(cipher.doFinal(text.getBytes("UTF-8")));
			} catch (Exception e) {
				SsoLogger.logError(e.getMessage());
				throw new Exception("encrypt exception");
			}
		}
		return encrypted;
	}

	public String encryptBytes(byte[] val) throws Exception {
		String encrypted = null;

		try {
			Cipher cipher = initCipher(Cipher.ENCRYPT_MODE);
			encrypted = Base64Codec.encode(cipher.doFinal(val));
		} catch (Exception e) {
			SsoLogger.logError(e.getMessage());
			throw new Exception("encrypt exception");
		}

		return encrypted;
	}

	public final Cipher initCipher(int mode) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
		SecretKeySpec sks = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
		cipher.init(mode, sks);
		return cipher;
	}

	public final String generateKey() throws NoSuchAlgorithmException {
		KeyGenerator kgen = KeyGenerator.getInstance("AES");
		kgen.init(256);
		// 32 key bytes encode to 44 Base64 characters, which become 43 once Base64Codec drops the
		// trailing pad.
		byte[] key = kgen.generateKey().getEncoded();
		
		return Base64Codec.encode(key);
	}

	public String decrypt(String text) throws Exception {
		String decrypted = text;
		if (text != null && !"".equals(text)) {
			try {
				Cipher cipher = initCipher(Cipher.DECRYPT_MODE);
				byte[] decoded = Base64Codec.decode(text);
				decrypted = new String(cipher.doFinal(decoded), "UTF-8");
			} catch (Exception e) {
				SsoLogger.logError(e.getMessage());
				throw new Exception("decrypt exception");
			}
		}
		return decrypted;
	}

	public AesCipher(Context context, int callerUid) {
		try {
			// If this call throws, key stays null, and keyString stays null too because it is
			// derived only when key is present.
			key = JNIModule.getEncKey(DeviceUtils2.getNameForUid2(context,callerUid));
		} catch (Exception e) {
			SsoLogger.logWarn(e.toString());
		}
		
		if (key != null) {
			keyString = Base64Codec.encode(key);
		}
	}
}
