/*
 * Declares a paged commute route list view: empty, loading and progress states, a page from a
 * start offset, and route lists passed with an append flag.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import java.util.ArrayList;

public interface IRouteCommutingView extends ICommonUseCaseView {
    void showEmpty();

    void hideProgress();

    void showLoading();

    void showPage(int startOffset);

    void showRoutes(ArrayList<RouteGuideViewModel> routeList, boolean append);
}
