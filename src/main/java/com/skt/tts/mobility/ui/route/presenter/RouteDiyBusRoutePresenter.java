/*
 * Shows one bus line's stops so the user can pick a get-on and a get-off stop and return them as a
 * DiyRouteModal. onStart reads the line id and an optional region header from the intent, resets
 * both picks and requests the line, whose reply onModelUpdated renders from BusRouteModel.
 * selectStop and selectDirection toggle getOnIndex and getOffIndex over the up-direction stop
 * list, setting alarm and pinned flags, and updateConfirmState passes setLoading whether both are
 * set and differ. loadRoute validates the pair and sets the RESULT_OK intent that
 * RouteDiyBusPresenter's onActivityResult reads under "extra_key_lane_data".
 */
package com.skt.tts.mobility.ui.route.presenter;

import android.app.Activity;
import android.content.Intent;

import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.Location;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.request.bus.BusLineRequest;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;
import com.skt.tts.mobility.ui.bus.BusRouteData;
import com.skt.tts.mobility.ui.bus.model.BusRouteModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.IRouteDiyBusRoutePresenter;
import com.skt.tts.mobility.ui.route.IRouteDiyBusRouteView;
import com.skt.tts.mobility.ui.route.model.DiyRouteModal;

import app.solvatec.api.ApiClient;

import java.util.List;

public class RouteDiyBusRoutePresenter extends CommonUseCasePresenter implements IRouteDiyBusRoutePresenter {

    public IRouteDiyBusRouteView iRouteDiyBusRouteView;
    public BusRouteModel busRouteModel;
    public String lineId;
    public String searchKeyword = "";
    /**
     * -1 means no stop chosen; any other value indexes getUpBisLanes().
     */
    public int getOnIndex = -1;
    public int getOffIndex = -1;

    public RouteDiyBusRoutePresenter(IRouteDiyBusRouteView view) {
        super(view);
        iRouteDiyBusRouteView = view;
        busRouteModel = new BusRouteModel(this);

    }

    /**
     * busRouteModel is the only model, so no identity check is needed; the server's route data
     * replaces the header shown from the intent, and the highlighted stop is looked up by
     * searchKeyword.
     */
    @Override
    public void onModelUpdated(IModel updatedModel) {
        super.onModelUpdated(updatedModel);
        iRouteDiyBusRouteView.showRouteInfo(busRouteModel.getRouteData().getRouteName(),
                busRouteModel.getRouteData().getRouteType(),
                busRouteModel.getRouteData().getRouteNumber(),
                busRouteModel.getRouteData().getEndName(),
                busRouteModel.getRouteData().getFirstStation(),
                busRouteModel.getRouteData().getLastStation());
        iRouteDiyBusRouteView.showBusRoute(busRouteModel.getRouteData());
        iRouteDiyBusRouteView.showSelectedStop(busRouteModel.findIndexById(searchKeyword));
        iRouteDiyBusRouteView.hideProgress();

    }

