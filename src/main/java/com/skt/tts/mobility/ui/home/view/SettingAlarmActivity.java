/*
 * Fills the alarm summary rows of the alarm settings screen. The presenter calls showAlarmTime
 * with t naming the row, and the method picks that row's text view and sets the commute row
 * titles. It then writes either an alarm count or a message for that row when it has no alarms.
 */
package com.skt.tts.mobility.ui.home.view;

import android.os.Bundle;
import android.widget.TextView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySettingAlarmBinding;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.home.ISettingAlarmPresenter;
import com.skt.tts.mobility.ui.home.ISettingAlarmView;
import com.skt.tts.mobility.ui.home.presenter.SettingAlarmPresenter;

import androidx.databinding.DataBindingUtil;

public class SettingAlarmActivity extends CommonUseCaseActivity implements ISettingAlarmView {

    public ISettingAlarmPresenter presenter;

    public ActivitySettingAlarmBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs before the presenter and binding are created, as in
        // SettingActivity.
        super.onCreate(savedInstanceState);
        presenter = new SettingAlarmPresenter(this);
        binding = (ActivitySettingAlarmBinding) DataBindingUtil.setContentView(this, R.layout.activity_setting_alarm);
        binding.setPresenter(presenter);
    }

    @Override
    public void showAlarmTime(int t, int count, int alarmType) {
        TextView alarmTextView = null;
        String emptyMsg = null;
        // t selects the row: 0 for work, 1 for home, 2 for bus. Any other value returns before
        // touching a view, so alarmTextView is never used while null.
        switch (t) {
            case 0: // About Work's Alarms
            {
                alarmTextView = binding.gotoWorkSubText;
                String label = TransportTextUtil.getCommuteLabel(1, alarmType);
                // The title is the TransportTextUtil label for this leg and alarmType, followed by
                // 알림설정.
                binding.gotoWorkTitleText.setText(String.format("%s알림설정", label));
                // When commute favorites exist for this leg, the empty message names the leg:
                // alarmType 1 gives the work word and any other value gives the school word.
                // Without favorites the generic no-data text is used.
                if (ValidationUtils.isNotEmpty(FavoriteManager.getInstance().getCommuteFavorites(71))) {
                    String alarmLabel = 1 == alarmType ? "출근" : "등교";
                    emptyMsg = getString(R.string.setting_alarm_route_no_data, alarmLabel);
                } else {
                    emptyMsg = getString(R.string.setting_alarm_no_data);
                }
            }
            break;
            case 1: // About Home's Alarms
            {
                alarmTextView = binding.gotoHomeSubText;
                String label = TransportTextUtil.getCommuteLabel(2, alarmType);
                binding.gotoHomeTitleText.setText(String.format("%s알림설정", label));
                if (ValidationUtils.isNotEmpty(FavoriteManager.getInstance().getCommuteFavorites(61))) {
                    String alarmLabel = 1 == alarmType ? "퇴근" : "하교";
                    emptyMsg = getString(R.string.setting_alarm_route_no_data, alarmLabel);
                } else {
                    emptyMsg = getString(R.string.setting_alarm_no_data);
                }
            }
            break;
            case 2: // About Bus's Alarms
            {
                alarmTextView = binding.busSubText;
                // The bus row keeps its title and always uses the generic no-data text.
                emptyMsg = getString(R.string.setting_alarm_no_data);
            }
            break;
            default:
                return;
        }

        // A positive count takes priority over the empty message. For example, count 3 shows 3개의
        // 알림이 있습니다., while 0 or a negative count shows emptyMsg.
        if (count > 0) {
            alarmTextView.setText(String.format("%d개의 알림이 있습니다.", count));
        } else {
            alarmTextView.setText(emptyMsg);
        }
    }
}
