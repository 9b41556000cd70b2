/*
 * Runs a screen that shows arrivals for one bus line at one boarding stop, with a get-on alarm and
 * route guidance to a later stop on the line. On start it loads the line's route, and that reply
 * triggers an arrival request for the stop. Each arrival reply redraws the lane, main item and sub
 * list, then restarts a one-second countdown ticker and a 60-second refresh that requests arrivals
 * again. The get-on alarm follows a status kept in the station model, which onDeleteClicked reads
 * to pick local deletion, an on/off request or a registration dialog. In that status, 0 and 1
 * mirror the server's on/off flag, 2 follows a local registration and -1 follows a deletion.
 * Picking a stop sends a bus-only route request whose reply starts guidance; the handler timers
 * pause in onStop, resume in onStart and are removed in onDestroy.
 */
package com.skt.tts.mobility.ui.bus.presenter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalLineFilter;
import com.skt.tts.bigmac.transport.dto.common.DateTime;
import com.skt.tts.bigmac.transport.dto.common.Location;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.common.RouteGuide;
import com.skt.tts.bigmac.transport.dto.common.RouteModal;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.request.bus.BusLineRequest;
import com.skt.tts.bigmac.transport.dto.request.bus.BusStationArrivalRequest;
import com.skt.tts.bigmac.transport.dto.request.profile.AlarmOnOffRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRefreshRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.bigmac.transport.dto.response.route.RouteGuideResult;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmManager;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.transport.throwable.NddsErrorThrowable;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.IBusStationDetailAlarmSettingPresenter;
import com.skt.tts.mobility.ui.bus.IBusStationDetailAlarmSettingView;
import com.skt.tts.mobility.ui.bus.model.BusArrivalAlarmOnOffModel;
import com.skt.tts.mobility.ui.bus.model.BusArrivalDelAlarmModel;
import com.skt.tts.mobility.ui.bus.model.BusRouteModel;
import com.skt.tts.mobility.ui.bus.model.BusStationDetailAlarmSettingModel;
import com.skt.tts.mobility.ui.bus.view.BusArrivalAlarmAlertDialog;
import com.skt.tts.mobility.ui.favorite.FavoriteBusSubArrivalItem;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.DestinationAlarmNavigator;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.notification.NotificationHelper;
import com.skt.tts.mobility.ui.framework.utils.WorkManagerUtil;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.home.view.SplashActivity;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import app.transit.entity.AlarmEntity;
import app.facade.AppCommonFacade;
import app.solvatec.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 버스 정류장 알람 설정 화면 Presenter
 */
public class BusStationDetailAlarmSettingPresenter extends CommonUseCasePresenter implements IBusStationDetailAlarmSettingPresenter, ITransactionStatusListener {

