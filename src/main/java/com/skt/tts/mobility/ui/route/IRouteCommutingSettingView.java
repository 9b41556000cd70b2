/*
 * Declares the commute settings view: start and end names, the route list, and an edit-mode toggle
 * with its icon resource. It also shows a notice made of a usable flag and arrival time text, an
 * enabled state, an index count, progress hiding, list refresh and a title.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import java.util.ArrayList;

public interface IRouteCommutingSettingView extends ICommonUseCaseView {
    void showStartName(String stationName);

    void showEndName(String stationName);

    void showRouteList(ArrayList<RouteGuideViewModel> routeDataList);

    void showToggle(boolean isEditMode, int resId);

    void showNotice(boolean usable, String arrivalTime);

    void setEnabledState(boolean commuteEnabled);

    void showIndex(int count);

    void hideProgress();

    void refreshList();

    void setTitle(String title);
}
