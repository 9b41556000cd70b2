/*
 * Runs the popup that sets a repeating boarding alarm for one bus line at one station. The
 * constructor reads the station, line, bus number, bus type and station order from the launching
 * intent and builds the add and edit models. onCreate fills the view from the stored or new alarm.
 * saveSettings sends either an add or an edit request, and both end in onModelUpdated, which
 * returns RESULT_OK and closes. The day picker toggles a day and then calls hideLoading or
 * showLoading depending on whether any day remains selected.
 */
package com.skt.tts.mobility.ui.bus.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.bigmac.transport.dto.common.BusLine;
import com.skt.tts.bigmac.transport.dto.common.Line;
import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.bigmac.transport.dto.request.profile.AddAlarmRequest;
import com.skt.tts.bigmac.transport.dto.request.profile.EditAlarmRequest;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.IBusArrivalAlarmSettingPresenter;
import com.skt.tts.mobility.ui.bus.IBusArrivalAlarmSettingView;
import com.skt.tts.mobility.ui.bus.model.BusArrivalAlarmSettingModel;
import com.skt.tts.mobility.ui.bus.model.BusArrivalEditAlarmModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;

import app.transit.entity.AlarmEntity;
import app.facade.AppCommonFacade;
import app.solvatec.api.ApiClient;

public class BusArrivalAlarmSettingPresenter extends CommonUseCasePresenter implements
        IBusArrivalAlarmSettingPresenter {

    public String stationId = "";
    public String busLineId = "";
    public String busNumber = "";
    public int stationOrder;
    public int busType;

    public BusArrivalAlarmSettingModel alarmSettingModel;
    public BusArrivalEditAlarmModel editAlarmModel;

    public IBusArrivalAlarmSettingView view;

    /**
     * The intent is read in the constructor, so the view's activity must already be available when
     * the presenter is built.
     */
    public BusArrivalAlarmSettingPresenter(IBusArrivalAlarmSettingView view) {
        super(view);
        this.view = view;
        alarmSettingModel = new BusArrivalAlarmSettingModel(this);
        editAlarmModel = new BusArrivalEditAlarmModel(this);

        Intent intent = this.view.getActivity().getIntent();

        stationId = intent.getStringExtra("stationId");
        busLineId = intent.getStringExtra("blId");

        // Missing int extras fall back to -1 for both busType and stationOrder.
        busType = intent.getIntExtra("busType", -1);
        intent.getStringExtra("stationName");

        busNumber = intent.getStringExtra("busNumber");
        stationOrder = intent.getIntExtra("stationOrder", -1);
    }

    @Override
    public void onModelUpdated(IModel model) {

        // The result intent carries no data; the caller learns only that the result was RESULT_OK.
        Intent result = new Intent();

        // The result is set before view.close() so that it is already in place when the screen
        // ends.
        view.getActivity().setResult(Activity.RESULT_OK, result);

        view.close();
        CommonToast.showShort(view.getActivity(), view.getActivity().getResources().getString(R.string.bus_repeat_alarm_setting_done));
    }

    @Override
    public void onViewClicked(View selectedView) {
        AnalyticsTool.trackEventAll("popup_repeatalarmsetting", "tap_daypicker");

        // Flips the tapped day's selection, then re-checks the week schedule that the view
        // reports.
        selectedView.setSelected(!selectedView.isSelected());

        if (BusUtil.isWeekScheduleEmpty(view.getAlarmStation())) {
            view.hideLoading();
        } else {
            view.showLoading();
        }
    }

    @Override
    public void onCloseClicked() {
        AnalyticsTool.trackEventAll("popup_repeatalarmsetting", "tap_close");
        view.close();
    }

    @Override
    public void saveSettings() {
        AnalyticsTool.trackEventAll("popup_repeatalarmsetting", "tap_confirm");

        // The stored alarm is matched on station id, line id and station order; both ids must
        // parse as longs. A null result means a new alarm is added, and any other result is
        // edited.
        AlarmEntity alarmEntity = AppCommonFacade.findAlarm(Long.valueOf(stationId), Long.valueOf(busLineId), stationOrder);

        if (alarmEntity == null) {
            AddAlarmRequest request = new AddAlarmRequest();

            Alarm alarm = new Alarm();
            alarm.setAlarmType("GET_ON_BUS_ALARM");
            // A newly added alarm starts switched on (1).
            alarm.setAlarmOn(1);
            alarm.setAlarmDayOfWeek(view.getAlarmStation());
            alarm.setAlarmDayTerm(StringUtil.getRepeatDaysText(view.getAlarmStation()));
            // The alarm time is built from the view's interval and retry count, with 0 as the
            // third argument.
            alarm.setAlarmTime(new Time(view.getAlarmInterval(), view.getRetryCount(), 0));

            Alarm.AlarmBusInfo alarmBusInfo = new Alarm.AlarmBusInfo();
            alarmBusInfo.setStationId(Long.valueOf(stationId));

            BusLine busLine = new BusLine();

            // The line id is wrapped in Line.Bus and then in BusLine, which also carries the
            // station order.
            Line.Bus busLine1 = new Line.Bus();
            busLine1.setLineId(Long.valueOf(busLineId));
            busLine.setBusLine(busLine1);
            busLine.setStationOrder(stationOrder);

            alarmBusInfo.setBusLine(busLine);
            alarm.setGetOnBusInfo(alarmBusInfo);

            request.setAlarm(alarm);

            // Add and edit use different models, but both report to onModelUpdated.
            startTransaction(ApiClient.createTripApi().addAlarm(request), alarmSettingModel, this);
        } else {
            Alarm alarm = new Alarm();
            // An edit keeps the stored alarm's id and on/off state, sends no bus info, and
            // replaces only the days and time.
            alarm.setAlarmId(alarmEntity.getAlarmId());
            alarm.setAlarmOn(alarmEntity.getAlarmOn());
            alarm.setAlarmType("GET_ON_BUS_ALARM");
            alarm.setAlarmDayOfWeek(view.getAlarmStation());
            alarm.setAlarmDayTerm(StringUtil.getRepeatDaysText(view.getAlarmStation()));
            alarm.setAlarmTime(new Time(view.getAlarmInterval(), view.getRetryCount(), 0));

            EditAlarmRequest request = new EditAlarmRequest();
            request.setAlarm(alarm);
            startTransaction(ApiClient.createTripApi().editAlarm(request), editAlarmModel, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view.showAlarmTime(busNumber, busType);
        view.showSettings(alarmSettingModel.loadOrCreateAlarm(stationId, busLineId, stationOrder));

        // The initial call to hideLoading or showLoading follows the same empty-week rule as
        // onViewClicked, using the days of week from loadOrCreateAlarm.
        if (BusUtil.isWeekScheduleEmpty(alarmSettingModel.loadOrCreateAlarm(stationId, busLineId, stationOrder).getAlarmDayOfWeek())) {
            view.hideLoading();
        } else {
            view.showLoading();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTool.trackPageAll("popup_repeatalarmsetting");
    }
}
