/*
 * Drives the screen where the user edits one commute window: a start time, an end time and a
 * seven-character day mask, for either the work trip (type 1) or the home trip (type 2). The
 * constructor reads the type from the launching intent and seeds the fields from AppPreferences,
 * using fixed defaults where nothing is stored. The view's callbacks change those fields and
 * redraw the summary. Confirming checks the window and, if valid, sends an edit-profile request
 * through profileModel. When that model reports back, the values are returned to the caller and
 * the screen closes.
 */
package com.skt.tts.mobility.ui.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.skt.tts.bigmac.transport.dto.common.AppUserProfile;
import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.dto.request.profile.EditAppProfileRequest;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.home.ISettingCommuteTimePresenter;
import com.skt.tts.mobility.ui.home.ISettingCommuteTimeView;
import com.skt.tts.mobility.ui.home.model.SettingAppProfileModel;

import app.widget.preference.AppPreferences;
import app.solvatec.api.ApiClient;

import java.util.Calendar;

import retrofit2.Call;

public class SettingCommuteTimePresenter extends CommonUseCasePresenter implements ISettingCommuteTimePresenter {
    public ISettingCommuteTimeView view;

    /**
     * 출퇴근 설정 타입
     * <p>
     * 0 이면 미 설정
     * 1이면 출근 시간 설정
     * 2이면 퇴근 시간 설정
     */
    public int commuteType = 0;

    public Time startTime;

    /**
     * Along with startTime, changed by the picker, cancel and click callbacks, and always sent as
     * a pair on save.
     */
    public Time endTime;

    /**
     * One '1' or '0' character per day, where day number n from the view maps to index n-1; the
     * default is used when nothing valid is stored.
     */
    public String dayOfWeek = "0111110";

    /**
     * Completion of the save request arrives through this model at onModelUpdated, which compares
     * by identity to recognise it.
     */
    public SettingAppProfileModel profileModel;

    public SettingCommuteTimePresenter(ISettingCommuteTimeView iView) {
        super(iView);

        view = iView;
        profileModel = new SettingAppProfileModel(this);

        Intent intent = view.getActivity().getIntent();

        // A missing extra gives 0, which matches neither branch below, so the times stay null and
        // dayOfWeek keeps its default.
        commuteType = intent.getIntExtra("extra_key_commute_type",0);

        //로컬 저장값을 불러온다
        if(commuteType == 1) {
            startTime = AppPreferences.getFromTimeToWork();
            endTime = AppPreferences.getToTimeToWork();
            dayOfWeek = AppPreferences.getToWorkDayOfWeek();

            // The stored time may be absent, so each end gets its own default: the work window
            // falls back to 08:00–08:30.
            if(startTime == null)
                startTime = new Time(8,0,0);

            if(endTime == null)
                endTime = new Time(8,30,0);

        } else if(commuteType == 2) {
            startTime = AppPreferences.getFromTimeToHome();
            endTime = AppPreferences.getToTimeToHome();
            dayOfWeek = AppPreferences.getToHomeDayOfWeek();

            // The home window falls back to 17:00–17:30.
            if(startTime == null)
                startTime = new Time(17,0,0);

            if(endTime == null)
                endTime = new Time(17,30,0);
        }
    }

    @Override
    public void onModelUpdated(IModel observable) {
        // Only profileModel updates mean the save succeeded; server errors are routed to
        // onTransactionError instead.
        if (observable == profileModel) {
            Intent resultIntent = new Intent();

            resultIntent.putExtra("extra_key_start_time",startTime);
            resultIntent.putExtra("extra_key_end_time", endTime);
            resultIntent.putExtra("extra_key_day_of_week", dayOfWeek);
            // -1 is Activity.RESULT_OK, so the caller receives the saved start, end and day mask
            // as extras.
            view.getActivity().setResult(-1, resultIntent);
            view.close();
        }
    }

