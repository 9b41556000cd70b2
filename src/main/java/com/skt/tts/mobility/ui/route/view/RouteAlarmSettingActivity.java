/*
 * Edits a single route alarm: its time, how many minutes ahead it fires, and the days of the week
 * it repeats on. onCreate binds the layout to a new presenter and prepares the time picker before
 * calling super.onCreate. The presenter fills the screen through showAlarm, showVolume and
 * showMessage. It reads the picker back through getSelectedTime, which returns the hour, and
 * getSelectedVolume, which returns the minute. Any change on the picker calls
 * presenter.resetSetting.
 */
package com.skt.tts.mobility.ui.route.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteAlarmSettingBinding;
import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.ui.custom.picker.ViewTmapTimePicker;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.route.IRouteAlarmSettingPresenter;
import com.skt.tts.mobility.ui.route.IRouteAlarmSettingView;
import com.skt.tts.mobility.ui.route.presenter.RouteAlarmSettingPresenter;

import java.util.Calendar;

public class RouteAlarmSettingActivity extends CommonUseCaseActivity implements IRouteAlarmSettingView {

    public ActivityRouteAlarmSettingBinding binding;

    public IRouteAlarmSettingPresenter presenter;

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_alarm_setting);
        presenter = new RouteAlarmSettingPresenter(this);
        binding.setPresenter((RouteAlarmSettingPresenter) presenter);

        initTimePicker();

        super.onCreate(savedInstanceState);

    }

    /**
     * 시간 & 분 선택 리스너 추가
     */
    public final void initTimePicker() {

        // The picker is seeded with the current time only when it reads exactly 00:00; any other
        // preset time is left as it is.
        if (binding.alarmTimePicker.getCurrentHour() == 0 && binding.alarmTimePicker.getCurrentMinute() == 0) {

            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            int minute = Calendar.getInstance().get(Calendar.MINUTE);

            binding.alarmTimePicker.setCurrentHour(hour);
            binding.alarmTimePicker.setCurrentMinute(minute);

        }

        binding.alarmTimePicker.setOnPickerListener(new ViewTmapTimePicker.OnPickerTimeListener() {
            @Override
            public void onTimeChanged() {
                // Every time change makes the presenter reset its setting state; confirmation on
                // the picker triggers nothing here.
                presenter.resetSetting();
            }

            @Override
            public void onTimeConfirmed() {
            }
        });

    }

    @Override
    public void setAlarmEnabled(boolean isEnable) {

        binding.confirmText.setEnabled(isEnable);
    }

    @Override
    public void setTitle(String title) {

        binding.alarmTitleText.setText(title);
    }

    @Override
    public void showTime(final int hour, final int minute) {

        // The hour and minute are turned into a commute label, and that label is shown in the "...
        // 시간 미리 알림" text.
        String label = TransportTextUtil.getCommuteLabel(hour, minute);
        binding.routeAlarmTypeText.setText(String.format("%s 시간 미리 알림", label));
    }

    @Override
    public void showAlarm(Alarm alarm) {


        // The picker is set from the alarm's stored time; the day string and the minutes-ahead
        // value go through the same methods the presenter calls directly.
        binding.alarmTimePicker.setCurrentHour(alarm.getAlarmTime().getHour());
        binding.alarmTimePicker.setCurrentMinute(alarm.getAlarmTime().getMinute());

        showMessage(alarm.getAlarmDayOfWeek());
        showVolume(alarm.getMinAgo());
    }

    @Override
    public void showVolume(int volume) {

        // All four options are cleared first so that only one stays selected; a value other than
        // 0, 5, 15 or 30, e.g. 10, leaves none selected.
        binding.minutes0Text.setSelected(false);
        binding.minutes5Text.setSelected(false);
        binding.minutes15Text.setSelected(false);
        binding.minutes30Text.setSelected(false);

        switch (volume) {
            case 0:
                binding.minutes0Text.setSelected(true);
                break;
            case 5:
                binding.minutes5Text.setSelected(true);
                break;
            case 15:
                binding.minutes15Text.setSelected(true);
                break;
            case 30:
                binding.minutes30Text.setSelected(true);
                break;
        }
    }

    @Override
    public void showMessage(String message) {

        // Each character of the day string drives one option, index 0 through 6 mapped to options
        // one through seven, and only '1' selects. For example, "1000001" selects options one and
        // seven. A string shorter than seven characters throws StringIndexOutOfBoundsException.
        binding.dayOptionTwoText.setSelected(message.charAt(1) == '1');
        binding.dayOptionThreeText.setSelected(message.charAt(2) == '1');
        binding.dayOptionFourText.setSelected(message.charAt(3) == '1');
        binding.dayOptionFiveText.setSelected(message.charAt(4) == '1');
        binding.dayOptionSixText.setSelected(message.charAt(5) == '1');
        binding.dayOptionSevenText.setSelected(message.charAt(6) == '1');
        binding.dayOptionOneText.setSelected(message.charAt(0) == '1');

    }

    @Override
    public int getSelectedTime() {
        // The presenter reads the chosen hour straight from the picker.
        return binding.alarmTimePicker.getCurrentHour();
    }

    @Override
    public int getSelectedVolume() {
        // Returns the picker's current minute.
        return binding.alarmTimePicker.getCurrentMinute();
    }

    @Override
    public View getRootView() {
        // Before setContentView has produced a binding, the base class's root view is returned
        // instead.
        return binding != null ? binding.getRoot() : super.getRootView();

    }
}
