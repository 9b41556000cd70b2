/*
 * Builds and posts the app's notifications for destination alarms, bus arrivals, commute alerts
 * and Firebase pushes, leaving channel choice and posting to NotificationHelper. Each show method
 * picks a channel-specific builder, fills in the title, text, big-text style, intents and action
 * buttons in a lambda, and posts under a fixed or caller-given id. The static build*Intent methods
 * make the PendingIntents those notifications fire: broadcasts to NotificationReceiver that either
 * show the alarm screen or finish the destination alarm, and activity launches for the splash and
 * volume screens. The instance itself holds only the vibration patterns and a cached Vibrator.
 */
package com.skt.tts.mobility.ui.framework.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.home.view.SettingVolumeActivity;
import com.skt.tts.mobility.ui.home.view.SplashActivity;
import com.skt.tts.mobility.ui.receiver.NotificationReceiver;

public class NotificationManager {
    /**
     * Each PendingIntent kind has its own request code. The show and finish broadcasts differ only
     * in extras, which intent matching ignores, so a shared code would merge them into one
     * PendingIntent and FLAG_UPDATE_CURRENT would overwrite one's extras with the other's.
     */
    public static int REQUEST_CODE_COMMUTE = 1029385222;
    public static int REQUEST_CODE_VOLUME = 1029385226;
    public static int REQUEST_CODE_ALARM_SHOW = 1029385225;
    public static int REQUEST_CODE_ALARM_FINISH = 1029385227;
    public static int REQUEST_CODE_PUSH = 1029385229;

    /**
     * Looked up from the first context passed to vibrate and reused after that.
     */
    public Vibrator vibrator = null;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile NotificationManager sInstance;
    /**
     * These use the same timing format as NotificationHelper's patterns; this short pattern starts
     * at once, vibrates 2000 ms and pauses 500 ms, unlike NotificationHelper's short one.
     */
    public long[] vibrationPatternLong = {0, 3000, 500};
    public long[] vibrationPatternShort = {0, 2000, 500};

    public NotificationManager() {}
    /**
     * ctx is not used, because the instance holds no context and each method takes its own.
     */
    public static NotificationManager getInstance(Context ctx) {
        if (sInstance == null) {
            synchronized (NotificationManager.class) {
                if (sInstance == null) {
                    sInstance = new NotificationManager();
                }
            }
        }

        return sInstance;
    }
    public void cancelNotification(Context context, int id) {
        NotificationHelper.getInstance(context).cancelNotification(id);
    }

    /**
     * A null context returns silently instead of reaching NotificationHelper.getInstance.
     */
    public void cancelCommuteNotification(Context ctx) {
        if(ctx == null)
            return;

        NotificationHelper.getInstance(ctx).cancelNotification(1022575981);
    }

