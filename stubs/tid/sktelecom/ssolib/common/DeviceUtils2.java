// Stands in for the SSO client SDK's device helper (tid.sktelecom.ssolib.common.DeviceUtils2),
// which the SDK jar ships and the tree lacks: device id, the key that guards the SDK's own prefs
// and database, package signatures, dates and query parsing.
package tid.sktelecom.ssolib.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.UUID;

import app.dialog.Base64Codec;

public class DeviceUtils2 {

	public enum VERSION_PART {
		MAJOR, MINOR, BUILD
	}

	private static final String PREFS = "com.sktelecom.pref.device";
	private static final String KEY_DEVICE_ID = "device_id";

	/** The id saved by saveDeviceId or handed out before (shared with other SSO apps), or null. */
	public static String getStoredDeviceId(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_DEVICE_ID, null);
	}

	public static void saveDeviceId(Context context, String deviceId) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_DEVICE_ID, deviceId).commit();
	}

	/**
	 * The device id the SSO host knows this device by: the stored one, else one made from the
	 * Android id (from the build fingerprint when there is none), so it is the same on every call.
	 * With save, a new id is kept for next time.
	 */
	public static String getDeviceId(Context context, boolean save) {
		String deviceId = getStoredDeviceId(context);
		if (TextUtils.isEmpty(deviceId)) {
			String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			String seed = TextUtils.isEmpty(androidId) ? context.getPackageName() + "#" + Build.FINGERPRINT : androidId;
			deviceId = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
			if (save) {
				saveDeviceId(context, deviceId);
			}
		}
		return deviceId;
	}

	/** The IMEI slot of a request; the device id of an app without the phone permission is empty. */
	public static String getPlaceholder(Context context) {
		String imei = getImei(context);
		return imei != null ? imei : "";
	}

	/** Apps are not given the IMEI any more, so there is none to read. */
	public static String getImei(Context context) {
		return null;
	}

	public static boolean isReadPhoneStateDenied(Context context) {
		return context.checkCallingOrSelfPermission(android.Manifest.permission.READ_PHONE_STATE)
				!= PackageManager.PERMISSION_GRANTED;
	}

	/** The AES-256 key (base64url) for the SDK's prefs and token database, fixed per app and device. */
	public static String getDerivedKey(Context context) {
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		String seed = context.getPackageName() + "#" + (androidId != null ? androidId : "");
		return Base64Codec.encode(sha256(seed.getBytes(StandardCharsets.UTF_8)));
	}

	/** The device name, URI-encoded as the SSO host takes it. */
	public static String getEncodedBluetoothName(Context context) {
		String name = Build.MANUFACTURER + " " + Build.MODEL;
		return Uri.encode(name.trim());
	}

	public static String getPackageNameForUid(Context context, int uid) {
		String[] packages = context.getPackageManager().getPackagesForUid(uid);
		if (packages != null && packages.length > 0) {
			return packages[0];
		}
		return context.getPackageManager().getNameForUid(uid);
	}

	public static String getNameForUid2(Context context, int uid) {
		return context.getPackageManager().getNameForUid(uid);
	}

	/** SHA-256 of the package's first signing certificate, or an empty array when it has none. */
	public static byte[] getPackageSignatureHash(Context context, String packageName) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			Signature[] signatures = info.signatures;
			if (signatures != null && signatures.length > 0) {
				return sha256(signatures[0].toByteArray());
			}
		} catch (Exception e) {
			SsoLogger.logWarn(e.toString());
		}
		return new byte[0];
	}

	public static long parseDate(String format, String date) throws ParseException {
		if (date == null) {
			throw new ParseException("no date", 0);
		}
		return new SimpleDateFormat(format, Locale.US).parse(date).getTime();
	}

	public static String formatDate(String format, long millis) throws ParseException {
		return new SimpleDateFormat(format, Locale.US).format(millis);
	}

	public static String trimOrEmpty(String value) {
		return value == null ? "" : value.trim();
	}

	/** "a=1&b=x%20y" gives {"a":"1","b":"x y"}; null or empty gives "{}". */
	public static String queryToJson(String query) {
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		if (query != null) {
			for (String pair : query.split("&")) {
				if (pair.isEmpty()) {
					continue;
				}
				int eq = pair.indexOf('=');
				String key = eq < 0 ? pair : pair.substring(0, eq);
				String value = eq < 0 ? "" : pair.substring(eq + 1);
				map.put(Uri.decode(key), Uri.decode(value));
			}
		}
		return new Gson().toJson(map);
	}

	/** Base64url (padding optional) to bytes. */
	public static byte[] decodeToBytes(String value) {
		return Base64Codec.decode(value);
	}

	/** One part of the SDK version (DefaultConstants.version, "major.minor.build"). */
	public static String getVersionPart(VERSION_PART part) {
		String[] parts = DefaultConstants.version.split("\\.");
		int index = part.ordinal();
		return index < parts.length ? parts[index] : "";
	}

	private static byte[] sha256(byte[] data) {
		try {
			return MessageDigest.getInstance("SHA-256").digest(data);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
