/*
 * Declares the commute settings presenter: loading and saving settings, segment selection,
 * selection by position, and adding, editing and removing route models. It also declares release
 * and getCommuteCount, its only method that returns a value.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public interface IRouteCommutingSettingPresenter {
    void loadSettings();

    void selectSegment(RouteGuideViewModel.MobilityViewModel data);

    void selectRouteAt(int position);

    int getCommuteCount();

    void removeRoute(RouteGuideViewModel data);

    void editRoute(RouteGuideViewModel data);

    void addRoute(RouteGuideViewModel data);

    void saveSettings();

    void release();
}