    /**
     * Same object passed to the superclass, kept with the screen interface type for the show
     * calls, close and getActivity.
     */
    public IBusStationDetailAlarmSettingView view;
    /**
     * Set from the launching intent in the constructor; getStringExtra gives null when the extra
     * is absent, replacing this empty default. It is parsed with Long.valueOf for requests and
     * alarm lookup, so it must hold a decimal number.
     */
    public String stationId = "";
    /**
     * Read from the "blId" extra and parsed as a long for every request and for the stored alarm
     * lookup, so it must hold a decimal number.
     */
    public String busLineId = "";
    /**
     * -1 when the launching intent carries no bus type.
     */
    public int busType;
    public String stationName = "";
    public String busNumber = "";
    /**
     * Used with stationId to find the boarding stop in the route list and to look up the stored
     * alarm; -1 when the extra is missing.
     */
    public int stationOrder;
    /**
     * -1 when the extra is missing; handed to the model and to every alarm registration.
     */
    public int viaCount;
    /**
     * Holds the arrival item with its alarm status, the sub arrival list and the stations list
     * shown in the lane view.
     */
    public BusStationDetailAlarmSettingModel stationDetailModel;
    /**
     * Route of the line; its up-direction lane list is used both to place arrivals and to find the
     * boarding stop's index for route guidance.
     */
    public BusRouteModel busRouteModel;
    /**
     * Receives the on/off replies; onModelUpdated reads its alarm flag to set status 0 or 1.
     */
    public BusArrivalAlarmOnOffModel arrivalAlarmOnOffModel;
    public BusArrivalDelAlarmModel arrivalDelAlarmModel;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the presenter; it
     * is set to null in onDestroy.
     */
    public Handler handler = new Handler();
    /**
     * Null until the first arrival reply creates it; onStart only reschedules it once it exists.
     */
    public Runnable arrivalTicker = null;
    /**
     * Created with the first arrival reply, like the ticker, and rescheduled by every later reply.
     */
    public Runnable autoRefreshTask = null;
    public LocationModel locationModel;
    public RouteGuideModel routeGuideModel;
    public RouteGuideRefreshRequest routeGuideRefreshRequest;
    /**
     * Read by onModelUpdated when the route reply arrives, so it must match the latest request
     * sent.
     */
    public RouteGuideRequest routeGuideRequest;
    /**
     * Latest route call, cancelled before a newer one replaces it.
     */
    public Call<RouteGuideResult> routeGuideCall;

    public BusStationDetailAlarmSettingPresenter(IBusStationDetailAlarmSettingView view) {
        super(view);
        this.view = view;

        // When the shared status isn't ready, the screen relaunches through the splash activity as
        // a launcher intent with this screen's extras and closes itself. Construction still
        // continues below, so the models and fields are set either way.
        if (!StatusRepository.isReady()) {
            Intent appIntent = new Intent(Intent.ACTION_MAIN);
            appIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            appIntent.setComponent(new ComponentName(this.view.getActivity(), SplashActivity.class));
            appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            appIntent.putExtras(this.view.getActivity().getIntent().getExtras());
            this.view.getActivity().startActivity(appIntent);
            this.view.close();
        }

        // Each model gets this presenter as its listener, and onModelUpdated tells the replies
        // apart by reference.
        this.routeGuideModel = new RouteGuideModel(this.view.getActivity(), this);
        this.stationDetailModel = new BusStationDetailAlarmSettingModel(this);
        this.busRouteModel = new BusRouteModel(this);
        this.locationModel = new LocationModel(this);
        this.arrivalAlarmOnOffModel = new BusArrivalAlarmOnOffModel(this);
        this.arrivalDelAlarmModel = new BusArrivalDelAlarmModel(this);

        Intent intent = this.view.getActivity().getIntent();
        this.stationId = intent.getStringExtra("stationId");
        this.busLineId = intent.getStringExtra("blId");
        this.busType = intent.getIntExtra("busType", -1);
        this.stationName = intent.getStringExtra("stationName");
        this.busNumber = intent.getStringExtra("busNumber");
        this.stationOrder = intent.getIntExtra("stationOrder", -1);
        this.viaCount = intent.getIntExtra("viaCount", -1);

        // The order and via count reach the model before any arrival reply is processed.
        stationDetailModel.setStationOrder(stationOrder);
        stationDetailModel.setViaCount(viaCount);
    }

    @Override
    public void onAlarmToggled(boolean isOn) {
        // Also the body of the 60-second auto refresh, which passes true; only the analytics label
        // depends on isOn. The request is asynchronous, so hideLoading runs before its reply.
        AnalyticsTool.trackEventAll("bus_route_alarm", isOn ? "tap_refresh_auto" : "tap_refresh");
        requestStationArrival();
        view.hideLoading();
    }

    @Override
    public void onTimeSetClicked() {
        // Logs and then reuses the get-on alarm handling of onDeleteClicked.
        AnalyticsTool.trackEventAll("bus_route_alarm", "tap_repeatalarmtoggle");
        onDeleteClicked();
    }