    public void cancelNotificationById(Context context, int notificationId) {
        NotificationHelper.getInstance(context).cancelNotification(notificationId);
    }
    /**
     * The broadcast asks NotificationReceiver to finish the destination alarm without opening a
     * screen; buildShowAlarmIntent sets the two flags the other way.
     */
    public static PendingIntent buildFinishAlarmIntent(final Context context) {
        final Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, NotificationReceiver.class));
        intent.putExtra("extra_key_show_activity", false);
        intent.putExtra("extra_key_finish_destination_alarm", true);
        return PendingIntent.getBroadcast(context, REQUEST_CODE_ALARM_FINISH, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent buildShowAlarmIntent(final Context context) {
        final Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, NotificationReceiver.class));
        intent.putExtra("extra_key_show_activity", true);
        intent.putExtra("extra_key_finish_destination_alarm", false);
        return PendingIntent.getBroadcast(context, REQUEST_CODE_ALARM_SHOW, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    /**
     * Launches SplashActivity as a launcher entry; with the fixed request code and
     * FLAG_UPDATE_CURRENT, the latest commuteOption overwrites the extra in any earlier commute
     * PendingIntent still shown.
     */
    public static PendingIntent buildCommuteIntent(final Context context, int commuteOption) {
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(context, SplashActivity.class));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        intent.putExtra("COMMUTE_OPTION", commuteOption);
        return PendingIntent.getActivity(context, REQUEST_CODE_COMMUTE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Any exception while building yields null, and callers pass that result straight to
     * addAction.
     */
    public static PendingIntent buildVolumeSettingIntent(final Context context) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context, SettingVolumeActivity.class));
            intent.putExtra("extra_key_show_volume_activity", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            return PendingIntent.getActivity(context, REQUEST_CODE_VOLUME, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Repeat index -1 plays the pattern once without looping.
     */
    public void vibrate(final Context ctx) {
        if (vibrator == null)
            vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(vibrationPatternShort, -1);
    }

    /**
     * Unlike the show methods, this only builds and returns the Notification and does not post it;
     * when vibrate is true it also vibrates the device at once, before the notification exists.
     */
    public Notification buildLowPriorityNotification(final Context ctx, final String title, final String content, boolean vibrate) {

        if (vibrate) {
            vibrate(ctx);
        }

        String VOLUME_SETTING = "음량설정";
        String ALARM_CANCEL = "알림종료";
        NotificationHelper helper = NotificationHelper.getInstance(ctx);
        return helper.buildLowDestinationNotification(b -> {
            b.setContentTitle(title);
            b.setTicker(content);
            b.setOngoing(true);
            b.setContentText(content);
            b.setWhen(System.currentTimeMillis());
            // 3 combines DEFAULT_SOUND (1) and DEFAULT_VIBRATE (2).
            b.setDefaults(3);
            b.setVibrate(vibrate ? vibrationPatternLong : null);
            b.setContentIntent(buildShowAlarmIntent(ctx));
            b.setAutoCancel(false);
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.setBigContentTitle(title);
            bigText.bigText(content);
            b.setStyle(bigText);
            b.addAction(R.mipmap.ico_btn_volume_fill, VOLUME_SETTING, buildVolumeSettingIntent(ctx))
                    .addAction(R.mipmap.ico_btn_alarm_dis_copy_2, ALARM_CANCEL, buildFinishAlarmIntent(ctx));
            return b.build();
        });
    }
    /**
     * Every push posts under the same id, so a new push replaces the previous one. The deep link
     * becomes the data of an ACTION_VIEW intent, so deepLinkURI must be a non-null string that
     * Uri.parse accepts.
     */
    public void showFirebaseNotification(final Context ctx, final String title, final String message, final long pushId, final String deepLinkURI ) {
        NotificationHelper helper = NotificationHelper.getInstance(ctx);
        int notificationId = 1022575984;

        helper.postNotification(notificationId, helper.buildFirebaseNotification( b -> {
            Uri uri = Uri.parse(deepLinkURI);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.putExtra("key_push_id", pushId);
            intent.putExtra("key_deep_link_URI", deepLinkURI);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Intent matching includes the data URI, so pushes with different deep links get
            // separate PendingIntents under REQUEST_CODE_PUSH, while a push with the same link
            // updates the extras of the existing one.
            PendingIntent pendingIntent = PendingIntent.getActivity(ctx, REQUEST_CODE_PUSH, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            b.setContentTitle(title);
            b.setPriority(Notification.PRIORITY_LOW);
            b.setTicker(message);
            b.setOngoing(false);
            b.setContentText(message);
            b.setWhen(System.currentTimeMillis());
            b.setDefaults(NotificationCompat.PRIORITY_HIGH);
            b.setContentIntent(pendingIntent);
            b.setAutoCancel(true);
            b.setVibrate(NotificationHelper.vibrationPatternShort);
            b.setSound(helper.getDefaultSoundUri());


            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.setBigContentTitle(title);
            bigText.bigText(message);
            b.setStyle(bigText);

            return b.build();

        }));
    }
    /**
     * Uses the HIGH channel and the id shared with the other destination notifications, so it
     * replaces whichever destination notification is showing.
     */
    public void showHighDestinationNotification(final Context ctx, final String title, final String message, boolean vibrate, boolean ringtone) {
        final PendingIntent pendingIntent = buildShowAlarmIntent(ctx);

        NotificationHelper helper = NotificationHelper.getInstance(ctx);
        int notificationId = 1022575981;

        String VOLUME_SETTING = "음량설정";
        String ALARM_CANCEL = "알림종료";
        helper.postNotification(notificationId, helper.buildHighDestinationNotification( b -> {
            b.setContentTitle(title);
            b.setTicker(message);
            b.setOngoing(true);
            b.setContentText(message);
            b.setWhen(System.currentTimeMillis());
            b.setPriority(NotificationCompat.PRIORITY_HIGH);
            b.setVibrate(vibrate ? vibrationPatternLong : null);
            b.setContentIntent(pendingIntent);
            b.setAutoCancel(true);
            // This second call overrides the PRIORITY_HIGH set above; priority only matters before
            // Android O, since channels decide on later releases.
            b.setPriority(Notification.PRIORITY_MAX);
            // With ringtone false the sound is cleared on the builder, but on Android O and later
            // the channel's own sound still applies.
            b.setSound(ringtone ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : null);
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.setBigContentTitle(title);
            bigText.bigText(message);
            b.setStyle(bigText);
            b.addAction(R.mipmap.ico_btn_volume_fill, VOLUME_SETTING, buildVolumeSettingIntent(ctx))
                    .addAction(R.mipmap.ico_btn_alarm_dis_copy_2, ALARM_CANCEL, buildFinishAlarmIntent(ctx));
            return b.build();
        }));
    }
    /**
     * Posts on the DEFAULT channel under the shared destination id. When arrivalStation is true,
     * tapping finishes the alarm and no buttons are added; otherwise tapping shows the alarm
     * screen and the volume and end-alarm buttons are added.
     */
    public void showDestinationNotification(final Context ctx, final String title, final String message, boolean vibrate, boolean ringtone, final boolean arrivalStation) {
        String VOLUME_SETTING = "음량설정";
        String ALARM_CANCEL = "알림종료";
        NotificationHelper helper = NotificationHelper.getInstance(ctx);
        int notificationId = 1022575981;

        if (arrivalStation) {
            helper.postNotification(notificationId, helper.buildDefaultDestinationNotification(b -> {
                b.setContentTitle(title);
                b.setTicker(message);
                b.setOngoing(true);
                b.setContentText(message);
                b.setWhen(System.currentTimeMillis());
                b.setPriority(NotificationCompat.PRIORITY_HIGH);
                b.setVibrate(vibrate ? vibrationPatternLong : null);
                b.setContentIntent(buildFinishAlarmIntent(ctx));
                b.setAutoCancel(false);
                b.setSound(ringtone ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : null);
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.setBigContentTitle(title);
                bigText.bigText(message);
                b.setStyle(bigText);

                return b.build();

            }));

        } else {

            helper.postNotification(notificationId, helper.buildDefaultDestinationNotification(b -> {
                b.setContentTitle(title);
                b.setTicker(message);
                b.setOngoing(true);
                b.setContentText(message);
                b.setWhen(System.currentTimeMillis());
                b.setPriority(NotificationCompat.PRIORITY_HIGH);
                b.setVibrate(vibrate ? vibrationPatternLong : null);
                b.setContentIntent(buildShowAlarmIntent(ctx));
                b.setAutoCancel(false);
                b.setSound(ringtone ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : null);
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.setBigContentTitle(title);
                bigText.bigText(message);
                b.setStyle(bigText);

                b.addAction(R.mipmap.ico_btn_volume_fill, VOLUME_SETTING, buildVolumeSettingIntent(ctx))
                        .addAction(R.mipmap.ico_btn_alarm_dis_copy_2, ALARM_CANCEL, buildFinishAlarmIntent(ctx));
                return b.build();

            }));
        }
    }
    /**
     * Posts on the LOW channel under the shared destination id, with the same two action buttons
     * as the other destination notifications.
     */
    public void showLowDestinationNotification(final Context ctx, final String title, final String message, boolean vibrate, boolean ringtone) {

        String VOLUME_SETTING = "음량설정";
        String ALARM_CANCEL = "알림종료";
        NotificationHelper helper = NotificationHelper.getInstance(ctx);
        int notificationId = 1022575981;

        helper.postNotification(notificationId, helper.buildLowDestinationNotification(b -> {
            b.setContentTitle(title);
            b.setTicker(message);
            b.setOngoing(true);
            b.setContentText(message);
            b.setWhen(System.currentTimeMillis());
            b.setContentIntent(buildShowAlarmIntent(ctx));
            b.setAutoCancel(false);
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.setBigContentTitle(title);
            bigText.bigText(message);
            b.setStyle(bigText);
            b.addAction(R.mipmap.ico_btn_volume_fill, VOLUME_SETTING, buildVolumeSettingIntent(ctx));
            b.addAction(R.mipmap.ico_btn_alarm_dis_copy_2, ALARM_CANCEL, buildFinishAlarmIntent(ctx));

            return b.build();

        }));
    }

    /**
     * The caller supplies both the id and the tap intent, so bus alerts with different ids appear
     * side by side while a repeated id replaces the earlier alert.
     */
    public void showBusArrivalNotification(Context ctx, String title, String content, PendingIntent pendingIntent, int notificationId) {

        NotificationHelper helper = NotificationHelper.getInstance(ctx);
        helper.postNotification(notificationId, helper.buildBusArrivalNotification( b -> {
            b.setContentTitle(title);
            b.setTicker(content);
            b.setContentText(content);
            b.setWhen(System.currentTimeMillis());
            b.setContentIntent(pendingIntent);
            b.setAutoCancel(true);
            b.setDefaults(3);
            b.setVibrate(vibrationPatternLong);
            b.setPriority(Notification.PRIORITY_DEFAULT);
            b.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.setBigContentTitle(title);
            bigText.bigText(content);
            b.setStyle(bigText);

            return b.build();

        }));
    }

    /**
     * Posts under its own id, separate from the destination notifications, and its tap intent
     * carries commuteOption to SplashActivity.
     */
    public void showCommuteNotification(Context ctx, String title, String content, boolean showPermissionNotice, int commuteOption) {
        NotificationHelper helper = NotificationHelper.getInstance(ctx);
        PendingIntent pendingIntent = buildCommuteIntent(ctx, commuteOption);
        int notificationId = 1022575982;
        helper.postNotification(notificationId, helper.buildCommuteNotification( b -> {
            b.setContentTitle(title);
            b.setTicker(content);
            b.setContentText(content);
            b.setWhen(System.currentTimeMillis());
            b.setContentIntent(pendingIntent);
            b.setAutoCancel(true);
            b.setDefaults(3);
            b.setVibrate(vibrationPatternLong);
            b.setPriority(Notification.PRIORITY_DEFAULT);

            String ALARM_CANCEL = "알림종료";
            // addAction returns the same builder, so builder and b are one object and the style
            // set through builder is the one b.build() uses.
            NotificationCompat.Builder builder = b.addAction(0, ALARM_CANCEL, pendingIntent);
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.setBigContentTitle(title);
            bigText.bigText(content);
            builder.setStyle(bigText);

            return b.build();

        }));
    }
}
