/*
 * Declares showing a route index and taxi duration, distance and fare strings.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface IRouteSearchResultTaxiView extends ICommonUseCaseView {
    void showRouteIndex(int index);

    void showTaxiInfo(String duration, String distance, String fare);
}
