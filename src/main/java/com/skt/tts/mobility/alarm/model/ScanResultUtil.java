/*
 * Removes logged scan files from disk and looks up scan results by BSSID. clearAllScanResults
 * walks two roots through deleteDirectory: a Ptransit folder on external storage and log/wifi
 * under the app's data directory. deleteDirectory recurses into subfolders and hands each plain
 * file to deleteCsvFile. Only files whose extension is csv or CSV are deleted, and the folders
 * themselves remain.
 */
package com.skt.tts.mobility.alarm.model;

import android.net.wifi.ScanResult;
import android.os.Environment;
import android.text.TextUtils;

import com.skt.tts.commonlib.application.BaseApplication;

import java.io.File;
import java.util.List;

public class ScanResultUtil {

    public static void clearAllScanResults() {
        deleteDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Ptransit/");
        deleteDirectory(getLogDirectory());
    }

    public static void deleteCsvFile(File file) {
        if (null != file && file.isFile()) {
            final String fileName = file.getName();
            // The extension is everything after the last dot; with no dot the index is -1 and the
            // whole name is compared. Mixed case such as Csv does not match.
            final String extension = fileName.substring(fileName.lastIndexOf('.') + 1, fileName.length());
            if (TextUtils.equals(extension, "csv") || TextUtils.equals(extension, "CSV")) {
                file.delete();
            }
        }
    }

    public static String getLogDirectory() {
        String packagePath = BaseApplication.getInstance().getApplicationContext().getApplicationInfo().dataDir;
        // Returns an app-private path: the application's data directory followed by /log/wifi/,
        // ending in a slash.
        return packagePath + "/log/wifi/";
    }

    /**
     * Returns the first result whose BSSID equals bssid, and TextUtils.equals treats two nulls as
     * equal. A null or empty list, or no match, returns null.
     */
    public static ScanResult findScanResultByBssid(List<ScanResult> scanResults, String bssid) {
        if (scanResults != null && scanResults.size() > 0) {
            for (ScanResult scanResult : scanResults) {
                if (TextUtils.equals(scanResult.BSSID, bssid)) {
                    return scanResult;
                }
            }
        }
        return null;
    }

    public static void deleteDirectory(final String path) {
        try {
            String message = "removeAllScanResult directoryPath : " + path;
            File directory = new File(path);
            if (directory.exists() && directory.isDirectory())
            {
                // listFiles can return null on an I/O error, hence the check. Each recursive call
                // has its own try, so an exception stops the loop only at the level where it
                // occurs.
                File[] children = directory.listFiles();

                if (null != children && children.length > 0)
                {
                    for (File file : children) {

                        if(null != file) {
                            if(file.isDirectory())
                                deleteDirectory(file.getAbsolutePath());
                            else
                                deleteCsvFile(file);
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
