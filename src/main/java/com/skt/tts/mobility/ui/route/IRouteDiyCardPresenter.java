/*
 * Declares handling a tap on a route card and a card action given as a string.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public interface IRouteDiyCardPresenter {
    void onCardClick(RouteGuideViewModel data);

    void onCardAction(RouteGuideViewModel data, String action);
}
