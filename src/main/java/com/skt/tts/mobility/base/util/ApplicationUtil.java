/*
 * Static helpers for app housekeeping: deleting the files under a directory (the cache directory
 * by default), ending the app's own process from a background thread, and reading the device's
 * line-one phone number in domestic form. restartProcess empties the cache through clearCache,
 * which only forwards to clearDirectory.
 */
package com.skt.tts.mobility.base.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.skt.tts.commonlib.utils.ValidationUtils;

import java.io.File;
import java.util.Iterator;

public class ApplicationUtil {

    /**
     * Deletes every regular file beneath dir and recurses into subdirectories, but leaves the
     * directories themselves in place. A null parameterDir means the context's cache directory. If
     * listFiles returns null, reading its length throws inside the try, the exception is only
     * printed, and nothing is deleted.
     */
    public static void clearDirectory(File parameterDir, Context context) {
        File dir = parameterDir == null ? context.getCacheDir() : parameterDir;

        if (dir == null) {
            return;
        }

        File[] children = dir.listFiles();
        try {
            for (int i = 0; i < children.length; i++) {
                if (children[i].isDirectory()) {
                    clearDirectory(children[i], context);
                } else {
                    children[i].delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void restartProcess(final Context context) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // This runs on the worker thread, so the recursive deletion does not block the
                // caller.
                ApplicationUtil.clearCache(null, context);
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (Build.VERSION.SDK_INT < 8) {
                    am.restartPackage(context.getPackageName());
                } else {
                    boolean flag;
                    String processName = context.getApplicationInfo().processName;
                    // Rescans the running processes while any entry still has the app's process
                    // name. Entries at background importance or less important are killed. Any
                    // other entry only has the importance field lowered on that list entry.
                    do {
                        flag = false;
                        Iterator<ActivityManager.RunningAppProcessInfo> iterator = am.getRunningAppProcesses().iterator();
                        while (iterator.hasNext()) {
                            ActivityManager.RunningAppProcessInfo p = iterator.next();
                            if (p.processName.equals(processName)) {
                                flag = true;
                                if (p.importance >= ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                                    am.killBackgroundProcesses(p.processName);
                                } else {
                                    p.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
                                }
                            }
                        }
                    } while (flag);
                }
            }
        }, "Process Killer");
        thread.start();
    }

    public static void clearCache(File parameterDir, Context context) {
        ApplicationUtil.clearDirectory(parameterDir, context);
    }

    @SuppressLint("MissingPermission")
    public static String getPhoneNumber(Context mContext) {
        String phoneNumber = "";
        try {
            TelephonyManager tMgr = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            phoneNumber = tMgr.getLine1Number();

            // convert the international Korean prefix to the domestic form
            if (phoneNumber != null && phoneNumber.startsWith("+82")) {
                // Only the three characters "+82" are cut and a leading 0 is added, so
                // "+8210xxxxxxxx" becomes "010xxxxxxxx". Numbers without that prefix pass through
                // unchanged.
                phoneNumber = "0" + phoneNumber.substring(3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The number is returned only when ValidationUtils.isEmpty does not reject it. Otherwise,
        // including when an exception was caught above, the empty string is returned.
        if (ValidationUtils.isEmpty(phoneNumber)) {
            return "";
        } else {
            return phoneNumber;
        }
    }
}
