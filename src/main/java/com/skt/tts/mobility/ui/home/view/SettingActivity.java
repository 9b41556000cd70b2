/*
 * Drives the settings screen as the view side of SettingPresenter. The presenter calls the show
 * methods to fill the commute section and the notification and version rows, and to open
 * confirmation dialogs whose buttons report back through getPresenter. getCommuteText builds the
 * commute summaries from times and days kept in AppPreferences. The isLoading flag, written only
 * by showAutoStart, gates the back key, and every close plays the left-in transition. Each dialog
 * also logs a page view and a tap event through AnalyticsTool.
 */
package com.skt.tts.mobility.ui.home.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySettingBinding;
import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.navigator.ExternalNavigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.home.ISettingPresenter;
import com.skt.tts.mobility.ui.home.ISettingView;
import com.skt.tts.mobility.ui.home.presenter.SettingPresenter;

import app.widget.preference.AppPreferences;

import androidx.databinding.DataBindingUtil;

public class SettingActivity extends CommonUseCaseActivity implements ISettingView {

    public ISettingPresenter presenter;

    public ActivitySettingBinding binding;
    /**
     * While true, onBackPressed ignores the back key; showAutoStart is its only writer.
     */
    public boolean isLoading = false;

    /**
     * Static accessor that the dialog listeners use to reach the presenter.
     */
    public static ISettingPresenter getPresenter(SettingActivity activity) {
        return activity.presenter;
    }

    /**
     * 화면 Activity 종료
     */
    @Override
    public void close() {
        super.close();
        // The transition is applied right after super.close, on every close from this screen.
        DisplayUtils.applyLeftInTransition(this);
    }


    /**
     * 뒤로 가기 버튼을 선택하면 화면을 닫는다.
     */
    @Override
    public void onBackPressed() {
        if (isLoading) {
            return;
        } else {
            // 로딩 중에는 닫을 수 없도록 함.
            close();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Unlike RequestPermissionActivity, this screen runs the base onCreate first, before the
        // presenter and binding exist.
        super.onCreate(savedInstanceState);
        presenter = new SettingPresenter(this);
        binding = (ActivitySettingBinding) DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setPresenter(presenter);
        setupViews();
    }

    public final void setupViews() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // The tooltip is hidden whenever the screen pauses, and nothing in this class shows it
        // again.
        hideBanner();
    }

    // 배너 제거
    public final void hideBanner() {
        binding.tooltipLayout.setVisibility(View.GONE);
    }

    /**
     * Builds one line of the commute summary. timeType 1 selects the outbound leg, to work or
     * school, and any other value selects the return leg. GO_TO_SCHOOL uses the school words, and
     * every other type, null included, uses the work words.
     */
    public final String getCommuteText(TypeValue.CommuteWorkEnumType commuteType, int timeType) {
        String typeText;
        if (commuteType == TypeValue.CommuteWorkEnumType.GO_TO_SCHOOL) {
            if (timeType == 1) {
                typeText = "등교";
            } else {
                typeText = "하교";
            }
        } else {
            if (timeType == 1) {
                typeText = "출근";
            } else {
                typeText = "퇴근";
            }
        }

        // The same timeType choice picks the preference getters: the from and to times and the
        // day-of-week string of the chosen leg.
        Time fromTime = null;
        if (timeType == 1) {
            fromTime = AppPreferences.getFromTimeToWork();
        } else {
            fromTime = AppPreferences.getFromTimeToHome();
        }

        Time toTime = null;
        if (timeType == 1) {
            toTime = AppPreferences.getToTimeToWork();
        } else {
            toTime = AppPreferences.getToTimeToHome();
        }

        String dayOfWeek = null;
        if (timeType == 1) {
            dayOfWeek = AppPreferences.getToWorkDayOfWeek();
        } else {
            dayOfWeek = AppPreferences.getToHomeDayOfWeek();
        }

        // If either time is missing or the day string is null or empty, returns the empty-setting
        // message with only the leg word filled in.
        if (fromTime == null || toTime == null || TextUtils.isEmpty(dayOfWeek)) {
            // 설정값이 없을 때
            return getString(R.string.setting_commute_setting_empty, typeText);
        }

        // 스트링 조합하기
        String fromAmPmText = fromTime.isAm() ? "오전" : "오후";
        // Hours are 12-hour values paired with the 오전/오후 text. For example, a from time with isAm
        // false, getHour12 of 3 and minute 5 passes 오후, 3 and 5.
        int fromHourText = fromTime.getHour12();
        int fromMinuteText = fromTime.getMinute();
        String toAmPmText = toTime.isAm() ? "오전" : "오후";
        int toHourText = toTime.getHour12();
        int toMinuteText = toTime.getMinute();

        // StringUtil turns the stored day-of-week string into display text.
        String dayText = StringUtil.getSelectedDaysText(dayOfWeek);

        // Passes eight format arguments in this order: leg word, from am/pm, hour, minute, to
        // am/pm, hour, minute, then the days text.
        return getString(R.string.setting_commute_work_info, typeText, fromAmPmText, fromHourText, fromMinuteText
                , toAmPmText, toHourText, toMinuteText, dayText);
    }

