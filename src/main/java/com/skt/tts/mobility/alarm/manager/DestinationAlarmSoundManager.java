/*
 * Plays the destination alarm's sounds through a process-wide singleton. play checks that sound
 * can be heard, releases any earlier player, records the requested type and asks for transient
 * audio focus. When focus is granted, a short chime plays after a delay; when focus is delayed,
 * the chime waits for the focus listener to report a gain. When the chime (created by
 * createNotificationPlayer and played by startNotificationSound) completes, it calls
 * startAlarmSound, which plays the clip chosen by playType and then resets it. Both sounds play
 * only if notifications are enabled and their importance allows it, with a do-not-disturb check on
 * some API levels; the alarm clip's completion abandons focus and releases the player.
 */
package com.skt.tts.mobility.alarm.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import androidx.annotation.IntDef;
import androidx.core.app.NotificationManagerCompat;

import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.mobility.MobilityApplication;

import app.widget.preference.AppPreferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 하차 알람 사운드 재생 보조 클래스
 *
 */
public class DestinationAlarmSoundManager {
    public static volatile DestinationAlarmSoundManager instance;
    public MediaPlayer mediaPlayer;
    public int playType;
    /**
     * Guards waitingForFocus and transientLoss, which play and the focus listener both update.
     */
    public final Object lock = new Object();
    /**
     * Set when the focus request is delayed; a later focus gain then starts the chime.
     */
    public boolean waitingForFocus = false;
    /**
     * Set on a transient focus loss; a later gain creates a new chime player.
     */
    public boolean transientLoss = false;

    // 알람 시작, 지하철/버스 하차 전 2 정거장 알림, 지하철/버스 하차 알림
    @IntDef({SoundPlayType.TYPE_START_ALARM, SoundPlayType.TYPE_BUS_BEFORE_TWO_STATION,
            SoundPlayType.TYPE_SUBWAY_BEFORE_TWO_STATION, SoundPlayType.TYPE_SUBWAY_TAKE_OFF,
            SoundPlayType.TYPE_BUS_TAKE_OFF})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SoundPlayType {
        // Matched in startAlarmSound to pick the clip; any other value, including the -1 left
        // after playing, selects none.
        int TYPE_START_ALARM = 0x00000001;
        int TYPE_BUS_BEFORE_TWO_STATION = 0x00000002;
        int TYPE_SUBWAY_BEFORE_TWO_STATION = 0x00000003;
        int TYPE_SUBWAY_TAKE_OFF = 0x00000005;
        int TYPE_BUS_TAKE_OFF = 0x00000004;
    }

    /**
     * Drops the singleton so the next getInstance builds a new one.
     */
    public static void clearInstance() {
        synchronized (DestinationAlarmSoundManager.class) {
            if (instance != null) {
                instance = null;
            }
        }
    }

    /**
     * 지하철 / 버스 알람 기능 Sound 재생 메니저
     *
     */
    public DestinationAlarmSoundManager(Context context) {

    }

