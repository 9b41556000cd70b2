/*
 * Declares the route search result presenter: loading, refreshing and release, tab selection, and
 * boolean filter and sort setters. It also covers route and segment selection, opening and
 * applying filters, sharing and back handling.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public interface IRouteSearchResultHomePresenter {
    void release();

    void refresh();

    void selectTab(int tabIndex);

    void setFilter(boolean checked);

    void setSortByTime(boolean checked);

    void setFavoriteOnly(boolean enabled);

    /**
     * Each filter setter takes only an on-or-off flag; the signatures carry no other filter state.
     */
    void setBusFilter(boolean enabled);

    void setExpressBusFilter(boolean enabled);

    void setTaxiFilter(boolean enabled);

    void setDirectFilter(boolean enabled);

    void setFareFilter(boolean enabled);

    void setTransferFilter(boolean enabled);

    void setWalkFilter(boolean enabled);

    void selectRouteAt(int groupPosition, RouteGuideViewModel data);

    void loadResults();

    void onSegmentSelect(RouteGuideViewModel.MobilityViewModel data);

    void openFilter();

    void shareRoute();

    void onRouteClick(RouteGuideViewModel data);

    /**
     * Takes a RouteSearchType.RouteTypeInnerFilter, the same type the result view receives in
     * showSelectedFilter, showFilter and showRouteGroups.
     */
    void applyFilter(RouteSearchType.RouteTypeInnerFilter filterType);

    void onBackPress();

}
