/*
 * Declares the route detail view: map and alarm visibility, detail refresh, empty and placeholder
 * states, progress, route info, and tracking state as an int. It also covers a transfer-and-fare
 * row, segment hiding, scrolling to a group position and finishing the view.
 */
package com.skt.tts.mobility.ui.route;

import android.content.DialogInterface;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public interface IRouteDetailView extends ICommonUseCaseView {
    void setMapVisible(boolean visible);

    void refreshDetail();

    void setAlarmVisible(boolean visible);

    /**
     * The listener is a DialogInterface.OnClickListener, so it is called with the dialog and the
     * clicked button's identifier.
     */
    void setPositiveListener(DialogInterface.OnClickListener clickListener);

    void showEmptyState();

    void showConfirmDialog(String title, String message, String car, String train, String plane);

    void scrollToPosition(int groupPosition);

    void hideSegments();

    void showPlaceholder();

    void showRouteInfo(RouteGuideViewModel route);

    void showTrackingState(int trackingState);

    void showInfoRow(String transfer, String fare);

    void showProgress();

    void hideProgress();

    void finishView();
    void onRefreshStarted();
}