    @Override
    public void onDaySelected(int pos) {
        AnalyticsTool.trackEventAll("bus_route_alarm", "tap_getoffalarm");

        // pos indexes the model's stations list and is also the stop offset that tryRouteGuide
        // adds to the boarding stop's index.
        if (DestinationAlarmManager.getInstance().isConnected()) {
            if (stationDetailModel.getStations().get(pos).isPinned()) {
                // 경로 주행 중 버튼을 클릭해서 경로 주행 해제
                CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(view.getActivity());
                builder.setTitleRes(R.string.dialog_content_routeexit_title);
                builder.setMessageRes(R.string.dialog_content_stop_route_content);
                // Confirming stops the running guidance, unpins the stop and redraws the lane
                // before the toast.
                builder.setOkButton((dialog, which) -> {
                    stopDestinationAlarm();
                    stationDetailModel.getStations().get(pos).setPinned(false);
                    view.showLaneInfo(stationDetailModel.getStations());
                    CommonToast.showShort(getActiveActivity(), getActiveActivity().getString(R.string.toast_content_routeexit));
                });
                builder.setCancelButton((dialog, which) -> {
                });
                builder.show();
            } else {
                // 선택된 정류장을 목적지로 경로 안내를 위한 경로조회 요청
                locationModel.checkLocationSettings(view.getActivity(), (isSettingComplete, resolvable) -> {
                    if (isSettingComplete) {
                        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(view.getActivity());
                        builder.setOkButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // tryRouteGuide returns true only after it sends the new route
                                // request, so the running guidance stops only then; on its early
                                // returns the current guidance keeps going.
                                if (tryRouteGuide(pos)) {
                                    stopDestinationAlarm();
                                }
                            }
                        });
                        builder.setCancelButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.setTitle(view.getActivity().getResources().getString(R.string.dialog_content_other_route_title));
                        builder.setMessage(view.getActivity().getResources().getString(R.string.dialog_content_other_route_content));
                        builder.show();
                    } else {
                        // Location settings not satisfied: asks the user to resolve them under
                        // request code 9106; the stop is not requested here.
                        locationModel.resolveLocationSettings(view.getActivity(), 9106, resolvable);
                    }
                });
            }
        } else {
            // 선택된 정류장을 목적지로 경로 안내를 위한 경로조회 요청
            locationModel.checkLocationSettings(view.getActivity(), (isSettingComplete, resolvable) -> {
                if (isSettingComplete) {
                    tryRouteGuide(pos);
                } else {
                    locationModel.resolveLocationSettings(view.getActivity(), 9106, resolvable);
                }
            });
        }
    }

    @Override
    public void onBackClicked() {
        AnalyticsTool.trackEventAll("bus_route_alarm", "tap_back");
        view.close();
    }

    @Override
    public void onCancelClicked() {
        AnalyticsTool.trackEventAll("bus_route_alarm", "tap_bushome");
        Navigator.getNavigator().openHomeTab(1);
    }

    @Override
    public void onDeleteClicked() {
        // Nothing happens before the first arrival reply fills the arrival item.
        if (stationDetailModel.getArrivalItem() == null) return;

        AnalyticsTool.trackEventAll("bus_route_alarm", "tap_getonalarm");

        // Status 2 follows a local registration, so the alarm is removed on the device without a
        // server request; with no stored alarm for this stop, line and order, nothing changes.
        if (stationDetailModel.getArrivalItem().getAlarmStatus() == 2) {
            AlarmEntity alarmEntity = AppCommonFacade.findAlarm(Long.valueOf(stationId), Long.valueOf(busLineId), stationOrder);
            if (alarmEntity != null) {
                // 현재 남아있는 알람 작업자를 취소함
                WorkManagerUtil.cancelWorker(alarmEntity.getAlarmId());

                // 진행 중인 알람 알림창 제거
                BusUtil.dismissNotification(view.getActivity(), (int) alarmEntity.getAlarmId());

                // 삭제
                AppCommonFacade.deleteAlarm(alarmEntity.getAlarmId());
                // Status -1 lets the next tap offer registration again.
                stationDetailModel.setArrivalStatus(-1);
                view.showArrivalItem(stationDetailModel.getArrivalItem());
                CommonToast.showShort(view.getActivity(), view.getActivity().getResources().getString(R.string.bus_arrival_alarm_cancel));
            }
        } else if (stationDetailModel.getArrivalItem().getAlarmStatus() == 1) {

            // The state only changes when the server answers; onModelUpdated then sets 0 or 1 from
            // the returned on/off state.
            AlarmEntity alarmEntity = AppCommonFacade.findAlarm(Long.valueOf(stationId), Long.valueOf(busLineId), stationOrder);
            // With no stored alarm for this stop, line and order, the tap does nothing and the
            // status stays 1.
            if (alarmEntity != null) {
                AlarmOnOffRequest alarmOnOffRequest = new AlarmOnOffRequest();

                Alarm alarm = new Alarm();
                alarm.setAlarmId(alarmEntity.getAlarmId());
                alarm.setAlarmType("GET_ON_BUS_ALARM");
                alarm.setAlarmOn(0);
                alarmOnOffRequest.setAlarm(alarm);

                startTransaction(ApiClient.createTripApi().setAlarmOnOff(alarmOnOffRequest), arrivalAlarmOnOffModel, this);
            }
        } else if (stationDetailModel.getArrivalItem().getAlarmStatus() == 0) {

            // Turning the alarm on, or registering one, stops here when bus arrival notifications
            // are disabled; turning it off has no such check.
            if (!NotificationHelper.getInstance(view.getActivity()).isBusArrivalNotificationEnabled(view.getActivity())) {
                return;
            }

            AlarmEntity alarmEntity = AppCommonFacade.findAlarm(Long.valueOf(stationId), Long.valueOf(busLineId), stationOrder);
            if (alarmEntity != null) {
                AlarmOnOffRequest alarmOnOffRequest = new AlarmOnOffRequest();

                Alarm alarm = new Alarm();
                alarm.setAlarmId(alarmEntity.getAlarmId());
                alarm.setAlarmType("GET_ON_BUS_ALARM");
                alarm.setAlarmOn(1);
                alarmOnOffRequest.setAlarm(alarm);

                // The reply reaches arrivalAlarmOnOffModel, and onModelUpdated then sets status 1
                // from the returned flag.
                startTransaction(ApiClient.createTripApi().setAlarmOnOff(alarmOnOffRequest), arrivalAlarmOnOffModel, this);
            }
        } else if (stationDetailModel.getArrivalItem().getAlarmStatus() == -1) {
            if (!NotificationHelper.getInstance(view.getActivity()).isBusArrivalNotificationEnabled(view.getActivity())) {
                return;
            }

            AnalyticsTool.trackPageAll("popup_getonalarm");

            // The first sub arrival's text decides whether registration is offered.
            String leftMessage = "";
            if (!ValidationUtils.isNullOrEmpty(stationDetailModel.getSubArrivalItems()) && stationDetailModel.getSubArrivalItems().get(0).getDisplayText() != null) {
                leftMessage = stationDetailModel.getSubArrivalItems().get(0).getDisplayText();
            }
            // An empty text, or one marking no arrival info, a depot, a turnaround point or end of
            // service, gives no bus to alarm on. Only a notice is shown then, and its OK button
            // redraws the item.
            if (TextUtils.isEmpty(leftMessage) || leftMessage.contains("도착정보 없음") || leftMessage.contains("차고지") || leftMessage.contains("회차지") || leftMessage.contains("운행종료")) {
                CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(view.getActivity());
                builder.setOkButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        view.showArrivalItem(stationDetailModel.getArrivalItem());
                    }
                });
                builder.setMessage(getActiveActivity().getString(R.string.bus_station_detail_alarm_setting_arrival_alarm_no_setting));
                builder.show();
            } else {
                BusArrivalAlarmAlertDialog.Builder builder = BusArrivalAlarmAlertDialog.createBuilder(view.getActivity());
                builder.setLabelAndBusType(busNumber, busType);
                builder.setRightButtonListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AnalyticsTool.trackEventAll("popup_getonalarm", "tap_confirm");
                        // Confirming registers the alarm through the model and sets status 2 at
                        // once, without waiting for any reply.
                        stationDetailModel.registerGetOnAlarm(stationId, stationOrder, busLineId, busType, stationName, busNumber, viaCount);
                        stationDetailModel.setArrivalStatus(2);
                        view.showArrivalItem(stationDetailModel.getArrivalItem());
                    }
                });
                builder.setLeftButtonListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AnalyticsTool.trackEventAll("popup_getonalarm", "tap_repeatalarmsetting");
                        // 7020 is the request code that onActivityResult checks when the detail
                        // screen returns.
                        Navigator.getNavigator().openAlarmDetail(stationId, stationName, busLineId, busNumber, stationOrder, busType, 7020);
                    }
                });
                builder.show();
            }
        }
    }

    @Override
    public void onModelUpdated(IModel model) {
        // The base handling runs before the per-model dispatch below.
        super.onModelUpdated(model);

        if (model == stationDetailModel) {
            // Requires busRouteModel to hold route data. In the onStart chain the arrival request
            // is only sent after the route reply, and later requests come from the refresh.
            stationDetailModel.updateArrivalInfo(stationId, busLineId, busRouteModel.getRouteData().getUpBisLanes());
            view.showLaneInfo(stationDetailModel.getStations());
            view.showArrivalItem(stationDetailModel.getArrivalItem());
            view.showArrivalList(stationDetailModel.getSubArrivalItems());
            // Both calls reschedule from now, so each arrival reply restarts the one-second ticker
            // and the 60-second wait before the next refresh.
            startArrivalTicker();
            startAutoRefresh();
        } else if (model == busRouteModel) {
            // Route loaded: the arrival request can now place arrivals on its lanes.
            requestStationArrival();
        } else if (model == arrivalAlarmOnOffModel) {
            // The status mirrors the server's reply, for example alarmOn 0 gives status 0 with a
            // cancel toast.
            if (arrivalAlarmOnOffModel.getAlarm().getAlarmOn() == 0) {
                stationDetailModel.setArrivalStatus(0);
                view.showArrivalItem(stationDetailModel.getArrivalItem());
                CommonToast.showShort(view.getActivity(), view.getActivity().getResources().getString(R.string.bus_arrival_alarm_cancel));
            } else {
                stationDetailModel.setArrivalStatus(1);
                view.showArrivalItem(stationDetailModel.getArrivalItem());
            }
        } else if (model == arrivalDelAlarmModel) {
            stationDetailModel.setArrivalStatus(-1);
            view.showArrivalItem(stationDetailModel.getArrivalItem());
            CommonToast.showShort(view.getActivity(), view.getActivity().getResources().getString(R.string.bus_arrival_alarm_cancel));
        } else if (model == routeGuideModel) {
            // Only the first route is used; null means the search found none.
            RouteGuideViewModel routeGuideViewModel = routeGuideModel.getRouteAt(0);
            if (routeGuideViewModel == null) {
                CommonToast.showShort(view.getActivity(), "경로 탐색에 실패하였습니다");
                return;
            }

            // Uses routeGuideRequest as stored by the latest tryRouteGuide call.
            DestinationAlarmNavigator.getInstance().startRouteGuide(routeGuideRequest, routeGuideViewModel, 1);
        }
    }

    @Override
    public void onTransactionError(Call call, Throwable t, String errorMessage) {
        super.onTransactionError(call, t, errorMessage);
        // Only NddsErrorThrowable shows the no-data dialog; other errors get only the base
        // handling. Since no arrival reply follows a failure, this failure does not reschedule the
        // refresh.
        if (t instanceof NddsErrorThrowable) {
            showNoSearchDataDialog(t.getMessage());
        }
    }

    public void stopDestinationAlarm() {
        // 하차 알람 중지
        DestinationAlarmManager.getInstance().stopAlarmService(getActiveActivity().getApplicationContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 7020 is the code passed to openAlarmDetail. Any result other than RESULT_OK, a cancelled
        // return included, registers the get-on alarm here and sets status 2.
        if (requestCode == 7020) {
            if (resultCode != Activity.RESULT_OK) {
                stationDetailModel.setArrivalStatus(2);
                stationDetailModel.registerGetOnAlarm(stationId, stationOrder, busLineId, busType, stationName, busNumber, viaCount);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        AnalyticsTool.trackPageAll("bus_route_alarm");
        // The route reloads on every start, which in turn requests arrivals again.
        requestBusLine();
        view.showAlarmTime(stationName, busNumber, busType);

        // Both runnables exist only after a first arrival reply; on a restart they resume with a
        // full one-second and 60-second delay.
        if (arrivalTicker != null) {
            handler.removeCallbacks(arrivalTicker);
            handler.postDelayed(arrivalTicker, 1000);
        }

        if (autoRefreshTask != null) {
            handler.removeCallbacks(autoRefreshTask);
            handler.postDelayed(autoRefreshTask, 60000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses both timers while the screen is stopped; onStart posts them again.
        handler.removeCallbacks(arrivalTicker);
        handler.removeCallbacks(autoRefreshTask);
    }

    @Override
    public void loadAlarmSettings() {
        AnalyticsTool.trackEventAll("bus_route_alarm", "tap_repeatalarmedit");
        // Logs the tap and then closes all screens through the navigator.
        Navigator.getNavigator().closeAllScreens();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // With handler null, the ticker no longer posts itself again, and this class never creates
        // a new handler.
        handler.removeCallbacks(arrivalTicker);
        handler.removeCallbacks(autoRefreshTask);
        handler = null;
        arrivalTicker = null;
        autoRefreshTask = null;
    }

    /**
     * Builds and sends a bus-only route request from the boarding stop to the stop pos places
     * later. Returns true only once the request is sent; every false return comes after a toast or
     * a check of destination notifications.
     */
    public final boolean tryRouteGuide(int pos) {
        // 하차 알림을 표시할 수 있는지 확인
        if (!NotificationHelper.getInstance(view.getActivity()).isDestinationNotificationEnabled(view.getActivity())) {
            return false;
        }

        // pos 0 is the boarding stop itself.
        if (pos == 0) {
            CommonToast.showShort(getActiveActivity(), "출발지와 도착지가 같습니다");
            return false;
        }

        // pos 1, the next stop, is refused with the same message as stops closer than 50.
        if (pos == 1) {
            CommonToast.showShort(getActiveActivity(), "요청 거리가 가깝습니다. 경로가 존재하지 않아 하차 알림을 종료합니다");
            return false;
        }

        // The destination is counted from the boarding station's index, the stop matching both the
        // id and stationOrder as in the list shown. For example, stationIndex 10 and pos 3 give
        // station 13 as the destination.
        int stationIndex = 0;
        // If the boarding stop is not in the list, stationIndex ends equal to the list size.
        for (BusLaneBISData item : busRouteModel.getRouteData().getUpBisLanes()) {
            if (String.valueOf(item.getStationId()).equals(stationId) && item.getStationOrder() == stationOrder) {
                break;
            }
            stationIndex++;
        }
        Station source = busRouteModel.getStation(stationIndex);
        Station destination = busRouteModel.getStation(stationIndex + pos);
        // The distance check is skipped when either stop lacks coordinates. For example, stops 40
        // apart by DistanceUtil are refused, while 50 or more pass.
        if (source.getGeoCoordinate() != null && destination.getGeoCoordinate() != null) {
            float distance = DistanceUtil.distanceBetween(source.getGeoCoordinate().getLatitude(), source.getGeoCoordinate().getLongitude(), destination.getGeoCoordinate().getLatitude(), destination.getGeoCoordinate().getLongitude());

            if (distance < 50) {
                // 두 정류장 사이 거리가 50 미만이면 경로 안내를 하지 않음
                CommonToast.showShort(getActiveActivity(), "요청 거리가 가깝습니다. 경로가 존재하지 않아 하차 알림을 종료합니다");
                return false;
            }
        }

        Location origin = new Location(source);
        Location dest = new Location(destination);

        // A single BUS leg on this line means the route search keeps to this bus from the boarding
        // stop to the chosen stop.
        ArrayList<RouteModal> modals = new ArrayList<>();
        RouteModal busModal = new RouteModal();
        busModal.setStart(origin);
        busModal.setEnd(dest);

        busModal.setTransitMode("BUS");

        // Long.parseLong throws on a busLineId that isn't a decimal number.
        busModal.setLineId(Long.parseLong(busLineId));
        busModal.setLineName(busNumber);

        modals.add(busModal);

        // routeGuideRequest is kept in a field because onModelUpdated passes it to startRouteGuide
        // when the result arrives. Only the refresh request built next is actually sent.
        this.routeGuideRequest = new RouteGuideRequest();

        this.routeGuideRequest.setOrigin(new Place(origin));
        this.routeGuideRequest.setDestination(new Place(dest));
        // The request is timed as a departure at the current time.
        this.routeGuideRequest.setTravelMode("MULTI_MODAL");
        this.routeGuideRequest.setRequestTime(new DateTime());
        this.routeGuideRequest.setRequestTimeType("DEPARTURE");
        this.routeGuideRequest.setRouteModal(modals);

        this.routeGuideRefreshRequest = new RouteGuideRefreshRequest();

        // The guide copies origin, destination and legs from the request, with its own departure
        // time.
        RouteGuide guide = new RouteGuide();
        guide.setOrigin(this.routeGuideRequest.getOrigin());
        guide.setDestination(this.routeGuideRequest.getDestination());
        guide.setRequestTime(new DateTime());
        guide.setRequestTimeType("DEPARTURE");
        guide.setRouteModal(this.routeGuideRequest.getRouteModal());

        this.routeGuideRefreshRequest.setGuide(guide);

        // A previous route call that has already been executed or enqueued is cancelled before the
        // field points at the new one.
        if (this.routeGuideCall != null && this.routeGuideCall.isExecuted()) {
            this.routeGuideCall.cancel();
        }

        if (this.routeGuideRefreshRequest != null) {
            // The reply fills routeGuideModel, and onModelUpdated then starts guidance.
            this.routeGuideCall = ApiClient.createFavoriteApi().refreshRouteGuide(this.routeGuideRefreshRequest);
            Transaction.createWithListener(this.routeGuideCall, this.routeGuideModel, this);
        }

        return true;
    }

    public final void requestBusLine() {
        // 필요한 데이터를 여기서 서버로 요청한다.
        BusLineRequest busLineRequest = new BusLineRequest();
        // The line id is parsed with Long.valueOf, so a missing or non-numeric id throws here.
        busLineRequest.setLineId(Long.valueOf(busLineId));
        // The reply fills busRouteModel, and onModelUpdated then requests arrivals.
        startTransaction(ApiClient.createRouteApi().getBusLine(busLineRequest), busRouteModel, this);
    }

    public final void requestStationArrival() {
        // 필요한 데이터를 여기서 서버로 요청한다.
        List<Long> lineIdArr = new ArrayList<>();
        // Asks arrivals at this one station, filtered to this one line.
        lineIdArr.add(Long.valueOf(busLineId));
        List<BusArrivalLineFilter> arrivalLineFilter = new ArrayList<>();
        BusArrivalLineFilter busArrivalLineFilter = new BusArrivalLineFilter();
        busArrivalLineFilter.setStationId(Long.valueOf(stationId));
        busArrivalLineFilter.setBusLineId(lineIdArr);
        arrivalLineFilter.add(busArrivalLineFilter);

        BusStationArrivalRequest busStationArrivalRequest = new BusStationArrivalRequest();
        busStationArrivalRequest.setBusArrivalLineFilter(arrivalLineFilter);
        // The reply fills stationDetailModel and is handled first in onModelUpdated.
        startTransaction(ApiClient.createRouteApi().getBusStationArrival(busStationArrivalRequest), stationDetailModel, this);
    }

    /**
     * 도착 예정 버스 전체 리스트 1초 마다 업데이트
     */
    public final void startArrivalTicker() {
        // Created once, so removeCallbacks always gets the same instance that was posted.
        if (arrivalTicker == null) {
            arrivalTicker = () -> {
                try {
                    // When no guidance is connected, stops still pinned from earlier guidance are
                    // unpinned, and the lane redraws only if one changed.
                    if (!DestinationAlarmManager.getInstance().isConnected() && !ValidationUtils.isNullOrEmpty(stationDetailModel.getStations())) {
                        ArrayList<BusLaneBISData> stations = stationDetailModel.getStations();
                        boolean isUpdate = false;
                        for (BusLaneBISData station : stations) {
                            if (station.isPinned()) {
                                station.setPinned(false);
                                isUpdate = true;
                            }
                        }

                        if (isUpdate) {
                            view.showLaneInfo(stations);
                        }
                    }

                    // Counts each remaining time down by one per tick and holds at 0. For example,
                    // 125 becomes 124 a tick later, while 0 stays 0 until the next refresh.
                    for (FavoriteBusSubArrivalItem item : stationDetailModel.getSubArrivalItems()) {
                        if (item.getRemainingTime() > 0) {
                            item.setRemainingTime(item.getRemainingTime() - 1);
                        }
                    }
                    view.showArrivalList(stationDetailModel.getSubArrivalItems());
                } catch (Exception ignore) {
                }
                if (handler != null) {
                    handler.postDelayed(arrivalTicker, 1000);
                }
            };
        }

        // Removing first keeps at most one pending copy, even though every arrival reply calls
        // this.
        if (handler != null) {
            handler.removeCallbacks(arrivalTicker);
            handler.postDelayed(arrivalTicker, 1000);
        }
    }

    /**
     * The refresh task does not post itself again. The next round is scheduled only when a refresh
     * result reaches onModelUpdated, so a failed request ends the automatic refreshes.
     */
    public final void startAutoRefresh() {
        if (autoRefreshTask == null) {
            // Exceptions from the refresh are swallowed.
            autoRefreshTask = () -> {
                try {
                    onAlarmToggled(true);
                } catch (Exception ignore) {
                }
            };
        }

        // Removing first keeps one pending task, so each call restarts the 60-second wait.
        handler.removeCallbacks(autoRefreshTask);
        handler.postDelayed(autoRefreshTask, 60 * 1000);
    }

    public final void showNoSearchDataDialog(String message) {
        // Shows nothing without an active activity; the text comes from a string resource.
        if (getActiveActivity() != null) {
            CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(view.getActivity());
            builder.setMessageRes(R.string.bus_and_bus_station_no_search_data);
            // OK finishes the current activity.
            builder.setOkButton((dialog, which) -> {
                try {
                    if (getActiveActivity() != null)
                        getActiveActivity().finish();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
            // The edit button opens search and then finishes the current activity.
            builder.setNegativeRes(R.string.bus_and_bus_station_no_search_data_edit, (dialog, which) -> {
                try {
                    Navigator.getNavigator().moveToSearch();
                    if (getActiveActivity() != null)
                        getActiveActivity().finish();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
            builder.show();
        }
    }
}
