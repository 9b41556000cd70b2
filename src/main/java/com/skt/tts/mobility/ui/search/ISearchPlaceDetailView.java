/*
 * View contract for the place detail screen, which receives one detail model to render.
 */
package com.skt.tts.mobility.ui.search;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.search.model.SearchPoiDetailsModel;

/**
 * 검색화면 POI 디테일 화면
 *
 */
public interface ISearchPlaceDetailView extends ICommonUseCaseView {

    void showPlaceDetails(SearchPoiDetailsModel pinInfoData);

}
