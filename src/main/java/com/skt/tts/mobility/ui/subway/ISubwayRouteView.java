/*
 * Route screen contract. It covers loading, empty and error states, the route list and its
 * details, a map with transfer stations and path points, route guidance, favorite state, the panel
 * state and the tab index. The presenter also reads the current station ids, names and tab back
 * from the screen through getters.
 */
package com.skt.tts.mobility.ui.subway;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;

import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import java.util.ArrayList;

public interface ISubwayRouteView extends ICommonUseCaseView {

    void showRouteLoading();

    void setTabIndex(int index);

    void showRouteList();

    void showRouteTitle(String name);

    public void showFavorite();

    /**
     * The transfer stations and the point list go on the map together with the given position,
     * point and size values.
     */
    void showRouteMap(Point position, Point point, Point size, ArrayList<SubwayTransferStationInfo> stationName, ArrayList<Point> points);

    void showEmpty();

    void showProgress();

    void hideRouteList();

    void showError(String text);

    void clearRoute();

    void showRouteGuide(RouteGuideViewModel route);

    /**
     * Returns the station ids the screen holds, as strings.
     */
    String[] getStationIds();

    int getTabIndex();

    /**
     * Shows a transfer count for the given type.
     */
    void showTransferCount(int type, int i);

    void showRouteDetails();

    /**
     * Shows a dialog whose answer comes back through ISubwayRoutePresenter.onStopRouteConfirmed or
     * onOtherRouteConfirmed.
     */
    void showStopRouteDialog();

    void hideRouteDetails();

    void hideError();

    void showMarkerIcon(String iconUrl, Bitmap bitmap, PointF point);

    void showStartStation(String name);

    void setPanelState(SlidingUpPanelLayout.PanelState state);

    void setFavoriteEnabled(boolean enabled);

    /**
     * Gives the station names, alongside getStationIds.
     */
    String[] getStationNames();
}
