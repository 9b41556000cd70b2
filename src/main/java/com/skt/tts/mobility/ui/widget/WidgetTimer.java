/*
 * Singleton that schedules and cancels a one-shot alarm which later sends ACTION_WAKEUP to
 * NewAppWidget, and keeps a refresh count in AppPreferences. startTimer sets the alarm five
 * minutes ahead and increments the count, clearTimer cancels the alarm and resets the count to 0,
 * and canRefresh compares the count with MAX_REFRESH_COUNT.
 */
package com.skt.tts.mobility.ui.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.skt.tts.commonlib.application.BaseApplication;

import app.widget.preference.AppPreferences;

public final class WidgetTimer {
    public static final WidgetTimer instance = new WidgetTimer();
    /**
     * Static initializers run in order, so instance must be declared above TAG, which reads its
     * class.
     */
    public static final String TAG = instance.getClass().getSimpleName();
    public static final BaseApplication application = BaseApplication.getInstance();
    public static final int ALARM_REQUEST_CODE = 1;
    /**
     * 300,000 ms, or five minutes.
     */
    public static final int REFRESH_INTERVAL_MS = 5 * 60 * 1000;
    /**
     * With a maximum of 1, canRefresh is true only while the count is 0, allowing one scheduled
     * refresh after each clear.
     */
    public static final int MAX_REFRESH_COUNT = 1;

    private WidgetTimer() {
    }

    public final void clearTimer(final int appWidgetId) {
        final String log = "clearTimer appWidgetId: " + appWidgetId;
        final Object systemService = application.getSystemService(Context.ALARM_SERVICE);
        final AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
        if (alarmManager != null) {
            // The request code, action and component are the same for every widget, and extras are
            // not compared, so this matches the alarm set by startTimer whatever widget id is
            // passed.
            final PendingIntent pendingIntent = PendingIntent.getBroadcast(application, ALARM_REQUEST_CODE, instance.createWakeupIntent(appWidgetId), PendingIntent.FLAG_UPDATE_CURRENT);
            if (pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                pendingIntent.cancel();
            }

            // The count is a single preference rather than one per widget, and it is reset only
            // when AlarmManager is available.
            AppPreferences.setWidgetRefreshCount(0);
        }
    }

    /** 갱신 횟수 */
    public final int getRefreshCount() {
        return AppPreferences.getWidgetRefreshCount();
    }

    public final Intent createWakeupIntent(final int appWidgetId) {
        final Intent intent = new Intent(application, NewAppWidget.class);
        intent.setAction("com.skt.ptrans.widget.ACTION_WAKEUP");
        return intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
    }

    /** 최대 갱신 횟수에 의한 타이머 중지 확인 **/
    public final boolean canRefresh() {
        return getRefreshCount() < MAX_REFRESH_COUNT;
    }

    /**
     * 5분 뒤 위젯 갱신 알람을 예약하고 갱신 횟수를 늘린다
     */
    public final void startTimer(final int appWidgetId) {

        final String log = "startTimer appWidgetId: " + appWidgetId + " - widgetRefreshCnt: " + getRefreshCount();

        final Object systemService = application.getSystemService(Context.ALARM_SERVICE);
        final AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
        if (alarmManager != null) {
            final PendingIntent pendingIntent = PendingIntent.getBroadcast(application, ALARM_REQUEST_CODE, instance.createWakeupIntent(appWidgetId), PendingIntent.FLAG_UPDATE_CURRENT);
            // ELAPSED_REALTIME_WAKEUP wakes the device, and set() fires once rather than
            // repeating.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + REFRESH_INTERVAL_MS, pendingIntent);
            // The count grows only when an alarm was actually scheduled.
            AppPreferences.setWidgetRefreshCount(instance.getRefreshCount() + 1);
        }
    }
}