    /**
     * 버전 업데이트 안내 팝업
     */
    @Override
    public void showSettings() {
        // OK opens the store page for this app's own package name; the cancel listener is empty.
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setMessageRes(R.string.setting_version_update_alert);
        builder.setOkButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ExternalNavigator.getInstance().openStoreByPackage(SettingActivity.this.getPackageName(), 1001);
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    @Override
    public void showCommuteWorkType(TypeValue.CommuteWorkEnumType type, boolean isOn) {

        // Both branches do the same work with school or work strings. When isOn is true they show
        // the two summary lines, from getCommuteText with 1 and with 2, and hide the description;
        // when it is false they do the reverse.
        if (type == TypeValue.CommuteWorkEnumType.GO_TO_SCHOOL) {
            binding.toWorkTitleText.setText(R.string.setting_commute_school);
            ((TextView) findViewById(R.id.setting_to_work_info_label)).setText(R.string.settings_to_school_time);
            ((TextView) findViewById(R.id.setting_leave_work_info_label)).setText(R.string.settings_leave_school_time);
            if (isOn) {
                binding.toWorkContents.setVisibility(View.VISIBLE);
                binding.toWorkDescText.setVisibility(View.GONE);
                binding.toWorkInfoText.setText(getCommuteText(type, 1));
                binding.leaveWorkInfoText.setText(getCommuteText(type, 2));
            } else {
                binding.toWorkDescText.setVisibility(View.VISIBLE);
                binding.toWorkContents.setVisibility(View.GONE);
                binding.toWorkDescText.setText(R.string.setting_commute_school_sub);
            }
        } else {
            binding.toWorkTitleText.setText(R.string.setting_commute);
            ((TextView) findViewById(R.id.setting_to_work_info_label)).setText(R.string.settings_to_work_time);
            ((TextView) findViewById(R.id.setting_leave_work_info_label)).setText(R.string.settings_leave_work_time);
            if (isOn) {
                binding.toWorkContents.setVisibility(View.VISIBLE);
                binding.toWorkDescText.setVisibility(View.GONE);
                binding.toWorkInfoText.setText(getCommuteText(type, 1));
                binding.leaveWorkInfoText.setText(getCommuteText(type, 2));
            } else {
                binding.toWorkDescText.setVisibility(View.VISIBLE);
                binding.toWorkContents.setVisibility(View.GONE);
                binding.toWorkDescText.setText(R.string.setting_commute_sub);
            }
        }
        // The push checkbox mirrors isOn in either case.
        binding.pushCheckBox.setChecked(isOn);
    }

    @Override
    public void showAutoStart(boolean isAutoStart) {
        // This is the only setter of isLoading, so a true value here blocks the back key.
        isLoading = isAutoStart;
    }

    @Override
    public void showNotificationEnabled(boolean enabled) {
        binding.alarmCheckBox.setChecked(enabled);
    }

    @Override
    public void showVersion(String version, boolean isNew) {
        // Both cases render the version as HTML. Only a new version makes logoutButton visible,
        // and nothing here hides it again.
        if (isNew) {
            binding.newestNowText.setText(Html.fromHtml(version));
            binding.logoutButton.setVisibility(View.VISIBLE);
        } else {
            binding.newestNowText.setText(Html.fromHtml(version));
        }
    }

    /**
     * 알림 끄기 팝업 (앱 수신 동의)
     */
    @Override
    public void showLogin() {
        // Confirm reports onNotificationToggled(false) and cancel reports
        // onNotificationToggled(true), so the presenter learns the choice either way.
        AnalyticsTool.trackPageAll("popup_pushoff");
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setMessageRes(R.string.setting_notice_push_dialog_content);
        builder.setOkButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsTool.trackEventAll("popup_pushoff", "tap_confirm");
                getPresenter(SettingActivity.this).onNotificationToggled(false);
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsTool.trackEventAll("popup_pushoff", "tap_cancel");
                getPresenter(SettingActivity.this).onNotificationToggled(true);
            }
        });
        builder.show();
    }

    /**
     * 설정으로 가는 팝업(OS 수신 동의)
     */
    @Override
    public void showProfile() {
        // Confirm goes to onPermissionClicked; cancel reports the toggle as off with
        // onNotificationToggled(false).
        AnalyticsTool.trackPageAll("popup_os_pushon");
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setMessageRes(R.string.setting_notice_system_push_dialog_content);
        builder.setOkButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsTool.trackEventAll("popup_os_pushon", "tap_confirm");
                getPresenter(SettingActivity.this).onPermissionClicked();
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsTool.trackEventAll("popup_os_pushon", "tap_cancel");
                getPresenter(SettingActivity.this).onNotificationToggled(false);
            }
        });
        builder.show();
    }

    /**
     * 회원 탈퇴 팝업
     */
    @Override
    public void showLogout() {
        // Confirm calls onNoticeClicked; cancel only logs its event and calls nothing on the
        // presenter.
        AnalyticsTool.trackPageAll("popup_withdrawal");
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setTitleRes(R.string.setting_logout_title);
        builder.setMessageRes(R.string.setting_logout_content);
        builder.setOkButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsTool.trackEventAll("popup_withdrawal", "tap_confirm");
                getPresenter(SettingActivity.this).onNoticeClicked();
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsTool.trackEventAll("popup_withdrawal", "tap_cancel");
            }
        });
        builder.show();
    }

}
