/*
 * Declares view operations for station header info, a lane list, progress, error and empty states,
 * a Spanned description and the favorite mark, on top of ICommonUseCaseView.
 */
package com.skt.tts.mobility.ui.bus;

import android.text.Spanned;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.ArrayList;

public interface IBusCommonStationDetailView extends ICommonUseCaseView {
    void showStationInfo(String name, String code, String regionName, String callNumber);

    void showLaneListItems(ArrayList<BusLaneListData> list);

    void showProgress();

    void showError();

    void showEmpty();

    void showDescription(Spanned spanned);

    void showFavorite(boolean isFavorite);
}
