/*
 * Volume settings screen with two seek bars. Changes on volumeSeekBarTwo go to
 * presenter.onVolumeSelected; they also switch the mute icons and enable or disable
 * volumeSeekBarOne. Changes on volumeSeekBarOne go to presenter.onVolumeChanged. The presenter
 * pushes state back through showVolumeLevel, showVolumeStep, showVibrate and showSoundEnabled. The
 * hardware volume keys adjust the music stream and do not move the seek bars. The seek bar
 * listeners are attached in onStart, after onCreate has built the binding.
 */
package com.skt.tts.mobility.ui.home.view;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySettingVolumeBinding;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.indicatorseekbar.IndicatorSeekBar;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.home.ISettingVolumePresenter;
import com.skt.tts.mobility.ui.home.ISettingVolumeView;
import com.skt.tts.mobility.ui.home.presenter.SettingVolumePresenter;

public class SettingVolumeActivity extends CommonUseCaseActivity implements ISettingVolumeView {

    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no instance of this screen
     * is alive.
     */
    public static Activity instance;
    private ISettingVolumePresenter presenter;
    private ActivitySettingVolumeBinding binding;
    private AudioManager audioManager;
    /**
     * The last posted enable task, kept so that the next showSoundEnabled call can remove it
     * before posting a new one.
     */
    private Runnable soundEnabledTask;

    @Override
    public void showVibrate(boolean enable) {
        // Uses the same icons that volumeSeekBarTwo's onProgressChanged sets for nonzero and zero
        // progress, and also sets imageViewOne.
        if (enable) {
            binding.imageViewThree.setVisibility(View.VISIBLE);
            binding.imageViewTwo.setImageResource(R.drawable.ico_mn_phone_on);
            binding.imageViewFour.setBackgroundResource(R.drawable.ico_btn_volume);
            binding.imageViewOne.setBackgroundResource(R.drawable.ico_btn_volume);
        } else {
            binding.imageViewThree.setVisibility(View.INVISIBLE);
            binding.imageViewTwo.setImageResource(R.drawable.ico_mn_volume_off);
            binding.imageViewFour.setBackgroundResource(R.drawable.ico_btn_volume_mute);
            binding.imageViewOne.setBackgroundResource(R.drawable.ico_btn_volume_mute);
        }
    }

    @Override
    public void close() {
        // Delegates to the base class; onBackPressed also closes through this method.
        super.close();
    }

    @Override
    public void showVolumeLevel(float level) {
        binding.volumeSeekBarOne.setProgress(level);
        // At level 0 the thumb turns normal and the imageViewThree icon is left as it was. Any
        // other level sets the on thumb and picks the icon from level × 1.5: level 4 gives 6.0,
        // which shows volume_2.
        if (level == 0) {
            binding.volumeSeekBarOne.getBuilder()
                    .setThumbDrawable(R.drawable.volume_btn_nor)
                    .apply();
        } else {
            binding.volumeSeekBarOne.getBuilder()
                    .setThumbDrawable(R.drawable.volume_btn_on)
                    .apply();
            updateVolumeIcon(level * 1.5f);
        }
    }

    @Override
    public void showSoundEnabled(boolean enable) {
        // Enabling waits 1500 ms and disabling is posted with no delay. A pending change is
        // cancelled by the next request, so the latest request decides the state.
        int delay = enable ? 1500 : 0;
        final boolean finalEnable = enable;
        binding.imageViewTwo.removeCallbacks(soundEnabledTask);
        soundEnabledTask = new Runnable() {
            @Override
            public void run() {
                binding.imageViewTwo.setEnabled(finalEnable);
            }
        };
        // postDelayed runs the task on the view's UI thread, so setEnabled is called from the main
        // thread.
        binding.imageViewTwo.postDelayed(soundEnabledTask, delay);
    }

    @Override
    public void showVolumeStep(int step) {
        // Only the thumb follows step zero or nonzero; unlike showVolumeLevel, no icon is updated.
        binding.volumeSeekBarTwo.setProgress(step);
        if (step == 0) {
            binding.volumeSeekBarTwo.getBuilder()
                    .setThumbDrawable(R.drawable.volume_btn_nor)
                    .apply();
        } else {
            binding.volumeSeekBarTwo.getBuilder()
                    .setThumbDrawable(R.drawable.volume_btn_on)
                    .apply();
        }
    }

