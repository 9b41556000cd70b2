/*
 * Runs the commute alarm list screen. It reads the alarm type from the launching intent and builds
 * a list model, a delete model and an edit model, then binds them to an adapter and the view. The
 * constructor ends in initView, which fills the title and place names and starts the alarm fetch.
 * Each model callback lands in onModelUpdated, which redraws through updateList. One shared
 * editMode flag drives the adapter, the view, the analytics screen name and which checkbox event
 * is logged. Adding or opening an alarm starts another screen with request code 6010, and a
 * RESULT_OK from it triggers a refetch.
 */
package com.skt.tts.mobility.ui.route.presenter;

import android.app.Activity;
import android.content.Intent;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.bigmac.transport.dto.request.profile.AlarmRequest;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.IRouteAlarmPresenter;
import com.skt.tts.mobility.ui.route.IRouteAlarmView;
import com.skt.tts.mobility.ui.route.model.RouteAlarmDelModel;
import com.skt.tts.mobility.ui.route.model.RouteAlarmEditModel;
import com.skt.tts.mobility.ui.route.model.RouteAlarmModel;
import com.skt.tts.mobility.ui.route.view.RouteAlarmListAdapter;

import app.solvatec.api.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;

public class RouteAlarmListPresenter extends CommonUseCasePresenter implements IRouteAlarmPresenter {

    public final IRouteAlarmView view;
    public RouteAlarmListAdapter adapter;
    public RouteAlarmModel alarmModel;
    public RouteAlarmDelModel alarmDelModel;
    public RouteAlarmEditModel alarmEditModel;
    public String title;
    /**
     * Starts false and is flipped only by switchEditMode, so the adapter, the view and the screen
     * name always agree on the current mode.
     */
    public boolean editMode = false;

    public RouteAlarmListPresenter(IRouteAlarmView view) {
        super(view);
        this.view = view;
        final Intent intent = view.getActivity().getIntent();
        // Falls back to 1 when the extra is absent; the model built from it supplies the type name
        // used in every alarm request below.
        int alarmType = intent.getIntExtra("EXTRA_KEY_ALARM_TYPE", 1);
        alarmModel = new RouteAlarmModel(this, this.view.getActivity().getApplicationContext(), alarmType);
        alarmDelModel = new RouteAlarmDelModel(this);
        alarmEditModel = new RouteAlarmEditModel(this);
        adapter = new RouteAlarmListAdapter(this.view.getActivity(), this);
        // Must run after alarmModel and adapter are assigned, because it reads the model and its
        // fetch result ends in updateList, which writes to the adapter.
        initView();
    }

    @Override
    public void onEditClicked() {
        // Entering edit mode needs at least one listed alarm, but leaving it is allowed even when
        // the list has emptied in the meantime.
        if (adapter.getItemCount() > 0 || editMode) {
            AnalyticsTool.trackEventAll(getScreenName(), "tap_editalarm");
            switchEditMode();
        }
    }

    @Override
    public void onModelUpdated(IModel model) {
        super.onModelUpdated(model);
        // Results from the list and edit models only redraw the list. A delete result first drops
        // the deleted ids locally, leaves edit mode and shows a toast built from the commute
        // title.
        if (model != alarmModel) {
            if (model == alarmDelModel) {
                alarmModel.removeAlarms(alarmDelModel.getAlarmIds());
                switchEditMode();
                String message = String.format(view.getActivity().getResources().getString(R.string.commuting_alarm_delete_complete), title);
                CommonToast.showShort(view.getActivity(), message);
            }
        }
        updateList();
    }

    public final void switchEditMode() {
        // Every entry into edit mode clears all check marks, so nothing checked in an earlier
        // session can be deleted by accident.
        editMode = !editMode;
        if (editMode) {
            alarmModel.setAllChecked(false);
        }
        adapter.setEditMode(editMode);
        view.showEditMode(editMode);
        // Logged after the flag has flipped, so getScreenName already reports the page name of the
        // new mode.
        AnalyticsTool.trackPageAll(getScreenName());
    }

    public final String getScreenName() {
        // Returns one of four fixed page names: the edit variants while editMode is set, otherwise
        // the plain ones, with office or home picked by comparing the model's alarm type name with
        // "TO_WORK_ALARM".
        if (editMode) {
            return alarmModel.getAlarmTypeName() == "TO_WORK_ALARM" ? "route_gooffice_alarmset_edit" : "route_gohome_alarmset_edit";
        }
        return alarmModel.getAlarmTypeName() == "TO_WORK_ALARM" ? "route_gooffice_alarmset" : "route_gohome_alarmset";
    }

    @Override
    public void onAddAlarmClicked() {

        AnalyticsTool.trackEventAll(getScreenName(), "tap_addalarm");

        // 6010 is the request code that onActivityResult checks, so a successful return from this
        // screen refetches the list.
        Navigator.getNavigator().showTransferGuide(
                6010,
                alarmModel.getDirection(),
                alarmModel.getFavoriteCode());
    }

    public final void initView() {
        // Kept in a field because the delete dialog message and the delete toast both format it
        // in.
        title = TransportTextUtil.getCommuteLabel(alarmModel.getDirection(), alarmModel.getFavoriteCode());
        view.showPlaceNames(alarmModel.getStartPlaceName(), alarmModel.getEndPlaceName());
        view.setTitle(title + " 시간 미리 알림");
        // Delete stays off until notifyAlarmChanged sees at least one checked alarm.
        view.setDeleteEnabled(false);
        requestAlarms(alarmModel.getAlarmTypeName());
    }

