/*
 * Extends the card presenter, so implementers also handle card clicks and actions, plus mode
 * selection, loading and release.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public interface IRouteDiySelectPresenter extends IRouteDiyCardPresenter {
    void selectDiyRoute(RouteGuideViewModel.MobilityViewModel mode);

    void loadDiyRoutes();

    void release();
}
