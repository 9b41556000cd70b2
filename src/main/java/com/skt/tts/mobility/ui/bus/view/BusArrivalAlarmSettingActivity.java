/*
 * Screen for setting a bus arrival alarm from a time picker and seven selectable views, read back
 * by the presenter through the getters. showSettings fills the controls from a stored AlarmEntity.
 * The getters turn the current control state into values: the picker's hour and minute as ints,
 * and the seven selections as a 7-character string of '0' and '1'. showAlarmTime fills the header
 * with the time text, colored and labeled by bus type.
 */
package com.skt.tts.mobility.ui.bus.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityBusArrivalAlarmSettingBinding;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.IBusArrivalAlarmSettingPresenter;
import com.skt.tts.mobility.ui.bus.IBusArrivalAlarmSettingView;
import com.skt.tts.mobility.ui.bus.presenter.BusArrivalAlarmSettingPresenter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;

import app.transit.entity.AlarmEntity;

/**
 * 버스 도착 알람 설정을 담당하는 Activity
 */
public class BusArrivalAlarmSettingActivity extends CommonUseCaseActivity implements IBusArrivalAlarmSettingView {
    public IBusArrivalAlarmSettingPresenter presenter;
    public ActivityBusArrivalAlarmSettingBinding binding;

    @Override
    public int getAlarmInterval() {
        // Returns the picker's hour as the interval value; getRetryCount returns its minute.
        return binding.timePicker.getCurrentHour();
    }

    @Override
    public String getAlarmStation() {
        // Each of the seven views adds one character, '1' if selected and '0' otherwise, in this
        // fixed order. With only amPmText and dayText selected, the result is "1000100".
        String dayOfWeek = "";
        dayOfWeek += binding.amPmText.isSelected() ? '1' : '0';
        dayOfWeek += binding.hourText.isSelected() ? '1' : '0';
        dayOfWeek += binding.weekdayText3.isSelected() ? '1' : '0';
        dayOfWeek += binding.weekdayText4.isSelected() ? '1' : '0';
        dayOfWeek += binding.dayText.isSelected() ? '1' : '0';
        dayOfWeek += binding.titleText.isSelected() ? '1' : '0';
        dayOfWeek += binding.minuteText.isSelected() ? '1' : '0';

        return dayOfWeek;
    }

    @Override
    public int getRetryCount() {
        return binding.timePicker.getCurrentMinute();
    }

    @Override
    public void showSettings(AlarmEntity entity) {
        // Selections change only when the stored string is non-null, exactly 7 characters long,
        // and alarmOn is 0 or 1; otherwise the views keep their current state. Each character
        // index maps to the same view that getAlarmStation writes at that position.
        if (entity.getAlarmDayOfWeek() != null && entity.getAlarmDayOfWeek().length() == 7) {
            if (entity.getAlarmOn() == 1 || entity.getAlarmOn() == 0) {
                binding.hourText.setSelected(entity.getAlarmDayOfWeek().charAt(1) == '1');
                binding.weekdayText3.setSelected(entity.getAlarmDayOfWeek().charAt(2) == '1');
                binding.weekdayText4.setSelected(entity.getAlarmDayOfWeek().charAt(3) == '1');
                binding.dayText.setSelected(entity.getAlarmDayOfWeek().charAt(4) == '1');
                binding.titleText.setSelected(entity.getAlarmDayOfWeek().charAt(5) == '1');
                binding.minuteText.setSelected(entity.getAlarmDayOfWeek().charAt(6) == '1');
                binding.amPmText.setSelected(entity.getAlarmDayOfWeek().charAt(0) == '1');
            }
        }

        // The picker takes hour and minute from getHour/getMinute. getAlarmInterval and
        // getRetryCount read these same two fields back.
        binding.timePicker.setCurrentHour(entity.getHour());
        binding.timePicker.setCurrentMinute(entity.getMinute());
    }

    @Override
    public void showAlarmTime(String alarmTimeString, int busType) {
        binding.weekdayText2.setText(alarmTimeString);
        binding.weekdayText2.setTextColor(BusUtil.getLaneColor(busType));
        BusUtil.setBusLineLabel(binding.weekdayText1, busType);
    }

    @Override
    public void showLoading() {
        // showLoading enables the confirm button, and hideLoading disables it.
        binding.confirmButton.setEnabled(true);
    }

    @Override
    public void hideLoading() {
        binding.confirmButton.setEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter = new BusArrivalAlarmSettingPresenter(this);
        binding = (ActivityBusArrivalAlarmSettingBinding) DataBindingUtil.setContentView(this, R.layout.activity_bus_arrival_alarm_setting);
        binding.setPresenter(presenter);
        // The presenter and binding exist before super.onCreate runs.
        super.onCreate(savedInstanceState);

    }

}
