/*
 * Drives the screen for adding or changing one commute alarm. initView reads the commute type, the
 * office type and an optional existing alarm from the intent. With no alarm it makes a new one
 * plus an add model, otherwise an edit model, so only one of addModel and editModel is ever set.
 * The day and lead-time pickers write straight into the shared alarm object and re-check isValid
 * to enable saving. saveSetting copies the picked time in, rejects duplicates and sends through
 * whichever model exists; on success onModelUpdated shows a toast, sets RESULT_OK and closes.
 */
package com.skt.tts.mobility.ui.route.presenter;

import retrofit2.Call;
import android.app.Activity;
import android.content.Intent;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.widget.view.CommonSnackbar;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.IRouteAlarmSettingPresenter;
import com.skt.tts.mobility.ui.route.IRouteAlarmSettingView;
import com.skt.tts.mobility.ui.route.model.RouteAlarmAddModel;
import com.skt.tts.mobility.ui.route.model.RouteAlarmEditModel;

import app.facade.AppCommonFacade;

public class RouteAlarmSettingPresenter extends CommonUseCasePresenter implements IRouteAlarmSettingPresenter {
    public final IRouteAlarmSettingView view;
    public int commuteType;
    public int officeType;
    public Alarm alarm;
    public RouteAlarmAddModel addModel;
    public RouteAlarmEditModel editModel;

    public RouteAlarmSettingPresenter(IRouteAlarmSettingView view) {
        super(view);
        this.view = view;
        // Runs in the constructor, so alarm and one model are in place before any picker callback
        // can arrive.
        initView();
    }

    @Override
    public void saveSetting() {
        if (isValid()) {
            postThrottled(() -> {
                AnalyticsTool.trackEventAll(getScreenName(), "tap_confirm");

                // The alarm's own Time object is changed in place, so the new hour and minute stay
                // on the alarm even when the duplicate check below stops the save.
                Time time = alarm.getAlarmTime();
                time.setHour(view.getSelectedTime());
                time.setMinute(view.getSelectedVolume());

                // Matches on type, the new hour and minute, lead time and day string; a match
                // shows a snackbar and sends nothing.
                if (AppCommonFacade.isAlarmExists(
                        alarm.getAlarmType(),
                        time.getHour(),
                        time.getMinute(),
                        alarm.getMinAgo(),
                        alarm.getAlarmDayOfWeek())) {
                    CommonSnackbar.showResourceMessage(view.getRootView(), R.string.toast_commting_alarm_duplicate);
                    return;
                }
                view.refreshData();
                if (addModel != null) {
                    // New alarms are always sent switched on; edits keep their current on/off
                    // state.
                    alarm.setAlarmOn(1);
                    addModel.addAlarm(alarm, this);
                } else if (editModel != null) {
                    editModel.editAlarm(2, alarm, this);
                }
            });
        }
    }

    @Override
    public void setAlarmVolume(int volume) {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_daypicker");

        // volume is the 1-based day position flipped in the day string, and the result is written
        // back to the alarm at once.
        String day = toggleDay(alarm.getAlarmDayOfWeek(), volume);
        alarm.setAlarmDayOfWeek(day);
        view.showMessage(day);
        view.setAlarmEnabled(isValid());
    }

    @Override
    public void resetSetting() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_timepicker");
    }

    @Override
    public void setAlarmTime(int time) {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_whentonotify");

        // Stored as given; a negative value makes isValid false, which disables saving.
        alarm.setMinAgo(time);
        view.showVolume(time);
        view.setAlarmEnabled(isValid());
    }


    /**
     * Flips the character at position-1 and returns a new string: '1' becomes '0' and any other
     * character becomes '1'. For example, "0000000" with position 3 gives "0010000". A position of
     * 0 or past the string's end throws StringIndexOutOfBoundsException.
     */
    public final String toggleDay(String legnth, int position) {
        int index= position-1;
        StringBuilder value = new StringBuilder(legnth);
        value.setCharAt(index, legnth.charAt(index) == '1'?'0':'1');
        return value.toString();
    }

    @Override
    public void onModelUpdated(IModel model) {
        super.onModelUpdated(model);
        // Add and edit success share the same toast, result and close; updates from other models
        // only reach the base class.
        if (model == addModel || model == editModel) {
            view.hideProgress();
            String message = String.format(TransportTextUtil.getCommuteLabel(commuteType, officeType) + " 알림이 등록 되었습니다.");
            CommonToast.showShort(view.getActivity(), message);
            view.getActivity().setResult(Activity.RESULT_OK);
            view.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTool.trackPageAll(getScreenName());
    }

    public final String getScreenName() {
        // Commute type 1 gives the office name and any other value the home name, for adding and
        // editing alike.
        return commuteType == 1 ? "route_gooffice_alarmset_add" : "route_gohome_alarmset_add";
    }

    public final void initView() {
        final Intent intent = view.getActivity().getIntent();
        commuteType = intent.getIntExtra("EXTRA_KEY_COMMUTE_TYPE", 1);
        alarm = intent.getParcelableExtra("EXTRA_KEY_MODIFY_ALARM");
        officeType = intent.getIntExtra("EXTRA_KEY_OFFICE_TYPE", 1);

        // Commute type 2 picks one fixed prefix; otherwise office type 1 picks a second one and
        // any other office type a third.
        String title = commuteType == 2 ? "집 " : officeType == 1 ? "회사 " : "학교 ";
        view.setTitle(title + "도착 시간 설정");

        if (alarm == null) {
            addModel = new RouteAlarmAddModel(this);
            alarm = new Alarm(commuteType);
        } else {
            editModel = new RouteAlarmEditModel(this);
            // Only an existing alarm is pushed into the view; a new one starts from the Alarm
            // defaults for this commute type.
            view.showAlarm(alarm);
        }
        view.showTime(commuteType, officeType);
        view.setAlarmEnabled(isValid());
        view.showMessage(alarm.getAlarmDayOfWeek());
        view.showVolume(alarm.getMinAgo());
    }

    public final boolean isValid() {
        // The day string is parsed as base 2, so "0000000" gives 0 and fails while "0100000" gives
        // 32 and passes. Any character other than 0 or 1 throws NumberFormatException. A lead time
        // of 0 is allowed.
        return Integer.valueOf(alarm.getAlarmDayOfWeek(), 2) > 0 && alarm.getMinAgo() >= 0;
    }

    @Override
    public void release() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_back");
        view.close();
    }

    @Override
    public void onTransactionError(Call transaction, Throwable e, String code) {
        // After the base handling, a fixed failure toast is shown and progress is hidden, but the
        // screen stays open so the user can save again.
        super.onTransactionError(transaction, e, code);
        CommonToast.showShort(view.getActivity(), String.format("알림 등록에 실패했습니다."));
        view.hideProgress();
    }
}
