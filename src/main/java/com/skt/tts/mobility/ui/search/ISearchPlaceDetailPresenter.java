/*
 * Presenter contract for place details: loading them, selecting a detail tab, going back, and the
 * shown event.
 */
package com.skt.tts.mobility.ui.search;

/**
 * 검색화면 POI 디테일 Presenter
 *
 */
public interface ISearchPlaceDetailPresenter {

    void loadDetails();
    void onDetailTabSelected(int position);
    void onBackClicked();
    void onDetailShown();

}
