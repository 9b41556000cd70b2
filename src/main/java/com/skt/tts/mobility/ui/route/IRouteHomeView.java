/*
 * Redeclares getRootView from a supertype with @Override and adds start and end names and a
 * loading state.
 */
package com.skt.tts.mobility.ui.route;

import android.view.View;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface IRouteHomeView extends ICommonUseCaseView {
    @Override
    View getRootView();

    void showStartName(String stationName);

    void showEndName(String stationName);

    void showLoading();
}
