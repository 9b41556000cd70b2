/*
 * Handles a broadcast whose boolean extras pick one of two paths. The first stops the destination
 * alarm service, finishes any open alarm screens and shows a toast. The second finishes the volume
 * and map screens and launches DestinationAlarmActivity in a new task. Open screens are reached
 * through static instance fields on their activity classes. The finish extra is tested first, so
 * an intent with both flags set takes only that path, and an intent with neither flag does
 * nothing.
 */
package com.skt.tts.mobility.ui.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmManager;
import com.skt.tts.mobility.ui.alarm.view.DestinationAlarmActivity;
import com.skt.tts.mobility.ui.alarm.view.DestinationAlarmMapActivity;
import com.skt.tts.mobility.ui.alarm.view.DestinationAlarmStationMapActivity;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.home.view.SettingVolumeActivity;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent has no extras to read, so the broadcast is ignored.
        if(intent == null) return;

        if(intent.getBooleanExtra("extra_key_finish_destination_alarm", false)) {
            // The service is stopped with the application context from BaseApplication, not with
            // the context passed to onReceive.
            DestinationAlarmManager.getInstance().stopAlarmService(BaseApplication.getInstance().getApplicationContext());
            // Each static instance is null-checked before use, and isFinishing skips a screen that
            // is already closing.
            if(SettingVolumeActivity.instance != null && !SettingVolumeActivity.instance.isFinishing()) {
                SettingVolumeActivity.instance.finish();
            }
            if(DestinationAlarmMapActivity.currentInstance != null && !DestinationAlarmMapActivity.currentInstance.isFinishing()) {
                DestinationAlarmMapActivity.currentInstance.finish();
            }
            if(DestinationAlarmStationMapActivity.instance != null && !DestinationAlarmStationMapActivity.instance.isFinishing()) {
                DestinationAlarmStationMapActivity.instance.finish();
            }
            // Only this path finishes DestinationAlarmActivity; the show-activity path starts it
            // instead.
            if(DestinationAlarmActivity.currentInstance != null && !DestinationAlarmActivity.currentInstance.isFinishing()) {
                DestinationAlarmActivity.currentInstance.finish();
            }
            // The toast also uses the application context, after every tracked screen has been
            // asked to finish.
            CommonToast.showShortResource(BaseApplication.getInstance().getApplicationContext(), R.string.toast_content_routeexit);
        } else if(intent.getBooleanExtra("extra_key_show_activity", false)) {
            if(SettingVolumeActivity.instance != null && !SettingVolumeActivity.instance.isFinishing()) {
                SettingVolumeActivity.instance.finish();
            }
            if(DestinationAlarmMapActivity.currentInstance != null && !DestinationAlarmMapActivity.currentInstance.isFinishing()) {
                DestinationAlarmMapActivity.currentInstance.finish();
            }
            if(DestinationAlarmStationMapActivity.instance != null && !DestinationAlarmStationMapActivity.instance.isFinishing()) {
                DestinationAlarmStationMapActivity.instance.finish();
            }
            // A failure to start the activity is caught and printed, so onReceive still returns
            // normally.
            try {
                Intent intent2;
                intent2 = new Intent(context, DestinationAlarmActivity.class);
                // ACTION_MAIN with CATEGORY_LAUNCHER makes the intent look like a launcher start
                // of DestinationAlarmActivity.
                intent2.setAction(Intent.ACTION_MAIN);
                intent2.addCategory(Intent.CATEGORY_LAUNCHER);
                // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a
                // non-activity context such as a receiver's.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
