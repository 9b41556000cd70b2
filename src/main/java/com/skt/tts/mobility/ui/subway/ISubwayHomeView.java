/*
 * Home-screen contract that adds map, marker, callout, route summary and panel control to the
 * station-detail view. The presenter moves markers and points, shows place and route info, and
 * asks the screen about map visibility, panel openness, navigation state and the selected station.
 * Redeclared members keep the signatures of ISubwayDetailView.
 */
package com.skt.tts.mobility.ui.subway;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;

import com.skt.tts.mobility.ui.framework.domainmodel.StationInfo;

/**
 * 지하철 화면 View interface
 */
public interface ISubwayHomeView extends ISubwayDetailView {

    void moveMarker(Point location);

    void showIcon(String iconUrl, Bitmap bitmap, PointF point);

    /**
     * Redeclared from ISubwayDetailView with the same signature, so it adds nothing to the
     * contract.
     */
    @Override
    void setFavorite(boolean flag);

    void showTransferStation(long stationId);

    /**
     * Shows pre-formatted time, distance and fare strings, plus whether the route is a favorite.
     */
    void showRouteSummary(String timeText, String distanceText, String fareText, boolean isFavorite);

    @Override
    void showStation(StationInfo stationInfo);

    /**
     * Turns the initial-location and gift-box map buttons on or off.
     */
    void setMapControls(boolean initialLocButtonVisible, boolean giftBoxButtonVisible);

    void showPlaceInfo(String iconUrl, String distance, String time);

    void showStartPoint(Point point);

    void hideCallout();

    void showCallout(Point point);

    void showLoadingIndicator();

    void showEndPoint(Point point);

    void hidePanel();

    /**
     * Redeclares ISubwayDetailView.expandPanel, so both interfaces share one implementation.
     */
    @Override
    void expandPanel();

    void showMarker(Point point);

    void showHome();

    /**
     * Lets the presenter check what the screen is showing before it decides what to do next.
     */
    boolean isMapVisible();

    void showRoute();

    boolean isPanelOpen();

    void setSearchEnabled(boolean enabled);

    boolean isNavigating();

    void showDirections();

    void showRouteSelection(int safeTag, long timeFlag, int newVal, int oldVal);

    void hideDetailAndPanel();

    void hideSlidingPanel();

    /**
     * Returns the id of the station the screen currently has selected.
     */
    long getSelectedStationId();

    void showMessage(String msg);

    void setLoading(boolean loading);
}
