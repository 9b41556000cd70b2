/*
 * Declares how the bus favorites setting screen is updated: favorites either as a map keyed by
 * Long or as a list of IFavoriteData, edit mode on or off, a confirmation dialog, an empty view
 * and closing the screen.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.List;
import java.util.Map;

public interface IBusSettingView extends ICommonUseCaseView {
    void showFavoriteMap(Map<Long, IFavoriteData> favoriteMap);
    void setEditMode(boolean isEditMode);
    void showConfirmDialog(String errorTitle, String errorDescription);
    void showFavoriteList(List<IFavoriteData> dataList);

    void finishScreen();
    void showEmptyView();
}
