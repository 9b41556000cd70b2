/*
 * Fetches one subway station by id and sends the result either to an optional detail presenter or
 * straight to the home view. loadStation cancels the previous request if it has already executed,
 * ignores the ids -1 and 0, and starts a new request through startTransaction with stationModel as
 * its target. It also moves the map's end point right away. When stationModel reports back,
 * onModelUpdated rebuilds stationInfo, routes it by whether a detail presenter was given, and then
 * refreshes the favorite mark on the home view.
 */
package com.skt.tts.mobility.ui.subway.presenter;

import com.skt.tts.bigmac.transport.dto.request.subway.SubwayStationRequest;
import com.skt.tts.bigmac.transport.dto.response.subway.SubwayStationResult;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.domainmodel.StationInfo;
import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayHomeView;
import com.skt.tts.mobility.ui.subway.ISubwayStationInfoPresenter;
import com.skt.tts.mobility.ui.subway.model.SubwayMapModel;
import com.skt.tts.mobility.ui.subway.model.SubwayStationModel;

import app.solvatec.api.ApiClient;

import retrofit2.Call;

public class SubwayStationInfoPresenter extends CommonUseCasePresenter implements ISubwayStationInfoPresenter {
    public ISubwayHomeView homeView;
    public ISubwayDetailPresenter detailPresenter;
    public SubwayStationModel stationModel;
    public SubwayMapModel mapModel;
    public StationInfo stationInfo = new StationInfo();
    /**
     * Latest station request, kept so that the next loadStation can cancel it.
     */
    public Call<SubwayStationResult> stationCall;

    public SubwayStationInfoPresenter(ISubwayHomeView view, ISubwayDetailPresenter detailPresenter) {
        super(view);
        this.homeView = view;
        stationModel = new SubwayStationModel(this);
        mapModel = new SubwayMapModel(homeView.getActivity(), this);
        if (detailPresenter != null) {
            this.detailPresenter = detailPresenter;
        }
    }

    @Override
    public void onModelUpdated(IModel model) {
        // Only updates from stationModel are handled; any other model passed in is ignored.
        if (model == stationModel) {
            stationInfo = stationModel.createStationInfo();

            if (detailPresenter != null) {
                // The detail presenter is told about the selection before it is asked for details,
                // and the details use the current city from mapModel with the freshly built
                // station id.
                detailPresenter.onStationSelected(stationModel);

                detailPresenter.onDetailRequested(mapModel.getCurrentCity(), stationInfo.getId());
            } else {
                homeView.showStation(stationInfo);
            }

            // The favorite lookup runs after stationInfo has been replaced, so it reflects the
            // station just loaded.
            boolean hasFavorite = FavoriteManager.getInstance().hasSubwayFavorite(stationInfo.getId());
            homeView.setFavorite(hasFavorite);
        }
    }

    public void loadStation(long stationId) {
        if (stationCall != null && stationCall.isExecuted()) {
            stationCall.cancel();
        }

        // The check comes after the cancel, so passing -1 or 0 drops a pending request without
        // starting a new one.
        if (stationId == -1 || stationId == 0)
            return;

        if (detailPresenter != null) {
            detailPresenter.onStationIdChanged(stationId);
        }

        SubwayStationRequest request = new SubwayStationRequest();
        request.setStationId(stationId);
        stationCall = ApiClient.createSubwayApi().requestSubwayStation(request);
        startTransaction(stationCall, stationModel, this);

        // The end point is placed from mapModel at once, without waiting for the station response.
        homeView.showEndPoint(mapModel.getPointPosition(stationId));
    }
}
