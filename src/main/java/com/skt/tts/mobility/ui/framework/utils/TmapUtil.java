/*
 * Finds an installed navigation package and hands it a route to a named destination, choosing the
 * format from the package's major version. invokeRoute finds the package through findTmapPackage,
 * reads its versionName, and dispatches to one of three builders. Major version 3 gets an
 * AES-encrypted parameter string. Versions 4 and 5 get an encrypted route URI plus an
 * MD5-and-timestamp value. Version 6 and above get a plain route URI. Each builder passes its
 * result to ExternalNavigator and returns false when anything throws, with md5 and TmapCrypto
 * supplying the hashing and encryption.
 */
package com.skt.tts.mobility.ui.framework.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.mobility.ui.framework.navigator.ExternalNavigator;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class TmapUtil {

    // ku 패키지를 우선 찾고, 없으면 일반/디버그 패키지를 찾는다.
    public static String findTmapPackage(Context context) {
        // This flag also lists apps that were uninstalled with their data kept.
        List<ApplicationInfo> packages = context.getPackageManager().getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);

        for (ApplicationInfo pkg : packages) {
            if (pkg.packageName.equals("com.skt.tmap.ku")) {
                return pkg.packageName;
            }
        }

        for (ApplicationInfo pkg : packages) {
            if (pkg.packageName.equals("com.skt.skaf.l001mtm091") || pkg.packageName.equals("com.skt.skaf.l001mtm092") ) {
                return pkg.packageName;
            }
        }

        // null means none of the three package ids was found.
        return null;
    }

    public static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown name, and that is turned
            // into false.
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isTmapInstalled(Context context) {
        String packageName = findTmapPackage(context);

        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        return true;
    }

    public static String md5(String s) {
        String md5 = null;

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(s.getBytes());

            byte[] msgMd5 = md.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < msgMd5.length; i++) {
                // Adding 0x100 forces three hex digits, and substring(1) drops the leading one, so
                // each byte becomes two digits: 0x0F gives 10f, then 0f.
                hexString.append(Integer.toString((msgMd5[i] & 0xFF) + 0x100, 16).substring(1));
            }

            md5 = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
        }

        // Stays null only if the MD5 algorithm is unavailable.
        return md5;
    }

    public static boolean invokeRoute(Context context, String name, float x, float y, String destKey) {
        int enableVersion = 0x0001 | 0x0002;
        Integer.toBinaryString(enableVersion);

        boolean isInstalled = isTmapInstalled(context);
        boolean isValid = false;
        if (isInstalled) {
            try {
                String tmapPackageName = findTmapPackage(context);
                if (tmapPackageName != null) {
                    PackageManager pm = context.getPackageManager();
                    PackageInfo packageInfo = pm.getPackageInfo(tmapPackageName, 0);
                    String verName = packageInfo.versionName;
                    // The major version is the text before the first dot, so 5.2.1 gives 5. A
                    // non-numeric prefix throws NumberFormatException, which is not caught here
                    // and reaches the caller.
                    int major_version = Integer.parseInt(verName.split("\\.")[0]);

                    // Versions below 3 leave isValid false, and nothing is started.
                    switch (major_version) {
                        case 3:
                            isValid = invokeRouteLegacy(name, x, y);
                            break;
                        case 4:
                        case 5:
                            isValid = invokeRouteV4(name, x, y, destKey);
                            break;
                        default:
                            if (major_version >= 6)
                                isValid = invokeRouteV6(name, x, y, destKey);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                isValid = false;
            }
        }

        return isValid;
    }

    public static boolean invokeRouteLegacy(String name, float x, float y) {
        boolean isValid = true;
        int nSelected = 1;
        try {
            // Builds A1, then the coordinates and name, then the referrer. For example, x 127.0, y
            // 37.5 and name Home give A1,+127.0,+37.5,Home followed by &referrer= and the package
            // name.
            String strParam = "A" + nSelected + ",+";
            String x_plus_string = Float.toString(x);
            String y_plus_string = Float.toString(y);
            strParam += x_plus_string + ",+" + y_plus_string + "," + name;
            String package_name = BaseApplication.getInstance().getPackageName();
            strParam += "&referrer=" + package_name;
            // The string is encrypted with the fixed key and sent as hex; no second value is
            // passed for this version.
            String encrypted = TmapCrypto.encryptAes("PLACEHOLDER_KEY_", strParam.getBytes());
            ExternalNavigator.getInstance().startTmapRoute(encrypted, null);
        } catch (Exception e) {
            isValid = false;
        }

        return isValid;
    }

    public static boolean invokeRouteV4(String name, float x, float y, String destKey) {
        boolean isValid = true;

        try {
            String strParam = "tmap://route?";
            strParam += "goalx=" + Float.toString(x);
            strParam += "&goaly=" + Float.toString(y);
            // goalname is appended as given here, while invokeRouteV6 URI-encodes it.
            strParam += "&goalname=" + name;
            String package_name = BaseApplication.getInstance().getPackageName();
            strParam += "&referrer=" + package_name;

            LogEx.debug("TmapUtil", "invokeRoute40() : " + strParam);
            String encrypted = TmapCrypto.encryptAes("PLACEHOLDER_KEY_", strParam.getBytes());
            // The second value is the 32-character MD5 hex of the unencrypted parameters, followed
            // directly by the current time in milliseconds.
            String originParam = md5(strParam) + System.currentTimeMillis();
            ExternalNavigator.getInstance().startTmapRoute(encrypted, originParam);
        } catch (Exception e) {
            isValid = false;
        }

        return isValid;
    }

    public static boolean invokeRouteV6(String name, float x, float y, String destKey) {
        boolean isValid = true;

        try {
            String strParam = "tmap://route?";
            strParam += "goalx=" + Float.toString(x);
            strParam += "&goaly=" + Float.toString(y);
            // Uri.encode escapes characters such as spaces or ampersands in the name, so A&B
            // becomes A%26B and cannot split the query.
            strParam += "&goalname=" + Uri.encode(name);
            String package_name = BaseApplication.getInstance().getPackageName();
            strParam += "&referrer=" + package_name;

            LogEx.debug("TmapUtil", "invokeRoute60() : " + strParam);
            Uri uri = Uri.parse(strParam);

            // No encryption at this version; the parsed URI is handed over directly.
            ExternalNavigator.getInstance().startTmapUri(uri);
        } catch (Exception e) {
            // Any exception, including one from ExternalNavigator, gives false. A true result only
            // means the hand-off did not throw.
            isValid = false;
        }

        return isValid;
    }
}
