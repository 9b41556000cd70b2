/*
 * Declares refreshing and loading alternative buses, selecting one MobilityAlternativeBus, and
 * release.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public interface IRouteSearchResultAlterBusPresenter {
    void refresh();

    void loadAlternatives();

    void selectBus(RouteGuideViewModel.MobilityAlternativeBus selectData);

    void release();
}
