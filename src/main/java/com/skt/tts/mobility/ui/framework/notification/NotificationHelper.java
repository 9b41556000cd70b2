/*
 * Creates the app's notification channels, hands out NotificationCompat builders preset for them,
 * and checks whether notifications can reach the user. One lazily made instance, built on the
 * application context, creates all six channels in its constructor on Android O and later, so the
 * channel ids used by the build methods exist before a notification is posted through it. Each
 * build method makes a builder for a fixed channel id, sets the icon and color, and passes it to a
 * caller-supplied function that fills in the content and returns the built Notification. The two
 * enable checks open a settings notice dialog as a side effect whenever they return false.
 */
package com.skt.tts.mobility.ui.framework.notification;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.pattern.IFunction;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;

public class NotificationHelper {
    /**
     * Patterns use Android's vibration timing format, where the first value is the delay and on
     * and off durations then alternate: the short pattern waits 1000 ms and vibrates 1000 ms; the
     * long one starts at once, vibrates 3000 ms and pauses 500 ms.
     */
    public static final long[] vibrationPatternShort = {1000,1000};
    public static final long[] vibrationPatternLong = {0, 3000, 500};

    /**
     * getInstance checks and sets this without locking; the context it keeps is the application
     * context, which is why a static field may hold it.
     */
    @SuppressLint("StaticFieldLeak")
    public static NotificationHelper sInstance = null;

    public final Context context;
    /**
     * Stays null until the first call to getNotificationManager, so read it through that method,
     * not directly.
     */
    public android.app.NotificationManager notificationManager;

    /**
     * Only the first caller's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    public static NotificationHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new NotificationHelper(context);
        }

        return sInstance;
    }
    public NotificationHelper(Context context) {
        // Reducing to the application context keeps the static instance from retaining an
        // Activity; channels are created here so they exist before createBuilder uses their ids on
        // Android O and later.
        this.context = context.getApplicationContext();

        createNotificationChannels();
    }

    /**
     * The notification state is read through the stored application context, while the passed
     * context is used only to show the dialog, so pass one that can display CommonAlertDialog.
     */
    public boolean isBusArrivalNotificationEnabled(Context context) {
        boolean enabled;
        boolean areAppNotificationsEnabled = NotificationManagerCompat.from(this.context).areNotificationsEnabled();

        // Below Android O there are no channels, so the app-wide switch alone decides; from O
        // onwards the bus arrival channel must also not be blocked.
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            enabled = areAppNotificationsEnabled;
        } else {
            enabled = areAppNotificationsEnabled && isChannelEnabled("com.skt.tts.mobility.MOBILITY_BUS_ARRIVAL");
        }

        if(!enabled)
            showNotificationSettingDialog(context);

