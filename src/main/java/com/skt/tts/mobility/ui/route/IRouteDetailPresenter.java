/*
 * Declares the route detail presenter built around a map: attaching a MobilityTmapViewWrapper,
 * then resuming, refreshing and zooming it. It also covers segment selection, highlighting and
 * detail, start and end times as longs, route start, stop and reload, favorite, share, back and
 * release. isNavigating and getRouteTitle are its only methods that return values.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public interface IRouteDetailPresenter {
    
    void refreshMap();

    void setSaveEnabled(boolean enabled);

    void stopRoute();

    void onSegmentSelected(RouteGuideViewModel.MobilityViewModel selectedSegment);

    void setEndTime(long endTime);

    void setStartTime(long startTime);

    boolean isNavigating();

    void requestDetail();

    void onCurrentLocationClicked();

    void selectSegment(RouteGuideViewModel.MobilityViewModel data);

    void highlightSegment(RouteGuideViewModel.MobilityViewModel data);

    void setFavorite(boolean checked);

    void zoomToRoute();
    String getRouteTitle();
    void setSegmentVisible(int selectedIndex, boolean b);

    void setTrackingState(int trackingState);

    void reloadRoute();

    void updateRouteView();

    void onShareClick();

    /**
     * Takes a group position, the same kind of index IRouteDetailView.scrollToPosition accepts.
     */
    void selectPosition(int groupPosition);
    void attachMap(MobilityTmapViewWrapper mapMatchRouteView);

    void onResumeMap();

    void startRoute();

    void onBackPress();

    void release();


    void showSegmentDetail(RouteGuideViewModel.MobilityViewModel select);
    void onUseCaseFinished();
}
