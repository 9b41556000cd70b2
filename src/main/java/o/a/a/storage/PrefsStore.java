/*
 * Stores strings in a private shared preferences file, either as is or AES-encrypted with an
 * AesCipher keyed from DeviceUtils2.getDerivedKey for the held context. The encrypted pair builds
 * a new cipher on each call and writes Base64 ciphertext under the given key. Plain values share
 * the same file, so each key should be read back the same way it was written.
 */
package o.a.a.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.NoSuchAlgorithmException;

import app.dialog.AesCipher;
import tid.sktelecom.ssolib.common.DeviceUtils2;
import tid.sktelecom.ssolib.common.SsoLogger;

public class PrefsStore {

	public Context context;

	public PrefsStore(Context context) {
		this.context = context;
	}

	public final AesCipher createCipher() {
		AesCipher cipher = null;
		try {
			cipher = new AesCipher(DeviceUtils2.getDerivedKey(context));
		} catch (NoSuchAlgorithmException e) {
			SsoLogger.logError(e.getMessage());
		}
		return cipher;
	}

	public void putEncrypted(String key, String value) {
		AesCipher cipher = createCipher();

		// Nothing is written if the cipher cannot be built or encryption throws; commit writes
		// synchronously.
		if (cipher != null) {
			try {
				SharedPreferences pref = context.getSharedPreferences("com.sktelecom.pref", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = pref.edit();
				editor.putString(key, cipher.encrypt(value));
				editor.commit();
			} catch (Exception e) {
				SsoLogger.logError(e.getMessage());
			}
		}
	}

	public String getEncrypted(String key, String defValue) {
		String encryptedText = defValue;
		AesCipher cipher = createCipher();

		if (cipher != null) {
			SharedPreferences pref = context.getSharedPreferences("com.sktelecom.pref", Context.MODE_PRIVATE);

			try {
				// The default is also passed through decrypt. A null or empty default comes back
				// unchanged, and if decryption throws, the method returns defValue.
				encryptedText = cipher.decrypt(pref.getString(key, defValue));
			} catch (Exception e) {
				SsoLogger.logError(e.getMessage());
			}
		}

		return encryptedText;
	}

	public void putPlain(String key, String value) {
		try {
			SharedPreferences pref = context.getSharedPreferences("com.sktelecom.pref", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putString(key, value);
			editor.commit();
		} catch (Exception e) {
			SsoLogger.logError(e.getMessage());
		}
	}

	public String getPlain(String key, String defValue) {
		String pref_string = defValue;

		SharedPreferences pref = context.getSharedPreferences("com.sktelecom.pref", Context.MODE_PRIVATE);

		try {
			pref_string = pref.getString(key, defValue);
		} catch (Exception e) {
			SsoLogger.logError(e.getMessage());
		}

		return pref_string;
	}
}
