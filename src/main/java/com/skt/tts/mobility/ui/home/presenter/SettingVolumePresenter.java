/*
 * Drives the alarm-volume bottom sheet by mirroring the media stream volume and ringer mode onto
 * the view, applying the user's chosen step to the media stream, and saving a scaled value to the
 * server profile. onStart registers a Settings.System observer and a ringer-mode receiver, whose
 * callbacks feed syncStreamVolume and updateRingerMode; onDestroy undoes both and cancels any
 * pending save. Every save goes through scheduleEdit, which debounces on the shared handler so
 * only the last change within 300 ms is sent. onVolumeLoad depends on onStart having fetched the
 * alarm sound manager first.
 */
package com.skt.tts.mobility.ui.home.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.AppUserProfile;
import com.skt.tts.bigmac.transport.dto.request.profile.EditAppProfileRequest;
import com.skt.tts.bigmac.transport.dto.response.profile.EditAppProfileResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmSoundManager;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.home.ISettingVolumePresenter;
import com.skt.tts.mobility.ui.home.ISettingVolumeView;
import com.skt.tts.mobility.ui.home.model.SettingAppProfileModel;

import app.widget.preference.AppPreferences;
import app.solvatec.api.ApiClient;

import retrofit2.Call;

/**
 * ISettingVolumePresenter 인터페이스의 구현체.
 */
public class SettingVolumePresenter extends CommonUseCasePresenter implements ISettingVolumePresenter {

    public ISettingVolumeView view;

    public SettingAppProfileModel profileModel;

    /**
     * Last media stream step known to the presenter, 0 to 15. It starts at 0, so a stream that is
     * already at 0 on the first sync produces no showVolumeStep call.
     */
    public int currentVolume = 0;
    /**
     * Pending debounced save, replaced on every scheduleEdit and cancelled in onDestroy.
     */
    public EditCallRunnable editCallRunnable = null;
    /**
     * Bound to the looper of the thread that constructs the presenter, so the delayed save runs on
     * that thread.
     */
    public Handler handler = new Handler();

    public SettingsContentObserver contentObserver;
    public DestinationAlarmSoundManager alarmSoundManager;

