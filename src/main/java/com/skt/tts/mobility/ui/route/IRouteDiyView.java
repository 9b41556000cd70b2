/*
 * Declares one call that shows a list of DiyRouteModal routes together with an int header height.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.route.model.DiyRouteModal;

import java.util.ArrayList;

public interface IRouteDiyView extends ICommonUseCaseView {
    void showDiyRoutes(ArrayList<DiyRouteModal> routes, int requestHeaderHeight);
}
