/*
 * Checks the device for conditions that block startup and maps the outcome to a dialog message and
 * a popup key. getDeviceState stores and returns a state code, which the caller then passes to
 * getStateMessage and getStatePopupKey.
 */
package com.skt.tts.mobility.ui.home.model;

import android.content.Context;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.utils.NetworkStateUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.home.SplashUtil;

import app.widget.preference.AppPreferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DeviceStateModel implements IModel {

    public static final String TAG = "DeviceStateModel";

    // 0: none, 1: no usim, 2: airplane mode, 3: network error, 4: roaming, 5: external storage error
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({0, 1, 2, 3, 4, 5})
    public @interface DeviceState {}

    public @DeviceState int state = 0;

    public int getDeviceState(Context context) {
        LogEx.debug(TAG, "getDeviceState");
        // Reset first, so a code from an earlier check never survives a run in which every test
        // passes.
        state = 0;

        // App directories are created only when log file saving is on, and this happens before any
        // state test.
        if (AppPreferences.isLogFileSave(context)) {
            SplashUtil.createAppDirectories();
        }

        // Checks run in a fixed priority and only the first failure counts, e.g. airplane mode
        // with no network yields 2, not 3.
        if(SplashUtil.isMultiSimNotReady()) state = 1;
        else if(NetworkStateUtils.isAirplaneModeOn()) state = 2;
        else if(!NetworkStateUtils.isNetworkAvailable()) state = 3;
        else if(SplashUtil.isRoaming()) state = 4;
        else if(!ValidationUtils.isExternalStorageAvailable()) state = 5;

        return state;
    }

    /**
     * Maps a state to a string resource; 0 and any unknown value share the generic connection
     * failure message.
     */
    public @StringRes int getStateMessage(@DeviceState int state){
        switch (state){
            case 1:
                return R.string.dialog_content_intro_error_no_usim;
            case 2:
                return R.string.dialog_content_intro_error_plane;
            case 3:
                return R.string.dialog_network_error_message;
            case 4:
                return R.string.dialog_content_intro_error_roaming;
            case 5:
                return R.string.dialog_content_intro_error_ext_storage;

            case 0:
            default:
                return R.string.connect_fail_message;
        }
    }

    /**
     * Returns null for states 0 and 5 and for any unknown value, so callers must handle a missing
     * key.
     */
    public @Nullable String getStatePopupKey(@DeviceState int state){
        switch (state){
            case 1:
                return "popup_nousim";
            case 2:
                return "popup_clearairplane";
            case 3:
                return "popup_nonetwork";
            case 4:
                return "popup_roaming";

            case 5:
            case 0:
            default:
                return null;
        }
    }
}
