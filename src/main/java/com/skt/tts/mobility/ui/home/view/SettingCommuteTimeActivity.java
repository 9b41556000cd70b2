/*
 * Lets the user set commute or school times with a two-tab layout and a time picker, and passes
 * every change to the presenter created in onCreate. The presenter calls back into the show and
 * hide methods. showCommuteTime picks the label, showCommuteSummary fills the weekday buttons, the
 * picker and the time info view, and two dialog methods report an error or an overlap and pass the
 * OK tap back to the presenter. Tab 0 stands for the fromHome_ time and any other tab for
 * fromWork_, both when picker changes are sent out and when saved times are loaded back.
 * setupListeners needs the binding and the presenter to exist already.
 */
package com.skt.tts.mobility.ui.home.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySettingCommuteTimeBinding;
import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.custom.picker.ViewTmapTimePicker;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.home.ISettingCommuteTimePresenter;
import com.skt.tts.mobility.ui.home.ISettingCommuteTimeView;
import com.skt.tts.mobility.ui.home.presenter.SettingCommuteTimePresenter;

public class SettingCommuteTimeActivity extends CommonUseCaseActivity implements ISettingCommuteTimeView {
    private ISettingCommuteTimePresenter presenter;
    private ActivitySettingCommuteTimeBinding binding;

    /**
     * Holds the last type passed to showCommuteTime and stays 0 until then. Only 1 and 2 pick a
     * label; any other value leaves the label text as it was.
     */
    private int selectedWorkType = 0;

    @Override
    public void showCommuteTime(TypeValue.CommuteWorkEnumType commuteType, int selectedType) {
        selectedWorkType = selectedType;

        // 텍스트 세팅
        boolean isCommuteTime = commuteType.equals(TypeValue.CommuteWorkEnumType.GO_TO_WORK);
        // Any type other than GO_TO_WORK uses the second pair of labels.
        if(isCommuteTime) {
            if (selectedWorkType == 1) {
                binding.dayLabelText.setText("출근시간");
            } else if (selectedWorkType == 2) {
                binding.dayLabelText.setText("퇴근시간");
            }
        } else {
            if (selectedWorkType == 1) {
                binding.dayLabelText.setText("등교시간");
            } else if (selectedWorkType == 2) {
                binding.dayLabelText.setText("하교시간");
            }
        }
    }

    private void setupListeners(){
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 is reported as true and any other tab as false, the same flag that
                // onTimeChanged sends.
                presenter.onCommuteEnabledChanged(tab.getPosition() == 0);
            }
        });
        // Makes tab 0 the starting selection, so the picker first edits the fromHome_ time.
        binding.tabLayout.getTabAt(0).select();
        binding.timePicker.setOnPickerListener(new ViewTmapTimePicker.OnPickerTimeListener() {
            @Override
            public void onTimeConfirmed() { }

            @Override
            public void onTimeChanged() {
                int getHour = binding.timePicker.getCurrentHour();
                int getMinute = binding.timePicker.getCurrentMinute();
                // Seconds are always 0. A picker set to 8:30 on tab 0 sends Time(8, 30, 0) with
                // true.
                Time time = new Time(getHour, getMinute, 0);
                presenter.onCommuteTimeSet(binding.tabLayout.getSelectedTabPosition() == 0, time);
            }
        });
    }

    @Override
    public void showCommuteSummary(Time fromHome_, Time fromWork_, String scheduleType) {
        // If either time is null, no view is touched, so the weekday buttons, the picker and the
        // info view keep their previous state.
        if(fromHome_ == null || fromWork_ == null){
            return;
        }

        // one '1'/'0' flag per weekday, index 0 is the last button
        if(!TextUtils.isEmpty(scheduleType) && scheduleType.length() >= 7) {
            // Strings shorter than 7 leave all buttons unchanged, and characters after index 6 are
            // ignored. For "0111110", descriptionText (index 0) and titleText (index 6) are off
            // and the other five are on.
            binding.endTimeLabel.setSelected(isCharOn(scheduleType.charAt(1)));
            binding.dayLabelTwo.setSelected(isCharOn(scheduleType.charAt(2)));
            binding.dayLabelThree.setSelected(isCharOn(scheduleType.charAt(3)));
            binding.timeValueText.setSelected(isCharOn(scheduleType.charAt(4)));
            binding.startTimeLabel.setSelected(isCharOn(scheduleType.charAt(5)));
            binding.titleText.setSelected(isCharOn(scheduleType.charAt(6)));
            binding.descriptionText.setSelected(isCharOn(scheduleType.charAt(0)));
        }

        // The picker shows the time that belongs to the tab that is selected now.
        if(binding.tabLayout.getSelectedTabPosition() == 0) {
            binding.timePicker.setCurrentHour(fromHome_.getHour());
            binding.timePicker.setCurrentMinute(fromHome_.getMinute());
        } else {
            binding.timePicker.setCurrentHour(fromWork_.getHour());
            binding.timePicker.setCurrentMinute(fromWork_.getMinute());
        }

        // The info view always gets both times and the raw schedule string, whatever its length.
        binding.timeInfoView.setStartTime(fromHome_);
        binding.timeInfoView.setEndTime(fromWork_);
        binding.timeInfoView.setLabel(scheduleType);
        // Applies the pending binding changes now rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public void showCommuteTimePicker() {
        // Shows the time-setting error message. Its OK button records the tap and then calls the
        // presenter.
        AnalyticsTool.trackPageAll( "popup_overtime");
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setMessageRes(R.string.setting_time_setting_error);
        builder.setOkButton((dialog, which) -> {
            AnalyticsTool.trackEventAll( "popup_overtime", "tap_confirm");
            presenter.onCommuteTimeClicked();

        });
        builder.show();
    }

    @Override
    public void showCommuteMinutes(int workCycle) {
        AnalyticsTool.trackPageAll( "popup_overlaptime");
        // For any cycle other than 1 or 2 this stays empty, and the message is formatted with an
        // empty string.
        String workCycleDesc = "";
        // The type comes from FavoriteManager here, not from a parameter as in showCommuteTime.
        if(FavoriteManager.getInstance().getCommuteWorkType().equals(TypeValue.CommuteWorkEnumType.GO_TO_WORK)) {
            if (workCycle == 1) {
                workCycleDesc = "출근";
            } else if (workCycle == 2) {
                workCycleDesc = "퇴근";
            }
        } else {
            if (workCycle == 1) {
                workCycleDesc = "등교";
            } else if (workCycle == 2) {
                workCycleDesc = "하교";
            }
        }

        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setMessage(getString(R.string.overlap_to_work_to_home_time, workCycleDesc));
        builder.setOkButton((dialog, which) -> {
            AnalyticsTool.trackEventAll( "popup_overlaptime", "tap_confirm");
            presenter.onCommuteTimeCancelled();
        });
        builder.show();
    }

    @Override
    public void showCommuteDisabled() {
        binding.confirmButton.setEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter and binding are set before super.onCreate, and setupListeners runs after
        // it because the listeners dereference both.
        presenter = new SettingCommuteTimePresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_commute_time);
        binding.setPresenter(presenter);
        super.onCreate(savedInstanceState);
        setupListeners();
    }

    @Override
    public void hideCommuteTime() {
        binding.confirmButton.setEnabled(false);
    }

    /**
     * Only '1' counts as on; '0' and any other character count as off.
     */
    private boolean isCharOn(char ch) {
        if(ch == '1'){
            return true;
        } else {
            return false;
        }
    }

}
