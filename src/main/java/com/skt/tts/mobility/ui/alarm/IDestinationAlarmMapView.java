/*
 * View contract for the destination alarm map screen, extending ICommonUseCaseView with progress
 * and loading display, route guide rendering, zoom, button enabling, a confirm dialog whose click
 * listener the caller supplies, and titled or resource-id messages.
 */
package com.skt.tts.mobility.ui.alarm;

import android.content.DialogInterface;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public interface IDestinationAlarmMapView extends ICommonUseCaseView {
    void showProgress(boolean isVisible);

    void showRouteGuide(RouteGuideViewModel routeGuide);

    void setZoomLevel(int level);

    void setButtonEnabled(boolean buttonEnabled);

    void showConfirmDialog(DialogInterface.OnClickListener onClickListener);

    void showAlert(String title, String msg);

    void showMessageRes(int resMsg);

    void dismissLoading();
}
