/*
 * Shows the saved commute or school start and end times, sets the page texts by type, and asks for
 * confirmation before a delete option is passed on. The presenter drives the screen.
 * showStartWithWorkInfo updates one section per call: type 1 updates the endTime views and type 2
 * the startTime views. Each section shows either its empty layout, when a time is missing, or the
 * filled info view. showStartWithWorkType chooses the school or work strings and sets the used
 * flag on the binding.
 */
package com.skt.tts.mobility.ui.home.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySettingStartWithWorkBinding;
import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.home.ISettingStartWithWorkPresenter;
import com.skt.tts.mobility.ui.home.ISettingStartWithWorkView;
import com.skt.tts.mobility.ui.home.presenter.SettingStartWithWorkPresenter;

public class SettingStartWithWorkActivity extends CommonUseCaseActivity implements ISettingStartWithWorkView {
    private ISettingStartWithWorkPresenter presenter;
    private ActivitySettingStartWithWorkBinding binding;

    @Override
    public void showStartWithWorkInfo(int commuteType, Time startTime, Time endTime, String scheduleType) {
        // Type 1 changes only the endTime views and type 2 only the startTime views; any other
        // value changes nothing.
        if (commuteType == 1) { // 출근
            // If either time is null, the section's placeholder layout is shown and its info
            // container is hidden, so no partial time range is displayed.
            if(startTime == null || endTime == null) {
                binding.layoutEndTime.setVisibility(View.VISIBLE);
                binding.endTimeInfoView.layoutContainer.setVisibility(View.GONE);
            } else {
                binding.layoutEndTime.setVisibility(View.GONE);
                binding.endTimeInfoView.layoutContainer.setVisibility(View.VISIBLE);
                binding.endTimeInfoView.setStartTime(startTime);
                binding.endTimeInfoView.setEndTime(endTime);
                binding.endTimeInfoView.setLabel(scheduleType);
            }
        } else if (commuteType == 2) { // 퇴근
            if(startTime == null || endTime == null) {
                binding.layoutStartTime.setVisibility(View.VISIBLE);
                binding.startTimeInfoView.layoutContainer.setVisibility(View.GONE);
            } else {
                binding.layoutStartTime.setVisibility(View.GONE);
                binding.startTimeInfoView.layoutContainer.setVisibility(View.VISIBLE);
                binding.startTimeInfoView.setStartTime(startTime);
                binding.startTimeInfoView.setEndTime(endTime);
                binding.startTimeInfoView.setLabel(scheduleType);
            }
            // Pending bindings are applied at once only on the type 2 path of this method.
            binding.executePendingBindings();
        }
    }

    @Override
    public void showStartWithWorkType(TypeValue.CommuteWorkEnumType type, boolean isUsed) {

        // Only GO_TO_SCHOOL selects the school strings. Every other type, including null, gets the
        // work strings.
        if(type == TypeValue.CommuteWorkEnumType.GO_TO_SCHOOL) {
            binding.guideText.setText(R.string.settings_start_with_school_page);
            binding.startTimeTitle.setText(R.string.settings_to_school_time);
            binding.endTimeDesc.setText(R.string.settings_to_school_time_desc);
            binding.endTimeText.setText(R.string.settings_leave_school_time);
            binding.startTimeText.setText(R.string.settings_leave_school_time_desc);
            binding.endTimeTitle.setText(R.string.settings_start_with_school_page_info);
        } else {
            binding.guideText.setText(R.string.settings_start_with_work_page);
            binding.startTimeTitle.setText(R.string.settings_to_work_time);
            binding.endTimeDesc.setText(R.string.settings_to_work_time_desc);
            binding.endTimeText.setText(R.string.settings_leave_work_time);
            binding.startTimeText.setText(R.string.settings_leave_work_time_desc);
            binding.endTimeTitle.setText(R.string.settings_start_with_work_page_info);
        }

        // The used flag goes to the layout as a binding variable and is applied at once with
        // executePendingBindings.
        binding.setUsed(isUsed);
        binding.executePendingBindings();
    }

    @Override
    public void showStartWithWorkOption(final int option) {
        // The option is captured by the OK handler and reaches the presenter only if the user
        // confirms.
        AnalyticsTool.trackPageAll( "popup_deletecommutetime");
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setMessageRes(R.string.delete_commute_setting_time_message);
        builder.setOkButton((dialog, which) -> {
            presenter.onOptionSelected(option);
            AnalyticsTool.trackEventAll("popup_deletecommutetime","tap_confirm");
        });
        // Cancel only records the tap; the presenter is not told.
        builder.setCancelButton((dialog, which) -> {
            AnalyticsTool.trackEventAll("popup_deletecommutetime","tap_cancel");
        });
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter exists before the binding receives it, and both are set before
        // super.onCreate.
        presenter = new SettingStartWithWorkPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_start_with_work);
        binding.setPresenter(presenter);
        super.onCreate(savedInstanceState);
    }

}
