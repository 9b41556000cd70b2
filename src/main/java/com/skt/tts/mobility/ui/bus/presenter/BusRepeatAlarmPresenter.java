/*
 * Runs a screen that lists repeating bus alarms, taken from repeatAlarmModel, and lets the user
 * turn each alarm on or off, open its details, or select several and delete them. onStart must run
 * first, because it creates the three models that every other method uses. The on/off and delete
 * requests go out through startTransaction, and their results come back to onModelUpdated, which
 * reloads and redraws the list. editMode and the checked flag on each list item are shared state:
 * editMode decides what a tap on an item does, and the checked flags decide which ids get deleted.
 */
package com.skt.tts.mobility.ui.bus.presenter;

import android.content.DialogInterface;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.bigmac.transport.dto.request.profile.AlarmOnOffRequest;
import com.skt.tts.bigmac.transport.dto.request.profile.DelAlarmRequest;
import com.skt.tts.bigmac.transport.dto.response.profile.DelAlarmResult;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.bus.BusRepeatAlarmData;
import com.skt.tts.mobility.ui.bus.IBusRepeatAlarmPresenter;
import com.skt.tts.mobility.ui.bus.IBusRepeatAlarmView;
import com.skt.tts.mobility.ui.bus.model.BusArrivalAlarmOnOffModel;
import com.skt.tts.mobility.ui.bus.model.BusArrivalDelAlarmModel;
import com.skt.tts.mobility.ui.bus.model.BusRepeatAlarmModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.notification.NotificationHelper;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;

import app.transit.entity.AlarmEntity;
import app.facade.AppCommonFacade;
import app.solvatec.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

// 버스 반복 알람설정 Presenter
public class BusRepeatAlarmPresenter extends CommonUseCasePresenter implements IBusRepeatAlarmPresenter {
    public IBusRepeatAlarmView view;
    public BusRepeatAlarmModel repeatAlarmModel;
    public BusArrivalAlarmOnOffModel alarmOnOffModel;
    public BusArrivalDelAlarmModel delAlarmModel;
    /**
     * While true, a tap on a list item flips its checked flag instead of opening details, and back
     * leaves edit mode instead of closing the screen.
     */
    public boolean editMode = false;

