/*
 * Declares the alternative bus view: showing and hiding progress, a refresh animation, a title
 * from a route name, and the list of MobilityAlternativeBus models.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import java.util.ArrayList;

public interface IRouteSearchResultAlterBusView extends ICommonUseCaseView {
    void showProgress();
    void startRefreshAnimation();

    void showTitle(String routeName);

    void showAlternatives(ArrayList<RouteGuideViewModel.MobilityAlternativeBus> list);

    void hideProgress();
}