    @Override
    public void onStart() {
        super.onStart();
        Intent intent = iRouteDiyBusRouteView.getActivity().getIntent();
        lineId = intent.getStringExtra("blId");
        String regionInfo = intent.getStringExtra("region");

        // The region extra has the form "[region]first-last"
        if (regionInfo != null && !regionInfo.equals("")) {
            // For "[X]A-B", substring(1) gives "X]A-B", splitting on "]" gives "X" and "A-B", and
            // splitting that on "-" gives first "A" and last "B"; a value lacking "]" or "-"
            // throws. The route number stays empty until the server reply.
            String[] regionSplit = regionInfo.substring(1).split("]");
            String regionName = regionSplit[0] + " 버스";
            String[] regionDetails = regionSplit[1].split("-");
            iRouteDiyBusRouteView.showRouteInfo(intent.getStringExtra("name"), intent.getIntExtra("busType", -1),
                    "", regionName, regionDetails[0], regionDetails[1]);
        }

        // Picks are cleared on every start, and the confirm state is updated before the line
        // request goes out.
        getOnIndex = -1;
        getOffIndex = -1;
        updateConfirmState();
        requestBusLine();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void release() {
        AnalyticsTool.trackEventAll("route_transit_myway_busdetail", "tap_back");
        iRouteDiyBusRouteView.close();
    }

    /**
     * lineId must be a numeric string; a null or non-numeric extra throws when parsed.
     */
    public final void requestBusLine() {
        iRouteDiyBusRouteView.refreshData();
        BusLineRequest busLineRequest = new BusLineRequest();
        busLineRequest.setLineId(Long.valueOf(lineId));
        startTransaction(ApiClient.createRouteApi().getBusLine(busLineRequest), busRouteModel, this);
    }

    @Override
    public void loadRoute() {
        AnalyticsTool.trackEventAll("route_transit_myway_busdetail", "tap_confirm");
        // Checks run in order: missing get-on, missing get-off, then equal stops, each ending in a
        // toast and no result.
        if (getOnIndex == -1) {
            CommonToast.showShort(iRouteDiyBusRouteView.getActivity(), "승차 정류장을 선택하세요");
        } else if (getOffIndex == -1) {
            CommonToast.showShort(iRouteDiyBusRouteView.getActivity(), "하차 정류장을 선택하세요");
        } else if (getOnIndex == getOffIndex) {
            CommonToast.showShort(iRouteDiyBusRouteView.getActivity(), "승차, 하차 정류장이 같습니다");
        } else {
            // Both stops come from the up-direction list, the same list the selection methods
            // index.
            BusLaneBISData startStation = busRouteModel.getRouteData().getUpBisLanes().get(getOnIndex);

            BusLaneBISData endStation = busRouteModel.getRouteData().getUpBisLanes().get(getOffIndex);

            if (startStation != null && endStation != null) {
                DiyRouteModal startModal = new DiyRouteModal();

                Location startPoint = new Location(
                        new GeoCoordinate(startStation.getLatitude(), startStation.getLongitude()));

                Location endPoint = new Location(
                        new GeoCoordinate(endStation.getLatitude(), endStation.getLongitude()));

                startPoint.setStation(createStation(startStation));
                endPoint.setStation(createStation(endStation));

                // createStation sets only the id and name, so the coordinate is copied onto each
                // station here.
                if (startPoint.getStation() != null) {
                    startPoint.getStation().setGeoCoordinate(
                            new GeoCoordinate(startStation.getLatitude(), startStation.getLongitude()));
                }
                if (endPoint.getStation() != null) {
                    endPoint.getStation().setGeoCoordinate(
                            new GeoCoordinate(endStation.getLatitude(), endStation.getLongitude()));
                }
                startModal.setStart(startPoint);
                startModal.setEnd(endPoint);

                // getLineId() must be numeric to parse as the line id.
                startModal.setLineId(Long.valueOf(busRouteModel.getRouteData().getLineId()));
                startModal.setLineName(busRouteModel.getRouteData().getRouteName());
                startModal.setLineTypeId(busRouteModel.getRouteData().getRouteType());
                startModal.setLineTypeName(busRouteModel.getRouteData().getRouteNumber());
                startModal.setTransitMode("BUS");
                // Sort order is the stop distance between the picks; get-on 2 and get-off 7 give
                // 5.
                startModal.setSortOrder(Math.abs(getOnIndex - getOffIndex));
                startModal.setFavorite(true);
                startModal.setSelected(false);
                Intent intent = new Intent();
                intent.putExtra("extra_key_lane_data", startModal);
                iRouteDiyBusRouteView.getActivity().setResult(Activity.RESULT_OK, intent);
                iRouteDiyBusRouteView.close();
            }
        }
    }

    /**
     * Builds a station from the stop's id and name only.
     */
    public final Station createStation(BusLaneBISData busLaneBISData) {
        Station station = new Station(busLaneBISData.getStationId());
        station.setName(busLaneBISData.getStationName());

        return station;
    }

    @Override
    public void selectStop(int index) {
        AnalyticsTool.trackEventAll("route_transit_myway_busdetail", "tap_getontoggle");

        BusRouteData busRouteData = busRouteModel.getRouteData();
        if (null != busRouteData) {
            List<BusLaneBISData> list = busRouteData.getUpBisLanes();
            if (null != list) {
                for (int n = 0; n < list.size(); n++) {
                    BusLaneBISData busLaneBISData = list.get(n);
                    if (n ==  index) {
                        if (index == getOnIndex) {
                            busLaneBISData.setAlarmSet(false);
                            getOnIndex = -1;
                        } else {
                            getOnIndex = n;
                            // A get-off stop before the new get-on stop is no longer valid
                            if (getOnIndex >= getOffIndex && getOffIndex != -1) {
                                list.get(getOffIndex).setPinned(false);
                                getOffIndex = -1;
                            }

                            busLaneBISData.setAlarmSet(true);
                        }


                    } else {
                        busLaneBISData.setAlarmSet(false);
                    }

                }

            }

        }

        // These run even when no route data is loaded, so the view and confirm state are refreshed
        // on every tap.
        iRouteDiyBusRouteView.showError();
        updateConfirmState();

    }

    @Override
    public void selectDirection(int index) {
        AnalyticsTool.trackEventAll("route_transit_myway_busdetail", "tap_getofftoggle");

        BusRouteData busRouteData = busRouteModel.getRouteData();
        if (null != busRouteData) {
            List<BusLaneBISData> list = busRouteData.getUpBisLanes();
            if (null != list) {
                for (int n = 0; n < list.size(); n++) {
                    BusLaneBISData busLaneBISData = list.get(n);
                    if (n ==  index) {
                        if (index == getOffIndex) {
                            busLaneBISData.setPinned(false);
                            getOffIndex = -1;
                        } else {
                            getOffIndex = n;
                            busLaneBISData.setPinned(true);
                        }


                    } else {
                        busLaneBISData.setPinned(false);
                    }

                }

            }

        }

        iRouteDiyBusRouteView.showError();
        updateConfirmState();
    }

    public final void updateConfirmState() {
        // Get-on 2 and get-off 2 pass false, as does either index still at -1.
        iRouteDiyBusRouteView.setLoading(getOnIndex != -1 && getOffIndex != -1 &&
                getOnIndex != getOffIndex);
    }
}