    public static DestinationAlarmSoundManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DestinationAlarmSoundManager.class) {
                instance = new DestinationAlarmSoundManager(context);
            }
        }
        return instance;
    }

    public final boolean isOutputRouteActive(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // In normal ringer mode sound counts as audible; in any other ringer mode it counts as
        // audible only through a wired headset, Bluetooth SCO or A2DP. Example: vibrate mode with
        // no headset returns false, so play does nothing.
        if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            if (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn()) {
                return true;
            } else {
                return false;
            }
        }

        return true;
    }

    public void play(Context context, int playType) {

        // 출력장치 유무에 따라 재생 중단...
        if(!isOutputRouteActive(BaseApplication.getInstance())) {
            return;
        }

        // Releases the previous player before replacing it. Exceptions, for example from a player
        // that was already released, are ignored.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } catch (Exception e) {
            }
        }
        // playType is stored now and read later by startAlarmSound, after the chime finishes.
        this.mediaPlayer = null;
        this.playType = playType;

        AudioManager audioManager = (AudioManager) BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // Requests transient, duckable focus on the notification stream; the result decides
        // whether the chime starts now, later or not at all.
        int result = audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_NOTIFICATION, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);

        synchronized (lock) {
            switch (result) {
                case AudioManager.AUDIOFOCUS_REQUEST_GRANTED:
                    // new Handler() binds to the calling thread's looper, so play must run on a
                    // thread that has one; the chime is created 1200 ms later on that thread.
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> createNotificationPlayer(), 1200);
                    break;
                case AudioManager.AUDIOFOCUS_REQUEST_DELAYED:
                    // Nothing plays now; the focus listener calls createNotificationPlayer on a
                    // later AUDIOFOCUS_GAIN.
                    waitingForFocus = true;
                    break;
            }
        }
    }

    public final void startAlarmSound() {
        Context context = BaseApplication.getInstance();

        // 재생할 곡
        switch (playType) {
            case SoundPlayType.TYPE_START_ALARM:
                mediaPlayer = MediaPlayer.create(context, getRawResourceId("_start_alarm_service"));
                break;

            case SoundPlayType.TYPE_SUBWAY_BEFORE_TWO_STATION:
                mediaPlayer = MediaPlayer.create(context, getRawResourceId("_before_2station_subway_alarm"));
                break;

            case SoundPlayType.TYPE_BUS_BEFORE_TWO_STATION:
                mediaPlayer = MediaPlayer.create(context, getRawResourceId("_before_2station_bus_alarm"));
                break;

            case SoundPlayType.TYPE_BUS_TAKE_OFF:
                mediaPlayer = MediaPlayer.create(context, getRawResourceId("_take_off_alarm_bus"));
                break;

            case SoundPlayType.TYPE_SUBWAY_TAKE_OFF:
                mediaPlayer = MediaPlayer.create(context, getRawResourceId("_take_off_alarm_subway"));
                break;
        }

        try{
            // If notifications are disabled or the importance check fails, the clip is loaded but
            // not played. Importance values above 2 or below 1 pass, so importance 3 plays and 2
            // does not.
            if (mediaPlayer != null && NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                if ((NotificationManagerCompat.from(context).getImportance() > 2 || NotificationManagerCompat.from(context).getImportance() < 1)) {
                    /*
                    * 알림이 허용되고 중요도가 낮음/최소가 아닌 경우에만 SOUND 재생
                    */
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        // zen_mode : 방해 금지 모드 설정 값
                        if (Settings.Global.getInt(context.getContentResolver(), "zen_mode") == 0
                                || Settings.Global.getInt(context.getContentResolver(), "zen_mode") == 3) {
                            // Only on API levels from Lollipop up to, but not including, Oreo is
                            // zen_mode read, and the clip plays there only when it reads 0 or 3.
                            // MediaPlayer.create returns an already prepared player, so playback
                            // is also started directly below rather than waiting for the listener.
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    setupCompletionListener();
                                    mp.setVolume(getVolume(), getVolume());
                                    mp.start();
                                }
                            });
                            setupCompletionListener();
                            mediaPlayer.setVolume(getVolume(), getVolume());
                            mediaPlayer.start();
                        }
                    } else {
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                setupCompletionListener();
                                mp.setVolume(getVolume(), getVolume());
                                mp.start();
                            }
                        });
                        setupCompletionListener();
                        mediaPlayer.setVolume(getVolume(), getVolume());
                        mediaPlayer.start();
                    }
                }
            }
        }catch (Exception e){
            // Any exception above, including a missing zen_mode setting from
            // Settings.Global.getInt, lands here, and playback is tried again without the
            // notification checks. If that also fails, the player is released and focus is
            // abandoned.
            try {
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        setupCompletionListener();
                        mp.setVolume(getVolume(), getVolume());
                        mp.start();
                    }
                });
                setupCompletionListener();
                mediaPlayer.setVolume(getVolume(), getVolume());
                mediaPlayer.start();
            } catch (Exception e1) {
                String message = "startMediaPlayer :" + e.getMessage();
                stopAndAbandonFocus();
            }


        }

        // Reset after each attempt, so a type must be set again through play before another clip
        // is chosen.
        this.playType = -1;
    }

    public AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {

            // A transient loss marks that the chime should be recreated on the next gain; a
            // ducking loss changes nothing; a permanent loss clears both flags, so a later gain
            // plays nothing.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    synchronized (lock) {
                        transientLoss = true;
                        waitingForFocus = false;
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    synchronized (lock) {
                        transientLoss = false;
                        waitingForFocus = false;
                    }
                    break;

                case AudioManager.AUDIOFOCUS_GAIN:
                    // The flags are read outside the lock and cleared inside it before a new chime
                    // player is created; the player in use at the loss is not stopped or released
                    // here.
                    if (waitingForFocus || transientLoss) {
                        synchronized (lock) {
                            waitingForFocus = false;
                            transientLoss = false;
                        }
                        createNotificationPlayer();
                    }
                    break;
            }


        }
    };

    public final void createNotificationPlayer() {
        try {
            Context context = BaseApplication.getInstance();

            mediaPlayer = MediaPlayer.create(context, getRawResourceId("_tbt_noti"));
            // Applies the same notification checks as startAlarmSound; when they fail, both the
            // chime and the alarm clip are skipped and focus is abandoned.
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                if ((NotificationManagerCompat.from(context).getImportance() > 2 || NotificationManagerCompat.from(context).getImportance() < 1)) {
                    /*
                     * 알림이 허용되고 중요도가 낮음/최소가 아닌 경우에만 SOUND 재생
                     */
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        // zen_mode : 방해 금지 모드 설정 값
                        if (Settings.Global.getInt(context.getContentResolver(), "zen_mode") == 0
                                || Settings.Global.getInt(context.getContentResolver(), "zen_mode") == 3) {
                            startNotificationSound();
                            return;
                        }
                    } else {
                        startNotificationSound();
                        return;
                    }
                }
            }
            stopAndAbandonFocus();
        } catch (Exception e) {
            // An exception in the checks, such as a missing zen_mode setting, still plays the
            // chime.
            startNotificationSound();
        }
    }



    public final void startNotificationSound() {
        try {
            MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setVolume(getVolume(), getVolume());
                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // When the chime completes, it is released and playback chains to the
                            // type-specific clip.
                            mp.release();
                            startAlarmSound();
                        }
                    });
                    mp.start();
                }
            };
            // The listener is invoked directly because the player from MediaPlayer.create is
            // already prepared.
            mediaPlayer.setOnPreparedListener(preparedListener);
            preparedListener.onPrepared(mediaPlayer);
        } catch (Exception e) {
            // Failures, such as a null player, are swallowed, and neither sound plays.
            String message = "startMediaPlayerNoti :" + e.getMessage();
        }
    }


    public final void setupCompletionListener() {
        // Focus is held until the alarm clip finishes; on completion, the finished player is
        // released and focus is given back.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                AudioManager audioManager = (AudioManager) BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
                audioManager.abandonAudioFocus(focusChangeListener);
                mediaPlayer.release();
            }
        });
    }

    /**
     * Releases the current player, if any, and abandons focus; called when playback is skipped or
     * fails.
     */
    private void stopAndAbandonFocus() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        AudioManager audioManager = (AudioManager) BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(focusChangeListener);
    }

    public float getVolume() {
        // The saved volume is divided by 10, so a stored 7 gives 0.7 for both channels.
        return AppPreferences.getGetOffAlarmVolume() / 10f;
    }

    @SuppressLint("Range")
    public final int getRawResourceId(String name) {
        try {
            // Looks up the app's R class by reflection on the transit package name, so resources
            // are found by their string names.
            @SuppressLint("PrivateApi") Class<?> clazz = Class.forName(MobilityApplication.getTransitPackageName() + ".R");
            Class<?>[] classes = clazz.getClasses();
            Class<?> desireClass = null;

            if (classes != null && classes.length > 0) {
                for (int index = 0; index < classes.length; index++) {
                    // Nested class names look like package.R$raw, and the part after $ picks the
                    // raw class: "a.b.R$raw".split("\\$")[1] is "raw".
                    if (classes[index].getName().split("\\$")[1].equals("raw")) {
                        desireClass = classes[index];
                        break;
                    }

                }

                if (desireClass != null) {
                    // getInt on a static field ignores its argument; a missing field throws and
                    // falls through to the final return of 0.
                    return desireClass.getField(name).getInt(desireClass);
                } else {
                    return 0;
                }
            } else {
                return 0;
            }

        } catch (Exception e) {

        }

        // 0 is returned when the R class, its raw class or the named field cannot be found.
        return 0;
    }

}