        return enabled;
    }

    public boolean isDestinationNotificationEnabled(Context context) {
        boolean enabled;
        boolean areAppNotificationsEnabled = NotificationManagerCompat.from(this.context).areNotificationsEnabled();

        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            enabled = areAppNotificationsEnabled;
        } else {
            // All three destination channels must be enabled: if the user blocks any one of LOW,
            // DEFAULT or HIGH, the whole check fails and the dialog appears.
            enabled= areAppNotificationsEnabled && isChannelEnabled("com.skt.tts.mobility.MOBILITY_DESTINATION_LOW") && isChannelEnabled("com.skt.tts.mobility.MOBILITY_DESTINATION_DEFAULT") && isChannelEnabled("com.skt.tts.mobility.MOBILITY_DESTINATION_HIGH");

        }

        if(!enabled)
            showNotificationSettingDialog(context);

        return enabled;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public boolean isChannelEnabled(String channelId) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            return true;
        }

        if (channelId == null || channelId.isEmpty()) {
            return false;
        }

        // The channel must already exist, because getNotificationChannel returns null for an id
        // that was never created and the next line dereferences the result.
        NotificationChannel channel = ((android.app.NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel(channelId);

        return channel.getImportance() != android.app.NotificationManager.IMPORTANCE_NONE;

    }
    public void cancelNotification(int id) {
        getNotificationManager().cancel(id);
    }

    public void cancelAllNotifications() {
        getNotificationManager().cancelAll();
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannels() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            return;
        }

        NotificationChannel channel;

        // A single attribute set, sonification content for notification usage, is shared by every
        // channel below that plays a sound.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        // 출근 알림 설정
        channel  = new NotificationChannel(
                "com.skt.tts.mobility.MOBILITY_COMMUTE",
                context.getString(R.string.notification_channel_name_comute),
                android.app.NotificationManager.IMPORTANCE_LOW);
        // The commute channel is low importance and, unlike the channels after it, sets no sound.
        channel.setShowBadge(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setVibrationPattern(vibrationPatternLong);
        getNotificationManager().createNotificationChannel(channel);

        // 버스 도착 알림 처리
        channel  = new NotificationChannel(
                "com.skt.tts.mobility.MOBILITY_BUS_ARRIVAL",
                context.getString(R.string.notification_channel_name_bus_arrival),
                android.app.NotificationManager.IMPORTANCE_DEFAULT);
        channel.setShowBadge(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setSound(getDefaultSoundUri(), audioAttributes);
        channel.setVibrationPattern(vibrationPatternLong);
        getNotificationManager().createNotificationChannel(channel);

        // 도착 알림 처리
        channel  = new NotificationChannel(
                "com.skt.tts.mobility.MOBILITY_DESTINATION_LOW",
                context.getString(R.string.notification_channel_name_destination_low),
                android.app.NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        channel.setVibrationPattern(vibrationPatternLong);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        getNotificationManager().createNotificationChannel(channel);

        channel  = new NotificationChannel(
                "com.skt.tts.mobility.MOBILITY_DESTINATION_DEFAULT",
                context.getString(R.string.notification_channel_name_destination_default),
                android.app.NotificationManager.IMPORTANCE_DEFAULT);
        channel.setShowBadge(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setVibrationPattern(vibrationPatternLong);
        channel.setSound(getDefaultSoundUri(), audioAttributes);
        getNotificationManager().createNotificationChannel(channel);

        channel  = new NotificationChannel(
                "com.skt.tts.mobility.MOBILITY_DESTINATION_HIGH",
                context.getString(R.string.notification_channel_name_destination_high),
                android.app.NotificationManager.IMPORTANCE_HIGH);
        channel.setShowBadge(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setVibrationPattern(vibrationPatternLong);
        channel.setSound(getDefaultSoundUri(), audioAttributes);
        getNotificationManager().createNotificationChannel(channel);

        // The Firebase push channel is low importance but is still given the default sound and the
        // long vibration pattern.
        channel  = new NotificationChannel(
                "com.skt.tts.mobility.FIREBASE_MESSAGING",
                context.getString(R.string.notification_channel_firebase_messaging_destination_low),
                android.app.NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setVibrationPattern(vibrationPatternLong);
        channel.setSound(getDefaultSoundUri(), audioAttributes);
        getNotificationManager().createNotificationChannel(channel);

    }

    @SuppressWarnings("deprecation")
    public NotificationCompat.Builder createBuilder(String channelId) {
        NotificationCompat.Builder builder;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context);
        } else {
            builder = new NotificationCompat.Builder(context, channelId);
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        }

        builder.setSmallIcon(R.mipmap.appicon_tmap_x_24);
        builder.setColor(context.getResources().getColor(R.color.tts_notification_color));

        return builder;
    }

    /**
     * Each build method only presets the channel. The function must set the content and call
     * build, and whatever it returns is handed back unchanged; nothing is posted here.
     */
    public Notification buildBusArrivalNotification(IFunction<NotificationCompat.Builder, Notification> f) {
        return f.apply(createBuilder("com.skt.tts.mobility.MOBILITY_BUS_ARRIVAL"));
    }

    public Notification buildCommuteNotification(IFunction<NotificationCompat.Builder, Notification> f) {
        return f.apply(createBuilder("com.skt.tts.mobility.MOBILITY_COMMUTE"));
    }

    /**
     * Returns the system default notification tone, which is shared by the channels and builders
     * that play a sound.
     */
    public Uri getDefaultSoundUri() {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    public Notification buildDefaultDestinationNotification(IFunction<NotificationCompat.Builder, Notification> f) {
        return f.apply(createBuilder("com.skt.tts.mobility.MOBILITY_DESTINATION_DEFAULT"));
    }

    public Notification buildHighDestinationNotification(IFunction<NotificationCompat.Builder, Notification> f) {
        return f.apply(createBuilder("com.skt.tts.mobility.MOBILITY_DESTINATION_HIGH"));
    }
    public Notification buildLowDestinationNotification(IFunction<NotificationCompat.Builder, Notification> f) {
        return f.apply(createBuilder("com.skt.tts.mobility.MOBILITY_DESTINATION_LOW"));
    }

    public Notification buildFirebaseNotification(IFunction<NotificationCompat.Builder, Notification> f) {
        return f.apply(createBuilder("com.skt.tts.mobility.FIREBASE_MESSAGING"));
    }

    public android.app.NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        return notificationManager;
    }

    /**
     * Posting again with the same id replaces the notification already shown under that id.
     */
    public void postNotification(int id, Notification notification) {
        getNotificationManager().notify(id, notification);
    }

    /**
     * The OK button's listener only records the popup_os_pushon / tap_confirm analytics event.
     */
    public void showNotificationSettingDialog(Context context){
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(context);
        builder.setMessageRes(R.string.setting_notice_system_push_dialog_content);
        builder.setOkButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsTool.trackEventAll("popup_os_pushon", "tap_confirm");
            }
        });
        builder.show();
    }
}
