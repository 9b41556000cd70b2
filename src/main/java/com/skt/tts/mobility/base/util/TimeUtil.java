/*
 * Turns a yyyyMMdd date into a Korean relative label, and schedules a wall-clock wake-up alarm
 * with the most exact AlarmManager call the device's API level offers.
 */
package com.skt.tts.mobility.base.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.os.Build;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtil {
    public static String getRelativeDateText(final String date) {
        String relativeDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
        Date curDate = new Date();
        long now = System.currentTimeMillis();

        if (date != null && date.length() == 8) {
            try {
                Date targetDate = sdf.parse(date);
                // The parsed date is local midnight, so the count is whole 24-hour periods since
                // then. Today's date read at 15:00 gives 15 hours, which is 0 days, so "오늘". Four
                // or more days fall to the "MM.dd" default.
                long diff = now - targetDate.getTime();
                // 경과 시간을 일 단위로 환산
                long diffDays = diff / (24 * 60 * 60 * 1000);

                switch ((int) diffDays) {
                    case 0:
                        relativeDate = "오늘";
                        break;
                    case 1:
                        relativeDate = "어제";
                        break;
                    case 2:
                        relativeDate = "2일 전";
                        break;
                    case 3:
                        relativeDate = "3일 전";
                        break;
                    default:
                        relativeDate = date.substring(4, 6) + "." + date.substring(6, 8);
                        break;
                }
            } catch (final ParseException e) {
                // An eight-character string that will not parse leaves the result null.
                e.printStackTrace();
            }
        } else {
            relativeDate = "정보없음";
        }

        return relativeDate;
    }

    public static void setExactAlarm(final AlarmManager alarmMgr, final long alarmTime, final PendingIntent pendingIntent) {
        // API 23 and above uses setExactAndAllowWhileIdle so the alarm can fire in Doze; 19–22
        // uses setExact; older levels use set. All three use RTC_WAKEUP, so alarmTime is in epoch
        // milliseconds.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmMgr.setExact(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
        } else {
            alarmMgr.set(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
        }
    }
}
