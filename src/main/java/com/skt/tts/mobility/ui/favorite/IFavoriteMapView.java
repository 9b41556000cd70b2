/*
 * View for the map screen, showing a title, a POI detail model, a marker count and an address in
 * two forms, the second in English.
 */
package com.skt.tts.mobility.ui.favorite;

import com.skt.tts.mobility.ui.favorite.model.FavoritePoiDetailModel;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface IFavoriteMapView extends ICommonUseCaseView {

    void setTitle(String value);

    void showPoiDetail(FavoritePoiDetailModel model);

    void showMarkerCount(int count);

    void showAddress(String address, String addressEnglish);

}
