/*
 * View contract for the search map: setting the zoom, clearing the map, and labelling a route's
 * start and end.
 */
package com.skt.tts.mobility.ui.search;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

/**
 * 검색 지도 화면
 */
public interface ISearchMapView extends ICommonUseCaseView {

    void setMapZoom(int zoom);
    void clearMap();
    void showRouteLabel(String startText, String endText);

}
