// Stands in for the SSO client SDK's native library libSSO.so (JNIModule's natives), which is not
// shipped here. Plain stand-in: no app is an operator-signed SSO app (AuthCheck 0), no partner SSO
// apps are known (empty package list), and the key for a caller is derived from its name.
package tid.sktelecom.ssolib;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class SsoNativeLibrary {

	public static int AuthCheck(String packageName) {
		return 0;
	}

	public static byte[] getEncKey(String token) {
		try {
			return MessageDigest.getInstance("SHA-256").digest(("libSSO#" + token).getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			return null;
		}
	}

	public static String getPackageName(int uid) {
		return JNIModule.mContext != null ? JNIModule.mContext.getPackageManager().getNameForUid(uid) : null;
	}

	public static String getPackageList() {
		return "";
	}

	public static String getPackageListVersion() {
		return "20200101";
	}

	public static String getBuildType() {
		return "release";
	}
}
