/*
 * Declares view operations for listing favorites and history, showing or hiding an empty view,
 * showing favorite state, and a route's name and code, on top of ICommonUseCaseView.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.search.HistoryBusData;

import java.util.List;

public interface IBusHomeView extends ICommonUseCaseView {
    void showFavorites(List<IFavoriteData> items);

    void showHistory(List<HistoryBusData> items);

    void showEmptyView();

    void showFavoriteState(boolean isEnabled, boolean setSelect);

    void showRouteInfo(String name, String code);

    void hideEmptyView();
}
