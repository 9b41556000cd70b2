/*
 * Declares showing the selected route index, a summary with time and fare strings, and a route
 * count.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface IRouteSearchResultDriveView extends ICommonUseCaseView {
    void showRouteIndex(int i);

    void showSummary(String summary, String taxiTime, String fare);

    void showCount(int size);
}
