/*
 * Drives a favorites list screen whose model is built with the value 3. It renders favorites from
 * a FavoriteDataModel into an IFavoriteBusView, reloads them whenever the model's fetch reports an
 * event, and sends taps to Navigator screens, logging each action through AnalyticsTool. onStart
 * shows the list twice, first from a 10 ms delayed post on the handler and again from the fetch
 * callback, so the view must accept repeated showFavorites calls. Every load pairs
 * loadFavoritesByType(true) with setLoading(true), except onMoreClick, which passes false to both.
 */
package com.skt.tts.mobility.ui.favorite.presenter;

import android.os.Handler;
import android.view.View;

import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusStation;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;
import com.skt.tts.mobility.ui.favorite.IFavoriteBusView;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.favorite.model.FavoriteDataModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;

import java.util.List;

@SuppressWarnings("Duplicates")
public class FavoriteBusPresenter extends CommonUseCasePresenter
        implements IFavoriteBasePresenter {

    public static final String TAG = "FavoriteBusPresenter";

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds the presenter; onStart's delayed render runs there.
     */
    public Handler handler = new Handler();

    public FavoriteDataModel dataModel;
    public IFavoriteBusView busView;

    public FavoriteBusPresenter(IFavoriteBusView view) {
        super(view);
        this.busView = view;

        // Gets this presenter as its first argument, but onModelUpdated below is empty, so the
        // list here is refreshed only by onStart's post, the fetch callback and the click
        // handlers.
        dataModel = new FavoriteDataModel(this, 3);

    }

    @Override
    public void onModelUpdated(IModel model) {

    }


    @Override
    public void onMoreClick(View view) {
        AnalyticsTool.trackEventAll("menu_favorite_bus", "tap_kororder");
        // The false passed here and to setLoading differs from every other load in this class,
        // which passes true.
        final List<IFavoriteData> favorites = dataModel.loadFavoritesByType(false);
        busView.showFavorites(favorites);
        busView.setLoading(false);
    }

    @Override
    public void onViewReady() {
        AnalyticsTool.trackEventAll("menu_favorite_bus","tap_editfavorite");
        // With no stored favorites the editor is not opened and only a message is shown.
        if (dataModel.getFavoriteCount() == 0) {
            busView.showMessage("저장된 즐겨찾기가 없습니다");
        } else {
            // Uses the same value 3 that the model was built with in the constructor.
            Navigator.getNavigator().startFavoriteEdit(3);
        }
    }

    @Override
    public void onItemClick(IFavoriteData data) {
        // Only station and line items react; any other IFavoriteData type is ignored and logs
        // nothing.
        if (data instanceof FavoriteBusStationData) {
            AnalyticsTool.trackEventAll("menu_favorite_bus","tap_list_favorite_busstation");
            // FavoriteBusStationData is assignable to FavoriteBusStation, so it is a subtype; an
            // item without station details logs the tap but does not navigate.
            FavoriteBusStation station = (FavoriteBusStationData) data;
            if (station.getStation() != null) {
                // The numeric station id is turned into its decimal string because goBusStation
                // takes a String.
                String stationId = String.valueOf(station.getStation().getStationId());
                Navigator.getNavigator().goBusStation(stationId,
                        1);
            }

        } else if (data instanceof FavoriteBusLineData) {
            AnalyticsTool.trackEventAll("menu_favorite_bus","tap_list_favorite_bus");
            // As with stations, a line item without bus-line details logs the tap but opens
            // nothing.
            FavoriteBusLine line = (FavoriteBusLineData) data;
            if (line.getBusLine() != null) {
                Navigator.getNavigator().showAlarmTime(
                        line.getBusLine().getLineId(),
                        2);
            }
        }
    }

    @Override
    public void onAddClick(View view) {
        AnalyticsTool.trackEventAll("menu_favorite_bus","tap_latest");
        final List<IFavoriteData> favorites = dataModel.loadFavoritesByType(true);
        busView.showFavorites(favorites);
        busView.setLoading(true);
    }

    @Override
    public void onStart() {
        // refreshData runs first; the list render below is posted 10 ms later, so it runs after
        // onStart returns, and it is the only path here that hides progress.
        busView.refreshData();

        // Loads the locally held list right away, without waiting for the fetch.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                busView.showFavorites(dataModel.loadFavoritesByType(true));
                busView.setLoading(true);
                busView.hideProgress();
            }
        }, 10);

        // Any event code from the fetch reloads the same list, so fetched data replaces what the
        // delayed post drew.
        dataModel.fetchFavorites(TAG, new IFavoriteDataListener.SimpleFavoriteDataListener() {
            @Override
            public void onEvent(int event) {
                if (busView != null) {
                    busView.showFavorites(dataModel.loadFavoritesByType(true));
                    busView.setLoading(true);
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dataModel != null) {
            // Passes this class's TAG, the same tag onStart gives to fetchFavorites.
            dataModel.setAccount(TAG);
        }
    }
}
