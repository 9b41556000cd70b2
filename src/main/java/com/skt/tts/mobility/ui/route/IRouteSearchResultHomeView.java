/*
 * Declares what the route search result view can show: progress and refresh, tab visibility, route
 * info and departure time, and sort and favorite checks. It also covers per-filter states, route
 * groups, buxi data, notices, the empty state and clearing results.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.bigmac.transport.dto.common.DateTime;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.route.model.BuxiViewModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import java.util.ArrayList;

public interface IRouteSearchResultHomeView extends ICommonUseCaseView {
 
    void hideProgress();

    void setTabVisibility(boolean busTabEnabled, boolean subwayTabEnabled, boolean taxiTabEnabled);

    void setFavoriteChecked(boolean checked);

    void showProgress();
    void startRefreshAnimation();

    void showRouteInfo(String start, String end, String duration, String arrivalLabel);

    void setSortChecked(boolean checked);

    void showSelectedFilter(RouteSearchType.RouteTypeInnerFilter selectedFilter);

    void showCountLabel(int count, String label);

    /**
     * Bus, subway and taxi each take an available flag and a selected flag first; bus adds a mixed
     * flag, taxi adds a preview-only flag, and subway takes only those two.
     */
    void setBusState(boolean isBusAvailable, boolean isBusSelected, boolean isBusMixed);

    void setSubwayState(boolean isSubwayAvailable, boolean isSubwaySelected);

    void setTaxiState(boolean isTaxiAvailable, boolean isTaxiSelected, boolean isTaxiPreviewOnly);

    /**
     * Direct, fare, transfer, walk and the general filter setter share one shape: available,
     * selected and enabled flags, in that order.
     */
    void setDirectState(boolean directAvailable, boolean directSelected, boolean directEnabled);

    void showHeader(String totalLabel);

    void setFareState(boolean fareAvailable, boolean fareSelected, boolean fareEnabled);

    void hideFilter();

    void setTransferState(boolean transferAvailable, boolean transferSelected, boolean transferEnabled);

    void setWalkState(boolean walkAvailable, boolean walkSelected, boolean walkEnabled);

    /**
     * Takes four strings named summary, total, normal and buxi, in that order.
     */
    void showSummaryRow(String summary, String total, String normal, String buxi);

    /**
     * Routes arrive as a list of lists, one inner list per group, with the active inner filter
     * passed alongside.
     */
    void showRouteGroups(ArrayList<ArrayList<RouteGuideViewModel>> routeList, RouteSearchType.RouteTypeInnerFilter routeTypeInnerFilter);

    void showFilter(RouteSearchType.RouteTypeInnerFilter selectedFilter);

    void showDepartureTime(DateTime startTime);

    void setFilterState(boolean filterAvailable, boolean filterSelected, boolean filterEnabled);

    void showEmptyState();

    /**
     * Takes a visibility flag and four strings for title, accuracy, positive and negative text, in
     * that order.
     */
    void showNotice(boolean visible, String title, String accuracy, String positive, String negative);

    void showBuxi(BuxiViewModel buxiModel);

    void clearResults();
}