    /**
     * Called from every onStart, so each time the thumbs go back to normal and the listeners are
     * set again.
     */
    private void setupSeekBars() {

        binding.volumeSeekBarTwo.getBuilder()
                .setThumbDrawable(R.drawable.volume_btn_nor)
                .apply();

        binding.volumeSeekBarOne.getBuilder()
                .setThumbDrawable(R.drawable.volume_btn_nor)
                .apply();

        binding.volumeSeekBarTwo.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekbar) {
                // On release the thumb shows on for any progress above 0 and normal at 0. During a
                // drag, onStartTrackingTouch shows the drag thumb.
                int thumbResId = R.drawable.volume_btn_nor;
                AnalyticsTool.trackEventAll("bottomsheet_alarmvolume", "tap_phonevolume");
                if (seekbar.getProgress() > 0) {
                    thumbResId = R.drawable.volume_btn_on;
                }
                binding.volumeSeekBarTwo.getBuilder()
                        .setThumbDrawable(thumbResId)
                        .apply();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekbar, int progress) {
                int thumbResId = R.drawable.volume_btn_drag;
                binding.volumeSeekBarTwo.getBuilder()
                        .setThumbDrawable(thumbResId)
                        .apply();
            }

            @Override
            public void onProgressChanged(IndicatorSeekBar seekbar, int progress,
                          float progressFloat, boolean fromUserTouch) {
                // Progress 0 mutes the display: the level icon is hidden, the mute icons are shown
                // and volumeSeekBarOne is disabled. Any other value reverses this. fromUserTouch
                // is not checked.
                if (progress == 0) {
                    binding.imageViewThree.setVisibility(View.INVISIBLE);
                    binding.imageViewTwo.setImageResource(R.drawable.ico_mn_volume_off);
                    binding.imageViewFour.setBackgroundResource(R.drawable.ico_btn_volume_mute);
                    binding.volumeSeekBarOne.setEnabled(false);
                } else {
                    binding.volumeSeekBarOne.setEnabled(true);
                    binding.imageViewThree.setVisibility(View.VISIBLE);
                    binding.imageViewTwo.setImageResource(R.drawable.ico_mn_phone_on);
                    binding.imageViewFour.setBackgroundResource(R.drawable.ico_btn_volume);
                    // progressFloat is passed here unscaled, while showVolumeLevel scales its
                    // level by 1.5 before choosing the icon.
                    updateVolumeIcon(progressFloat);
                }
                presenter.onVolumeSelected(progress);
            }

            @Override
            public void onSectionChanged(IndicatorSeekBar seekbar, int progress,
                          String progressString, boolean fromUserTouch) {
            }
        });

        binding.volumeSeekBarOne.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekbar) {
                AnalyticsTool.trackEventAll("bottomsheet_alarmvolume", "tap_alarmvolume");
                int thumbResId = R.drawable.volume_btn_nor;
                if (seekbar.getProgress() > 0) {
                    thumbResId = R.drawable.volume_btn_on;
                }
                binding.volumeSeekBarOne.getBuilder()
                        .setThumbDrawable(thumbResId)
                        .apply();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekbar, int progress) {
                int thumbResId = R.drawable.volume_btn_drag;
                binding.volumeSeekBarOne.getBuilder()
                        .setThumbDrawable(thumbResId)
                        .apply();
            }

            @Override
            public void onProgressChanged(IndicatorSeekBar seekbar, int progress,
                          float progressFloat, boolean fromUserTouch) {

                // This bar changes only imageViewOne's icon before the presenter call.
                if (progress == 0) {
                    binding.imageViewOne.setBackgroundResource(R.drawable.ico_btn_volume_mute);
                } else {
                    binding.imageViewOne.setBackgroundResource(R.drawable.ico_btn_volume);
                }
                presenter.onVolumeChanged(progress);
            }

            @Override
            public void onSectionChanged(IndicatorSeekBar seekbar, int progress,
                          String progressString, boolean fromUserTouch) {

            }
        });
    }

    /**
     * Uses bands of 3.8 each: [0, 3.8) is icon 1, [3.8, 7.6) icon 2, [7.6, 11.4) icon 3.
     * Everything else, including negative values and NaN, is icon 4. For example 10.0 gives icon
     * 3.
     */
    private void updateVolumeIcon(float progress) {
        if ((progress >= 0.0) && (progress < 3.8)) {
            binding.imageViewThree.setImageResource(R.drawable.ico_mn_volume_1);
        } else if ((progress >= 3.8) && (progress < 7.6)) {
            binding.imageViewThree.setImageResource(R.drawable.ico_mn_volume_2);
        } else if ((progress >= 7.6) && (progress < 11.4)) {
            binding.imageViewThree.setImageResource(R.drawable.ico_mn_volume_3);
        } else {
            binding.imageViewThree.setImageResource(R.drawable.ico_mn_volume_4);
        }
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = SettingVolumeActivity.this;
        // Cached for onKeyDown.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        getIntent().getBooleanExtra("extra_setting_volume_theme", false);

        presenter = new SettingVolumePresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_volume);
        binding.setPresenter(presenter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Volume up and down move STREAM_MUSIC one step and show the system volume UI. They return
        // true so the default key handling does not run as well; other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            audioManager.adjustStreamVolume (AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audioManager.adjustStreamVolume (AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // On key up, ADJUST_SAME keeps the level and only shows the system volume UI. The release
        // is consumed to match onKeyDown.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setupSeekBars();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the static field does not keep the destroyed activity reachable.
        instance = null;
    }

}