    public BusRepeatAlarmPresenter(IBusRepeatAlarmView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onStart() {
        super.onStart();

        AnalyticsTool.trackPageAll("bus_repeatalarmasetting");
        // The models are null until this point, so any callback that arrives before onStart would
        // dereference null; each model is given this presenter.
        this.alarmOnOffModel = new BusArrivalAlarmOnOffModel(this);
        this.delAlarmModel = new BusArrivalDelAlarmModel(this);
        this.repeatAlarmModel = new BusRepeatAlarmModel(this);

        // Draws whatever getAlarms returns right after the list model is constructed.
        this.view.showAlarmList(repeatAlarmModel.getAlarms());
    }

    @Override
    public void onTimeChanged(int position) {
        if (!this.editMode) {
            AnalyticsTool.trackEventAll("bus_repeatalarmasetting","tap_list_repeatalarm");
            // Opens the detail screen with six fields of the tapped item and a fixed last argument
            // of 7021; getAlarms() is fetched again for each field.
            Navigator.getNavigator().openAlarmDetail(this.repeatAlarmModel.getAlarms().get(position).getStationId(), this.repeatAlarmModel.getAlarms().get(position).getStationName(), this.repeatAlarmModel.getAlarms().get(position).getRouteId(), this.repeatAlarmModel.getAlarms().get(position).getRouteName(), this.repeatAlarmModel.getAlarms().get(position).getStationOrder(), this.repeatAlarmModel.getAlarms().get(position).getBusType(), 7021);
        } else {
            AnalyticsTool.trackEventAll("bus_repeatalarmasetting","tap_list_repeatalarm_checkbox");
            toggleItemSelection(position);
        }
    }

    @Override
    public void onDaySelected(int position) {
        AnalyticsTool.trackEventAll("bus_repeatalarmasetting","tap_list_repeatalarm_toggle");

        BusRepeatAlarmData data = repeatAlarmModel.getAlarms().get(position);
        // Finds the stored alarm by station id, route id and station order; both ids go through
        // Long.valueOf, so an id string that is not numeric throws NumberFormatException.
        AlarmEntity entity = AppCommonFacade.findAlarm(Long.valueOf(data.getStationId()),Long.valueOf(data.getRouteId()),data.getStationOrder());


        //Toggle Button 클릭 시 알람 설정이 꺼져 있을 경우 단말 알람 설정 유무 검사
        if(entity.getAlarmOn()==0  && !NotificationHelper.getInstance(this.view.getActivity()).isBusArrivalNotificationEnabled(this.view.getActivity())){
            // Only switching an alarm on is blocked when bus-arrival notifications are disabled on
            // the device; switching it off skips this check.
            return;
        }

        AlarmOnOffRequest request = new AlarmOnOffRequest();

        Alarm alarm = new Alarm();
        alarm.setAlarmId(entity.getAlarmId());
        alarm.setAlarmType("GET_ON_BUS_ALARM");
        // Requests the opposite of the stored state: an alarmOn of 1 sends 0, and any other value
        // sends 1.
        alarm.setAlarmOn(entity.getAlarmOn() == 1 ? 0 : 1);
        request.setAlarm(alarm);

        Call call = ApiClient.createTripApi().setAlarmOnOff(request);
        // The response is delivered to onModelUpdated with alarmOnOffModel as the model, which is
        // how that method recognises this request.
        startTransaction(call, this.alarmOnOffModel, this);
    }

    @Override
    public void onModelUpdated(IModel model) {
        // Redraws once before branching, so a model other than the two request models still
        // refreshes the list.
        this.view.showAlarmList(this.repeatAlarmModel.getAlarms());

        // Compares by reference to tell which request finished.
        if (model == this.alarmOnOffModel) {
            //Toggle
            this.repeatAlarmModel.loadAlarms();
            ArrayList<BusRepeatAlarmData> alarms = this.repeatAlarmModel.getAlarms();
            // An empty list after reloading forces edit mode off, since nothing is left to select.
            if (ValidationUtils.isEmpty(alarms)) {
                this.editMode = false;
                this.view.setSwitchChecked(this.editMode);
            }
            view.showAlarmList(alarms);
        }else if(model == this.delAlarmModel){
            this.repeatAlarmModel.loadAlarms();
            ArrayList<BusRepeatAlarmData> alarms = this.repeatAlarmModel.getAlarms();
            if (ValidationUtils.isEmpty(alarms)) {
                this.editMode = false;
                this.view.setSwitchChecked(this.editMode);
            }
            view.showAlarmList(alarms);
            // Puts the delete control into the same no-selection state that toggleItemSelection
            // uses when the count is zero, then shows a completion toast.
            view.showConfirmDialog(view.getActivity().getString(R.string.delete), view.getActivity().getString(R.string.route_delete_button_all_able));
            this.view.showEmptyView();
            CommonToast.showShortResource(this.view.getActivity(),R.string.bus_repeat_alarm_delete_complete);
        }
    }

    @Override
    public void onDeleteClicked() {
        AnalyticsTool.trackEventAll("bus_repeatalarmasetting","tap_editrepeatalarm");
        // Only flips the mode; checked flags on the items are left as they were.
        this.editMode = (!this.editMode);
        this.view.setSwitchChecked(this.editMode);
    }

    @Override
    public void loadAlarms() {
        AnalyticsTool.trackEventAll("bus_repeatalarmsetting_edit","tap_selectall");

        // Acts as select-all: if any item is unchecked, every item is checked, otherwise every
        // item is unchecked. For example, with 3 items of which 2 are checked, all 3 become
        // checked and the label becomes delete plus " 3". An empty list takes the uncheck branch.
        boolean hasUnselectedItem = false;
        for(BusRepeatAlarmData data : this.repeatAlarmModel.getAlarms()){
            if(!data.isChecked()){
                hasUnselectedItem = true;
            }
        }

        if(hasUnselectedItem){
            for (BusRepeatAlarmData data : this.repeatAlarmModel.getAlarms()) {
                data.setChecked(true);
            }
            view.showConfirmDialog(this.view.getActivity().getString(R.string.delete) +" " +this.repeatAlarmModel.getAlarms().size(), this.view.getActivity().getString(R.string.route_delete_button_all_disable));
            this.view.showAlarmList(this.repeatAlarmModel.getAlarms());
            this.view.finishScreen();
        }else{
            for (BusRepeatAlarmData data : this.repeatAlarmModel.getAlarms()) {
                data.setChecked(false);
            }
            view.showConfirmDialog(this.view.getActivity().getString(R.string.delete), this.view.getActivity().getString(R.string.route_delete_button_all_able));
            this.view.showAlarmList(this.repeatAlarmModel.getAlarms());
            this.view.showEmptyView();
        }

    }

    @Override
    public void onBackPressed() {
        // In edit mode, back only leaves edit mode and keeps the screen open.
        if (this.editMode) {
            AnalyticsTool.trackEventAll("bus_repeatalarmsetting_edit","tap_back");
            this.editMode = (!this.editMode);
            this.view.setSwitchChecked(this.editMode);
        } else {
            AnalyticsTool.trackEventAll("bus_repeatalarmasetting","tap_back");
            this.view.close();
        }

    }

    @Override
    public void onAddAlarmClicked() {
        AnalyticsTool.trackEventAll("bus_repeatalarmsetting_edit","tap_delete");
        // Declared final so the OK listener can use it; the ids are collected when the dialog is
        // built, not when OK is pressed.
        final List alarmIds = new ArrayList();
        for (BusRepeatAlarmData data : this.repeatAlarmModel.getAlarms()) {
            if (data.isChecked()) {
                alarmIds.add(Long.valueOf(data.getAlarmId()));
            }
        }
        // With nothing checked, no dialog is shown and no request is made.
        if (alarmIds.isEmpty()) {
            return;
        }

        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this.view.getActivity());
        builder.setOkButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsTool.trackEventAll("popup_deleterepeatalarm","tap_confirm");
                DelAlarmRequest request = new DelAlarmRequest();
                request.setAlarmIds(alarmIds);
                request.setAlarmType("GET_ON_BUS_ALARM");
                Call<DelAlarmResult> call = ApiClient.createTripApi().deleteAlarm(request);
                // BusRepeatAlarmPresenter.this is needed because plain this refers to the
                // anonymous listener here.
                startTransaction(call, BusRepeatAlarmPresenter.this.delAlarmModel, BusRepeatAlarmPresenter.this);
            }
        });
        // Cancel only logs the tap; the checked items stay as they are.
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsTool.trackEventAll("popup_deleterepeatalarm","tap_cancel");
            }
        });
        builder.setMessageRes(R.string.bus_repeat_alarm_delete_dialog_message);

        builder.show();
    }

    /**
     * Flips one item, counts all checked items, then picks one of three label states. For example,
     * with 4 items, 0 checked shows the plain delete label, 2 checked shows delete " 2" with the
     * all-able text, and 4 checked shows delete " 4" with the all-disable text.
     */
    public void toggleItemSelection(int position) {
        this.repeatAlarmModel.getAlarms().get(position).setChecked(!this.repeatAlarmModel.getAlarms().get(position).isChecked());
        this.view.highlightDay(position);

        int selectedCount = 0;


        for (BusRepeatAlarmData data : this.repeatAlarmModel.getAlarms()) {
            if (data.isChecked()) {
                selectedCount++;
            }
        }

        if(selectedCount==0){
            view.showConfirmDialog(view.getActivity().getString(R.string.delete), view.getActivity().getString(R.string.route_delete_button_all_able));
            this.view.showEmptyView();
        }else if(selectedCount== this.repeatAlarmModel.getAlarms().size()){
            view.showConfirmDialog(this.view.getActivity().getString(R.string.delete) +" " +selectedCount, this.view.getActivity().getString(R.string.route_delete_button_all_disable));
            this.view.finishScreen();
        }else{
            view.showConfirmDialog(view.getActivity().getString(R.string.delete) +" " +selectedCount, this.view.getActivity().getString(R.string.route_delete_button_all_able));
            this.view.finishScreen();
        }

    }

    @Override
    public void onSaveClicked() {
        // Saving does the same as back: it leaves edit mode if edit mode is on, otherwise it
        // closes the screen.
        onBackPressed();
    }
}
