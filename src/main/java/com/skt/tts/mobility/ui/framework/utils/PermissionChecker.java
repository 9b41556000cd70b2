/*
 * Checks single runtime permissions and gathers the ones not yet granted into a list that can be
 * passed straight to requestPermissions. collectMissingPermissions checks in a fixed order and the
 * list keeps that order: storage write, one phone permission chosen by API level, call phone, fine
 * location, then coarse location. hasAllPermissions is true only when that list comes back empty.
 */
package com.skt.tts.mobility.ui.framework.utils;

import androidx.core.app.ActivityCompat;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;

public class PermissionChecker {
    /**
     * 전화걸기 권한 체크
     */
    public static boolean hasCallPhonePermission(Context context) {
        // Each has-permission method compares checkSelfPermission with PERMISSION_GRANTED, so any
        // other result yields false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 권한 체크 - 위치(Coarse)
     */
    public static boolean hasCoarseLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 권한 체크 - 외부쓰기 권한
     */
    public static boolean hasWriteStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 권한 체크 - Accounts 권한
     */
    public static boolean hasAccountsPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 위치 권한 체크
     */
    public static boolean hasLocationPermission(Context context) {
        // Both fine and coarse location must be granted; either one alone returns false.
        return hasFineLocationPermission(context) && hasCoarseLocationPermission(context);
    }

    /**
     * 권한 체크 - 위치(Fine)
     */
    public static boolean hasFineLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 전화번호 읽기 권한 체크
     */
    public static boolean hasReadPhoneNumbersPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 전화 상태 읽기 권한 체크
     */
    public static boolean hasReadPhoneStatePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public static ArrayList<String> getMissingPermissions(Context mContext) {
        // Returns the same result as collectMissingPermissions, built as a new list on each call.
        return collectMissingPermissions(mContext);
    }

    public static ArrayList<String> collectMissingPermissions(Context context) {
        String[] strs = new String[]{};
        // Starts from an empty mutable list. Adding at array.size() below is the same as appending
        // at the end.
        ArrayList<String> array = new ArrayList<>(Arrays.asList(strs));

        if (!PermissionChecker.hasWriteStoragePermission(context)) {
            array.add(array.size(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // From API level R on, the phone-number permission is checked instead of phone state, so
        // at most one of the two appears. For example, on an R device with nothing granted the
        // list holds five entries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!hasReadPhoneNumbersPermission(context)) {
                array.add(array.size(), android.Manifest.permission.READ_PHONE_NUMBERS);
            }
        } else {
            if (!hasReadPhoneStatePermission(context)) {
                array.add(array.size(), Manifest.permission.READ_PHONE_STATE);
            }
        }

        // 전화걸기
        if (!PermissionChecker.hasCallPhonePermission(context)) {
            array.add(array.size(), Manifest.permission.CALL_PHONE);
        }

        // 위치(Fine)
        if (!PermissionChecker.hasFineLocationPermission(context)) {
            array.add(array.size(), Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // 위치(Coarse)
        if (!PermissionChecker.hasCoarseLocationPermission(context)) {
            array.add(array.size(), Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        return array;
    }


    // 퍼미션 체크 및 요청 유틸
    public static boolean hasAllPermissions(final Context context) {
        ArrayList<String> missingPermissions = collectMissingPermissions(context);

        if (missingPermissions.size() == 0) {
            return true;
        }

        return false;
    }

    public static void requestPermissions(Activity context, ArrayList<String> array, int requestCode) {
        // The list is copied into an array of its own size. The outcome is delivered later to the
        // activity's permission result callback with this requestCode.
        ActivityCompat.requestPermissions(context, array.toArray(new String[array.size()]), requestCode);
    }
}
