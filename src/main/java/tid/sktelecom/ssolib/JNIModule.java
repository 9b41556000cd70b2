package tid.sktelecom.ssolib;

import android.content.Context;

import tid.sktelecom.ssolib.common.DeviceUtils2;

public class JNIModule {

    static {
        // Runs once, when the class is first used, before any native method can be called.
        System.loadLibrary("SSO");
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

    public static native int AuthCheck(String str);

    public static native byte[] getEncKey(String token);

    public static native String getPackageName(int uid);

    public static native String getPackageList();

    public static native String getPackageListVersion();

    public static native String getBuildType();
}
