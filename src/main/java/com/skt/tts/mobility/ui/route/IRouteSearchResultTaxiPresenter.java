/*
 * Declares the taxi result presenter: loading and refreshing the route, and attaching a
 * MobilityTmapView with pause and resume hooks. It also covers favorite, taxi request, current
 * location and switching origin and destination.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;

public interface IRouteSearchResultTaxiPresenter {
    void onPause();

    void loadTaxiRoute();

    void setFavorite(boolean checked);

    void refreshRoute();

    void onResume();

    void attachMap(MobilityTmapView mobilityTmapView);

    void requestTaxi();
    void onCurrentLocationClicked();
    void switchOriginDestination();
}