    /**
     * Registered in onStart and reacts only to ringer-mode changes; an empty or different action
     * is ignored.
     */
    public final BroadcastReceiver ringerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }

            if (action.equals(AudioManager.RINGER_MODE_CHANGED_ACTION)) {
                updateRingerMode();
            }
        }
    };

    /**
     * 생성자 호출 함수
     *
     * @param view
     */
    public SettingVolumePresenter(ISettingVolumeView view) {
        super(view);

        this.view = view;

        profileModel = new SettingAppProfileModel(this);
    }

    @Override
    public void onModelUpdated(IModel sender) {

    }

    /**
     * 추후 호출 된 call은 앞에 동작하는 동작을 cancel하고 재 요청 함
     *
     * @param volume    - 변경 된 알람 볼륨
     */
    public final void scheduleEdit(int volume) {
        // The newer value wins: the earlier runnable's call is cancelled and its post removed
        // before the new one is queued, so moving through 3, 4 and 5 within 300 ms sends only 5.
        if (editCallRunnable != null) {
            editCallRunnable.cancelCall();
            handler.removeCallbacks(editCallRunnable);
        }

        editCallRunnable = new EditCallRunnable(volume);
        handler.postDelayed(editCallRunnable, 300);
    }

    // 일반 모드일 때만 true 를 전달한다.
    public final void updateRingerMode() {
        AudioManager audio = (AudioManager) BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            // Only RINGER_MODE_NORMAL shows true; silent and vibrate both show false, and any
            // other value leaves the view unchanged.
            switch (audio.getRingerMode()) {
                case AudioManager.RINGER_MODE_SILENT:
                    view.showVibrate(false);
                    break;
                case AudioManager.RINGER_MODE_VIBRATE:
                    view.showVibrate(false);
                    break;
                case AudioManager.RINGER_MODE_NORMAL:
                    view.showVibrate(true);
                    break;
            }
        }
    }

    public final void syncStreamVolume() {
        AudioManager audio = (AudioManager) BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            // The view is updated only on a real change, because the settings observer fires for
            // every system setting write.
            if (currentVolume != volume) {
                currentVolume = volume;
                view.showVolumeStep(currentVolume);
            }
        }
    }

    /**
     * @see ISettingVolumePresenter#onVolumeChanged(int)
     */
    @Override
    public void onVolumeChanged(int newVolume) {
        AppPreferences.getGetOffAlarmVolume();

        // The value is passed on as given, without the 10/15 scaling that onVolumeSelected
        // applies.
        scheduleEdit(newVolume);
    }

    @Override
    public void onVolumeSelected(int volume) {
        // Clamps the selection to the 0..15 stream range before writing it to STREAM_MUSIC with a
        // feedback sound.
        if (volume != currentVolume) {
            if (volume > 0) {
                if (volume > 15) {
                    currentVolume = 15;
                } else {
                    currentVolume = volume;
                }
            } else {
                currentVolume = 0;
            }

            AudioManager audio = (AudioManager) BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
            }

            // The saved profile value is the raw selection scaled to a 0..10 range and truncated
            // by the int cast: 15 gives 10, 9 gives 6, and 7 gives 4.67, which becomes 4.
            scheduleEdit((int) (volume * (10f / 15f)));
        }
    }

    @Override
    public void onVolumeLoad() {
        // The preview plays only when both the stream and the stored alarm volume are nonzero. The
        // sound control is disabled and then re-enabled 500 ms later, as long as the view is still
        // set.
        if (currentVolume != 0 && AppPreferences.getGetOffAlarmVolume() > 0) {
            view.showSoundEnabled(false);
            alarmSoundManager.play(view.getActivity(), 1);
            new Handler().postDelayed(() -> {
                if (view != null) {
                    view.showSoundEnabled(true);
                }
            }, 500);
        }
    }

    @Override
    public void onVolumeDone() {
        AnalyticsTool.trackEventAll("bottomsheet_alarmvolume", "tap_close");
        view.close();
    }

    /**
     * LifeCycle onStart.
     */
    @Override
    public void onStart() {
        super.onStart();

        AnalyticsTool.trackPageAll("bottomsheet_alarmvolume");

        // Must run before any onVolumeLoad call, which plays through this manager.
        alarmSoundManager = DestinationAlarmSoundManager.getInstance(view.getActivity());

        view.showVolumeLevel(AppPreferences.getGetOffAlarmVolume());

        // The null guard stops a repeated onStart from registering a second observer, and
        // onDestroy nulls the field so it can be registered again. notifyForDescendants is true,
        // so every Settings.System change reaches syncStreamVolume.
        if (contentObserver == null) {
            contentObserver = new SettingsContentObserver(new Handler());
            BaseApplication.getInstance().getContentResolver().registerContentObserver(
                    Settings.System.CONTENT_URI, true, contentObserver);
        }

        // The initial state is pushed once here; after that, the receiver and observer keep it
        // current.
        updateRingerMode();

        syncStreamVolume();

        IntentFilter intentFilter = new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION);
        view.getActivity().registerReceiver(ringerReceiver, intentFilter);
    }

    /**
     * LifeCycle onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (ringerReceiver != null) {
            view.getActivity().unregisterReceiver(ringerReceiver);
        }

        // Cancels a queued or started save so that no request completes after the presenter is
        // destroyed.
        if (editCallRunnable != null) {
            editCallRunnable.cancelCall();
            handler.removeCallbacks(editCallRunnable);
        }

        // Releases the shared sound manager instance that onStart obtained.
        DestinationAlarmSoundManager.clearInstance();

        BaseApplication.getInstance().getContentResolver().unregisterContentObserver(contentObserver);
        contentObserver = null;
    }

    /**
     * The profile edit call is built at construction but only handed to startTransaction when the
     * handler runs it, so cancelCall can drop it before it starts.
     */
    public class EditCallRunnable implements Runnable {
        public Call<EditAppProfileResult> call;
        public int volume;

        public EditCallRunnable(int volume) {
            this.volume = volume;

            EditAppProfileRequest request = new EditAppProfileRequest();
            AppUserProfile userProfile = new AppUserProfile();
            // Negative volumes are stored as 0.
            userProfile.setGetOffAlarmVolume(this.volume > 0 ? this.volume : 0);
            request.setUserProfile(userProfile);

            call = ApiClient.createTripApi().editAppProfile(request);
        }

        public void cancelCall() {
            if (call != null && !call.isCanceled()) {
                call.cancel();
            }
        }

        /**
         * @see Runnable#run()
         */
        @Override
        public void run() {
            // Passes profileModel and this presenter along with the call; any exception thrown
            // while starting is printed and dropped.
            try {
                // 전송.
                startTransaction(call, profileModel, SettingVolumePresenter.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class SettingsContentObserver extends ContentObserver {
        public SettingsContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        /**
         * Any change under Settings.System lands here, and syncStreamVolume filters out the ones
         * that leave the media volume unchanged.
         */
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            syncStreamVolume();
        }
    }
}