    public final void requestAlarms(String alarmType) {
        AlarmRequest request = new AlarmRequest(alarmType);
        // alarmModel receives the reply, and its update reaches onModelUpdated, which redraws the
        // list; failures go to onTransactionError.
        startTransaction(ApiClient.createTripApi().alarm(request), alarmModel, this);
    }

    public final void updateList() {
        ArrayList<Alarm> alarms = alarmModel.getAlarmList();
        // A null list (nothing fetched yet) and an empty list are handled alike: the empty state
        // is shown and adding stays possible.
        if (alarms != null && alarms.size() > 0) {
            view.setEmptyStateVisible(false);
            adapter.setAlarms(alarms);
            // The add button is disabled only at 30 or more alarms. With 1 to 29 alarms it stays
            // enabled next to the list.
            if (alarms.size() > 29) {
                view.setAddAlarmEnabled(false);
            } else {
                view.setAddAlarmEnabled(true);
            }
        } else {
            view.setEmptyStateVisible(true);
            view.setAddAlarmEnabled(true);
        }
    }

    @Override
    public void onBackClicked() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_back");
        view.close();
    }

    @Override
    public void selectAll() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_selectall");
        // If every alarm is already checked, all are unchecked; otherwise all become checked. For
        // example, 2 of 5 checked becomes 5 of 5.
        boolean checkAll = !alarmModel.isAllChecked();
        alarmModel.setAllChecked(checkAll);
        // Recomputes the count and the delete button before the adapter redraws the checkboxes.
        notifyAlarmChanged();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTransactionError(Call transaction, Throwable e, String code) {
        if (e instanceof ServiceThrowable) {
            ServiceThrowable st = (ServiceThrowable) e;
            // A 204 (No Content) reply returns before the base handler runs, so no error is
            // reported and the list stays as it was.
            if (st.getHttpStatus() == 204) {
                return;
            }
        }
        super.onTransactionError(transaction, e, code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the code used by onAddAlarmClicked and selectAlarm, and only on success;
        // a cancelled screen leaves the list untouched.
        if (requestCode == 6010 && resultCode == Activity.RESULT_OK) {
            requestAlarms(alarmModel.getAlarmTypeName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTool.trackPageAll(getScreenName());
        // Redraws from what the model already holds, without sending a new request.
        updateList();
    }

    @Override
    public void showDeleteDialog() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_delete");
        String message = String.format(view.getActivity().getString(R.string.commuting_alarm_delete_message), title);
        AnalyticsTool.trackPageAll("popup_deletealarm");
        final CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(view.getActivity());
        builder.setMessage(message);
        builder.setCancelButton((dialog, id) -> {
            AnalyticsTool.trackEventAll("popup_deletealarm", "tap_cancel");
            AnalyticsTool.trackPageAll(getScreenName());
        });
        builder.setOkButton((dialog, id) -> {
            AnalyticsTool.trackEventAll("popup_deletealarm", "tap_confirm");
            // Sends the ids that are checked when OK is pressed; the delete model's result comes
            // back through onModelUpdated.
            alarmDelModel.deleteAlarms(alarmModel.getAlarmTypeName(), alarmModel.getCheckedAlarmIds(), this);
            AnalyticsTool.trackPageAll(getScreenName());
        });
        builder.show();
    }

    @Override
    public void notifyAlarmChanged() {
        if (editMode) {
            if (alarmModel.getAlarmTypeName() == "TO_WORK_ALARM") {
                AnalyticsTool.trackEventAll(getScreenName(), "tap_list_gooffice_checkbox");
            } else {
                AnalyticsTool.trackEventAll(getScreenName(), "tap_list_gohome_checkbox");
            }
        } else {
            AnalyticsTool.trackEventAll(getScreenName(), "tap_list_gooffice_alarm");
        }

        // Count and all-checked state come from the model, so they match what selectAll and the
        // adapter have set.
        int checkCount = alarmModel.getCheckedAlarms().size();
        view.showCount(alarmModel.isAllChecked(), checkCount);
        // The delete button is enabled whenever at least one alarm is checked.
        view.setDeleteEnabled(checkCount != 0);
    }

    @Override
    public RouteAlarmListAdapter getAlarmAdapter() {
        return adapter;
    }

    @Override
    public void selectAlarm(final int position) {
        Alarm alarm = null;
        // An out-of-range position, or a list that is not loaded yet, leaves alarm null, and that
        // null is passed on unchanged.
        if (alarmModel.getAlarmList() != null && alarmModel.getAlarmList().size() > position) {
            alarm = alarmModel.getAlarmList().get(position);
        }

        Navigator.getNavigator().setAlarm(
                6010,
                alarmModel.getDirection(),
                alarmModel.getFavoriteCode(),
                alarm);
    }

    @Override
    public void updateAlarm(Alarm alarm) {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_list_alarm_toggle");
        // Passes 1 as the first argument, where RouteAlarmSettingPresenter passes 2 on its save.
        // The result returns through onModelUpdated and refreshes the list.
        alarmEditModel.editAlarm(1, alarm, this);
    }
}
