/*
 * Declares tab selection, loading, refresh and search click, plus resolveSearchType, which returns
 * an int from a selected type and SearchData.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.search.SearchData;

public interface IRouteHomePresenter {
    void selectTab(int tabIndex);

    void loadHome();

    void onRefresh();

    void onSearchClick();

    int resolveSearchType(int selectedType, SearchData requestData);
}
