/*
 * Sends a commute reminder ahead of a commute alarm and then reschedules itself. doWork loads the
 * alarm named by the input id. When that alarm is missing or off, doWork fails and cancels work
 * under the given tag; otherwise it returns success at once. The real work is posted to the main
 * looper: the notification after 50 ms on active days only, then after 200 ms the commute worker
 * for the alarm is cancelled and a new forewarn worker is started. sendForewarnNotification builds
 * its text from the alarm's minutes-ahead value and shows it only when no destination alarm
 * manager is connected.
 */
package com.skt.tts.mobility.ui.framework.worker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmManager;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.ui.framework.notification.NotificationManager;
import com.skt.tts.mobility.ui.framework.utils.WorkManagerUtil;

import app.transit.entity.AlarmEntity;
import app.facade.AppCommonFacade;
import app.widget.preference.AppPreferences;

import java.util.Calendar;

public class ForewarnWorker extends Worker {
    public Handler handler = null;

    public ForewarnWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public Result doWork() {
        Context context = BaseApplication.getAppContext();
        final Data inputData = getInputData();

        // The -1 default means a missing id fails at once with a message.
        long alarmId = inputData.getLong("commute_alarm_id", -1L);
        String tag = inputData.getString("commute_unique_name");
        if (alarmId < 0) {
            Data.Builder build = new Data.Builder();
            build.putString("message", "wrong alarm id.");

            return Result.failure(build.build());
        }

        AlarmEntity alarmEntity = AppCommonFacade.getAlarm(alarmId);
        if (alarmEntity == null || alarmEntity.getAlarmOn() == 0) {
            // The tag is optional; without it no work is cancelled.
            if (tag != null) {
                WorkManagerUtil.cancelWorkersByTag(tag);
            }

            Data.Builder build = new Data.Builder();
            build.putString("message", "Empty AlarmEntity.");

            return Result.failure(build.build());
        }

        if (isActiveToday(alarmEntity)) {
            if (handler != null) {
                handler.postDelayed(()-> sendForewarnNotification(context, alarmEntity), 50);
            }
        }

        // Rescheduling runs whether or not today is active, and 150 ms after the notification
        // task, so the reminder goes out before this alarm's work is replaced.
        if (handler != null) {
            handler.postDelayed(() -> {
                WorkManagerUtil.cancelCommuteWorker(alarmEntity.getAlarmType(), alarmEntity.getAlarmId());
                WorkManagerUtil.startForewarnWorker(alarmEntity);
            }, 200);
        }

        return Result.success();
    }

    @Override
    public void onStopped() {
        super.onStopped();
    }

    /**
     * Requires getAlarmDayOfWeek to hold at least 7 characters indexed from Sunday
     * (Calendar.DAY_OF_WEEK 1 to 7), or charAt throws; alarmOn must be exactly 1.
     */
    public final boolean isActiveToday(AlarmEntity alarmEntity) {
        if (alarmEntity.getAlarmOn() == 1) {
            Calendar calendar = Calendar.getInstance();
            if (alarmEntity.getAlarmDayOfWeek().charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1) == '1') {
                return true;
            }
        }

        return false;
    }

    public final boolean isDestinationAlarmInactive() {
        DestinationAlarmManager destinationAlarmMgr = null;

        // A failing getInstance is treated like having no manager, which counts as inactive.
        try {
            destinationAlarmMgr = DestinationAlarmManager.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return (destinationAlarmMgr == null || !destinationAlarmMgr.isConnected());
    }

    public final void sendForewarnNotification(Context context, AlarmEntity alarmEntity) {
        NotificationManager notifyMgr = NotificationManager.getInstance(context);
        TypeValue.CommuteWorkEnumType commuteType = TypeValue.CommuteWorkEnumType.ValueOf(AppPreferences.getDisplayNameToWork());
        // The label selector is 1 for TO_WORK_ALARM and 2 for any other alarm type, combined with
        // the display-name code from preferences.
        String commuteText = TransportTextUtil.getCommuteLabel(
                (TextUtils.equals("TO_WORK_ALARM", alarmEntity.getAlarmType())) ? 1 : 2,
                commuteType.code);

        String title = commuteText + " 미리알림";
        String body = "";

        int minAgo = alarmEntity.getMinAgo();
        // Zero or negative minutes ahead gives the leave-now text; otherwise the count goes into
        // the message, for example 10 gives "10분 뒤 출발하시면, …".
        if (minAgo <= 0) {
            body = "지금 출발하시면, " + commuteText + " 시간에 맞춰 도착합니다.";
        } else {
            body = String.format("%d분 뒤 출발하시면, %s 시간에 맞춰 도착합니다.", minAgo, commuteText);
        }

        // The reminder is suppressed while a destination alarm manager exists and is connected.
        if (isDestinationAlarmInactive()) {
            String notifyMsg = "" + body;
            String logMessage = "notification message : " + notifyMsg;

            notifyMgr.showCommuteNotification(context, title, notifyMsg, true, 1);
        }
    }
}
