/*
 * Runs the screen that lists the bus routes stopping at one station and marks which of them are
 * favorites. onCreate builds the station-detail and favorite models and reads the station id from
 * the launching intent. onStart then requests the station detail, with the detail model taking the
 * response and this presenter as the status listener. onModelUpdated flags each lane's favorite
 * state and hands the lanes to the view. onCreate must run before the other callbacks, because
 * they dereference the models it creates.
 */
package com.skt.tts.mobility.ui.bus.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.request.bus.BusStationRequest;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.transport.throwable.NddsErrorThrowable;
import com.skt.tts.mobility.ui.bus.BusLaneListData;
import com.skt.tts.mobility.ui.bus.IBusAddingPresenter;
import com.skt.tts.mobility.ui.bus.IBusAddingView;
import com.skt.tts.mobility.ui.bus.model.BusFavoriteModel;
import com.skt.tts.mobility.ui.bus.model.BusStationDetailModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;

import app.solvatec.api.ApiClient;

import retrofit2.Call;

public class BusAddingPresenter extends CommonUseCasePresenter implements IBusAddingPresenter,
        ITransactionStatusListener {

    public BusStationDetailModel stationDetailModel;
    public BusFavoriteModel favoriteModel;

    public String stationId = "";

    public final IBusAddingView view;

    public BusAddingPresenter(IBusAddingView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onModelUpdated(IModel model) {
        //즐겨찾기 여부 갱신
        updateFavoriteStatus();
        // The model argument is not checked, so the same refresh runs whichever model reported the
        // update.
        view.showLaneList(stationDetailModel.getStationInfo().getLanes());
    }

    public final void updateFavoriteStatus() {
        //각 노선의 즐겨찾기 여부 표시
        for (BusLaneListData laneList : stationDetailModel.getStationInfo().getLanes()) {
            // The expanded flag carries the favorite state here: a lookup result above 0 counts as
            // a favorite, and 0 or below does not.
            laneList.setExpanded(favoriteModel.findRouteFavoriteId(stationDetailModel.getStationInfo().getStationId(), laneList.getLaneId(), laneList.getArrivalCount()) > 0);
        }
    }

    public final void loadStationDetail(String stationId) {
        // A null, empty or "0" id is treated as no station, so a toast is shown and no request is
        // sent.
        if (TextUtils.isEmpty(stationId) || stationId.equalsIgnoreCase("0")) {
            CommonToast.showShort(view.getActivity(), "해당 정류장 정보가 없습니다");
            return;
        }

        BusStationRequest request = new BusStationRequest();
        // The id must parse as a decimal long, otherwise Long.valueOf throws
        // NumberFormatException.
        request.setStationId(Long.valueOf(stationId));
        // The response fills stationDetailModel, and the transaction status callbacks (including
        // onTransactionError) come back to this presenter.
        startTransaction(ApiClient.createRouteApi().getBusStation(request), stationDetailModel, this);
    }

    public final void showNoSearchDataDialog(String message) {
        // If no activity is active there is nothing to host the dialog, so it is skipped.
        if (getActiveActivity() == null) {
            return;
        }

        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(view.getActivity());
        builder.setMessageRes(R.string.bus_and_bus_station_no_search_data);
        // OK closes the screen; the negative button opens search and then closes this screen.
        // Exceptions in either handler are only printed.
        builder.setOkButton((dialog, which) -> {
            try {
                if (getActiveActivity() != null) {
                    getActiveActivity().finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        builder.setNegativeRes(R.string.bus_and_bus_station_no_search_data_edit, (dialog, which) -> {
            try {
                Navigator.getNavigator().moveToSearch();

                if (getActiveActivity() != null) {
                    getActiveActivity().finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        builder.show();

    }

    @Override
    public void onBackClicked() {
        AnalyticsTool.trackEventAll("bus_addbus", "tap_back");
        view.close();
    }

    @Override
    public void removeLane(int index) {
        AnalyticsTool.trackEventAll("bus_addbus", "tap_list_bus_toggle");

        //해당 노선의 즐겨찾기 ID 확인
        long favId = favoriteModel.findRouteFavoriteId(stationDetailModel.getStationInfo().getStationId(),
                stationDetailModel.getStationInfo().getLanes().get(index).getLaneId(),
                stationDetailModel.getStationInfo().getLanes().get(index).getArrivalCount());

        // A positive favorite id for this station, lane and arrival count picks the first call;
        // otherwise the second call uses the stationId field rather than the id inside the loaded
        // station info.
        if (favId > 0) {
            favoriteModel.addFavoriteRoute(
                    favId,
                    stationDetailModel.getStationInfo().getLanes().get(index).getLaneId(),
                    stationDetailModel.getStationInfo().getLanes().get(index).getBusOrder(),
                    stationDetailModel.getStationInfo().getLanes().get(index).getArrivalCount()
            );

        } else {
            favoriteModel.updateFavorite(
                    Long.valueOf(stationId),
                    stationDetailModel.getStationInfo().getLanes().get(index).getLaneId(),
                    stationDetailModel.getStationInfo().getLanes().get(index).getBusOrder(),
                    stationDetailModel.getStationInfo().getLanes().get(index).getArrivalCount()
            );
        }
    }

    @Override
    public void onHomeClicked() {
        AnalyticsTool.trackEventAll("bus_addbus", "tap_bushome");

        Navigator.getNavigator().goBack();
    }

    @Override
    public void onTransactionError(Call call, Throwable error, String message) {
        // The base class handles the error first; only NddsErrorThrowable errors additionally show
        // the no-data dialog.
        super.onTransactionError(call, error, message);
        if (error instanceof NddsErrorThrowable) {
            showNoSearchDataDialog(error.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both models take this presenter, which is where onModelUpdated is delivered.
        stationDetailModel = new BusStationDetailModel(this);
        favoriteModel = new BusFavoriteModel(this);

        Intent intent = view.getActivity().getIntent();
        // The "sid" extra may be absent and return null, which loadStationDetail rejects before
        // parsing.
        stationId = intent.getStringExtra("sid");
        view.showLaneInfo(
                intent.getStringExtra("name"),
                intent.getStringExtra("sidRt"),
                intent.getStringExtra("toStation"));
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTool.trackPageAll("bus_addbus");
        // The detail is reloaded on every start, so returning to the screen refreshes the lanes
        // and favorite flags.
        loadStationDetail(stationId);
    }
}
