package tid.sktelecom.ssolib;

import android.content.Context;

import tid.sktelecom.ssolib.common.DeviceUtils2;

public class JNIModule {

    static {
        // Runs once, when the class is first used, before any native method can be called.
        // libSSO is not shipped here; SsoNativeLibrary stands in for it.
    }

    public static Context mContext = null;

    public static int AuthCheck(Context context, String id) {
        // getFingerprint reads this context, so it has none until this overload has run once.
        mContext = context;

        return AuthCheck(id);
    }

    public static byte[] getFingerprint(String packageName) {
        return DeviceUtils2.getPackageSignatureHash(mContext, packageName);
    }

    public static int AuthCheck(String str) { return SsoNativeLibrary.AuthCheck(str); }

    public static byte[] getEncKey(String token) { return SsoNativeLibrary.getEncKey(token); }

    public static String getPackageName(int uid) { return SsoNativeLibrary.getPackageName(uid); }

    public static String getPackageList() { return SsoNativeLibrary.getPackageList(); }

    public static String getPackageListVersion() { return SsoNativeLibrary.getPackageListVersion(); }

    public static String getBuildType() { return SsoNativeLibrary.getBuildType(); }
}
