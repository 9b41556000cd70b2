/*
 * Declares the presenter behind route search input and results: start and end names, keyword and
 * word, memo, vehicle type, and favorite selection and toggle. It also covers route and position
 * selection, swap, refresh, load, stop, clear, filter, settings and release.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.bigmac.transport.dto.common.MatchedFavorite;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public interface IRouteSearchResultPresenter {

    void selectRoute(RouteGuideViewModel data);

    void setFavoriteEnabled(boolean enabled);

    void setSearchKeyword(String word);

    void release();

    void setEndName(String endName);

    void selectFavorite(MatchedFavorite favoriteData);

    void swapRoute();

    void stopSearch();

    void selectPosition(int selectedIndex);

    void setStartName(String startName);

    /**
     * VehicleType is used unqualified with no import, so it must resolve within this package.
     */
    void setVehicleType(VehicleType type);

    void clearSearch();

    void setSearchWord(String word);

    void openSettings();

    void refresh();

    void showFilter();

    void loadResults();

    void setMemo(String memo);
}