    // 시작 시간과 종료 시간이 같지 않고, 종료 시간이 시작 시간 기준 6시간 이내인지 확인
    public final boolean isEndTimeValid() {
        // Both times are set on the same Calendar, which holds today's date and the current
        // seconds and milliseconds, so only the hour and minute difference counts.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, startTime.getHour());
        calendar.set(Calendar.MINUTE, startTime.getMinute());
        long startMilli = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, endTime.getHour());
        calendar.set(Calendar.MINUTE, endTime.getMinute());
        long endMilli = calendar.getTimeInMillis();

        if(startMilli == endMilli) {
            return false;
        } else if(startMilli > endMilli) {
            calendar.add(Calendar.HOUR_OF_DAY, 24);
            endMilli = calendar.getTimeInMillis();
        }

        // The limit includes its boundary: 08:00 to 14:00 passes, 08:00 to 14:01 fails, and equal
        // times already returned false above.
        return startMilli + (6 * 60 * 60 * 1000) >= endMilli;
    }

    public final void loadSettings(){
        TypeValue.CommuteWorkEnumType workType = FavoriteManager.getInstance().getCommuteWorkType();
        view.showCommuteTime(workType, commuteType);

        // The stored mask is replaced when it is empty or too short, so that onCommuteTypeClicked
        // can index all seven positions.
        if(TextUtils.isEmpty(dayOfWeek) || dayOfWeek.length() < 7)
            dayOfWeek = "0111110";

        view.showCommuteSummary(startTime, endTime, dayOfWeek);
    }

    public final void saveCommuteTime(int type, Time startTime, Time endTime, String dayOfWeek) {
        // The inherited retry() is called before the request is built.
        retry();

        EditAppProfileRequest requestForm = new EditAppProfileRequest();
        AppUserProfile userProfile = new AppUserProfile();

        // Only the field group for the given type is filled; any other type sends a profile with
        // no time fields set.
        if (type == 1) {
            userProfile.setFromTimeToWork(startTime);
            userProfile.setToTimeToWork(endTime);
            userProfile.setToWorkDayOfWeek(dayOfWeek);

        } else if(type == 2) {
            userProfile.setFromTimeToHome(startTime);
            userProfile.setToTimeToHome(endTime);
            userProfile.setToHomeDayOfWeek(dayOfWeek);
        }

        requestForm.setUserProfile(userProfile);
        // The transaction reports success through profileModel to onModelUpdated and failures to
        // onTransactionError.
        startTransaction(ApiClient.createTripApi().editAppProfile(requestForm), profileModel, this);
    }

    @Override
    public void onCommuteTimeCancelled() {
        Calendar calendar = Calendar.getInstance();

        // For the work trip the window is placed just before the home start: a home start of 17:00
        // gives an end of 16:55 and a start of 16:25.
        if(commuteType == 1) {
            Time toHome = AppPreferences.getFromTimeToHome();
            if(toHome == null)
                toHome = new Time(17,0,0);
            calendar.set(Calendar.HOUR_OF_DAY, toHome.getHour());
            calendar.set(Calendar.MINUTE, toHome.getMinute());
            calendar.add(Calendar.MINUTE,-5);
            endTime = new Time(calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE),0);

            calendar.add(Calendar.MINUTE,-30);
            startTime = new Time(calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE),0);

        } else {
            // For any other type the window follows the work end: a work end of 08:30 gives a
            // start of 08:35 and an end of 09:05.
            Time toWork = AppPreferences.getToTimeToWork();
            if(toWork == null)
                toWork = new Time(8,30,0);
            calendar.set(Calendar.HOUR_OF_DAY, toWork.getHour());
            calendar.set(Calendar.MINUTE, toWork.getMinute());
            calendar.add(Calendar.MINUTE,5);
            startTime = new Time(calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE),0);

            calendar.add(Calendar.MINUTE,30);
            endTime = new Time(calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE),0);
        }

        view.showCommuteSummary(startTime, endTime, dayOfWeek);
    }

    @Override
    public void onCommuteTimeSaved() {
        AnalyticsTool.trackEventAll(getAnalyticsPopupName(), "tap_close");
        // Closes with RESULT_CANCELED, so a caller that refreshes only on RESULT_OK does nothing.
        view.getActivity().setResult(Activity.RESULT_CANCELED);
        view.close();
    }

    @Override
    public void onCommuteEnabledChanged(boolean enabled) {
        view.showCommuteSummary(startTime, endTime, dayOfWeek);
        AnalyticsTool.trackEventAll(getAnalyticsPopupName(), enabled ? "tap_tab_timestart" : "tap_tab_timefinish");

    }

    // 종료 시간을 시작 시간 6시간 뒤로 설정
    @Override
    public void onCommuteTimeClicked() {
        // The end is set six hours after the start and wraps past midnight: a start of 20:00 gives
        // 02:00. This sits exactly on the inclusive limit that isEndTimeValid accepts.
        if(view != null && startTime != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, startTime.getHour());
            calendar.set(Calendar.MINUTE, startTime.getMinute());
            calendar.add(Calendar.HOUR_OF_DAY, 6);
            endTime = new Time(calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE),0);

            view.showCommuteSummary(startTime, endTime, dayOfWeek);
        }
    }

    @Override
    public void onCommuteTimeChanged(int position) {
    }

    @Override
    public void onCommuteTimeSelected(int commuteType) {
    }

    @Override
    public void onCommuteTimeConfirmed() {
        AnalyticsTool.trackEventAll(getAnalyticsPopupName(), "tap_confirm");
        // An invalid window sends nothing and reopens the time picker.
        if(isEndTimeValid()) {
            saveCommuteTime(commuteType, startTime, endTime, dayOfWeek);

        } else {
            view.showCommuteTimePicker();
        }
    }

    @Override
    public void onTransactionError(Call transaction, Throwable cause, String errMsg) {
        if (getActiveActivity() == null) return;

        // Error code 3501 is handled here by hiding the progress indicator and showing the minutes
        // view; any other error goes to the shared handler.
        if(cause instanceof ServiceThrowable && ((ServiceThrowable) cause).getErrorCode() == 3501) {
            this.hideProgressIfActive();
            view.showCommuteMinutes(commuteType);

        } else {
            super.onTransactionError(transaction, cause, errMsg);
        }
    }

    @Override
    public void onCommuteTimeSet(boolean isStartTime, Time time) {
        AnalyticsTool.trackEventAll(getAnalyticsPopupName(), "tap_timepicker");

        if(isStartTime) {
            startTime = time;

        } else {
            endTime = time;
        }

        view.showCommuteSummary(startTime, endTime, dayOfWeek);
    }

    @Override
    public void onCommuteTypeClicked(View view, int dayOfWeek) {
        AnalyticsTool.trackEventAll(getAnalyticsPopupName(), "tap_daypicker");

        // The parameter view is the tapped day widget, which shadows the presenter's field;
        // this.view is the screen.
        view.setSelected(!view.isSelected());

        // With a malformed mask, the widget's selection still toggles, but the mask and the
        // summary are left unchanged.
        if(TextUtils.isEmpty(this.dayOfWeek) || this.dayOfWeek.length() < 7)
            return;

        if(dayOfWeek >= 1 && dayOfWeek <= 7){
            char[] dayOfWeekArr =  this.dayOfWeek.toCharArray();

            // The widget's new selection is written into the mask: tapping day 1 on "0111110"
            // while selecting gives "1111110".
            dayOfWeekArr[dayOfWeek - 1] = view.isSelected() ? '1' : '0';
            this.dayOfWeek = new String(dayOfWeekArr);

            this.view.showCommuteSummary(startTime, endTime, this.dayOfWeek);
        }

        // After the edit, a mask with no selected days hides the time section, and any other mask
        // shows the disabled state.
        if(TextUtils.equals(this.dayOfWeek, "0000000")) {
            this.view.hideCommuteTime();

        } else {
            this.view.showCommuteDisabled();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadSettings();
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTool.trackPageAll(getAnalyticsPopupName());
    }

    public final String getAnalyticsPopupName() {
        // Every type other than 1 reports under the home-time popup name.
        return commuteType == 1 ? "popup_goofficetime" : "popup_gohometime";
    }
}
