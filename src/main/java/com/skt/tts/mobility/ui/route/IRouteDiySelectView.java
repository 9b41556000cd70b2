/*
 * Declares showing departure and arrival routes, each given as a route model paired with a saved
 * route model of the same type.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public interface IRouteDiySelectView extends ICommonUseCaseView {
    void showDepartureRoute(RouteGuideViewModel diyRoute, RouteGuideViewModel savedDiyRoute);

    void showArrivalRoute(RouteGuideViewModel diyRoute, RouteGuideViewModel savedDiyRoute);
}
